package com.alrevan.hopelauncher.lib.network.bean.response;

/**
 * Profile of the signed-in user. userBirth is kept as the server sends it, "yyyy-MM-dd";
 * userHeader is the avatar's URL.
 */
public class PersonInfoBean {

    private String userAccount;
    private String userName;
    private String userHeader;
    /**
     * Kept as a String, so Gson does no date parsing and any format the server sends passes
     * through. Parse it as "yyyy-MM-dd" where a date is needed.
     */
    private String userBirth;

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getUserBirth() {
        return userBirth;
    }

    public void setUserBirth(String userBirth) {
        this.userBirth = userBirth;
    }
}
