/*
 * Holds the devices in one room: an error code and entries with family, gateway, room and product
 * ids, a mac, a name and an order.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @describe 房间内对应的设备列表
 */

public class RoomDetailDeviceBean implements Serializable {

    /**
     * deviceList : [{"familyId":"2","gatewayId":"2","id":"3","index":0,"mac":"98D3314CE6EE",
     * "name":"智能面板","orgId":"2","productId":"3","roomId":"1","started":""}]
     * errcode : 0
     */

    public String errcode;
    /**
     * Left null until assigned, so callers need a null check before iterating.
     */
    public List<DeviceList> deviceList;

    public class DeviceList implements Serializable {
        /**
         * familyId : 2
         * gatewayId : 2
         * id : 3
         * index : 0
         * mac : 98D3314CE6EE
         * name : 智能面板
         * orgId : 2
         * productId : 3
         * roomId : 1
         * started :
         */

        public String familyId;
        public String gatewayId;
        public String id;
        /**
         * index is an int while every id is a String, so ids must be compared with equals, not ==.
         */
        public int index;
        public String mac;
        public String name;
        public String orgId;
        public String productId;
        public String roomId;
        public String started;
    }
}
