/*
 * Describes one singer by authorName and musicImage, with a device id, musicNum, and an index text
 * and visibility flag that callers set separately.
 */
package com.alrevan.hopelauncher.lib.network.bean.entry.localmusic;

public class Singer {
    /**
     * Starts as an empty string, so getIndexText returns non-null unless someone sets null.
     */
    private String indexText = "";

    public boolean isIndexVisible() {
        return isIndexVisible;
    }

    public void setIndexVisible(boolean indexVisible) {
        isIndexVisible = indexVisible;
    }

    /**
     * False by default; only setIndexVisible changes it.
     */
    private boolean isIndexVisible;
    private long deviceId;
    private String musicImage;
    private String authorName;
    private int musicNum;

    public String getIndexText() {
        return indexText;
    }

    public void setIndexText(String indexText) {
        this.indexText = indexText;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    /**
     * Sets only name and image; deviceId and musicNum stay 0, indexText stays empty and the
     * visibility flag stays false.
     */
    public Singer(String authorName,String musicImage){
        this.authorName = authorName;
        this.musicImage = musicImage;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public String getMusicImage() {
        return musicImage;
    }

    public void setMusicImage(String musicImage) {
        this.musicImage = musicImage;
    }

    public int getMusicNum() {
        return musicNum;
    }

    public void setMusicNum(int musicNum) {
        this.musicNum = musicNum;
    }
}
