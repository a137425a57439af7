/*
 * Front controller that forwards every IMusicDirector call to one swappable current director,
 * starting with EmptyMusicDirector and falling back to it. Callers hold one singleton instead of
 * tracking which player is active. The void playback commands, play through setFavorite, are
 * wrapped in a Runnable and submitted to ThreadPool, so they return at once and run later on a
 * pool thread. Getters, page actions, playlist calls and onDestroy run on the caller's thread and
 * return the current director's answer directly. No forwarding method reads or writes the fields
 * inherited from BaseMusicDirector.
 */
package com.base.muisc.inneruse;

import android.content.Context;
import android.view.View;

import com.base.muisc.abs.BaseMusicDirector;
import com.base.muisc.abs.IMusicDirector;
import com.lib.hope.bean.control.MediaSourceA;
import com.lib.hope.bean.control.PlayListA;
import com.lib.hope.bean.control.PlayModeA;
import com.lib.hope.bean.control.PlayStateA;
import com.lib.hope.bean.control.SongA;
import com.lib.hope.bean.control.SoundEffectA;

import java.util.List;

/**
 * 功能：音乐播放 的 操控者
 */

public class MusicDirectorCenter extends BaseMusicDirector {

    /**
     * This is never null: it starts as the empty director, and setCurrMusicDirector also swaps a
     * null argument for the empty director.
     */
    private IMusicDirector currMusicDirector = EmptyMusicDirector.getInstance();//当前的 播放器

    public static MusicDirectorCenter getInstance() {
        return SingleTonHolder.sInstance;
    }

    private MusicDirectorCenter() {
    }

    /**
     * Switches where later calls go, including queued commands that have not run yet, since each
     * Runnable looks the director up only when it runs.
     */
    public void setCurrMusicDirector(IMusicDirector currMusicDirector) {
        if (currMusicDirector != null) {
            this.currMusicDirector = currMusicDirector;
        } else {

            this.currMusicDirector = EmptyMusicDirector.getInstance();
        }
    }

    //获取当前的播放器
    private IMusicDirector getCurrPlayBarListener() {

        // Every forwarding method goes through this accessor, so the director is looked up fresh
        // on each call.
        return currMusicDirector;
    }

    @Override
    public void play() {
        // Returns before the command runs. With a cached pool, two commands sent close together,
        // such as pause then play, can run on different threads at once and finish in either
        // order.
        runOnAsyncThread(new Runnable() {
            @Override
            public void run() {
                getCurrPlayBarListener().play();
            }
        });
    }

    @Override
    public void play(final String id) {
        // id is final so the anonymous Runnable can capture it; the same holds for the other
        // parameters handed to pool tasks.
        runOnAsyncThread(new Runnable() {
            @Override
            public void run() {
                getCurrPlayBarListener().play(id);
            }
        });
    }

    @Override
    public void pause() {
        runOnAsyncThread(new Runnable() {
            @Override
            public void run() {
                getCurrPlayBarListener().pause();
            }
        });
    }

    @Override
    public void next() {
        runOnAsyncThread(new Runnable() {
            @Override
            public void run() {
                getCurrPlayBarListener().next();
            }
        });
    }

    @Override
    public void prev() {
        runOnAsyncThread(new Runnable() {
            @Override
            public void run() {
                getCurrPlayBarListener().prev();
            }
        });
    }

    @Override
    public void skipProgress(final int percent) {
        runOnAsyncThread(new Runnable() {
            @Override
            public void run() {
                // percent goes through unchanged: for example, 50 reaches the current director as
                // 50, with no clamping here.
                getCurrPlayBarListener().skipProgress(percent);
            }
        });
    }

    @Override
    public void volumeInc() {
        runOnAsyncThread(new Runnable() {
            @Override
            public void run() {
                getCurrPlayBarListener().volumeInc();
            }
        });
    }

    @Override
    public void volumeDec() {
        runOnAsyncThread(new Runnable() {
            @Override
            public void run() {
                getCurrPlayBarListener().volumeDec();
            }
        });
    }

    @Override
    public void volumeMute(final boolean muteFlag) {
        runOnAsyncThread(new Runnable() {
            @Override
            public void run() {
                getCurrPlayBarListener().volumeMute(muteFlag);
            }
        });
    }

