/*
 * Holds one device record from a response: identity, product, room and order fields, plus a list
 * of action entries and a list of attribute entries. In the sample only devActList has entries,
 * and each entry gives a port, cluNo, index, comNo and dirNo with an optional param. The
 * devAttList element type declares no fields, so attribute data has nowhere to land here.
 * ShuiJinBean has the same outer layout with the roles of the two lists swapped.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class ShengGuangBjqBean implements Serializable {

    /**
     * errcode : 0
     */

    public String errcode;
    public Data data;

    public class Data implements Serializable {
        /**
         * id : 5c39ea9a5bc26f13
         * name : 智能报警器
         * productId : 520019c85ed82f58
         * started : 0
         * orgId :
         * roomId : 1
         * index : 1
         * devActList : [{"id":"C0060000","name":"屏显设置","port":192,"cluNo":3,"index":3,"comNo":0,"dirNo":0,"param":""},{"id":"C0060001","name":"iTI语音报警","port":192,"cluNo":3,"index":4,"comNo":0,"dirNo":1,"param":""},{"id":"C0070002","name":"iTI报警3","port":192,"cluNo":4,"index":5,"comNo":0,"dirNo":2,"param":""},{"id":"C0070003","name":"iTI设置","port":192,"cluNo":4,"index":6,"comNo":0,"dirNo":3,"param":""}]
         * devAttList : []
         */

        public String id;
        public String name;
        public String mac;
        public String productId;
        public String started;
        public String gatewayId;
        public String familyId;
        public String orgId;
        public String roomId;
        /**
         * A plain int, so if nothing assigns it the field keeps Java's default of 0.
         */
        public int index;
        public List<DevActList> devActList;
        public List<DevAttList> devAttList;

        public class DevActList implements Serializable {
            /**
             * id : C0060000
             * name : 屏显设置
             * port : 192
             * cluNo : 3
             * index : 3
             * comNo : 0
             * dirNo : 0
             * param :
             */

            public String id;
            public String name;
            public int port;
            public int cluNo;
            public int index;
            public int comNo;
            public int dirNo;
            /**
             * The sample gives an empty string here, so test for empty as well as null.
             */
            public String param;
            /**
             * Not present in the sample entries; it stays null unless the response or calling code
             * sets it.
             */
            public String deviceId;
        }

        public class DevAttList {
        }
    }
}
