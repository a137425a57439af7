/*
 * Gathers one device's values in a single mutable object. These are its ids and names (deviceId,
 * deviceName, deviceMark, displayName, deviceProfile), an online flag, cataId and cataImage,
 * partId, music fields (musicId, musicName, albumName, authorName) and a list of nested
 * PlatformsBean entries. The accessors only store and return values. toString walks the fields
 * and, through the list, calls each nested entry's own toString, giving one nested string for the
 * whole object.
 */
package com.alrevan.hopelauncher.lib.network.bean.response;

import java.util.List;

public class DeviceHomeInfoBean {

    private String albumName;
    private String authorName;
    private long cataId;
    private long deviceId;
    private String cataImage;
    private int musicId;
    private String musicName;
    private String deviceName;
    private String deviceProfile;
    private String displayName;
    private String deviceMark;
    private boolean onlineStatus;
    private long partId;

    /**
     * Stays null until setPlatforms runs. The list passed in is stored as the same reference, not
     * copied, and getPlatforms hands back that same reference.
     */
    private List<PlatformsBean> platforms;

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getDeviceMark() {
        return deviceMark;
    }

    public void setDeviceMark(String deviceMark) {
        this.deviceMark = deviceMark;
    }

    /**
     * This setter is declared far from its getter, which comes after getPartId, but both work on
     * the same platforms field.
     */
    public void setPlatforms(List<PlatformsBean> platforms) {
        this.platforms = platforms;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public long getCataId() {
        return cataId;
    }

    public void setCataId(long cataId) {
        this.cataId = cataId;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public String getCataImage() {
        return cataImage;
    }

    public void setCataImage(String cataImage) {
        this.cataImage = cataImage;
    }

    public int getMusicId() {
        return musicId;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceProfile() {
        return deviceProfile;
    }

    public void setDeviceProfile(String deviceProfile) {
        this.deviceProfile = deviceProfile;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(boolean onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public long getPartId() {
        return partId;
    }

    public void setPartId(long partId) {
        this.partId = partId;
    }

    public List<PlatformsBean> getPlatforms() {
        return platforms;
    }

    @Override
    public String toString() {
        // Output starts with deviceMark and ends with partId and platforms. String fields appear
        // in single quotes and numbers bare. The platforms part uses the list's own toString,
        // which for the standard java.util lists prints brackets and calls each element's
        // toString. One entry with platformId 7 and uuid abc gives
        // platforms=[PlatformsBean{platformId=7, uuid='abc'}], and a null list gives
        // platforms=null.
        return "DeviceHomeInfoBean{" +
                "deviceMark='" + deviceMark + '\'' +
                ", albumName='" + albumName + '\'' +
                ", authorName='" + authorName + '\'' +
                ", cataId=" + cataId +
                ", deviceId=" + deviceId +
                ", cataImage='" + cataImage + '\'' +
                ", musicId=" + musicId +
                ", deviceName='" + deviceName + '\'' +
                ", deviceProfile='" + deviceProfile + '\'' +
                ", displayName='" + displayName + '\'' +
                ", onlineStatus=" + onlineStatus +
                ", partId=" + partId +
                ", platforms=" + platforms +
                '}';
    }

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

        @Override
        public String toString() {
            // Renders one entry as PlatformsBean{platformId=7, uuid='abc'}. A null uuid shows as
            // uuid='null'.
            return "PlatformsBean{" +
                    "platformId=" + platformId +
                    ", uuid='" + uuid + '\'' +
                    '}';
        }
    }
}
