/*
 * Holds a parsed response with one infraredTreasure record. That record carries an equipment name,
 * creation time, mac, user id and numeric id, plus a list of relation entries. Each relation entry
 * pairs a rid with a deviceId and adds state, infraredType and optional names.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class StudyControlListBean implements Serializable {


    /**
     * errcode : 0
     */

    public String errcode;
    public InfraredTreasure infraredTreasure;

    public class InfraredTreasure implements Serializable {
        /**
         * equipmentName : 模块
         * createTime : 1547545875000
         * id : 1149
         */

        public String equipmentName;
        /**
         * Kept as a String: a value such as 1547545875000 exceeds the int maximum of 2147483647.
         */
        public String createTime;
        public String mac;
        public String userId;
        public int id;
        public List<DeviceInfraredRelationTemps> deviceInfraredRelationTemps;

        public class DeviceInfraredRelationTemps implements Serializable {
            /**
             * rid : 5429
             * createTime : null
             * deviceId : 1149
             * state : 1
             * infraredType : 6
             * brandName : null
             * id : 1
             * rname : null
             */

            public int rid;
            /**
             * The sample shows null here, as it does for brandName and rname, so these may be
             * absent.
             */
            public String createTime;
            public String deviceId;
            public int state;
            public int infraredType;
            public String brandName;
            public String id;
            public String userId;
            public String rname;

        }
    }
}
