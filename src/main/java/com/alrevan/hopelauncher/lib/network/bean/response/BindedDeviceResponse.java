/*
 * Describes a bound device through its bindType, cataImage, deviceMark, deviceName, online flag
 * and refrenceId. It also holds a list of nested PlatformsBean entries, each pairing a platformId
 * with a uuid string. All members are plain accessors, and the list is the only field that holds
 * other objects.
 */
package com.alrevan.hopelauncher.lib.network.bean.response;

import java.util.List;

public class BindedDeviceResponse {

    private int bindType;
    private String cataImage;
    private String deviceMark;
    private String deviceName;
    private boolean onlineStatus;
    private long refrenceId;
    /**
     * Null until setPlatforms is called. The setter keeps the caller's list reference, so later
     * changes to that list show through getPlatforms.
     */
    private List<PlatformsBean> platforms;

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

    public String getDeviceMark() {
        return deviceMark;
    }

    public void setDeviceMark(String deviceMark) {
        this.deviceMark = deviceMark;
    }

    public List<PlatformsBean> getPlatforms() {
        return platforms;
    }

    public void setPlatforms(List<PlatformsBean> platforms) {
        this.platforms = platforms;
    }

    /**
     * Nested per-platform entry. Unlike the same-named class in DeviceHomeInfoBean, it has no
     * toString override, so it prints in Object's default class-name-and-hash form.
     */
    public static class PlatformsBean {

        private long platformId;
        private String uuid;

        public long getPlatformId() {
            return platformId;
        }

        public void setPlatformId(long platformId) {
            this.platformId = platformId;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
