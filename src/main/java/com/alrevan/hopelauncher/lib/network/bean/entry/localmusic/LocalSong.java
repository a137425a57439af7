/*
 * Describes one song through musicName, authorName, albumName and displayName, numeric ids,
 * musicNum, musicTime, two images, a reference id and a favorite flag. Most fields are protected
 * so subclasses can reach them directly, while musicTime, sheetImage and musicImage are private
 * and reachable only through their accessors. Every numeric field and the flag default to 0 or
 * false.
 */
package com.alrevan.hopelauncher.lib.network.bean.entry.localmusic;

public class LocalSong {

    protected String albumName;
    protected long deviceId;
    protected String displayName;
    /**
     * An int id, unlike deviceId and refrenceId which are long.
     */
    protected int musicId;
    protected int musicNum;

    /**
     * Private, unlike most fields here, so subclass code must go through getMusicTime and
     * setMusicTime.
     */
    private int musicTime;

    /**
     * Returns null until setMusicName is called, since the field has no initial value.
     */
    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    protected String musicName;

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    protected String authorName;

    private String sheetImage;
    private String musicImage;
    protected long refrenceId;

    /**
     * Defaults to false for a newly created song.
     */
    protected boolean favorite;

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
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

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getMusicId() {
        return musicId;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public int getMusicNum() {
        return musicNum;
    }

    public void setMusicNum(int musicNum) {
        this.musicNum = musicNum;
    }

    public long getRefrenceId() {
        return refrenceId;
    }

    public void setRefrenceId(long refrenceId) {
        this.refrenceId = refrenceId;
    }

    public String getSheetImage() {
        return sheetImage;
    }

    public void setSheetImage(String sheetImage) {
        this.sheetImage = sheetImage;
    }

    public String getMusicImage() {
        return musicImage;
    }

    public void setMusicImage(String musicImage) {
        this.musicImage = musicImage;
    }

    public int getMusicTime() {
        return musicTime;
    }

    public void setMusicTime(int musicTime) {
        this.musicTime = musicTime;
    }
}
