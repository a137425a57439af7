/*
 * Process-wide singleton holding the MusicDirector groups by key and the list of registered
 * listeners. Callers add groups through the live map returned by getMusicDirectors. onDestory
 * walks every group, destroys each director in it and then drops all groups.
 */
package com.base.muisc.common;

import com.base.muisc.abs.BaseMusicDirector;
import com.base.muisc.abs.IMusicNotify;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MusicStore {

    private volatile Map<String, MusicDirector> musicDirectors = new ConcurrentHashMap<>();

    private volatile List<IMusicNotify> notifys = new ArrayList<>();


    public static MusicStore getInstance() {
        return SingleTonHolder.sInstance;
    }

    private MusicStore() {
    }

    public Map<String, MusicDirector> getMusicDirectors() {
        return musicDirectors;
    }

    public void setMusicDirectors(Map<String, MusicDirector> musicDirectors) {
        this.musicDirectors = musicDirectors;
    }


    //注册音乐接收者
    public void registerMusicNotify(IMusicNotify listener) {
        // contains uses equals, so registering the same listener twice keeps one entry;
        // unregistering a listener that was never registered does nothing.
        if (!notifys.contains(listener))
            notifys.add(listener);
    }

    public void unregisterMusicNotify(IMusicNotify listener) {
        notifys.remove(listener);
    }

    public List<IMusicNotify> getNotifys() {
        return notifys;
    }

    public void setNotifys(List<IMusicNotify> notifys) {
        this.notifys = notifys;
    }


    /**
     * With the holder idiom, the instance is created when getInstance first touches this class,
     * and class initialization makes that creation happen once.
     */
    private static class SingleTonHolder {
        private static MusicStore sInstance = new MusicStore();
    }


    public void onDestory() {

        for (Map.Entry<String, MusicDirector> musicDirectorEntry : musicDirectors.entrySet()) {

            Map<String, BaseMusicDirector> musicDirectorMap = musicDirectorEntry.getValue().getMusicDirectorMap();

            for (Map.Entry<String, BaseMusicDirector> directorEntry : musicDirectorMap.entrySet()) {

                directorEntry.getValue().onDestroy();

            }
        }

        // The map is replaced with a fresh one rather than cleared; the listener list and each
        // group's notify map are left as they were.
        musicDirectors = new ConcurrentHashMap<>();

    }
}
