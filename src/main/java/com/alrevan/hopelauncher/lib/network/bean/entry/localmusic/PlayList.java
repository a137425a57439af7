/*
 * Represents a playlist by sheetName, sheetImage, musicNum, refrenceId, sheetCatalog and sheetId.
 * equals and hashCode use only sheetId and sheetName, so lists differing just in image, count,
 * reference or catalog compare equal, and copyPlayList overwrites all six fields from another
 * list.
 */
package com.alrevan.hopelauncher.lib.network.bean.entry.localmusic;

import java.util.Objects;

public class PlayList {

    public PlayList(int id, String name){
        sheetId = id;
        sheetName = name;
    }
    
    /**
     * Leaves sheetId at 0, so two lists built this way with the same name are equal even when
     * images differ, e.g. ("A", "x.png") equals ("A", "y.png").
     */
    public PlayList(String name, String image) {
        sheetImage = image;
        sheetName = name;
    }
    
    /**
     * Leaves every field at null or 0 until setters or copyPlayList fill it.
     */
    public PlayList() {
        
    }

    private String sheetName ;
    private String sheetImage;

    public int getMusicNum() {
        return musicNum;
    }

    public void setMusicNum(int musicNum) {
        this.musicNum = musicNum;
    }

    private int musicNum;
    private long refrenceId ;
    private int sheetCatalog ;
    private int sheetId ;

    public long getRefrenceId() {
        return refrenceId;
    }

    public void setRefrenceId(long refrenceId) {
        this.refrenceId = refrenceId;
    }

    public int getSheetCatalog() {
        return sheetCatalog;
    }

    public void setSheetCatalog(int sheetCatalog) {
        this.sheetCatalog = sheetCatalog;
    }

    public int getSheetId() {
        return sheetId;
    }

    public void setSheetId(int sheetId) {
        this.sheetId = sheetId;
    }

    public String getSheetImage() {
        return sheetImage;
    }

    public void setSheetImage(String sheetImage) {
        this.sheetImage = sheetImage;
    }

    public String getSheetName() {
        return sheetName;
    }

    public void setSheetName(String sheetName) {
        this.sheetName = sheetName;
    }
    
    /**
     * Reads the other list's private fields directly; a null argument throws NullPointerException,
     * and the copy changes what equals and hashCode return for this list.
     */
    public void copyPlayList(PlayList list) {
    	this.sheetName = list.sheetName;
    	this.sheetImage = list.sheetImage;
    	this.musicNum = list.musicNum;
    	this.refrenceId = list.refrenceId;
    	this.sheetCatalog = list.sheetCatalog;
    	this.sheetId = list.sheetId;
    }

    @Override
    public String toString() {
        return "PlayList{" +
                "musicNum=" + musicNum +
                ", refrenceId=" + refrenceId +
                ", sheetCatalog=" + sheetCatalog +
                ", sheetId=" + sheetId +
                ", sheetImage='" + sheetImage + '\'' +
                ", sheetName='" + sheetName + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlayList playList = (PlayList) o;

        // equal when both the id and the name match
        return sheetId == playList.sheetId && Objects.equals(sheetName, playList.sheetName);

    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal lists always hash alike; changing sheetName
        // or sheetId while a list sits in a hash-based collection leaves it under its old hash.
        return Objects.hash(sheetName, sheetId);
    }
}
