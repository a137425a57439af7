/*
 * Keeps a per-device registry of music directors in the shared MusicStore singleton and answers
 * lookups against it. Each device id maps to one MusicDirector holding two maps keyed by type, one
 * of BaseMusicDirector instances and one of MusicNotifyCenterWrap listeners, plus a current type.
 * Registration fills both maps together and hands the director its notify wrapper;
 * setCurrMusicDirector picks the current type, and the getters read back through the store.
 * Unregistering drops a device and calls onDestroy on its directors, while onDestory passes
 * teardown of the whole store to MusicStore.
 */
package com.base.muisc.outuse;

import android.util.Log;

import com.base.muisc.abs.BaseMusicDirector;
import com.base.muisc.abs.IMusicDirector;
import com.base.muisc.abs.IMusicNotify;
import com.base.muisc.common.MusicDirector;
import com.base.muisc.common.MusicStore;

import java.util.Iterator;
import java.util.Map;

public class MusicFacade {

    public static final String TAG = "Z-MusicFacade";
    /**
     * Values for the type argument, used as keys of each device's director map and notify map.
     */
    public static final String TYPE_LOCAL_MUSIC = "localMusic";
    public static final String TYPE_ALINK_MUSIC = "alinkMusic";

    private MusicStore store;

    private MusicFacade() {
        store = MusicStore.getInstance();
    }

    /**
     * The holder class puts off creating the instance until getInstance first touches it, and
     * class initialization makes that creation happen once.
     */
    private static class SingleTonHolder {
        private static MusicFacade sInstance = new MusicFacade();
    }

    public static MusicFacade getInstance() {
        return SingleTonHolder.sInstance;
    }

    /**
     * Returns the notify wrapper for this device and type. When a director is already stored for
     * the type, value is not stored, but it is still wired to the existing wrapper and given the
     * type and id. Throws IllegalArgumentException on a null value.
     */
    public IMusicNotify registerMusicDirector(String type, String deviceId, BaseMusicDirector value) {
        Log.i(TAG, "registerMusicDirector:" + deviceId);
        if (value == null)
            throw new IllegalArgumentException("value is null");
        Map<String, MusicDirector> musicDirectors = store.getMusicDirectors();
        MusicDirector musicDirector = musicDirectors.get(deviceId);
        if (musicDirector == null) {
            musicDirector = new MusicDirector();
            musicDirector.getMusicDirectorMap().put(type, value);
            MusicNotifyCenterWrap musicNotifyCenterWrap = new MusicNotifyCenterWrap(deviceId, type);
            musicDirector.getMusicNotifyMap().put(type, musicNotifyCenterWrap);
            musicDirectors.put(deviceId, musicDirector);
        } else {
            BaseMusicDirector baseMusicDirector = musicDirector.getMusicDirectorMap().get(type);
            if (baseMusicDirector == null) {
                musicDirector.getMusicDirectorMap().put(type, value);
                MusicNotifyCenterWrap musicNotifyCenterWrap = new MusicNotifyCenterWrap(deviceId, type);
                musicDirector.getMusicNotifyMap().put(type, musicNotifyCenterWrap);
            }
        }
        IMusicNotify notify = musicDirector.getMusicNotifyMap().get(type);
        IMusicNotify baseMusicNotify = musicDirector.getMusicNotifyMap().get(type);
        value.setMusicNotify(baseMusicNotify);
        value.setType(type);
        value.setId(deviceId);
        return notify;
    }


    /**
     * The device must already be registered, because the map lookup is used without a null check.
     */
    public void setCurrMusicDirector(String deviceId, String type) {
        MusicDirector musicDirector = store.getMusicDirectors().get(deviceId);
        musicDirector.setType(type);
    }

    public void onDestory() {
        store.onDestory();
    }

    public IMusicDirector getMusicDirector(String type, String deviceId) {
        if (store.getMusicDirectors().get(deviceId) == null)
            return null;
        return store.getMusicDirectors().get(deviceId).getMusicDirectorMap().get(type);
    }

    public String getCurrMusicType(String deviceId) {
        if (store.getMusicDirectors().get(deviceId) == null)
            return null;

        return store.getMusicDirectors().get(deviceId).getType();
    }

    /**
     * Returns null when the device is not registered; otherwise hands the call to that device's
     * MusicDirector.
     */
    public IMusicDirector getCurrDeviceMusicDirector(String deviceId) {
        if (store == null || store.getMusicDirectors() == null
                || store.getMusicDirectors().get(deviceId) == null) {
            return null;
        }

        return store.getMusicDirectors().get(deviceId).getCurrMusicDirector();
    }

    public void registerMusicNotify(IMusicNotify listener) {
        store.registerMusicNotify(listener);
    }

    public void unregisterMusicNotify(IMusicNotify listener) {
        store.unregisterMusicNotify(listener);
    }

    public void unregisterMusicDirector(String deviceId) {
        if (store.getMusicDirectors().get(deviceId) == null)
            return;
        MusicDirector musicDirector = store.getMusicDirectors().get(deviceId);
        if (musicDirector == null)
            return;
        // The entry is removed from the store first, then each stored director that is not null
        // gets onDestroy.
        store.getMusicDirectors().remove(deviceId);
        Map<String, BaseMusicDirector> musicDirectorMap = musicDirector.getMusicDirectorMap();
        Iterator<Map.Entry<String, BaseMusicDirector>> iterator = musicDirectorMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, BaseMusicDirector> entry = iterator.next();
            BaseMusicDirector director = entry.getValue();
            if (director != null) {
                director.onDestroy();
            }
        }
    }

    /**
     * Joins type and device id with an underscore, so "localMusic" and "42" give "localMusic_42".
     */
    public static String generateDirectorName(String type, String deviceId) {
        return new StringBuilder(type).append("_").append(deviceId).toString();
    }

}
