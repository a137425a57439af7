/*
 * Drives one networked device's local-music playback from the app. Commands for playback, volume,
 * source, effect, mode and playlists go out over the shared TCP controller, and device pushes come
 * back through the DeviceStatusCallback and PlayerCallback methods. The constructor seeds state
 * from the device home info, registers with EventBus and the TCP controller, and starts two
 * asynchronous HTTP loads: the whole library into totalSongs and the playing queue into songs.
 * ProgressThread advances a local millisecond counter once a second while isPlaying holds, and
 * device "skin"/"skip" values correct that counter. Before each timer start, an EventBus
 * Activation 9007 asks other directors of the same device but another type to stop their timers,
 * and onDestroy undoes all registrations and cancels the timer.
 */
package com.app.localmusic._base.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.localmusic.LocalGlobal;
import com.app.localmusic.currlist.view.AddToPlayListDialog;
import com.app.localmusic.currlist.view.CurrListDialog;
import com.app.localmusic.detail.model.DetailListModel;
import com.app.localmusic.detail.model.IDetailListModel;
import com.app.localmusic.single.model.ISingleModel;
import com.app.localmusic.single.model.SingleModel;
import com.app.localmusic.utils.LocalUtil;
import com.base.muisc.abs.BaseMusicDirector;
import com.base.muisc.abs.IMusicNotify;
import com.base.muisc.inneruse.EmptyMusicDirector;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lib.frame.eventbus.Activation;
import com.lib.hope.bean.control.MediaSourceA;
import com.lib.hope.bean.control.PlayListA;
import com.lib.hope.bean.control.PlayModeA;
import com.lib.hope.bean.control.PlayStateA;
import com.lib.hope.bean.control.SongA;
import com.lib.hope.bean.control.SoundEffectA;
import com.lib.tcp.MinaTcpController;
import com.lib.tcp.MinaTcpManager;
import com.lib.tcp.callback.DeviceStatusCallback;
import com.lib.tcp.callback.PlayerCallback;
import com.lib.tcp.enums.ActionIDEnum;
import com.lib.tcp.enums.OperateIDEnum;
import com.lib.tcp.request.TcpRequestFactory;
import com.lib.utils.login.LoginService;
import com.lib.utils.print.T;
import com.alrevan.hopelauncher.lib.network.APIService;
import com.alrevan.hopelauncher.lib.network.NetFacade;
import com.alrevan.hopelauncher.lib.network.ParamsCreator;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.LocalSong;
import com.alrevan.hopelauncher.lib.network.bean.request.ListRequest;
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceHomeInfoBean;
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceStatus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Holds one device's playback state (isPlaying, currSong, volume, mode, source, effect) and keeps
 * it in step with both user commands and device callbacks; the callbacks that carry a deviceId
 * compare it with this.deviceId before acting.
 */
public class LocalMusicDirector extends BaseMusicDirector implements DeviceStatusCallback, PlayerCallback {
    //本地音乐
    private final MinaTcpController tcpManager = MinaTcpManager.Companion.getInstance();

    /**
     * Requires a deviceInfo whose deviceProfile is a JSON string that Gson can map onto
     * DeviceStatus; the status, locale, source, effect, model and setvol read from it seed the
     * fields below.
     */
    public LocalMusicDirector(Long deviceId, DeviceHomeInfoBean deviceInfo) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        DeviceStatus devStatus = gson.fromJson(deviceInfo.getDeviceProfile(), DeviceStatus.class);

        this.deviceId = deviceId;

        tcpManager.addDeviceStatusCallback(this);
        tcpManager.addPlayerCallback(this);

        // A status of 1 means playing; any other value is treated as paused.
        isPlaying = devStatus.getStatus() == 1 ? true : false;
        locale = devStatus.getLocale();
        // The start-up song comes from the home info with a fixed duration of 200 * 1000 = 200000
        // ms, which the progress timer uses as its wrap-around limit until a "play" push replaces
        // currSong.
        currSong = new SongA(String.valueOf(deviceInfo.getMusicId()), deviceInfo.getMusicName(),
                deviceInfo.getCataImage(), deviceInfo.getAuthorName(), (int) (200 * 1000l));
        currMediaSource = MediaSourceA.code(devStatus.getSource());
        currSoundEffect = SoundEffectA.code(devStatus.getEffect());
        currPlayMode = PlayModeA.code(devStatus.getModel());
        currVolume = devStatus.getSetvol();

