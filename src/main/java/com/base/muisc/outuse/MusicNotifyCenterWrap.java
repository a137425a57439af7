/*
 * Per device and type notify wrapper that filters and reorders events before handing them to the
 * shared MusicNotifyCenter fan-out. It compares its own type with the device's current type from
 * MusicFacade. Play status events pass only when the two match, while song change and playing list
 * events first make this type current, updating both MusicFacade and MusicDirectorCenter. All
 * other events pass through unchanged.
 */
package com.base.muisc.outuse;

import com.base.muisc.inneruse.MusicDirectorCenter;
import com.lib.hope.bean.control.MediaSourceA;
import com.lib.hope.bean.control.PlayModeA;
import com.lib.hope.bean.control.PlayStateA;
import com.lib.hope.bean.control.SongA;
import com.lib.hope.bean.control.SoundEffectA;

public class MusicNotifyCenterWrap extends MusicNotifyCenter {


    /**
     * Stored id used for lookups in MusicFacade; the Long id given to each callback is what gets
     * forwarded to listeners.
     */
    private String deviceId = "";

    private String type;

    public MusicNotifyCenterWrap(String deviceId, String type) {
        this.deviceId = deviceId;
        this.type = type;
    }


    @Override
    public void onPlayStatusChange(Long deviceId, PlayStateA playStateA) {
        if (checkCurrMusicDirector()) {
            super.onPlayStatusChange(deviceId, playStateA);
        }
    }

    @Override
    public void onCurrSongChange(Long deviceId, SongA song, String cmd) {
        // When this type was not current, it becomes current and listeners get onSetPlayingList
        // before the song change; calling super skips this class's onSetPlayingList, so the check
        // is not repeated.
        if (!checkCurrMusicDirector()) {
            setCurrMusicDirector();
            super.onSetPlayingList(deviceId);
        }
        super.onCurrSongChange(deviceId, song, cmd);
    }

    @Override
    public void onProgressChange(Long deviceId, Integer percent) {
        super.onProgressChange(deviceId, percent);
    }

    @Override
    public void onMediaSourceChange(Long deviceId, MediaSourceA mediasource) {
        super.onMediaSourceChange(deviceId, mediasource);
    }

    @Override
    public void onSoundEffectChange(Long deviceId, SoundEffectA effect) {
        super.onSoundEffectChange(deviceId, effect);
    }

    @Override
    public void onPlayModeChange(Long deviceId, PlayModeA mode) {
        super.onPlayModeChange(deviceId, mode);
    }

    @Override
    public void onVolumeChange(Long deviceId, Integer volume) {
        super.onVolumeChange(deviceId, volume);
    }

    @Override
    public void onFavoriteChange(Long deviceId, Boolean isFavorite) {
        super.onFavoriteChange(deviceId, isFavorite);
    }

    @Override
    public void onSetPlayingList(Long deviceId) {
        if (!checkCurrMusicDirector()) {
            setCurrMusicDirector();
        }
        super.onSetPlayingList(deviceId);
    }


    private boolean checkCurrMusicDirector() {
        // no current type yet (or device unregistered) means this director is not the current one
        String currType = MusicFacade.getInstance().getCurrMusicType(deviceId.toString());
        return currType != null && currType.equals(type);
    }


    /**
     * Sets the facade's current type first, then passes MusicDirectorCenter whatever
     * getCurrDeviceMusicDirector returns after that update.
     */
    private void setCurrMusicDirector() {
        MusicFacade.getInstance().setCurrMusicDirector(deviceId.toString(), this.type);
        MusicDirectorCenter.getInstance().setCurrMusicDirector(MusicFacade.getInstance()
                .getCurrDeviceMusicDirector(deviceId.toString()));
    }
}
