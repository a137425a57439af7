/*
 * Holds a user device list response: an error code and devices with family, gateway, room and
 * product ids, a mac, a name and an order index. All ids are kept as strings.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class MyDevicesBean implements Serializable{
    /**
     * deviceList : [{"familyId":"6","gatewayId":"4","id":"18","index":0,"mac":"6312572699009F61","name":"人来传感器","orgId":"0","productId":"60","roomId":"0","started":""}]
     * errcode : 0
     */

    public String errcode;
    /**
     * Left null until assigned, so callers need a null check before iterating.
     */
    public List<DeviceList> deviceList;

    /**
     * A non-static inner class: each DeviceList holds a reference to the outer MyDevicesBean,
     * which Java serialization writes as well.
     */
    public class DeviceList implements Serializable{
        /**
         * familyId : 6
         * gatewayId : 4
         * id : 18
         * index : 0
         * mac : 6312572699009F61
         * name : 人来传感器
         * orgId : 0
         * productId : 60
         * roomId : 0
         * started :
         */

        public String familyId;
        public String gatewayId;
        public String id;
        public int index;
        public String mac;
        public String name;
        public String orgId;
        public String productId;
        public String roomId;
        public String started;
    }
}