        // songs is emptied first because the success handler of loadPlayingSongs fills only an
        // empty list; both loads complete asynchronously, so the lists may still be empty when the
        // constructor returns.
        songs.clear();
        loadTotalSongs();
        loadPlayingSongs(deviceId, devStatus.getLocale());
    }

    @Override
    public long getDeviceId() {
        return deviceId;
    }

    @Override
    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Requests the whole playing queue in one page (page 1, size Integer.MAX_VALUE, sheetCata 1)
     * and, only when locate is 0, announces the list and the current song once loading completes.
     */
    private void loadPlayingSongs(Long deviceId, int locate) {
        ListRequest request = new ListRequest();
        request.setCurrentPage(1);
        request.setPageSize(Integer.MAX_VALUE);
        request.setSheetCata(1);
        request.setTokenId(LoginService.getInstance().getTokenBase64());
        request.setDeviceId(deviceId);

        NetFacade.getInstance().provideDefaultService()
                .queryPlayingPlayList(ParamsCreator.generateRequestBodyParams(request))
                .map(response -> response.getRows())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        result -> {
                            // Results are dropped when songs already has entries, so an
                            // overlapping second load cannot append a duplicate queue.
                            if (songs.size() == 0) {
                                songs.addAll(convertToSongA(result));
                                boolean isIncludeCurrSong = false;
                                for (SongA song : songs) {
                                    if (currSong.getId().equals(song.getId())) {
                                        isIncludeCurrSong = true;
                                        break;
                                    }
                                }
                                // The current song is appended when no queue entry has its id, so
                                // the queue includes the song being shown.
                                if (!isIncludeCurrSong) {
                                    songs.add(currSong);
                                }
                            }
                        },
                        (throwable) -> {
                            Log.i(TAG, "throwable:" + throwable.getMessage());
                            // On failure the current song is appended to whatever songs holds; by
                            // RxJava rules onComplete does not run after an error, so no
                            // notification follows.
                            songs.add(currSong);
                        },
                        () -> {
                            // Runs only after a successful load; locate is the device locale at
                            // construction, and 0 when called from notifyLocalSongChange.
                            if (locate == 0) {
                                musicNotify.onSetPlayingList(deviceId);
                                onCurrSongChange(deviceId, currSong);
                            }
                        });
    }

    /**
     * Normalizes the song's title and artist in place before forwarding the song to musicNotify
     * with the tag "localMusic".
     */
    private void onCurrSongChange(Long deviceId, SongA currSong) {
        Log.i("Z-CurrSongChange", "===> 歌名:" + currSong.getTitle() + "  歌手:" + currSong.getArtist());

        if (currSong == null) {
            currSong = EmptyMusicDirector.EMPTY_SONG;
        } else {
            // An empty title or artist is replaced by "未知" before the stripping below.
            String title = currSong.getTitle();
            String artist = currSong.getArtist();
            if(TextUtils.isEmpty(currSong.getTitle())){
                title = "未知";
            }

            if(TextUtils.isEmpty(artist)){
                artist = "未知";
            }


            // When the title embeds the artist, the artist part is removed, e.g. "Adele - Hello"
            // with artist "Adele" becomes "Hello", and "Hello-Adele" also becomes "Hello"; a title
            // equal to the artist is kept unchanged.
            if (!title.equals(artist)) {
                if (title.contains(artist + " - ")) {
                    title = title.replace(artist + " - ", "");
                }
                if (title.contains(" - " + artist)) {
                    title = title.replace(" - " + artist, "");
                }
                if (title.contains(artist + "-")) {
                    title = title.replace(artist + "-", "");
                }
                if (title.contains("-" + artist)) {
                    title = title.replace("-" + artist, "");
                }
            }

            // The SongA object itself is changed, so the new text also appears in any list holding
            // the same object, such as songs.
            currSong.setTitle(title);
            currSong.setArtist(artist);
        }
        musicNotify.onCurrSongChange(deviceId, currSong, "localMusic");


    }

    /**
     * Loads the full library for the device in one page and replaces totalSongs on success; errors
     * are only logged and leave the previous contents in place.
     */
    private void loadTotalSongs() {
        APIService apiService = NetFacade.getInstance().provideDefaultService();
        ListRequest request = RequestFactory.createListRequest(1, Integer.MAX_VALUE, deviceId);
        apiService.listMusic(ParamsCreator.generateRequestBodyParams(request))
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                            totalSongs.clear();
                            totalSongs.addAll(convertToSongA(result.getRows()));
                        },
                        throwable -> Log.e(TAG, "loadTotalSongs error:" + throwable.getMessage()),
                        () -> {

                        });

    }
    /**
     * Full library that notifyListReplace uses to turn song ids back into SongA objects.
     */
    private List<SongA> totalSongs = new ArrayList<>();

    /**
     * ProgressThread keeps the musicNotify it was built with, so the timer is started only after
     * the listener exists; isPlaying may already be true from the constructor's device status.
     */
    @Override
    public void setMusicNotify(IMusicNotify musicNotify) {
        super.setMusicNotify(musicNotify);

        if (isPlaying) {
            startProgress(true);
        }
    }

    /**
     * Maps each LocalSong to a SongA, using the numeric music id as a string and a cleaned artist
     * from getArtist.
     */
    private List<SongA> convertToSongA(List<LocalSong> songs) {
        List<SongA> songAs = new ArrayList<>();
        for (LocalSong song : songs) {
            songAs.add(new SongA(
                    String.valueOf(song.getMusicId()),
                    song.getMusicName(),
                    song.getMusicImage(),
                    getArtist(song),
                    song.getMusicTime()));
        }
        return songAs;
    }

    /**
     * Removes " - " and then the song name from the author field, e.g. author "Adele - Hello" with
     * name "Hello" gives "AdeleHello" and then "Adele".
     */
    private String getArtist(LocalSong song) {
        return song.getAuthorName().replace(" - ", "").replace(song.getMusicName(), "");
    }

    //DeviceStatusCallback  start======
    @Override
    public void deviceStatus(long deviceId, boolean status, @NotNull Map<String, ?> profile) {
        // Applies a partial status push: each profile key that is present updates its own field
        // and listener callback, and absent keys leave state unchanged.
        Log.i(TAG, "deviceId:" + deviceId + " status:" + status + " profile:" + profile);

        if (deviceId != this.deviceId) {
            return;
        }

        Log.i(TAG, "status:" + profile.get("status") + " play:" + profile.get("play"));


        //播放曲目改变
        Object playObj = profile.get("play");
        // A "play" entry holding a SongA replaces currSong and restarts the timer at 0; the
        // listener then gets progress 0 and the normalized song.
        if (playObj != null && playObj instanceof SongA) {
            currSong = (SongA) playObj;
            //每次切歌进度要置为0
            if (progressThread != null) {
                progressThread.dispose();
                progressThread.progress = 0;
                progressThread.start();
            } else {
                progressThread = new ProgressThread(this, musicNotify, 0);
                recordProgress = 0;
                progressThread.start();
            }

            musicNotify.onProgressChange(deviceId, 0);
            onCurrSongChange(deviceId, currSong);
        }


//        播放状态改变
        if (profile.get("status") != null) {
            // status, effect, source, model, setvol, skin and skip arrive as Gson JsonElements and
            // are read with getAsInt; a value of any other type fails the cast with
            // ClassCastException.
            Integer playStatus = ((JsonElement) profile.get("status")).getAsInt();
            isPlaying = playStatus == 1 ? true : false;
            if (isPlaying) {
                // A new timer is started only when none is running, so a repeated play push does
                // not restart the position.
                if (progressThread == null || !progressThread.isRunning()) {
                    startProgress(true);
                }
            } else {
                // stopProgress saves the running position into recordProgress so a later resume
                // can continue from it.
                stopProgress();

            }

            musicNotify.onPlayStatusChange(deviceId, isPlaying ? PlayStateA.PLAY : PlayStateA.PAUSE);
        }

//        音效改变
        if (profile.get("effect") != null) {
            Integer effectCode = ((JsonElement) profile.get("effect")).getAsInt();
            currSoundEffect = SoundEffectA.code(effectCode);
            musicNotify.onSoundEffectChange(deviceId, currSoundEffect);
        }

//        音频源改变
        if (profile.get("source") != null) {
            Integer sourceCode = ((JsonElement) profile.get("source")).getAsInt();
            currMediaSource = MediaSourceA.code(sourceCode);
            musicNotify.onMediaSourceChange(deviceId, currMediaSource);
        }


        //        播放模式
        if (profile.get("model") != null) {
            Integer model = ((JsonElement) profile.get("model")).getAsInt();
            currPlayMode = PlayModeA.code(model);
            musicNotify.onPlayModeChange(deviceId, currPlayMode);
        }

//        音量
        if (profile.get("setvol") != null) {
            currVolume = ((JsonElement) profile.get("setvol")).getAsInt();
            musicNotify.onVolumeChange(deviceId, currVolume);
        }

//        进度（秒）
        if (profile.get("skin") != null) {
            // skin is in seconds and converted to ms, e.g. 42 becomes 42000; without a timer, the
            // value goes into recordProgress and startProgress(true) starts from it.
            int skin = ((JsonElement) profile.get("skin")).getAsInt() * 1000;
            Log.i("Z-Progress", "deviceStatus skin:" + skin);
            if (progressThread != null) {
                progressThread.setProgress(skin);
            } else {
                recordProgress = skin;
                startProgress(true);
            }
        }
        //        跳播进度
        if (profile.get("skip") != null) {
            // skip is applied as received, without the * 1000 conversion used for skin.
            int progress = ((JsonElement) profile.get("skip")).getAsInt();
            Log.i("Z-Progress", "deviceStatus skip:" + progress);
            if (progressThread != null) {
                progressThread.setProgress(progress);
            } else {
                recordProgress = progress;
                startProgress(true);
            }
        }


    }

    @Override
    public void deviceNotice(long deviceId, @NotNull ActionIDEnum action, @NotNull
            OperateIDEnum operate) {
        Log.i(TAG, "deviceNotice deviceId:" + deviceId + " action:" + action + " operate:" + operate);
        if (deviceId == this.deviceId) {
            // Any action/operate notice for this device shows the offline toast; the action and
            // operate values are only logged.
            T.show("设备离线");
        }

    }

    @Override
    public void deviceNotice(long deviceId, int eventId) {
        Log.i(TAG, "deviceNotice deviceId:" + deviceId + " eventId:" + eventId);
        if (deviceId == this.deviceId) {
            // Only events 10000 and 10001 are forwarded: 10001 passes true and 10000 passes false
            // to onDeviceStateChange; other ids are only logged.
            if (eventId == 10000 || eventId == 10001) {
                boolean locale = eventId == 10001 ? true : false;
                musicNotify.onDeviceStateChange(deviceId, locale);
            }
        }
    }

    @Override
    public void statusError(@NotNull String error) {
        Log.e(TAG, "statusError:" + error);

    }
    //DeviceStatusCallback End======


    void startProgress(Boolean isStartFromRecord) {
        // Starts or restarts the timer: true resumes from recordProgress, false starts from 0. An
        // existing ProgressThread is reused, so its musicNotify stays the one it was created with.
        int progress = isStartFromRecord ? recordProgress : 0;

        if (progressThread == null) {
            progressThread = new ProgressThread(this, musicNotify, progress);
        } else {
            progressThread.progress = progress;
        }

        progressThread.start();
    }

    /**
     * Not a java Thread: it wraps an RxJava one-second interval on the io scheduler. Its
     * synchronized methods lock this instance, while progress is volatile and is written by ticks
     * and callers on different threads.
     */
    class ProgressThread {
        private Disposable disposable;

        public volatile int progress = 0; //进度
        private LocalMusicDirector director;
        private IMusicNotify musicNotify;

        public ProgressThread(LocalMusicDirector musicDirector, IMusicNotify musicNotify, int progress) {
            this.director = musicDirector;
            this.progress = progress;
            this.musicNotify = musicNotify;
        }


        /**
         * Cancels any previous subscription first, so at most one interval per instance ticks; the
         * 9007 event is posted before ticking begins.
         */
        public synchronized void start() {
            dispose();
            postSwitchProgressEvent();
            Log.i("Z-PPP", "start dispose");
            disposable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(aLong -> {
                        // Paused ticks change nothing. Once progress passes the song duration it
                        // wraps, e.g. with 200000 ms, 200000 becomes 201000 and the next tick
                        // resets it to 0 and reports 1000.
                        if (director.isPlaying) {
                            if (progress > currSong.getDuration()) {
                                progress = 0;
                            }
                            progress += 1000;

                            musicNotify.onProgressChange(deviceId, progress);
                        }
                    }, (throwable) -> {
                        Log.e(TAG, "ProgressThread error:" + throwable);
                    }, () -> {
                        Log.i(TAG, "ProgressThread completed");
                    });
        }

        // 通知其他播放器停止本设备的进度计时
        private void postSwitchProgressEvent() {
            // The event carries this device id and the outer type; switchProgress in other
            // directors uses both to decide whether to stop their own timer.
            Activation act = new Activation(9007);
            act.setObj1(deviceId);
            act.setObj2(type);
            EventBus.getDefault().post(act);
        }


        /**
         * Zeroes progress only when it actually cancels a live subscription; a timer that was
         * already stopped keeps its value.
         */
        public synchronized void dispose() {
            if (disposable != null && !disposable.isDisposed()) {
                Log.i("Z-PPP", "dispose");
                disposable.dispose();
                progress = 0;
            }
        }


        public synchronized boolean isRunning() {
            return disposable != null && !disposable.isDisposed();
        }

        public synchronized void setProgress(int progress) {
            this.progress = progress;
        }
    }


    /**
     * Position in ms saved by stopProgress, or taken from a skin/skip push when no timer exists;
     * startProgress(true) resumes from it.
     */
    private int recordProgress = 0;

    @Override
    public void play() {
        Log.i(TAG, "play deviceId:" + deviceId);
        // Sends the play command and resumes the local timer from the saved position without
        // waiting for the device's status push.
        tcpManager.deviceControl(TcpRequestFactory.Companion.playRequest(deviceId));
        startProgress(true);
    }

    @Override
    public void play(String id) {
        Log.i(TAG, "play:" + id);
        // id must parse as an int, otherwise Integer.parseInt throws NumberFormatException before
        // anything is sent; the timer restarts from 0 for the new song.
        tcpManager.deviceControl(TcpRequestFactory.Companion.playWithIdRequest(deviceId, Integer.parseInt(id)));
        startProgress(false);
    }

    @Override
    public void pause() {
        Log.i(TAG, "pause deviceId:" + deviceId);
        // Sends pause and stops the local timer at once, saving its position for the next play().
        tcpManager.deviceControl(TcpRequestFactory.Companion.pauseRequest(deviceId));
        stopProgress();
    }

    private void stopProgress() {
        // Copies progress only while the timer runs, because dispose zeroes it; a second pause
        // therefore keeps the first saved value instead of 0.
        if (progressThread != null) {
            if (progressThread.isRunning()) {
                recordProgress = progressThread.progress;
            }
            progressThread.dispose();
        }
    }

    @Override
    public void prev() {
        // Restarts the local timer at 0 immediately rather than waiting for the device's "play"
        // push.
        tcpManager.deviceControl(TcpRequestFactory.Companion.prevRequest(deviceId));

        startProgress(false);
    }

    @Override
    public void next() {
        tcpManager.deviceControl(TcpRequestFactory.Companion.nextRequest(deviceId));
        startProgress(false);
    }

    private boolean openDelay = false;

    @Override
    public void skipProgress(int progress) {
        Log.i(TAG, "skipProgress:" + progress);

        // A negative progress drops the timer entirely and shows 0, yet the same value is still
        // sent to the device. Otherwise, an existing timer jumps to the value without restarting,
        // and with none a new one starts there.
        simulateDelay();
        if (progress < 0) {
            if (progressThread != null) {
                progressThread.dispose();
                progressThread = null;
            }
            musicNotify.onProgressChange(deviceId, 0);
        } else {
            if (progressThread != null) {
                progressThread.setProgress(progress);
            } else {
                progressThread = new ProgressThread(this, musicNotify, progress);
                progressThread.start();
            }
        }
        tcpManager.deviceControl(TcpRequestFactory.Companion.skinProgressRequest(deviceId, progress));
    }

    /**
     * When openDelay is true, blocks the calling thread for delayTime ms (500) with
     * SystemClock.sleep.
     */
    private void simulateDelay() {
        if (openDelay) {
            SystemClock.sleep(delayTime);
            Log.i("Z-LocalMusicDirector", "simulateDelay");
        }
    }

    private int delayTime = 500;
    @Override
    public void volumeInc() {
        Log.i(TAG, "volumeInc:");
        tcpManager.deviceControl(TcpRequestFactory.Companion.inVolRequest(deviceId));
    }

    @Override
    public void volumeDec() {
        Log.i(TAG, "volumeDec:");
        tcpManager.deviceControl(TcpRequestFactory.Companion.deVolRequest(deviceId));
    }

    @Override
    public void volumeMute(boolean muteFlag) {
        Log.i(TAG, "volumeMute:" + muteFlag);
        tcpManager.deviceControl(TcpRequestFactory.Companion.setMuteRequest(deviceId, muteFlag));
    }

    @Override
    public void setVolume(int vol) {
        Log.i(TAG, "setVolume:" + vol);
        tcpManager.deviceControl(TcpRequestFactory.Companion.setVolRequest(deviceId, vol));
        // Unlike volumeInc and volumeDec, this tells the listener the new volume immediately;
        // currVolume itself changes only on a "setvol" push.
        musicNotify.onVolumeChange(deviceId, vol);
    }

    /**
     * Null until the first timer start; skipProgress with a negative value sets it back to null.
     */
    private ProgressThread progressThread;

    @Override
    public void setMediaSource(MediaSourceA source) {
        Log.i(TAG, "setMediaSource:" + source);
        tcpManager.deviceControl(TcpRequestFactory.Companion.setSourceRequest(deviceId, source));
    }

    @Override
    public void setSoundEffect(SoundEffectA effect) {
        Log.i(TAG, "setSoundEffect:" + effect);
        tcpManager.deviceControl(TcpRequestFactory.Companion.setSoundEffectRequest(deviceId, effect));
    }

    @Override
    public void setPlayMode(PlayModeA mode) {
        Log.i(TAG, "setPlayMode:" + mode);
        tcpManager.deviceControl(TcpRequestFactory.Companion.setPlayModeRequest(deviceId, mode));
    }

    @Override
    public void setFavorite(Boolean favorite, String songId) {
        Log.i(TAG, "--->>setFavorite:" + favorite);
        // Sent as flag 1 for true or 0 for false; currSong's favourite state changes only later,
        // in notifySongAdd or notifySongDel.
        int flag = favorite ? 1 : 0;
        MinaTcpManager.Companion.getInstance().songFavorite(deviceId, flag, songId);
    }

    @Override
    public void setFavorite(Boolean favorite, List<SongA> songs) {
        // LocalUtil.songAsToIds turns the list into the id string that songFavorite takes.
        String songIds = LocalUtil.songAsToIds(songs);
        int flag = favorite ? 1 : 0;
        MinaTcpManager.Companion.getInstance().songFavorite(deviceId, flag, songIds);
    }

    @Override
    public PlayStateA getPlayState() {
        return isPlaying ? PlayStateA.PLAY : PlayStateA.PAUSE;
    }

    @Override
    public PlayModeA getPlayMode() {
        return currPlayMode;
    }

    @Override
    public SoundEffectA getSoundEffect() {
        return currSoundEffect;
    }

    @Override
    public MediaSourceA getMediaSource() {
        return currMediaSource;
    }

    @Override
    public int getVolume() {
        return currVolume;
    }

    @Override
    public int getCurrProgress() {
        // Milliseconds from the local timer, or 0 before any timer exists.
        return progressThread != null ? progressThread.progress : 0;
    }

    @Override
    public SongA getCurrentSong() {
        return currSong;
    }

    @Override
    public List<SongA> getPlayingList() {
        // Returns the live list object; notifyListReplace swaps in a new list, so a reference held
        // from before no longer tracks the queue.
        return songs;
    }

    @Override
    public void goDetailPage(Context context) {
        // The context argument is not used; ARouter opens the player page with this deviceId and
        // locale fixed at 0.
        ARouter.getInstance().build("/music/player")
                .withLong("deviceId", deviceId)
                .withInt("locale", 0)
                .navigation();
    }


    @Override
    public void showPlayList(View anchor) {
        Context context = anchor.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Only the anchor's context is used, to inflate and show the shared playing-songs dialog.
        CurrListDialog.INSTANCE.showPlayingSongsDialog(inflater, context);
    }

    @Override
    public void showAddToPlayList(View anchor) {
        Context context = anchor.getContext();
        // Only an Activity context can host the dialog, and other contexts do nothing; the dialog
        // receives a one-item list with the current song.
        if (context instanceof Activity) {
            List<SongA> songs = new ArrayList<>();
            songs.add(currSong);
            AddToPlayListDialog.INSTANCE.showDialog((Activity) context, songs);
        }

    }

    @Override
    public void mkPlayList(PlayListA playListA) {
        // A playlist with songs is created and filled in one request; a null or empty song list
        // creates an empty playlist.
        if (playListA.getSongs() != null && playListA.getSongs().size() > 0) {
            String musIds = LocalUtil.songAsToIds(playListA.getSongs());
            tcpManager.createPlaylistWithSong(deviceId, playListA.getName(), musIds);
        } else {
            tcpManager.createPlayList(deviceId, playListA.getName());
        }
    }

    @Override
    public void delPlayList(String playListID) {
        // playListID must be numeric, otherwise Integer.parseInt throws before any request is
        // sent.
        tcpManager.delPlaylist(deviceId, Integer.parseInt(playListID));
    }

    @Override
    public void selectPlayList(String shtId, List<SongA> songs) {
    }

    @Override
    public void addSongsToPlayList(String shtId, List<SongA> songs) {
        String musIds = LocalUtil.songAsToIds(songs);
        // shtId must be numeric, otherwise Integer.valueOf throws NumberFormatException before
        // anything is sent.
        tcpManager.addSong(deviceId, Integer.valueOf(shtId), musIds);
    }

    @Override
    public void removeSongsFromPlayList(String shtId, List<SongA> songs) {
        // Builds the id string by hand; null or empty songs send an empty string.
        StringBuilder musIds = new StringBuilder();
        if (songs != null && songs.size() > 0) {
            SongA song;
            for (int i = 0; i < songs.size(); i++) {
                song = songs.get(i);
                musIds.append(song.getId());
                if (i <= songs.size() - 1) {
                    musIds.append(",");
                }
            }
        }

        tcpManager.removeSong(deviceId, Integer.valueOf(shtId), musIds.toString());
    }


    public static final String TAG = "Z-LocalMusicDirector";
    public static final String TAG_PROGRESS = "Z-PROGRESS-SWITCH";

    public LocalMusicDirector() {

    }

    /**
     * Playing queue returned by getPlayingList; filled asynchronously by loadPlayingSongs and
     * replaced wholesale by notifyListReplace.
     */
    private List<SongA> songs = new ArrayList<>();

    private int currIndex = 0; //当前歌曲下表
    private int currVolume = 0;
    private Gson gson = new Gson();

    private PlayModeA currPlayMode = PlayModeA.LIST;
    private MediaSourceA currMediaSource = MediaSourceA.BLUETOOTH;
    private SoundEffectA currSoundEffect = SoundEffectA.CLASSICAL;

    private int locale;

    private IDetailListModel detailListModel = new DetailListModel();
    private ISingleModel singleModel = new SingleModel();

    @Override
    public void notifyListOperate(long deviceId, boolean status, int operate, int shtId, @NotNull String shtNm) {
        if (this.deviceId == deviceId) {
            Log.i(TAG, "notifyListOperate deviceId:" + deviceId + " status:" + status + " operate:" + operate + " shtid:" + shtId + " shtNm:" + shtNm);
        }
    }

    @Override
    public void notifyListCreateAndAdd(long deviceId, boolean status, int shtId, @NotNull String shtNm) {
        if (this.deviceId == deviceId) {
            Log.i(TAG, "notifyListCreateAndAdd deviceId:" + deviceId + " satatus:" + status + " shtId:" + shtId + " shtNm:" + shtNm);
        }
    }

    @Override
    public void notifyListDel(long deviceId, int shtId) {
        if (this.deviceId == deviceId) {
            Log.i(TAG, "notifyListDel deviceId:" + deviceId + " shtId:" + shtId);
        }
    }

    @Override
    public void notifySongAdd(long deviceId, boolean status, int shtId, int cata, @NotNull List<Integer> musIds) {
        if (this.deviceId == deviceId) {
            Log.i(TAG, "notifySongAdd deviceId:" + deviceId + " status:" + status + " shtId:" + shtId + " cata:" + cata + " musIds.size:" + musIds.size());
            // Marks the current song as favourite when its id is among musIds, then raises the
            // shared favourite counter by the id count, e.g. 10 with 3 ids becomes 13; shtId and
            // cata do not affect either step.
            if (musIds.size() >= 1) {
                for (Integer musId : musIds) {
                    if (currSong.getId().equals(musId.toString()) && !currSong.isFavorite()) {
                        currSong.setFavorite(true);
                        musicNotify.onFavoriteChange(deviceId, true);
                        break;
                    }
                }

                int num = LocalGlobal.favoritePlayList.musicNum.get();
                LocalGlobal.favoritePlayList.musicNum.set(num + musIds.size());
            }

        }
    }

    @Override
    public void notifySongDel(long deviceId, boolean status, int shtId, int cata, @NotNull List<Integer> musIds) {
        if (this.deviceId == deviceId) {
            // This log line reads musIds.get(0) only when the list is non-empty.
            Log.i(TAG, "notifySongDel deviceId:" + deviceId + " status:" + status + " shtId:" + shtId + " cata:" + cata + " musIds.size:" + musIds.size() + "" + " currSong.isFavorite():" + currSong.isFavorite() + " currSong.getId().equals(musIds.get(0).toString()):" + (!musIds.isEmpty() && currSong.getId().equals(musIds.get(0).toString())) + " currSong.getId():" + currSong.getId());

            // Mirrors notifySongAdd. The counter is lowered only when it is at least the number of
            // ids, e.g. 2 with 3 ids stays 2, so it cannot go negative.
            if (musIds.size() >= 1) {
                for (Integer musId : musIds) {
                    if (currSong.getId().equals(musId.toString()) && currSong.isFavorite()) {
                        currSong.setFavorite(false);
                        musicNotify.onFavoriteChange(deviceId, false);
                        break;
                    }
                }

                int num = LocalGlobal.favoritePlayList.musicNum.get();
                if (num >= musIds.size()) {
                    LocalGlobal.favoritePlayList.musicNum.set(num - musIds.size());
                }
            }
        }
    }

    @Override
    public void notifyListReplace(long deviceId, boolean status, int shtId, @NotNull List<Integer> musIds) {
        if (this.deviceId == deviceId) {
            Log.i(TAG, "notifyListReplace deviceId:" + deviceId + " status:" + status + " shtId:" + shtId + " musIds.size:" + musIds.size());
            // Only shtId 0 rebuilds the queue: each id is looked up in totalSongs, keeping the
            // device's order and dropping ids not found, e.g. ids [7, 9, 4] with 9 missing give
            // [7, 4].
            if (shtId == 0) {
                List<SongA> tempSongs = new ArrayList<>();
                for (Integer musId : musIds) {
                    for (SongA song : totalSongs) {
                        if (song.getId().equals(String.valueOf(musId))) {
                            tempSongs.add(song);
                            break;
                        }
                    }
                }

                songs = tempSongs;
                musicNotify.onSetPlayingList(deviceId);
            }
        }
    }


    @Override
    public void onDestroy() {
        // Undoes the EventBus and TCP registrations made in the constructor and cancels the timer;
        // the director should not be used afterwards.
        Log.i(TAG, "onDestroy");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        tcpManager.removeDeviceStatusCallback(this);
        tcpManager.removePlayerCallback(this);

        if (progressThread != null) {
            progressThread.dispose();
        }
    }

    @Override
    public void notifyLocalSongChange() {
        // Reloads both lists; songs is cleared before loadPlayingSongs so its success handler
        // accepts the new queue, and locate 0 makes it announce the queue and current song again.
        // Activation 9008 is posted right away, before the loads finish.
        Log.i(TAG, "当歌曲有改变 notifyLocalSongChange");
        loadTotalSongs();
        songs.clear();
        loadPlayingSongs(deviceId, 0);

        EventBus.getDefault().post(new Activation(9008));
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void switchProgress(Activation activation) {
        // Runs on an EventBus background thread. It returns when either type is null, the device
        // ids differ or the types match, which includes this director's own event; otherwise it
        // disposes this director's timer.
        if (activation.compare(9007)) {
            Long compareDeviceId = (long) activation.getObj1();
            String compareType = (String) activation.getObj2();
            Log.i(TAG_PROGRESS, "compareDeviceId:"+compareDeviceId+ " deviceId:" + deviceId + " type:" + type + " compareType:" + compareType);
            if (type == null || compareType == null || compareDeviceId != deviceId || type.equals(compareType)) {
                return;
            }

            Log.i(TAG_PROGRESS, "switchProgress deviceId:" + deviceId + " type:" + type);

            if (progressThread != null) {
                progressThread.dispose();
            }
        }
    }
}
