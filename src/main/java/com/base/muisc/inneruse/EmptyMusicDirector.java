/*
 * Null-object director used when no real player is chosen: every command is a no-op, play and
 * pause only log, and every getter returns a fixed value. It is a lazily created singleton whose
 * playing list holds just the shared placeholder song. MusicDirectorCenter falls back to it both
 * at start and when handed null.
 */
package com.base.muisc.inneruse;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.base.muisc.abs.BaseMusicDirector;
import com.base.muisc.abs.IMusicNotify;
import com.lib.hope.bean.control.MediaSourceA;
import com.lib.hope.bean.control.PlayListA;
import com.lib.hope.bean.control.PlayModeA;
import com.lib.hope.bean.control.PlayStateA;
import com.lib.hope.bean.control.SongA;
import com.lib.hope.bean.control.SoundEffectA;

import java.util.ArrayList;
import java.util.List;

public class EmptyMusicDirector extends BaseMusicDirector {

    private final static String TAG = "Z-EmptyMusicDirector";

    /**
     * Shared placeholder song; BaseMusicDirector also uses it as the starting currSong of every
     * director, this one included.
     */
    public static final SongA EMPTY_SONG = new SongA("-1", "暂无歌曲", "", "未知", 0);

    /**
     * Holds one entry after construction; getPlayingList returns this list itself, and
     * getCurrentSong reads its first element.
     */
    private List<SongA> songs = new ArrayList<>();

    public static EmptyMusicDirector getInstance() {
        return SingleTonHolder.sInstance;
    }

    private EmptyMusicDirector() {
        songs.add(EMPTY_SONG);
    }

    @Override
    public void play() {
        // Logs only; isPlaying and currSong are left unchanged.
        Log.i(TAG, "Play");
    }

    @Override
    public void play(String id) {

    }

    @Override
    public void pause() {
        Log.i(TAG, "pause");
    }

    @Override
    public void prev() {

    }

    @Override
    public void next() {

    }

    @Override
    public void skipProgress(int percent) {

    }

    @Override
    public void volumeInc() {

    }

    @Override
    public void volumeDec() {

    }

    @Override
    public void volumeMute(boolean muteFlag) {

    }

    @Override
    public void setVolume(int vol) {

    }

    @Override
    public void setMediaSource(MediaSourceA source) {

    }

    @Override
    public void setSoundEffect(SoundEffectA effect) {

    }

    @Override
    public void setPlayMode(PlayModeA mode) {

    }

    @Override
    public void setFavorite(Boolean favorite, String songId) {

    }

    @Override
    public void setFavorite(Boolean favorite, List<SongA> songs) {

    }

    /**
     * The fixed answers describe an idle player: paused, list mode, classical effect, local
     * source, and zero for volume and progress.
     */
    @Override
    public PlayStateA getPlayState() {
        return PlayStateA.PAUSE;
    }

    @Override
    public PlayModeA getPlayMode() {
        return PlayModeA.LIST;
    }

    @Override
    public SoundEffectA getSoundEffect() {
        return SoundEffectA.CLASSICAL;
    }

    @Override
    public MediaSourceA getMediaSource() {
        return MediaSourceA.LOCAL;
    }

    @Override
    public int getVolume() {
        return 0;
    }

    @Override
    public int getCurrProgress() {
        return 0;
    }

    @Override
    public SongA getCurrentSong() {
        // Index 0 is the placeholder added in the constructor, so this returns EMPTY_SONG as long
        // as the list stays as built.
        return songs.get(0);
    }

    @Override
    public List<SongA> getPlayingList() {
        return songs;
    }

    @Override
    public void goDetailPage(Context context) {

    }

    @Override
    public void showPlayList(View anchor) {

    }

    @Override
    public void showAddToPlayList(View anchor) {

    }

    @Override
    public void mkPlayList(PlayListA obj) {

    }

    @Override
    public void delPlayList(String playListId) {

    }

    @Override
    public void selectPlayList(String playListId, List<SongA> selectedSongs) {

    }

    @Override
    public void addSongsToPlayList(String playListId, List<SongA> songs) {

    }

    @Override
    public void removeSongsFromPlayList(String playListId, List<SongA> songs) {

    }

    @Override
    public void setMusicNotify(IMusicNotify musicNotify) {
        // Only stores the listener through the base class; nothing in this director calls it.
        super.setMusicNotify(musicNotify);

    }

    @Override
    public void onDestroy() {

    }


    /**
     * The instance is built on the first getInstance call, and the private constructor keeps it
     * the only one.
     */
    private static class SingleTonHolder {

        private static EmptyMusicDirector sInstance = new EmptyMusicDirector();
    }
}
