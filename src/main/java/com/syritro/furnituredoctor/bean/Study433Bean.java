/*
 * Holds a parsed key-code response: a status code and a list of keys. Each key has its own id, a
 * name, an integer keycode, status and index, and the deviceId it belongs to.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class Study433Bean implements Serializable {


    /**
     * errcode : 0
     * keyCodeList : [{"id":"5c3a153523624530","name":"键3","keycode":5,"status":0,"index":3,"deviceId":"5c3a150700870b9f"},{"id":"5c3a153410fa56a6","name":"键2","keycode":3,"status":0,"index":2,"deviceId":"5c3a150700870b9f"},{"id":"5c3a153328c6cebc","name":"键1","keycode":1,"status":0,"index":1,"deviceId":"5c3a150700870b9f"}]
     */

    public String errcode;
    /**
     * List order follows the response; the sample arrives with index 3, 2, 1, so sort by index
     * when ascending order is needed.
     */
    public List<KeyCodeList> keyCodeList;

    public class KeyCodeList implements Serializable {
        /**
         * id : 5c3a153523624530
         * name : 键3
         * keycode : 5
         * status : 0
         * index : 3
         * deviceId : 5c3a150700870b9f
         */

        public String id;
        public String name;
        public int keycode;
        public int status;
        public int index;
        public String deviceId;
    }
}
