/*
 * Holds process-wide shared values for the local music screens. These are the current device id,
 * the intent-extra keys and type tags, the shared favourites playlist object, and the tags used to
 * report selection changes.
 */
package com.app.localmusic;

import com.app.localmusic.playlist.bean.PlayListOb;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList;

public class LocalGlobal {

    /**
     * Static and mutable: everything that reads getDeviceId sees the latest setDeviceId, and the
     * setter accepts any value, null included.
     */
    private static Long deviceId = 783838891567239168L;


    public static void setDeviceId(Long newDeviceId) {
        LocalGlobal.deviceId = newDeviceId;
    }

    public static Long getDeviceId() {
        return deviceId;
    }


    public static final String KEY_TYPE = "key_type";
    public static final String TYPE_ALBUM = "type_album";
    public static final String TYPE_SINGLE = "type_Single";
    public static final String TYPE_PLAYLIST = "type_playlist";
    public static final String TYPE_PLAYING = "type_playing";

    public static final String KEY_TITLE = "key_title";
    public static final String KEY_SIGN = "key_sign";


    /**
     * A single shared instance built with a fixed name and an empty second argument; any code that
     * changes it changes it for every reader.
     */
    public static PlayListOb favoritePlayList = new PlayListOb(new PlayList("我喜欢的音乐", ""));

    /**
     * 选择模式的作用标识
     */
    public static final String CHOICE_INC = "choice_inc";
    /**
     * The choice adapter posts CHOICE_INC when an item becomes checked and CHOICE_DEC when it is
     * unchecked.
     */
    public static final String CHOICE_DEC = "choice_dec";
    public static final String CHOICE_ALL = "choice_all";
    public static final String CHOICE_NULL = "choice_null";

    /**
     * The largest int value, used as a page size.
     */
    public static final int PAGE_SIZE = Integer.MAX_VALUE;


}
