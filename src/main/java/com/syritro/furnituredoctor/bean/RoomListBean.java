/*
 * Holds a room list response: an error code and rooms, each with a family id, icon, id, name and
 * order index.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class RoomListBean implements Serializable {
    /**
     * roomList : [{"familyId":"2","icon":"","id":"2","index":0,"name":"客厅"},{"familyId":"2","icon":"","id":"3",
     * "index":0,"name":"卧室"},{"familyId":"2","icon":"","id":"4","index":1,"name":"厨房"},{"familyId":"2","icon":"",
     * "id":"5","index":2,"name":"餐厅"},{"familyId":"2","icon":"","id":"6","index":3,"name":"卫生间"},{"familyId":"2",
     * "icon":"","id":"7","index":3,"name":"书房"},{"familyId":"2","icon":"","id":"8","index":3,"name":"阳台8啊啊啊"}]
     * errcode : 0
     */

    public String errcode;
    public List<RoomList> roomList;

    /**
     * A non-static inner class: each room keeps a reference to its RoomListBean.
     */
    public class RoomList implements Serializable {
        /**
         * familyId : 2
         * icon :
         * id : 2
         * index : 0
         * name : 客厅
         */
        public String familyId;
        public String icon;
        public String id;
        /**
         * index is not unique. In the sample, rooms 2 and 3 both have 0 and rooms 6, 7 and 8 share
         * 3, so sorting by index leaves ties in their incoming order only with a stable sort.
         */
        public int index;
        public String name;

    }
}
