/*
 * Holds a parsed response listing robot records. Each record has an id, name, version, creation
 * text, productId, serial number, familyId and online and started fields.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class ZngjBean implements Serializable {

    /**
     * errcode : 0
     */

    public String errcode;
    public List<RobotList> robotList;

    public class RobotList implements Serializable {
        /**
         * id : 5c17d9ad9ac95a59
         * version : V1.8
         * created : 2018-12-15 15:29:17
         * productId : S1
         * online : 1
         * started : 0
         */

        public String id;
        public String name;
        public String version;
        public String created;
        public String productId;
        /**
         * online is an int (sample 1) while started is a String (sample 0), so the two must be
         * tested differently.
         */
        public int online;
        public String serialnumber;
        public String familyId;
        public String started;
    }
}
