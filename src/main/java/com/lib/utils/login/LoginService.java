package com.lib.utils.login;

import com.lib.utils.security.Base64;

/**
 * Holds the logged-in account for the whole process: account, token (plain and Base64), member id
 * and third-party type, plus the SDK display switches set at start-up.
 */
public class LoginService {

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class loading makes
     * that thread-safe.
     */
    private static class SingleTonHolder {
        private static LoginService sInstance = new LoginService();
    }

    private LoginService() {
    }

    public static LoginService getInstance() {
        return SingleTonHolder.sInstance;
    }

    // Written on the network thread that finishes the login and read on the main thread.
    private volatile String mAccount = "";
    private volatile String token = "";
    private volatile String tokenBase64 = "";
    /**
     * 0 is also the value before any login and after logout.
     */
    private volatile long deviceId = 0;
    /**
     * 0 = own account, 1 = WeChat, 2 = QQ, 3 = Weibo.
     */
    private volatile int thirdPartyType = 0;

    private volatile boolean isSDKMode = false;
    private volatile boolean isHideUserInfo = false;
    private volatile boolean isHideLogout = false;
    private volatile boolean isDebug = false;

    /**
     * Keeps the account after a successful login. The token is also kept Base64-encoded on one
     * line, the form every request's "tokenId" carries.
     */
    public void login(String account, String token, long deviceId, int thirdPartyType) {
        // Null becomes "", so the getters never return null.
        this.mAccount = account == null ? "" : account;
        this.token = token == null ? "" : token;
        // With token "abc", tokenBase64 is "YWJj". getBytes uses the platform charset, which is
        // UTF-8 on Android.
        this.tokenBase64 = new String(Base64.encode(this.token.getBytes()));
        this.deviceId = deviceId;
        this.thirdPartyType = thirdPartyType;
    }

    /**
     * Forgets the account; the SDK switches stay as they were set.
     */
    public void logout() {
        mAccount = "";
        token = "";
        tokenBase64 = "";
        deviceId = 0;
        thirdPartyType = 0;
    }

    public String getmAccount() {
        return mAccount;
    }

    /**
     * Replaces the account name, e.g. after the bound phone number changed.
     */
    public void setmAccount(String account) {
        this.mAccount = account == null ? "" : account;
    }

    public String getToken() {
        return token;
    }

    public String getTokenBase64() {
        return tokenBase64;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public int getThirdPartyType() {
        return thirdPartyType;
    }

    public boolean isSDKMode() {
        return isSDKMode;
    }

    public void setSDKMode(boolean isSDKMode) {
        this.isSDKMode = isSDKMode;
    }

    /**
     * 设置是否隐藏用户信息和退出
     */
    public void setHideMode(boolean isHideUserInfo, boolean isHideLogout) {
        this.isHideUserInfo = isHideUserInfo;
        this.isHideLogout = isHideLogout;
    }

    public boolean isHideUserInfo() {
        return isHideUserInfo;
    }

    public boolean isHideLogout() {
        return isHideLogout;
    }

    /**
     * Debug mode lets the home screen bind QR codes outside SDK mode; nothing in the app turns it
     * on, so it stays off.
     */
    public boolean isDebug() {
        return isDebug;
    }
}
