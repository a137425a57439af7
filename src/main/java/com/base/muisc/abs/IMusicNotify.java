/*
 * Callbacks for reporting changes on a device: online state, play state, progress, volume, play
 * mode, sound effect, media source, current song, favorite flag and a newly set playing list. Each
 * is keyed by device id.
 */
package com.base.muisc.abs;

import com.lib.hope.bean.control.MediaSourceA;
import com.lib.hope.bean.control.PlayModeA;
import com.lib.hope.bean.control.PlayStateA;
import com.lib.hope.bean.control.SongA;
import com.lib.hope.bean.control.SoundEffectA;

/**
 * 功能：音乐 通知者
 */

public interface IMusicNotify {

    /**
     * Only this callback takes a primitive long; the rest take a boxed Long that may be null.
     */
    public void onDeviceStateChange(long deviceId, boolean online);

    public void onPlayStatusChange(Long deviceId, PlayStateA state);


    public void onProgressChange(Long deviceId, Integer progress);


    public void onVolumeChange(Long deviceId, Integer volume);

    void onPlayModeChange(Long deviceId, PlayModeA mode);

    void onSoundEffectChange(Long deviceId, SoundEffectA state);

    void onMediaSourceChange(Long deviceId, MediaSourceA state);


    public void onCurrSongChange(Long deviceId, SongA song, String musicType);

    public void onFavoriteChange(Long deviceId, Boolean favorite);

    public void onSetPlayingList(Long deviceId);
}
