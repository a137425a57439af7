/*
 * Holds one device record from a response, with the same outer fields as ShengGuangBjqBean. Here
 * devAttList carries the data: each entry has a port, cluNo, index, an integer type and value, and
 * a symbol string. The devActList element type declares no fields.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class ShuiJinBean implements Serializable {

    /**
     * errcode : 0
     */

    public String errcode;
    public Data data;

    public class Data implements Serializable {
        /**
         * id : 5c4ce1c35a7efd01
         * name : 1
         * productId : 5201d0536485622c
         * started : 0
         * orgId : null
         * roomId : 1
         * index : 10
         * devAttList : [{"id":"101","name":"漏水报警阀门状态1","port":192,"cluNo":6,"index":4,"type":61,"value":33,"symbol":"blsws"}]
         */

        public String id;
        public String name;
        public String mac;
        public String productId;
        public String started;
        public String gatewayId;
        public String familyId;
        /**
         * The sample shows null here, so callers must allow a missing value.
         */
        public String orgId;
        public String roomId;
        public int index;
        public List<DevActList> devActList;
        public List<DevAttList> devAttList;

        public class DevActList {
        }

        public class DevAttList implements Serializable {
            /**
             * id : 101
             * name : 漏水报警阀门状态1
             * port : 192
             * cluNo : 6
             * index : 4
             * type : 61
             * value : 33
             * symbol : blsws
             */

            public String id;
            public String name;
            public int port;
            public int cluNo;
            public int index;
            public int type;
            public int value;
            public String symbol;
            public String deviceId;
            /**
             * Neither attNo nor deviceId appears in the sample entry, so they keep 0 and null
             * unless set elsewhere.
             */
            public int attNo;

        }
    }
}
