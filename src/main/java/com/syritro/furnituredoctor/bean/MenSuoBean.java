/*
 * Holds the detail response for one lock device. Data holds its ids, mac, name, room and product,
 * plus devActList of commands and devAttList of reported attributes. In the sample, both commands
 * share cluNo 513 and port 1 and differ only in param, "1" versus "0". Choosing a command
 * therefore means picking the entry by param or index, not by cluster. The sample's attributes are
 * named for battery, lock state and device state, each an int value tagged by attNo and cluNo.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class MenSuoBean implements Serializable{

    /**
     * data : {"devActList":[{"cluNo":513,"comNo":0,"deviceId":"DC54801A65A5E2A8","dirNo":1,"id":"20","index":0,"name":"锁操作","param":"1","port":1},{"cluNo":513,"comNo":0,"deviceId":"DC54801A65A5E2A8","dirNo":1,"id":"22","index":1,"name":"锁操作","param":"0","port":1}],"devAttList":[{"attNo":228,"cluNo":0,"deviceId":"DC54801A65A5E2A8","id":"21","index":0,"name":"BattryRemaing","port":1,"symbol":"%","type":3,"value":74},{"attNo":0,"cluNo":513,"deviceId":"DC54801A65A5E2A8","id":"23","index":1,"name":"门锁状态","port":1,"symbol":"","type":2,"value":1},{"attNo":1,"cluNo":513,"deviceId":"DC54801A65A5E2A8","id":"19","index":2,"name":"设备状态","port":1,"symbol":"","type":2,"value":0}],"familyId":"2","gatewayId":"22","id":"27","index":0,"mac":"DC54801A65A5E2A8","name":"门锁","orgId":"0","productId":"50","roomId":"0","started":""}
     * errcode : 0
     */

    public Data data;
    public String errcode;

    public class Data implements Serializable{
        /**
         * devActList : [{"cluNo":513,"comNo":0,"deviceId":"DC54801A65A5E2A8","dirNo":1,"id":"20","index":0,"name":"锁操作","param":"1","port":1},{"cluNo":513,"comNo":0,"deviceId":"DC54801A65A5E2A8","dirNo":1,"id":"22","index":1,"name":"锁操作","param":"0","port":1}]
         * devAttList : [{"attNo":228,"cluNo":0,"deviceId":"DC54801A65A5E2A8","id":"21","index":0,"name":"BattryRemaing","port":1,"symbol":"%","type":3,"value":74},{"attNo":0,"cluNo":513,"deviceId":"DC54801A65A5E2A8","id":"23","index":1,"name":"门锁状态","port":1,"symbol":"","type":2,"value":1},{"attNo":1,"cluNo":513,"deviceId":"DC54801A65A5E2A8","id":"19","index":2,"name":"设备状态","port":1,"symbol":"","type":2,"value":0}]
         * familyId : 2
         * gatewayId : 22
         * id : 27
         * index : 0
         * mac : DC54801A65A5E2A8
         * name : 门锁
         * orgId : 0
         * productId : 50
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
        /**
         * Both lists are null until set. Code that indexes them must check for null and size
         * rather than assume the sample's two actions and three attributes.
         */
        public List<DevActList> devActList;
        public List<DevAttList> devAttList;

        /**
         * These are non-static inner classes: each action or attribute keeps a reference to its
         * Data, and Java serialization writes that Data too.
         */
        public class DevActList implements Serializable{
            /**
             * cluNo : 513
             * comNo : 0
             * deviceId : DC54801A65A5E2A8
             * dirNo : 1
             * id : 20
             * index : 0
             * name : 锁操作
             * param : 1
             * port : 1
             */

            public int cluNo;
            public int comNo;
            public String deviceId;
            public int dirNo;
            public String id;
            public int index;
            public String name;
            /**
             * param is text; the sample's two actions carry "1" and "0" on the same cluster and
             * port.
             */
            public String param;
            public int port;
        }

        public class DevAttList implements Serializable{
            /**
             * attNo : 228
             * cluNo : 0
             * deviceId : DC54801A65A5E2A8
             * id : 21
             * index : 0
             * name : BattryRemaing
             * port : 1
             * symbol : %
             * type : 3
             * value : 74
             */

            public int attNo;
            public int cluNo;
            public String deviceId;
            public String id;
            /**
             * index orders the attributes within the list; the sample values run 0, 1 and 2.
             */
            public int index;
            public String name;
            public int port;
            /**
             * symbol is a unit string: "%" for the battery attribute and empty for the two state
             * attributes in the sample.
             */
            public String symbol;
            public int type;
            /**
             * value is an int read together with symbol; for example, 74 with "%" displays as 74%.
             */
            public int value;
        }
    }
}
