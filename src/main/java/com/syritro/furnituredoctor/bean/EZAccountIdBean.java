/*
 * Response for creating an account. Code and msg sit at the top level. Data holds the account id,
 * name, app key and an int status, plus a policy whose statements each carry a permission string.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class EZAccountIdBean implements Serializable {

    /**
     * code : 112
     * data : {"policy":{"Statement":[{"Permission":"Get,Update,DevCtrl"}]},"accountId":"YOUR_ACCOUNT_ID",
     * "accountName":"sample_account","appKey":"YOUR_APP_KEY","accountStatus":0}
     * msg : 添加账号成功
     */

    public String code;
    public String msg;
    public Data data;

    public class Data implements Serializable {
        /**
         * policy : {"Statement":[{"Permission":"Get,Update,DevCtrl"}]}
         * accountId : YOUR_ACCOUNT_ID
         * accountName : sample_account
         * appKey : YOUR_APP_KEY
         * accountStatus : 0
         */

        public Policy policy;
        public String accountId;
        public String accountName;
        public String appKey;
        public int accountStatus;

        public class Policy implements Serializable {

          /**
           * The field is named Statement with a capital S, matching the capitalised key in the
           * sample response.
           */
          public   List<Statement> Statement;

            public class Statement implements Serializable{
                /**
                 * Holds the whole comma-separated permission set as one string, such as
                 * "Get,Update,DevCtrl".
                 */
                public String Permission;
            }
        }
    }
}
