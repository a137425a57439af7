/*
 * Shows a swipeable bar for one device's music playback, made of a pager of song pages, a
 * play/pause button, a playlist button and a progress bar. init stores the device id, registers
 * with MusicStore for notifications, and loads the playing list, current song, play state and
 * progress from MusicDirectorCenter. Each notification callback first drops events for other
 * device ids, then updates songList, the button, the selected page or the progress bar. Swiping to
 * a page asks the director to play that song, and isViewPagerControl stops the bar's own page
 * moves from doing so.
 */
package com.evtaza.playbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.base.muisc.abs.IMusicNotify;
import com.base.muisc.common.MusicDirector;
import com.base.muisc.common.MusicStore;
import com.base.muisc.inneruse.EmptyMusicDirector;
import com.base.muisc.inneruse.MusicDirectorCenter;
import com.evtaza.playbar.utils.Utility;
import com.lib.hope.bean.control.MediaSourceA;
import com.lib.hope.bean.control.PlayModeA;
import com.lib.hope.bean.control.PlayStateA;
import com.lib.hope.bean.control.SongA;
import com.lib.hope.bean.control.SoundEffectA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayBar extends RelativeLayout implements IMusicNotify, ViewPager.OnPageChangeListener {
    private static final String TAG2 = "Z-Progress-PlayBar";

    private static final String TAG = "Z-PlayBar";

    /**
     * Passed through Utility.px2dp and applied as both elevation and translation Z, on API 21 and
     * later only.
     */
    public static final int ELEVATION_PX_VALUE = 30;

    private MusicStore barStore = MusicStore.getInstance();
    private MusicDirectorCenter musicDirector = MusicDirectorCenter.getInstance();
    private ViewPager viewPager;
    private PlayBarAdapter adapter;
    private ProgressBar progressBar;
    private ImageView imgPlay, imgPlayList;
    /**
     * Local copy of the director's playing list, and the adapter's backing list by reference;
     * copyToSongList refills it in place, so the adapter must be notified after each refill.
     */
    private List<SongA> songList = new ArrayList<>();
    /**
     * Stays PAUSE until init reads the director's state.
     */
    private PlayStateA currPlayState = PlayStateA.PAUSE;
    /**
     * True while page selections come from the user; callbacks clear it around their own
     * setCurrentItem calls so onPageSelected does not send a play request for a page the bar moved
     * to itself.
     */
    private volatile boolean isViewPagerControl = false;
    private int viewPagerPosition; // 记录当前的view pager位置
    private long deviceId; // 设备号
    private SongA currSong;

    public PlayStateA getCurrPlayState() {
        return currPlayState;
    }

    public int getViewPagerPosition() {
        return viewPagerPosition;
    }

    public void setViewPagerPosition(int viewPagerPosition) {
        this.viewPagerPosition = viewPagerPosition;
    }

    public PlayBar(Context context) {
        super(context);
    }

    public PlayBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Must run once before the bar is used; the page listener is attached only after the initial
     * page is set, so restoring the current song's page does not reach onPageSelected and replay
     * it.
     */
    public void init(long deviceId) {
        this.deviceId = deviceId;
        // Registration is undone in onDetachedFromWindow.
        barStore.registerMusicNotify(this);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View root = inflater.inflate(R.layout.layout_kit_playbar, this, true);
        setBackgroundColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int elevation = Utility.px2dp(getContext(), ELEVATION_PX_VALUE);
            setElevation(elevation);
            setTranslationZ(elevation);
        }
        viewPager = (ViewPager) root.findViewById(R.id.view_pager_play_bar);
        progressBar = (ProgressBar) root.findViewById(R.id.progress_bar_kit_play_bar);
        imgPlay = (ImageView) root.findViewById(R.id.img_kit_play_bar_play);
        imgPlayList = (ImageView) root.findViewById(R.id.img_kit_play_bar_play_list);

        // Directors are keyed by the device id as a string; when one exists for this device its
        // current director becomes the center's active one, otherwise the center keeps the one it
        // had.
        MusicDirector deviceDirector = barStore.getMusicDirectors().get(String.valueOf(deviceId));
        if (deviceDirector != null) {
            musicDirector.setCurrMusicDirector(deviceDirector.getCurrMusicDirector());
        }
        // songList ends with at least one entry, the empty placeholder when the director's list is
        // empty.
        copyToSongList(musicDirector.getPlayingList());
        currSong = musicDirector.getCurrentSong();
        if (currSong == null) {
            currSong = EmptyMusicDirector.EMPTY_SONG;
        }
        currPlayState = musicDirector.getPlayState();

        imgPlay.setSelected(isImgPlaySelected());
        setViewPager(inflater, viewPager);
        // Matches by id; if the current song is not in the list, the pager stays on page 0.
        if (songList != null && songList.size() > 0 && currSong != null) {
            for (int i = 0; i < songList.size(); i++) {
                if (currSong.getId().equals(songList.get(i).getId())) {
                    // 选中当前歌曲
                    viewPager.setCurrentItem(i, false);
                    break;
                }
            }
        }
        viewPager.addOnPageChangeListener(this);
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 播放或者暂停
                boolean isPlaying = isImgPlaySelected();
                // The button's selected state mirrors PLAY, so a tap while playing pauses and
                // otherwise plays; the icon only changes when onPlayStatusChange later reports the
                // new state.
                if (isPlaying) {
                    musicDirector.pause();
                } else {
                    musicDirector.play();
                }
            }
        });

        imgPlayList.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹出列表
                musicDirector.showPlayList(imgPlayList);
            }
        });
        if (!isViewPagerControl) {
            isViewPagerControl = true;
        }
        // A duration of zero or less leaves the progress bar's maximum as it was.
        if (currSong.getDuration() > 0) {
            Log.i(TAG, "init progressBar.setMan:" + currSong.getDuration());
            progressBar.setMax(currSong.getDuration());
        }
        progressBar.setProgress(musicDirector.getCurrProgress());
    }

    private boolean isImgPlaySelected() {
        return currPlayState == PlayStateA.PLAY; // 是否是播放状态
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    private void setViewPager(LayoutInflater inflater, ViewPager viewPager) {
        List<SongA> playingList = songList;
        adapter = new PlayBarAdapter(playingList, inflater, this, musicDirector);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        viewPager.removeOnPageChangeListener(this);
        isViewPagerControl = false;
        barStore.unregisterMusicNotify(this);
    }

    /**
     * progressBar is assigned only in init, so a non-null value means init has run; status and
     * progress events that arrive earlier are ignored.
     */
    private boolean initComplete() {
        return progressBar != null;
    }

    @Override
    public void onPlayStatusChange(Long deviceId, PlayStateA playState) {
        if (this.deviceId != deviceId) {
            return;
        }
        if (playState != null && initComplete()) {
            // Only a real change updates the button and refreshes the pages, whose album covers
            // then start or pause rotating.
            if (playState != currPlayState) {
                currPlayState = playState;
                imgPlay.setSelected(isImgPlaySelected());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCurrSongChange(Long deviceId, final SongA song, final String type) {
        Log.d(TAG, "onCurrSongChange1:" + song.toString());
        if (this.deviceId != deviceId) {
            return;
        }
        // The flag is cleared while the pager is moved to the new song, so that move does not
        // request the song again.
        if (currSong == null || currSong.getId() != song.getId()) {
            isViewPagerControl = false;
            onCurrSongChange(song);
            if (!isViewPagerControl) {
                isViewPagerControl = true;
            }
        }
    }

    private void onCurrSongChange(SongA song) {
        Log.d(TAG, "onCurrSongChange2:" + (song == null ? null : song.getTitle()));
        if (deviceId != this.deviceId) {
            return;
        }
        // A null or title-less song is replaced by the empty placeholder before the lookup.
        if (song == null || TextUtils.isEmpty(song.getTitle())) {
            song = EmptyMusicDirector.EMPTY_SONG;
        }
        if (song.getDuration() > 0) {
            progressBar.setMax(song.getDuration());
        }
        // 在list中检索
        boolean isFindSong = false;
        for (int i = 0; i < songList.size(); i++) {
            SongA temp = songList.get(i);
            // Songs are matched by id; when none matches, currSong, the page and the adapter stay
            // unchanged, though the progress maximum may already have been updated above.
            if (song.getId().equals(temp.getId())) {
                // 选中当前歌曲
                viewPager.setCurrentItem(i, false);
                adapter.notifyDataSetChanged();
                currSong = song;
                isFindSong = true;
                break;
            }
        }
    }

    @Override
    public void onProgressChange(Long deviceId, Integer progress) {
        if (this.deviceId != deviceId) {
            return;
        }
        if (initComplete()) {
            // The animated setProgress overload exists only from API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressBar.setProgress(progress, true);
            } else {
                progressBar.setProgress(progress);
            }
        }
    }

    @Override
    public void onMediaSourceChange(Long deviceId, MediaSourceA mediaSource) {
        if (this.deviceId != deviceId) {}
    }

    @Override
    public void onSoundEffectChange(Long deviceId, SoundEffectA soundEffect) {
        if (this.deviceId != deviceId) {}
    }

    @Override
    public void onPlayModeChange(Long deviceId, PlayModeA playMode) {
        if (this.deviceId != deviceId) {
            return;
        }
        // The list is rebuilt (and shuffled in RANDOM mode); the adapter is notified and the page
        // realigned to the current song without replaying it.
        isViewPagerControl = false;
        copyToSongList(musicDirector.getPlayingList());
        adapter.notifyDataSetChanged();
        // currSong is the same song as before, so this moves the pager to its index in the rebuilt
        // order.
        onCurrSongChange(currSong);
        if (!isViewPagerControl) {
            isViewPagerControl = true;
        }
    }

    @Override
    public void onVolumeChange(Long deviceId, Integer volume) {
        if (this.deviceId != deviceId) {}
    }

    @Override
    public void onFavoriteChange(Long deviceId, Boolean favorite) {
        if (this.deviceId != deviceId) {
            return;
        }
        // Only the held song object is updated; no view is redrawn here.
        currSong.setFavorite(favorite);
    }

    @Override
    public void onSetPlayingList(Long deviceId) {
        if (this.deviceId != deviceId) {
            return;
        }
        isViewPagerControl = false;
        List<SongA> songs = musicDirector.getPlayingList();
        Log.i(TAG, "onSetPlayingList size:" + songs.size() + " songs:" + songs.toString());
        copyToSongList(songs);
        adapter.notifyDataSetChanged();
        currSong = musicDirector.getCurrentSong();
        // With songs but no current song, the first song is shown; with an empty list, currSong
        // null becomes the placeholder, which is then the list's only entry.
        if (songs.size() > 0 && currSong == null) {
            onCurrSongChange(songs.get(0));
        } else {
            onCurrSongChange(currSong);
        }
        if (!isViewPagerControl) {
            isViewPagerControl = true;
        }
    }

    @Override
    public void onDeviceStateChange(long deviceId, boolean isOnline) {}

    private void copyToSongList(List<SongA> songs) {
        if (deviceId != this.deviceId) {
            return;
        }
        songList.clear();
        // An empty input still leaves one page, so the adapter's count is never zero after a
        // refill.
        if (songs.size() == 0) {
            songList.add(EmptyMusicDirector.EMPTY_SONG);
        } else {
            for (SongA song : songs) {
                songList.add(song);
            }
        }
        // Only songList is shuffled, not the list passed in, so in RANDOM mode the shown order
        // differs from the director's; for example [A, B, C] could show as [C, A, B], and
        // selecting page 0 then plays C.
        if (musicDirector.getPlayMode() == PlayModeA.RANDOM) {
            Collections.shuffle(songList);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (deviceId != this.deviceId) {
            return;
        }
        Log.i(TAG, "onPageScrolled : " + position + " positionOffset:" + positionOffset + " positionOffsetPixels:" + positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // 切换歌曲
        if (deviceId != this.deviceId) {
            return;
        }
        Log.i(TAG, "onPageSelected : " + position + " songList:" + songList);
        // A user swipe plays the song at the selected index, looked up in the possibly shuffled
        // songList.
        if (isViewPagerControl) {
            // 改变歌曲
            viewPagerPosition = position;
            musicDirector.play(songList.get(position).getId());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (deviceId != this.deviceId) {
            return;
        }
        Log.i(TAG, "onPageScrollStateChanged : " + state);
    }
}
