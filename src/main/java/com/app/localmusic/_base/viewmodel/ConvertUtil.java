/*
 * Wraps each LocalSong of a list in a Song and returns the results in the same order, in a new
 * list.
 */
package com.app.localmusic._base.viewmodel;

import com.app.localmusic.single.bean.Song;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.LocalSong;

import java.util.ArrayList;
import java.util.List;

public class ConvertUtil {
    public static List<Song> toSongs(List<LocalSong> localSong) {
        List<Song> result = new ArrayList<>();

        // A null input gives an empty list, never null.
        if (localSong != null) {
            for (LocalSong song : localSong) {
                result.add(new Song(song));
            }
        }
        return result;
    }
}
