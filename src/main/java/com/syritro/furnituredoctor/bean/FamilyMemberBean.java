/*
 * Holds a family member list response: an error code and users with family id, icon, id, name,
 * password and phone, all as strings.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyMemberBean implements Serializable {
    /**
     * userList : [{"familyId":"2","icon":"","id":"2","name":"","password":"","phone":"1111"}]
     * errcode : 0
     */

    public String errcode;
    public List<UserList> userList;

    public class UserList implements Serializable{
        /**
         * familyId : 2
         * icon :
         * id : 2
         * name :
         * password :
         * phone : 1111
         */

        public String familyId;
        public String icon;
        public String id;
        public String name;
        /**
         * Each user record carries a password field; it is empty in the sample.
         */
        public String password;
        public String phone;
    }
}
