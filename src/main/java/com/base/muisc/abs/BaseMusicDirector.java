/*
 * Holds the state shared by every music director: a type and id, the listener to notify, the
 * device id, a playing flag and the current song. Subclasses supply the IMusicDirector behaviour;
 * this class only stores and returns these values.
 */
package com.base.muisc.abs;

import com.base.muisc.inneruse.EmptyMusicDirector;
import com.lib.hope.bean.control.SongA;

/**
 * 功能：基础 音乐 导演
 */

public abstract class BaseMusicDirector implements IMusicDirector {
    protected String type;
    protected String id;

    protected IMusicNotify musicNotify;//音乐监听者

    protected long deviceId; //设备id
    /**
     * Volatile so a write from one thread is seen by reads on another without locking.
     */
    protected volatile boolean isPlaying;//播放状态

    /**
     * Starts as the shared placeholder song, so getCurrSong returns it rather than null until
     * setCurrSong is called; the interface's getCurrentSong is answered separately by each
     * subclass.
     */
    protected SongA currSong = EmptyMusicDirector.EMPTY_SONG;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMusicNotify(IMusicNotify musicNotify) {

        this.musicNotify = musicNotify;
    }

    public IMusicNotify getMusicNotify() {
        return musicNotify;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;

    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        this.isPlaying = playing;
    }

    public SongA getCurrSong() {
        return currSong;
    }

    public void setCurrSong(SongA currSong) {
        this.currSong = currSong;
    }
}