    @Override
    public void setVolume(final int vol) {
        runOnAsyncThread(new Runnable() {
            @Override
            public void run() {
                getCurrPlayBarListener().setVolume(vol);
            }
        });
    }

    @Override
    public void setMediaSource(final MediaSourceA source) {
        runOnAsyncThread(new Runnable() {
            @Override
            public void run() {
                getCurrPlayBarListener().setMediaSource(source);
            }
        });
    }

    @Override
    public void setSoundEffect(final SoundEffectA effect) {
        runOnAsyncThread(new Runnable() {
            @Override
            public void run() {
                getCurrPlayBarListener().setSoundEffect(effect);
            }
        });
    }

    @Override
    public void setPlayMode(final PlayModeA mode) {
        runOnAsyncThread(new Runnable() {
            @Override
            public void run() {
                getCurrPlayBarListener().setPlayMode(mode);
            }
        });
    }

    @Override
    public void setFavorite(final Boolean favorite, final String songId) {
        runOnAsyncThread(new Runnable() {
            @Override
            public void run() {
                // favorite is a boxed Boolean passed as is, so a null reaches the current
                // director.
                getCurrPlayBarListener().setFavorite(favorite, songId);
            }
        });

    }

    @Override
    public void setFavorite(final Boolean favorite, final List<SongA> songs) {
        runOnAsyncThread(new Runnable() {
            @Override
            public void run() {
                getCurrPlayBarListener().setFavorite(favorite, songs);
            }
        });

    }

    @Override
    public List<SongA> getPlayingList() {
        // This call is synchronous and returns whatever the current director returns at that
        // moment, such as the one-song placeholder list while the empty director is current.
        return getCurrPlayBarListener().getPlayingList();
    }

    @Override
    public PlayStateA getPlayState() {
        return getCurrPlayBarListener().getPlayState();
    }

    @Override
    public PlayModeA getPlayMode() {
        return getCurrPlayBarListener().getPlayMode();
    }

    @Override
    public SoundEffectA getSoundEffect() {
        return getCurrPlayBarListener().getSoundEffect();
    }

    @Override
    public MediaSourceA getMediaSource() {
        return getCurrPlayBarListener().getMediaSource();
    }

    @Override
    public int getVolume() {
        return getCurrPlayBarListener().getVolume();
    }

    @Override
    public int getCurrProgress() {
        return getCurrPlayBarListener().getCurrProgress();
    }

    @Override
    public SongA getCurrentSong() {
        return getCurrPlayBarListener().getCurrentSong();
    }

    @Override
    public void goDetailPage(Context context) {
        // Not moved to the pool, so the call happens on the caller's thread, as work with a
        // Context or View generally needs.
        getCurrPlayBarListener().goDetailPage(context);
    }

    @Override
    public void showPlayList(View anchor) {
        getCurrPlayBarListener().showPlayList(anchor);

    }

    @Override
    public void showAddToPlayList(View anchor) {
        getCurrPlayBarListener().showAddToPlayList(anchor);


    }

    @Override
    public void mkPlayList(PlayListA obj) {
        getCurrPlayBarListener().mkPlayList(obj);

    }

    @Override
    public void delPlayList(String playListId) {

        getCurrPlayBarListener().delPlayList(playListId);

    }

    @Override
    public void selectPlayList(String playListId, List<SongA> selectedSongs) {

        getCurrPlayBarListener().selectPlayList(playListId, selectedSongs);

    }

    @Override
    public void addSongsToPlayList(String playListId, List<SongA> songs) {
        getCurrPlayBarListener().addSongsToPlayList(playListId, songs);

    }

    @Override
    public void removeSongsFromPlayList(String playListId, List<SongA> songs) {

        getCurrPlayBarListener().removeSongsFromPlayList(playListId, songs);

    }

    @Override
    public void onDestroy() {

        // Destroys only the current director and leaves it in place; directors swapped out earlier
        // are not reached from here.
        getCurrPlayBarListener().onDestroy();
    }


    private void runOnAsyncThread(Runnable runnable) {
        // Every async command shares the one ThreadPool singleton. An exception thrown inside a
        // task stays on the pool thread and does not reach the caller.
        ThreadPool.getInstance().execute(runnable);
    }

    /**
     * With the holder idiom, the instance is created on the first getInstance call.
     */
    private static class SingleTonHolder {
        private static MusicDirectorCenter sInstance = new MusicDirectorCenter();
    }
}
