/*
 * Holds the list of requests to join a family. Each request has a creation time, family, request
 * and user ids, and a status, all kept as strings.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 管理员查看加入家庭申请
 */
public class ApprovalMemberBean implements Serializable {
    /**
     * applyList : [{"created":"2018-12-10 21:51:29","familyId":"2","id":"2","status":0,"userId":"2"}]
     * errcode : 0
     */

    public String errcode;
    public List<ApplyList> applyList;

    public class ApplyList implements Serializable{
        /**
         * created : 2018-12-10 21:51:29
         * familyId : 2
         * id : 2
         * status : 0
         * userId : 2
         */

        public String created;
        public String familyId;
        public String id;
        /**
         * Status is a String, so compare it as text, such as "0", not as an int.
         */
        public String status;
        public String userId;
    }
}
