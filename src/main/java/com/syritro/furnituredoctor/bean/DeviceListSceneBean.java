/*
 * Holds the room list for scenes. Each room carries its ids, name, order index and a reserved
 * string, plus the devices placed in it. In the sample, two devices sit in the kitchen room with
 * id "4", and each repeats that room id in its own roomId.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * desc: 场景列表
 */

public class DeviceListSceneBean implements Serializable {

    /**
     * roomList : [{"deviceList":[{"familyId":"2","gatewayId":"21","id":"24","index":0,"mac":"ED9B621CA1EFEA3C",
     * "name":"1路服务","orgId":"0","productId":"24","roomId":"4","started":""},{"familyId":"2","gatewayId":"22","id":"25","index":0,"mac":"DC54801A642244A9","name":"1路服务","orgId":"0","productId":"24","roomId":"4","started":""}],"familyId":"2","icon":"","id":"4","index":1,"name":"厨房","reserved":""}]
     * errcode : 0
     */

    public String errcode;
    public List<RoomList> roomList;

    /**
     * RoomList is non-static, so Java serialization of a room also writes its enclosing
     * DeviceListSceneBean.
     */
    public class RoomList implements Serializable {
        /**
         * deviceList : [{"familyId":"2","gatewayId":"21","id":"24","index":0,"mac":"ED9B621CA1EFEA3C","name":"1路服务","orgId":"0","productId":"24","roomId":"4","started":""},{"familyId":"2","gatewayId":"22","id":"25","index":0,"mac":"DC54801A642244A9","name":"1路服务","orgId":"0","productId":"24","roomId":"4","started":""}]
         * familyId : 2
         * icon :
         * id : 4
         * index : 1
         * name : 厨房
         * reserved :
         */

        public String familyId;
        public String icon;
        public String id;
        public int index;
        public String name;
        public String reserved;
        /**
         * No DeviceList is declared in this class, so the name resolves to a top-level DeviceList
         * type in this package. It does not refer to DeviceClassyBean.DeviceList or to any other
         * bean's nested device class.
         */
        public List<DeviceList> deviceList;


    }

}
