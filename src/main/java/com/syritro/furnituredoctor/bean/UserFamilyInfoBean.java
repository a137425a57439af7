/*
 * Holds a parsed response that pairs one user record with one family record. User.familyId and
 * Family.id are separate fields, each filled from its own part of the response.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;

public class UserFamilyInfoBean implements Serializable {


    /**
     * errcode : 0
     */

    public String errcode;
    public User user;
    public Family family;

    public class User implements Serializable {

        public String id;
        public String familyId;
        public String name;
        public String password;
        public String phone;
        public String icon;
    }

    public class Family implements Serializable {

        public String id;
        public String name;
        public String phone;
    }
}
