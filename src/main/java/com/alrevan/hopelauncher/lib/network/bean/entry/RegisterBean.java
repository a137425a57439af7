/*
 * Collects registration input: location names, verification code, device id and number, receiver,
 * registration source, password and uuid. Every setter stores its argument unchanged except
 * setUserPwd, which stores what Base64Util.encode returns for it, so the password field holds that
 * encoded form rather than the text passed in.
 */
package com.alrevan.hopelauncher.lib.network.bean.entry;

import com.alrevan.hopelauncher.lib.network.utils.Base64Util;

public class RegisterBean {
    private String  areaName   ; //地区名称
    private String authCode    ; //验证码
    private String cityName    ; //城市名称
    private String deviceId    ; //设备id
    private String deviceNo    ; //设备编号
    private String proviceName ; //省名称
    private String receiver    ;
    /**
     * Primitive int, so it is 0 until set.
     */
    private int registerSource ; //注册源
    private String userPwd     ; //用户密码

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getProviceName() {
        return proviceName;
    }

    public void setProviceName(String proviceName) {
        this.proviceName = proviceName;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public int getRegisterSource() {
        return registerSource;
    }

    public void setRegisterSource(int registerSource) {
        this.registerSource = registerSource;
    }

    public String getUserPwd() {
        // Returns the encoded value that setUserPwd stored, not the password originally passed in.
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        // Encodes on every write, so passing back a value read from getUserPwd would encode it a
        // second time.
        this.userPwd = Base64Util.encode(userPwd);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Declared last but behaves like the other fields: null until setUuid runs.
     */
    private String uuid;
}
