/*
 * Response holding a msg, a code and a data object whose only field is an account id.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;

public class EZSDKTokenBean implements Serializable {


    /**
     * msg : 添加账号成功
     * code : 112
     * data : {"accountId":"YOUR_ACCOUNT_ID"}
     */

    public String msg;
    public String code;
    public Data data;

   /**
    * Data is non-static, so each instance references its outer bean.
    */
   public class Data implements Serializable {
        /**
         * accountId : YOUR_ACCOUNT_ID
         */

        public String accountId;

    }
}
