/*
 * Fans out music playback events to every listener in the shared MusicStore list and runs each
 * callback on the Android main thread. Each callback here follows one pattern: read the store's
 * list, walk it with an iterator, and for each listener wrap the matching call in a Runnable given
 * to runOnUiThread. That helper runs the call at once when already on the main looper and
 * otherwise posts it to a Handler bound to the main looper, so events may be fired from any
 * thread. MusicNotifyCenterWrap extends this class, and the constructor binds every instance to
 * the same store.
 */
package com.base.muisc.outuse;

import android.os.Handler;
import android.os.Looper;

import com.base.muisc.abs.IMusicNotify;
import com.base.muisc.common.MusicStore;
import com.lib.hope.bean.control.MediaSourceA;
import com.lib.hope.bean.control.PlayModeA;
import com.lib.hope.bean.control.PlayStateA;
import com.lib.hope.bean.control.SongA;
import com.lib.hope.bean.control.SoundEffectA;

import java.util.Iterator;
import java.util.List;

public class MusicNotifyCenter implements IMusicNotify{

    /**
     * Bound to the main looper when created, so posted runnables run on the main thread no matter
     * which thread built the instance.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set once in the constructor to the MusicStore singleton, so all instances, subclasses
     * included, read the same listener list.
     */
    private volatile MusicStore store;

    private static class SingleTonHolder {
        private static MusicNotifyCenter sInstance = new MusicNotifyCenter();
    }

    public static MusicNotifyCenter getInstance() {
        return SingleTonHolder.sInstance;
    }

    /**
     * Protected so subclasses can build their own instances while the singleton stays reachable
     * through getInstance.
     */
    protected MusicNotifyCenter() {
        store = MusicStore.getInstance();
    }

    /**
     * Read on every event, so each dispatch sees the store's list as it stands at that moment.
     */
    private List<IMusicNotify> getNotifys() {
        return store.getNotifys();
    }

    @Override
    public void onPlayStatusChange(final Long deviceId, final PlayStateA playStateA) {

        // The list is walked on the calling thread; off the main thread only the per-listener
        // calls are put off, so each listener gets the event later but in posting order.
        List<IMusicNotify> thisNotifys = getNotifys();
        Iterator<IMusicNotify> it = thisNotifys.iterator();
        while (it.hasNext()) {
            final IMusicNotify notify = it.next();
            // Parameters are final so the anonymous Runnable can capture them, and the listener
            // reference is captured fresh on each pass of the loop.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notify.onPlayStatusChange(deviceId,playStateA);
                }
            });
        }

    }

    @Override
    public void onCurrSongChange(final Long deviceId,
                                 final SongA song,
                                 final String cmd) {

        List<IMusicNotify> thisNotifys = getNotifys();
        Iterator<IMusicNotify> it = thisNotifys.iterator();
        while (it.hasNext()) {
            final IMusicNotify notify = it.next();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notify.onCurrSongChange(deviceId,song,cmd);
                }
            });
        }
    }

    @Override
    public void onProgressChange(final Long deviceId,
                                 final Integer percent) {

        List<IMusicNotify> thisNotifys = getNotifys();
        Iterator<IMusicNotify> it = thisNotifys.iterator();
        while (it.hasNext()) {
            final IMusicNotify notify = it.next();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notify.onProgressChange(deviceId,percent);
                }
            });
        }
    }

    @Override
    public void onMediaSourceChange(final Long deviceId,
                                    final MediaSourceA mediasource) {

        List<IMusicNotify> thisNotifys = getNotifys();
        Iterator<IMusicNotify> it = thisNotifys.iterator();
        while (it.hasNext()) {
            final IMusicNotify notify = it.next();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notify.onMediaSourceChange(deviceId,mediasource);
                }
            });
        }
    }

    @Override
    public void onSoundEffectChange(final Long deviceId,
                                    final SoundEffectA effect) {

        List<IMusicNotify> thisNotifys = getNotifys();
        Iterator<IMusicNotify> it = thisNotifys.iterator();
        while (it.hasNext()) {
            final IMusicNotify notify = it.next();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notify.onSoundEffectChange(deviceId,effect);
                }
            });
        }
    }

    @Override
    public void onPlayModeChange(final Long deviceId,
                                 final PlayModeA mode) {

        List<IMusicNotify> thisNotifys = getNotifys();
        Iterator<IMusicNotify> it = thisNotifys.iterator();
        while (it.hasNext()) {
            final IMusicNotify notify = it.next();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notify.onPlayModeChange(deviceId,mode);
                }
            });
        }
    }

    @Override
    public void onVolumeChange(final Long deviceId,
                               final Integer volume) {

        List<IMusicNotify> thisNotifys = getNotifys();
        Iterator<IMusicNotify> it = thisNotifys.iterator();
        while (it.hasNext()) {
            final IMusicNotify notify = it.next();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notify.onVolumeChange(deviceId,volume);
                }
            });
        }
    }

    @Override
    public void onFavoriteChange(final Long deviceId,
                                 final Boolean isFavorite) {

        List<IMusicNotify> thisNotifys = getNotifys();
        Iterator<IMusicNotify> it = thisNotifys.iterator();
        while (it.hasNext()) {
            final IMusicNotify notify = it.next();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notify.onFavoriteChange(deviceId,isFavorite);
                }
            });
        }
    }

    @Override
    public void onSetPlayingList(final Long deviceId) {

        List<IMusicNotify> thisNotifys = getNotifys();
        Iterator<IMusicNotify> it = thisNotifys.iterator();
        while (it.hasNext()) {
            final IMusicNotify notify = it.next();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notify.onSetPlayingList(deviceId);
                }
            });
        }
    }

    /**
     * Takes primitive long and boolean, unlike the boxed values of the other callbacks, but
     * dispatches the same way.
     */
    @Override
    public void onDeviceStateChange(final long deviceId, final boolean online) {
        List<IMusicNotify> thisNotifys = getNotifys();
        Iterator<IMusicNotify> it = thisNotifys.iterator();
        while (it.hasNext()) {
            final IMusicNotify notify = it.next();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notify.onDeviceStateChange(deviceId, online);
                }
            });
        }
    }

    /**
     * On the main thread the call runs at once, before the loop moves on; elsewhere Handler.post
     * queues it, and the loop returns before any listener runs.
     */
    private void runOnUiThread(Runnable run) {
        if (isMainThread()){
            run.run();
        }else {
            mHandler.post(run);
        }
    }

    /**
     * Compares loopers by identity; a thread without a looper gets null from myLooper and so
     * counts as off the main thread.
     */
    private boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

}
