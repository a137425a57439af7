/*
 * Holds a parsed response with a status code and one record giving an id, a mac, the current
 * version, an integer upgrade value and newVersion.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;

public class WGVersionBean implements Serializable {

    /**
     * errcode : 0
     */

    public String errcode;
    public Data data;

    public class Data implements Serializable{
        /**
         * id : 5c32f89f8015ab80
         * version : 1.0.1
         * upgrade : 1
         * newVersion : 1.0.3
         */

        public String id;
        public String mac;
        public String version;
        public int upgrade;
        public String newVersion;
    }
}
