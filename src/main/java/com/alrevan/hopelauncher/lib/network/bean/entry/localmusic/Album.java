/*
 * Describes one music album by name and image, plus a device id and musicNum that callers fill in
 * after construction.
 */
package com.alrevan.hopelauncher.lib.network.bean.entry.localmusic;

public class Album {
    private String musicImage;
    private long deviceId;
    private String albumName;
    /**
     * Not derived from anything in this class; it keeps whatever value was last set.
     */
    private int musicNum;

    /**
     * Only name and image are set here; deviceId and musicNum start at 0 until their setters run.
     */
    public Album(String albumName,String musicImage){
        this.albumName = albumName;
        this.musicImage = musicImage;
    }

    public String getMusicImage() {
        return musicImage;
    }

    public void setMusicImage(String musicImage) {
        this.musicImage = musicImage;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public int getMusicNum() {
        return musicNum;
    }

    public void setMusicNum(int musicNum) {
        this.musicNum = musicNum;
    }
}
