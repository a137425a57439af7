/*
 * Access-token response: msg and code, plus data holding the token and its expiry time.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;

public class EZSDKZiTokenBean implements Serializable {
    /**
     * msg : Success
     * code : 200
     * data : {"expireTime":1540258702390,"accessToken":"YOUR_ACCESS_TOKEN"}
     */

    public String msg;
    public String code;
    public Data data;

    public class Data implements Serializable {
        /**
         * expireTime : 1540258702390
         * accessToken : YOUR_ACCESS_TOKEN
         */

        public Long expireTime;
        public String accessToken;
    }
}
