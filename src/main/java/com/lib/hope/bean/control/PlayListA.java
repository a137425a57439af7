package com.lib.hope.bean.control;

import java.util.ArrayList;
import java.util.List;

/**
 * A playlist to create: its name and the songs it starts with (none when made by name only).
 */
public class PlayListA {
    private String name;
    /**
     * Starts empty and is never null. getSongs returns this same list, so songs are added through
     * it.
     */
    private List<SongA> songs = new ArrayList<>();

    public PlayListA(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<SongA> getSongs() {
        return songs;
    }
}
