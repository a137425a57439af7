/*
 * Holds a parsed version response: a status code and one record with id, version, classify,
 * content, updateTime and download, all kept as Strings.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {


    /**
     * errcode : 0
     */

    public String errcode;
    public Data data;

    public class Data implements Serializable {
        /**
         * id : 5c92e363d6bdb600
         * version : 2.0
         * classify : 2
         * content : 222
         * updateTime : 1553232665000
         */

        public String id;
        public String version;
        public String classify;
        public String content;
        public String updateTime;
        public String download;
    }
}
