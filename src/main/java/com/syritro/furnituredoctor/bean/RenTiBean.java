/*
 * Holds the detail response for one sensor device. Data holds its ids, mac, name, room and
 * product, an online int, and devAttList of reported attributes. In the sample, two attributes
 * share the same name and differ by port (1 and 2), so port and attNo, not name, tell them apart.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class RenTiBean implements Serializable{
    /**
     * data : {"devAttList":[{"attNo":367,"cluNo":0,"deviceId":"DC54801A65A5CDF3","id":"1","index":0,"name":"设备状态","port":1,"symbol":"","type":2,"value":1},{"attNo":368,"cluNo":0,"deviceId":"DC54801A65A5CDF3","id":"2","index":1,"name":"设备状态","port":2,"symbol":"","type":2,"value":0},{"attNo":369,"cluNo":0,"deviceId":"DC54801A65A5CDF3","id":"3","index":2,"name":"BattryRemaing","port":1,"symbol":"%","type":3,"value":78}],"familyId":"6","gatewayId":"13","id":"14","index":2,"mac":"DC54801A65A5CDF3","name":"人在传感器","online":0,"orgId":"6","productId":"60","roomId":"13","started":""}
     * errcode : 0
     */

    public Data data;
    public String errcode;

    public class Data implements Serializable{
        /**
         * devAttList : [{"attNo":367,"cluNo":0,"deviceId":"DC54801A65A5CDF3","id":"1","index":0,"name":"设备状态","port":1,"symbol":"","type":2,"value":1},{"attNo":368,"cluNo":0,"deviceId":"DC54801A65A5CDF3","id":"2","index":1,"name":"设备状态","port":2,"symbol":"","type":2,"value":0},{"attNo":369,"cluNo":0,"deviceId":"DC54801A65A5CDF3","id":"3","index":2,"name":"BattryRemaing","port":1,"symbol":"%","type":3,"value":78}]
         * familyId : 6
         * gatewayId : 13
         * id : 14
         * index : 2
         * mac : DC54801A65A5CDF3
         * name : 人在传感器
         * online : 0
         * orgId : 6
         * productId : 60
         * roomId : 13
         * started :
         */

        public String familyId;
        public String gatewayId;
        public String id;
        public int index;
        public String mac;
        public String name;
        /**
         * online is an int; the sample value is 0.
         */
        public int online;
        public String orgId;
        public String productId;
        public String roomId;
        public String started;
        public List<DevAttList> devAttList;

        /**
         * DevAttList is non-static, so each attribute keeps a reference to its Data.
         */
        public class DevAttList implements Serializable{
            /**
             * attNo : 367
             * cluNo : 0
             * deviceId : DC54801A65A5CDF3
             * id : 1
             * index : 0
             * name : 设备状态
             * port : 1
             * symbol :
             * type : 2
             * value : 1
             */

            public int attNo;
            public int cluNo;
            public String deviceId;
            public String id;
            public int index;
            public String name;
            /**
             * port separates attributes with the same name: in the sample, attNo 367 is on port 1
             * and attNo 368 is on port 2.
             */
            public int port;
            public String symbol;
            public int type;
            /**
             * value is an int; with symbol "%", the third sample attribute reads as 78%.
             */
            public int value;
        }
    }
}
