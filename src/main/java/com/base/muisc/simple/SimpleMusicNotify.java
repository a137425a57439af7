/*
 * Provides a do-nothing IMusicNotify where every callback has an empty body. Changes to play
 * state, current song, progress, media source, sound effect, play mode, volume, favorite, playing
 * list and device online state are all accepted and ignored.
 */
package com.base.muisc.simple;

import com.base.muisc.abs.IMusicNotify;
import com.lib.hope.bean.control.MediaSourceA;
import com.lib.hope.bean.control.PlayModeA;
import com.lib.hope.bean.control.PlayStateA;
import com.lib.hope.bean.control.SongA;
import com.lib.hope.bean.control.SoundEffectA;

/**
 * A subclass can extend this and override only the callbacks it needs; the rest stay silent.
 */
public class SimpleMusicNotify implements IMusicNotify {
    @Override
    public void onPlayStatusChange(Long deviceId, PlayStateA playStateA) {

    }

    @Override
    public void onCurrSongChange(Long deviceId, SongA songA, String type) {

    }

    @Override
    public void onProgressChange(Long deviceId,Integer progress) {

    }

    @Override
    public void onMediaSourceChange(Long deviceId, MediaSourceA mediaSource) {

    }

    @Override
    public void onSoundEffectChange(Long deviceId, SoundEffectA soundEffect) {

    }

    @Override
    public void onPlayModeChange(Long deviceId, PlayModeA playModeA) {

    }

    @Override
    public void onVolumeChange(Long deviceId, Integer volume) {

    }

    @Override
    public void onFavoriteChange(Long deviceId, Boolean favorite) {

    }

    @Override
    public void onSetPlayingList(Long deviceId) {

    }

    /**
     * Unlike the other callbacks, this one takes a primitive long and boolean, so callers cannot
     * pass null here.
     */
    @Override
    public void onDeviceStateChange(long deviceId, boolean isOnline) {

    }
}
