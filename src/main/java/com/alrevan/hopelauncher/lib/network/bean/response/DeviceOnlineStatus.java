/*
 * Holds a device's onlineStatus flag together with its bindType, cataImage, deviceName, deviceMark
 * and two separate long ids, refrenceId and deviceId. All are exposed through plain getters and
 * setters with no checks.
 */
package com.alrevan.hopelauncher.lib.network.bean.response;

public class DeviceOnlineStatus {
    private int bindType;
    private String cataImage;
    private String deviceName;
    /**
     * Defaults to false, so an instance whose setter was never called reports onlineStatus false.
     */
    private boolean onlineStatus;
    /**
     * refrenceId and deviceId are stored separately and never derived from each other, and either
     * reads 0 until set.
     */
    private long refrenceId;
    private long deviceId;
    private String deviceMark;

    public String getDeviceMark() {
        return deviceMark;
    }

    public void setDeviceMark(String deviceMark) {
        this.deviceMark = deviceMark;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public String getCataImage() {
        return cataImage;
    }

    public void setCataImage(String cataImage) {
        this.cataImage = cataImage;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public boolean isOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(boolean onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public long getRefrenceId() {
        return refrenceId;
    }

    public void setRefrenceId(long refrenceId) {
        this.refrenceId = refrenceId;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }
}
