package com.app.localmusic.single.bean;

import android.databinding.ObservableField;

import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.LocalSong;

import java.io.Serializable;

/**
 * One song of the device library as the lists show it. Name and artist are observable so the
 * bound rows follow changes; the whole bean is Serializable so a list of songs can travel in a
 * route bundle (the choice screen's "key_data").
 */
public class Song implements Serializable {

    /**
     * Stays 0 for a song built from name and cover only.
     */
    private int id;
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> artist = new ObservableField<>();
    private String image;
    /**
     * Milliseconds, as read from the API row.
     */
    private int duration;

    /**
     * Takes the id, name, artist, cover and length (ms) of a song row of the music API.
     */
    public Song(LocalSong localSong) {
        this.id = localSong.getMusicId();
        this.name.set(localSong.getMusicName());
        this.artist.set(localSong.getAuthorName());
        this.image = localSong.getMusicImage();
        this.duration = localSong.getMusicTime();
    }

    /**
     * A song made this way has no artist, id 0 and duration 0.
     */
    public Song(String name, String image) {
        this.name.set(name);
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public ObservableField<String> getName() {
        return name;
    }

    public ObservableField<String> getArtist() {
        return artist;
    }

    public String getImage() {
        return image;
    }

    public int getDuration() {
        return duration;
    }
}
