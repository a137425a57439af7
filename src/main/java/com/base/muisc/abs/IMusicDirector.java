/*
 * Declares the contract for a music player controller in three groups: playback commands, getters
 * for player state, and UI actions plus playlist management. EmptyMusicDirector implements it with
 * fixed answers. MusicDirectorCenter implements it by forwarding each call to whichever
 * implementation is current, running the void playback commands on a pool thread and the rest on
 * the caller's thread.
 */
package com.base.muisc.abs;

import android.content.Context;
import android.view.View;

import com.lib.hope.bean.control.MediaSourceA;
import com.lib.hope.bean.control.PlayListA;
import com.lib.hope.bean.control.PlayModeA;
import com.lib.hope.bean.control.PlayStateA;
import com.lib.hope.bean.control.SongA;
import com.lib.hope.bean.control.SoundEffectA;

import java.util.List;

/**
 * 功能：音乐 导演
 */

public interface IMusicDirector {

    /*############################一系列播放控制接口############################*/
    void play();

    void play(String id);

    void pause();

    void prev();

    void next();

    /**
     * MusicDirectorCenter passes percent through unchanged, and no range is checked at this level.
     */
    void skipProgress(final int percent);

    void volumeInc();

    void volumeDec();

    void volumeMute(final boolean muteFlag);

    void setVolume(final int vol);

    void setMediaSource(final MediaSourceA source);

    void setSoundEffect(final SoundEffectA effect);

    void setPlayMode(PlayModeA mode);

    /**
     * One overload marks a single song by its id string and the other marks a list of songs; the
     * Boolean is boxed, so null can be passed.
     */
    void setFavorite(Boolean favorite, String songId);

    void setFavorite(Boolean favorite, List<SongA> songs);

    /*############################一系列 播放器状态变量获取  接口############################*/

    public List<SongA> getPlayingList();

    public PlayStateA getPlayState();

    public PlayModeA getPlayMode();

    public SoundEffectA getSoundEffect();

    public MediaSourceA getMediaSource();

    int getVolume();

    int getCurrProgress();

    public SongA getCurrentSong();

    /*############################一系列 页面跳转   接口############################*/

    void goDetailPage(Context context);

    void showPlayList(View anchor);

    void showAddToPlayList(View anchor);

    /**
     * @param obj 播放列表
     */
    void mkPlayList(PlayListA obj);

    void delPlayList(final String playListId);

    void selectPlayList(final String playListId, List<SongA> selectedSongs);

    void addSongsToPlayList(final String playListId, final List<SongA> songs);

    void removeSongsFromPlayList(final String playListId, final List<SongA> songs);

    /**
     * MusicStore.onDestory calls this on every director held in its groups.
     */
    void onDestroy();
}
