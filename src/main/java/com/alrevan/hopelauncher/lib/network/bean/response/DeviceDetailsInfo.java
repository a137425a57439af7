/*
 * Plain response bean filled from the device detail JSON. Each accessor only reads or writes its
 * field, so the values are exactly what the server sent.
 */
package com.alrevan.hopelauncher.lib.network.bean.response;

/**
 * Details of one bound device for the binding result screen. bindType 1 means the user's own
 * device, 2 one shared with the user.
 */
public class DeviceDetailsInfo {

    /**
     * refrenceId is a primitive long, so a reply without it reads as 0 rather than null, unlike
     * SceneRefBean's boxed one. BindDeviceActivity passes this value on as deviceId.
     */
    private long refrenceId;
    private String deviceName;
    private String deviceMark;
    private String cataName;
    private String cataImage;
    private String comName;
    /**
     * deviceSN and macAddress are kept as plain strings with no format check.
     */
    private String deviceSN;
    private String macAddress;
    /**
     * A reply without bindType leaves it at 0, which is neither of the two documented meanings.
     */
    private int bindType;

    public long getRefrenceId() {
        return refrenceId;
    }

    public void setRefrenceId(long refrenceId) {
        this.refrenceId = refrenceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceMark() {
        return deviceMark;
    }

    public void setDeviceMark(String deviceMark) {
        this.deviceMark = deviceMark;
    }

    public String getCataName() {
        return cataName;
    }

    public void setCataName(String cataName) {
        this.cataName = cataName;
    }

    public String getCataImage() {
        return cataImage;
    }

    public void setCataImage(String cataImage) {
        this.cataImage = cataImage;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }
}
