/*
 * Holds a scene linkage list response: an error code and linkages, each with an active flag,
 * family id, icon, id, order index and name.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

/* 场景联动列表*/

public class LinkageListBean implements Serializable {

    /**
     * linkageList : [{"active":1,"familyId":"2","icon":"","id":"15","index":0,"name":"1","status":1},{"active":1,"familyId":"2","icon":"","id":"16","index":0,"name":"2","status":1},{"active":1,"familyId":"2","icon":"","id":"14","index":0,"name":"3","status":1}]
     * errcode : 0
     */

    public String errcode;
    public List<LinkageList> linkageList;

    public class LinkageList implements Serializable{
        /**
         * active : 1
         * familyId : 2
         * icon :
         * id : 15
         * index : 0
         * name : 1
         * status : 1
         */

        public int active;
        public String familyId;
        public String icon;
        /**
         * id is a string while index beside it is an int; the sample ids are "14" to "16", all
         * with index 0.
         */
        public String id;
        public int index;
        /**
         * name is free text; in the sample the names are just "1", "2" and "3".
         */
        public String name;
    }
}
