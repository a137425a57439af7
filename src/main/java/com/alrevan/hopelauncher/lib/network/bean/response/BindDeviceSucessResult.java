/*
 * Pairs an authCode string with a long refrenceId through plain getters and setters. Until set,
 * they read as null and 0.
 */
package com.alrevan.hopelauncher.lib.network.bean.response;

public class BindDeviceSucessResult {

    private String authCode;
    private long refrenceId;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public long getRefrenceId() {
        return refrenceId;
    }

    public void setRefrenceId(long refrenceId) {
        this.refrenceId = refrenceId;
    }
}
