package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Door contact detail; the sample has an empty devActList.
 */
public class MenCiBean implements Serializable {

    /**
     * data : {"devActList":[],"devAttList":[{"attNo":228,"cluNo":0,"deviceId":"DC54801A65A5E371","id":"58","index":1,"name":"BattryRemaing","port":1,"symbol":"%","type":3,"value":56},{"attNo":5,"cluNo":513,"deviceId":"DC54801A65A5E371","id":"57","index":0,"name":"门磁状态","port":1,"symbol":"","type":2,"value":0}],"familyId":"6","gatewayId":"61","id":"31","index":0,"mac":"DC54801A65A5E371","name":"门磁","orgId":"6","productId":"41","roomId":"36","started":""}
     * errcode : 0
     */

    public Data data;
    public String errcode;

    /**
     * Non-static inner class; serialization also writes the outer bean.
     */
    public class Data implements Serializable {
        /**
         * devActList : []
         * devAttList : [{"attNo":228,"cluNo":0,"deviceId":"DC54801A65A5E371","id":"58","index":1,"name":"BattryRemaing","port":1,"symbol":"%","type":3,"value":56},{"attNo":5,"cluNo":513,"deviceId":"DC54801A65A5E371","id":"57","index":0,"name":"门磁状态","port":1,"symbol":"","type":2,"value":0}]
         * familyId : 6
         * gatewayId : 61
         * id : 31
         * index : 0
         * mac : DC54801A65A5E371
         * name : 门磁
         * orgId : 6
         * productId : 41
         * roomId : 36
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
        /**
         * Sent as [] in the sample, so expect an empty list rather than null when the key is
         * present.
         */
        public List<DevActList> devActList;
        public List<DevAttList> devAttList;

        /**
         * Like the other inner classes, this one implements Serializable, so Java
         * serialization of Data also covers entries in devActList. The
         * example above is copied from KaiGuanBean.
         */
        public class DevActList implements Serializable {
            /**
             * cluNo : 147
             * comNo : 23
             * deviceId : 0000021C42039930
             * dirNo : 1
             * id : 3
             * index : 0
             * name : 发送红外键值
             * param : 0
             * port : 1
             */

            public int cluNo;
            public int comNo;
            public String deviceId;
            public int dirNo;
            public String id;
            public int index;
            public String name;
            public String param;
            public int port;
        }

        /**
         * Non-static and Serializable; the battery entry has symbol "%" and value 56.
         */
        public class DevAttList implements Serializable {
            /**
             * attNo : 228
             * cluNo : 0
             * deviceId : DC54801A65A5E371
             * id : 58
             * index : 1
             * name : BattryRemaing
             * port : 1
             * symbol : %
             * type : 3
             * value : 56
             */

            public int attNo;
            public int cluNo;
            public String deviceId;
            public String id;
            public int index;
            public String name;
            public int port;
            public String symbol;
            public int type;
            /**
             * Read together with type and symbol; in the sample, type 3 with "%" is the battery
             * level 56.
             */
            public int value;
        }
    }
}
