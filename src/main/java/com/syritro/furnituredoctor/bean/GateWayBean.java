/*
 * Holds gateways grouped by room. Each room gives its ids, name and order, plus the gateway
 * devices assigned to it. Each device has a mac, product id, version and placement ids. Rooms
 * without gateways come with an empty gatewayList, as the last three rooms in the sample show.
 * Code that iterates rooms must therefore handle empty lists as normal rooms.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class GateWayBean implements Serializable{
    /**
     * roomList : [{"gatewayList":[{"familyId":"6","id":"17","index":0,"mac":"DC54801A65A5C4A6","name":"温度传感器","orgId":"6","productId":"30","roomId":"12","serialnumber":"","started":"","version":"8"},{"familyId":"6","id":"15","index":0,"mac":"6312572699005EAE","name":"温度传感器","orgId":"6","productId":"30","roomId":"12","serialnumber":"","started":"","version":"8"}],"familyId":"6","icon":"","id":"12","index":1,"name":"客厅"},{"gatewayList":[{"familyId":"6","id":"14","index":0,"mac":"DC54801A65A5CDF3","name":"人在传感器","orgId":"6","productId":"60","roomId":"13","serialnumber":"","started":"","version":"10"}],"familyId":"6","icon":"","id":"13","index":2,"name":"厨房"},{"familyId":"6","gatewayList":[],"icon":"","id":"14","index":3,"name":"房间1"},{"familyId":"6","gatewayList":[],"icon":"","id":"15","index":4,"name":"阳台"},{"familyId":"6","gatewayList":[],"icon":"","id":"16","index":5,"name":"二楼卧室2021"}]
     * errcode : 0
     */

    public String errcode;
    public List<RoomList> roomList;

    /**
     * RoomList and GatewayList are non-static inner classes. Each GatewayList holds a hidden
     * reference to its RoomList, which in turn references the outer bean, and Java serialization
     * writes the whole chain.
     */
    public class RoomList implements Serializable{
        /**
         * gatewayList : [{"familyId":"6","id":"17","index":0,"mac":"DC54801A65A5C4A6","name":"温度传感器","orgId":"6","productId":"30","roomId":"12","serialnumber":"","started":"","version":"8"},{"familyId":"6","id":"15","index":0,"mac":"6312572699005EAE","name":"温度传感器","orgId":"6","productId":"30","roomId":"12","serialnumber":"","started":"","version":"8"}]
         * familyId : 6
         * icon :
         * id : 12
         * index : 1
         * name : 客厅
         */

        public String familyId;
        public String icon;
        public String id;
        /**
         * index is the room's order: in the sample, rooms run from 1 to 5, while every gateway
         * index is 0.
         */
        public int index;
        public String name;
        public List<GatewayList> gatewayList;

        public class GatewayList implements Serializable{
            /**
             * familyId : 6
             * id : 17
             * index : 0
             * mac : DC54801A65A5C4A6
             * name : 温度传感器
             * orgId : 6
             * productId : 30
             * roomId : 12
             * serialnumber :
             * started :
             * version : 8
             */

            public String familyId;
            public String id;
            public int index;
            public String mac;
            public String name;
            public String orgId;
            public String productId;
            /**
             * roomId repeats the enclosing room's id; in the sample, both gateways under room 12
             * carry "12".
             */
            public String roomId;
            public String serialnumber;
            public String started;
            /**
             * version is kept as a string, such as "8" or "10". Compare versions numerically only
             * after parsing, because "10" sorts before "8" as text.
             */
            public String version;
        }
    }
}
