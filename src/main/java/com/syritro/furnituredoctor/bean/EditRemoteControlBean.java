/*
 * Holds the key set for one remote. Data carries fre, exts, the remote's rid and a list of keys.
 * Each key has an fkey, name, id, pulse string and its own rid. DeviceBean keeps a Data instance,
 * so these keys travel with a screen entry.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class EditRemoteControlBean implements Serializable {
    /**
     * data : {"fre":3,"exts":"空调,中央空调","keyList":[{"fkey":"17","fname":"模式/…","id":1111,
     * "pulse":"10,10,10,10,10,10,10,10,10,10,10","rid":5086},{"fkey":"18","fname":"制热",
     * "id":1112,"pulse":"9,9,9,9,9,9,9,9,9,9,9","rid":5086},{"fkey":"19","fname":36.5(3),
     * "id":1113,"pulse":"8,8,8,8,8,8,8,8,8,8,8","rid":5086}],"rid":5086}
     * errcode : 0
     */

    public Data data;
    public String errcode;

    /**
     * Data is a non-static inner class. A DeviceBean that holds one also serializes this enclosing
     * bean.
     */
    public class Data implements Serializable {
        /**
         * fre : 3
         * exts : 空调,中央空调
         * keyList : [{"fkey":"17","fname":"模式/…","id":1111,"pulse":"10,10,10,10,10,10,10,10,10,10,10","rid":5086},
         * {"fkey":"18","fname":"制热","id":1112,"pulse":"9,9,9,9,9,9,9,9,9,9,9","rid":5086},{"fkey":"19","fname":36
         * .5(3),"id":1113,"pulse":"8,8,8,8,8,8,8,8,8,8,8","rid":5086}]
         * rid : 5086
         */

        public int fre;
        /**
         * exts is one comma-separated string; the sample joins two names with a comma.
         */
        public String exts;
        public int rid;
        public List<KeyList> keyList;

        public class KeyList implements Serializable {
            /**
             * fkey : 17
             * fname : 模式/…
             * id : 1111
             * pulse : 10,10,10,10,10,10,10,10,10,10,10
             * rid : 5086
             */

            public String fkey;
            public String fname;
            public int id;
            public String pulse;
            /**
             * Each key repeats the rid of its owning Data; in the sample both are 5086.
             */
            public int rid;
        }
    }
}
