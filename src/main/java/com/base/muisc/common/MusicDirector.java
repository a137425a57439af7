/*
 * Groups directors and their listeners under string keys and picks the active pair by the stored
 * type, so setting type switches which entry getCurrMusicDirector and getCurrMusicNotify return.
 * Both maps are returned live, so callers fill them directly.
 */
package com.base.muisc.common;

import android.util.Log;

import com.base.muisc.abs.BaseMusicDirector;
import com.base.muisc.abs.IMusicNotify;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MusicDirector {

    private String type;
    private Map<String, BaseMusicDirector> musicDirectorMap = new ConcurrentHashMap<>();

    private Map<String, IMusicNotify> musicNotifyMap = new ConcurrentHashMap<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String, BaseMusicDirector> getMusicDirectorMap() {
        return musicDirectorMap;
    }

    public Map<String, IMusicNotify> getMusicNotifyMap() {
        return musicNotifyMap;
    }


    public BaseMusicDirector getCurrMusicDirector() {
        Log.i("Z----", "getCurrMusicDirector type:" + type);
        // The null check is needed because ConcurrentHashMap.get throws on a null key. An unknown
        // type, say "x" with no entry, also yields null, so callers must handle null.
        BaseMusicDirector musicDirector = type == null ? null : musicDirectorMap.get(type);

        Log.i("Z----", "getCurrMusicDirector director:" + musicDirector);
        return musicDirector;
    }

    public IMusicNotify getCurrMusicNotify() {
        return type == null ? null : musicNotifyMap.get(type);
    }
}
