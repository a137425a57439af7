/*
 * Holds a parsed response whose data object carries rid, fre and exts plus a keyList of entries.
 * Each entry's pulse is itself JSON array text and needs a second parse before its code and raw
 * values can be read.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class SelectStudyBean implements Serializable {

    /**
     * errcode : 0
     * data : {"keyList":[{"id":13,"rid":6,"fre":"34.123","exts":"爱","fkey":1,"fname":"12","pulse":"[{\"code\":100,\"raw\":\"100\"}]"}],"rid":6,"fre":"34.123","exts":"爱"}
     */

    public String errcode;
    public Data data;

    public class Data implements Serializable {
        /**
         * keyList : [{"id":13,"rid":6,"fre":"34.123","exts":"爱","fkey":1,"fname":"12","pulse":"[{\"code\":100,\"raw\":\"100\"}]"}]
         * rid : 6
         * fre : 34.123
         * exts : 爱
         */

        public int rid;
        /**
         * Kept as a String, so a value such as 34.123 stays exact text with no floating-point
         * rounding.
         */
        public String fre;
        public String exts;
        public List<KeyList> keyList;

        /**
         * Declares no fre or exts fields, so those keys in each sample entry are not kept per
         * entry; read them from the enclosing Data instead.
         */
        public class KeyList implements Serializable {
            /**
             * id : 13
             * rid : 6
             * fre : 34.123
             * exts : 爱
             * fkey : 1
             * fname : 12
             * pulse : [{"code":100,"raw":"100"}]
             */

            public int id;
            public int rid;
            /**
             * A String here even though the sample shows the number 1.
             */
            public String fkey;
            public String fname;
            /**
             * Holds the array as escaped text, e.g. [{"code":100,"raw":"100"}]; callers must parse
             * it again to get each code and raw.
             */
            public String pulse;
        }
    }
}
