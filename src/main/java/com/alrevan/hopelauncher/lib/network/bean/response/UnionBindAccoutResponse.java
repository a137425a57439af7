/*
 * Holds a tokenId string, a long memberId and two contact strings, userMobile and userMail, each
 * through a plain getter and setter.
 */
package com.alrevan.hopelauncher.lib.network.bean.response;

public class UnionBindAccoutResponse {

    /**
     * The string fields stay null until set and memberId stays 0. No format of the token, mobile
     * or mail value is checked.
     */
    private String tokenId;
    private String userMobile;
    private long memberId;
    private String userMail;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getUserMail() {
        return userMail;
    }

    public void setUserMail(String userMail) {
        this.userMail = userMail;
    }
}
