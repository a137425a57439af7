/*
 * Joins song ids into comma-separated strings and converts local `Song` objects into `SongA`
 * objects. Both join methods build the string the same way, one for each song type.
 */
package com.app.localmusic.utils;

import com.app.localmusic.single.bean.Song;
import com.lib.hope.bean.control.SongA;

import java.util.ArrayList;
import java.util.List;

public class LocalUtil {
    /**
     * For example, ids 3, 7, 9 give "3,7,9"; a null or empty list gives "".
     */
    public static String songAsToIds(List<SongA> songAs) {
        StringBuilder buffer = new StringBuilder();
        if (songAs != null && songAs.size() > 0) {
            for (int i = 0;i< songAs.size();i++) {
                SongA songA = songAs.get(i);
                buffer.append(songA.getId());
                // `i <= size - 2` is true for every index but the last, so a comma follows each id
                // except the final one.
                if (i <= songAs.size() - 2) {
                    buffer.append(",");
                }

            }
        }
        return buffer.toString();
    }


    public static String songsToIds(List<Song> songs) {
        StringBuilder buffer = new StringBuilder();
        if (songs != null && songs.size() > 0) {
            for (int i = 0;i< songs.size();i++) {
                Song song = songs.get(i);
                buffer.append(song.getId());
                // The same separator rule as in `songAsToIds`, so there is no trailing comma.
                if (i <= songs.size() - 2) {
                    buffer.append(",");
                }

            }
        }
        return buffer.toString();
    }



    /**
     * 歌曲转换
     */
    public static List<SongA> toSongAs(List<Song> songs) {
        // The output keeps the input order, with one `SongA` per `Song`.
        List<SongA> songAs = new ArrayList<>();
        for (Song song : songs) {
            // The numeric id is turned into a `String`; `name` and `artist` are read through their
            // `get()` accessors, while image and duration come from getters.
            songAs.add(new SongA(String.valueOf(song.getId()), song.name.get(), song.getImage(), song.artist.get(), song.getDuration()));
        }
        return songAs;
    }
}
