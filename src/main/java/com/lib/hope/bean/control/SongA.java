/*
 * Plain song record shown by the players. id, cover, artist, album and duration are set at
 * construction; title, artist and favorite can be changed afterwards.
 */
package com.lib.hope.bean.control;

/**
 * One song as the players show it. The id is the server's music id as text.
 */
public class SongA {
    private String id;
    private String title;
    private String coverUrl;
    private String artist;
    private String album;
    /**
     * Length in milliseconds; 0 when unknown.
     */
    private int duration;
    /**
     * Neither constructor sets this field, so a new song is not a favorite until setFavorite is
     * called.
     */
    private boolean favorite;

    public SongA(String id, String title, String coverUrl, String artist, int duration) {
        // The shorter constructor leaves album null.
        this(id, title, coverUrl, artist, null, duration);
    }

    public SongA(String id, String title, String coverUrl, String artist, String album, int duration) {
        this.id = id;
        this.title = title;
        this.coverUrl = coverUrl;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
