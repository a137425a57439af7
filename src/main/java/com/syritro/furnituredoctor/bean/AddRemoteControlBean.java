/*
 * Holds a response with an error code and a list of remote-control candidates. Each candidate
 * carries its ids, an infrared type and one test key. The test key keeps its pulse data as a
 * single comma-separated string. The outer object owns a list of RidsList, and each RidsList owns
 * one TestKey. Nothing here parses or checks the values.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class AddRemoteControlBean implements Serializable{
    /**
     * ridsList : [{"brandId":4763,"id":1084,"infraredType":3,"testKey":{"fkey":"无","fname":"电源","id":1488,"pulse":"400,4400,600,1600,600,600,650,600,600,1600,600,600,600,1600,650,600,600,650,550,600,600,600,650,600,600,1600,600,600,650,600,600,600,600,600,650,600,600,1600,600,600,650,600,600,1600,600,600,650,600,600,600,650,600,600,1600,600,600,650,600,600,600,650,600,600,600,700,600,600,600,600,600,650,600,600,1600,600,600,650,600,600,600,650,550,600,600,650,3150,1600,1550,600,1600,600,1600,600,35300","rid":1084},"rid":3888}]
     * errcode : 0
     */

    public String errcode;
    /**
     * Stays null until something assigns it, so callers need a null check before indexing it.
     */
    public List<RidsList> ridsList;

    /**
     * RidsList is a non-static inner class, so each instance keeps a hidden reference to its
     * enclosing AddRemoteControlBean. Java serialization of a RidsList therefore also writes that
     * outer object.
     */
    public class RidsList implements Serializable{
        /**
         * brandId : 4763
         * id : 1084
         * infraredType : 3
         * testKey : {"fkey":"无","fname":"电源","id":1488,"pulse":"400,4400,600,1600,600,600,650,600,600,1600,600,600,600,1600,650,600,600,650,550,600,600,600,650,600,600,1600,600,600,650,600,600,600,600,600,650,600,600,1600,600,600,650,600,600,1600,600,600,650,600,600,600,650,600,600,1600,600,600,650,600,600,600,650,600,600,600,700,600,600,600,600,600,650,600,600,1600,600,600,650,600,600,600,650,550,600,600,650,3150,1600,1550,600,1600,600,1600,600,35300","rid":1084}
         * rid : 3888
         */

        public int brandId;
        public int id;
        public int infraredType;
        public TestKey testKey;
        public int rid;
        /**
         * The sample response has no spId key, so this field keeps its default 0 unless it is set.
         */
        public int spId;

        /**
         * TestKey is nested inside RidsList and also holds a hidden reference to its RidsList
         * instance.
         */
        public class TestKey implements Serializable{
            /**
             * fkey : 无
             * fname : 电源
             * id : 1488
             * pulse : 400,4400,600,1600,600,600,650,600,600,1600,600,600,600,1600,650,600,600,650,550,600,600,600,650,600,600,1600,600,600,650,600,600,600,600,600,650,600,600,1600,600,600,650,600,600,1600,600,600,650,600,600,600,650,600,600,1600,600,600,650,600,600,600,650,600,600,600,700,600,600,600,600,600,650,600,600,1600,600,600,650,600,600,600,650,550,600,600,650,3150,1600,1550,600,1600,600,1600,600,35300
             * rid : 1084
             */

            public String fkey;
            public String fname;
            public int id;
            /**
             * Pulse data stays as one comma-separated string; nothing here splits it into numbers.
             */
            public String pulse;
            public int rid;
        }
    }
}
