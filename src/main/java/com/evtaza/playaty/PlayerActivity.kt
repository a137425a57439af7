/*
 * Shows one device's music playback and forwards the user's controls to that device's music
 * director. initVarAndView picks the device and its directors and paints the current song, state,
 * progress, effect, source and play mode. initEvent wires the buttons, sheets and seek bar, and
 * initDoing registers a listener for pushed changes, which onDestroy removes. Every push is
 * filtered by device id and moved to the UI thread before a show method redraws its part, so most
 * views change only when the director reports back.
 */
package com.evtaza.playaty

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.widget.SeekBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.localmusic.LocalGlobal
import com.base.muisc.abs.IMusicDirector
import com.base.muisc.inneruse.EmptyMusicDirector
import com.base.muisc.outuse.MusicFacade
import com.base.muisc.simple.SimpleMusicNotify
import com.evtaza.playaty.databinding.PlayatyActivityPlayerBinding
import com.lib.frame.view.simple.BaseSimpleActivity
import com.lib.hope.bean.control.MediaSourceA
import com.lib.hope.bean.control.PlayModeA
import com.lib.hope.bean.control.PlayStateA
import com.lib.hope.bean.control.SongA
import com.lib.hope.bean.control.SoundEffectA
import cn.alrevan.imageproxylib.ImageProxy

/**
 * 播放页: shows the device's playing song, state, progress, sound effect, source and play mode
 * from its music director and sends the controls through it. Opened with "deviceId" (and
 * "locale").
 */
@Route(path = "/music/player")
class PlayerActivity : BaseSimpleActivity() {

    /**
     * The device's current director (local or Alink music); the sheets' listeners send effects,
     * favourites and playlists through it.
     */
    lateinit var musicDirector: IMusicDirector

    /**
     * The device's local-music director; the source sheet switches the media source through it.
     */
    lateinit var localMusicDirector: IMusicDirector

    private lateinit var binding: PlayatyActivityPlayerBinding
    /**
     * Stays 0 until initVarAndView reads it. Every push is compared with it, so pushes for other
     * devices are dropped.
     */
    private var deviceId: Long = 0
    /**
     * True while a finger is on the seek bar, so pushed progress does not pull the thumb away
     * mid-drag.
     */
    private var isTrackingProgress = false
    /**
     * One instance is both registered and unregistered, so the same object must reach both calls.
     */
    private val musicNotify = PlayerMusicNotify()

    override fun initVarAndView(savedInstanceState: Bundle?) {
        // Without a deviceId extra, the page shows LocalGlobal's device.
        deviceId = intent.getLongExtra("deviceId", LocalGlobal.getDeviceId())
        val id = deviceId.toString()
        val facade = MusicFacade.getInstance()
        // This falls back to the empty director, and the current director falls back to this one.
        // Both fields therefore hold a non-null director before any view reads them.
        localMusicDirector = facade.getMusicDirector(MusicFacade.TYPE_LOCAL_MUSIC, id)
                ?: EmptyMusicDirector.getInstance()
        musicDirector = facade.getCurrDeviceMusicDirector(id) ?: localMusicDirector

        binding = DataBindingUtil.setContentView(this, R.layout.playaty_activity_player)
        // The starting state is read straight from the director; later changes arrive through
        // musicNotify.
        showSong(musicDirector.currentSong)
        showPlayState(musicDirector.playState)
        showProgress(musicDirector.currProgress)
        showSoundEffect(musicDirector.soundEffect)
        showMediaSource(musicDirector.mediaSource)
        showPlayMode(musicDirector.playMode)
    }

    override fun initEvent() {
        super.initEvent()
        binding.layoutBackButton.setOnClickListener { finish() }
        binding.layoutPlayEffect.setOnClickListener(PlayerEffectDialogClickListener(this))
        binding.layoutMediaSource.setOnClickListener(PlayerPlayModeDialogClickListener(this))
        binding.layoutMenuMore.setOnClickListener(PlayerOperDialogClickListener(this))
        binding.playBtn.setOnClickListener {
            // The choice follows the director's reported state, not the button. The button's look
            // changes only when showPlayState runs.
            if (musicDirector.playState == PlayStateA.PLAY) musicDirector.pause() else musicDirector.play()
        }
        binding.layoutPlayMode.setOnClickListener {
            // The new mode is only sent here; the icon changes when onPlayModeChange reports it.
            musicDirector.playMode = PlayModeUtil.nextPlayMode(musicDirector.playMode)
        }
        binding.layoutPlayingPlayList.setOnClickListener { musicDirector.showPlayList(it) }
        binding.layoutTunnel.setOnClickListener {
            ARouter.getInstance().build("/localmusic/tunnel").navigation(this)
        }
        binding.layoutVoiceDec.setOnClickListener {
            // The dialog starts at the director's current volume, with a maximum of 100, and sends
            // the chosen value back.
            SeekBarDialog().showSeekBarDialog(this, musicDirector.volume, 100, R.layout.playaty_dialog_volume) { volume ->
                musicDirector.setVolume(volume)
            }
        }
        binding.imgFavorite.setOnClickListener {
            // The new state is sent first, then the heart follows it.
            musicDirector.setFavorite(!binding.imgFavorite.isFavorite, musicDirector.currentSong.id)
            binding.imgFavorite.toggleFavorite()
        }
        binding.seekBarProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags rewrite the time label here; pushed progress goes through
                // showProgress.
                if (fromUser) binding.tvCurrProgress.text = formatTime(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isTrackingProgress = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isTrackingProgress = false
                // The seek is sent once, when the finger lifts. Clearing the flag first lets
                // pushes move the bar again.
                musicDirector.skipProgress(seekBar.progress)
            }
        })
    }

    override fun initDoing() {
        super.initDoing()
        MusicFacade.getInstance().registerMusicNotify(musicNotify)
    }

    override fun onDestroy() {
        // The listener is removed first, so no new push reaches this page. cancelRotate also turns
        // the cover upright.
        MusicFacade.getInstance().unregisterMusicNotify(musicNotify)
        binding.imgAlbumImg.cancelRotate()
        super.onDestroy()
    }

    private fun showSong(song: SongA?) {
        // A null song is shown as EMPTY_SONG, and a null title or artist as empty text.
        val curr = song ?: EmptyMusicDirector.EMPTY_SONG
        binding.songTitle.text = curr.title ?: ""
        binding.artist.text = curr.artist ?: ""
        // Only a positive duration becomes the seek bar's maximum. Otherwise the old maximum
        // stays, while the label shows 0:00 because formatTime clamps negatives to 0.
        if (curr.duration > 0) {
            binding.seekBarProgress.max = curr.duration
        }
        binding.tvMaxProgress.text = formatTime(curr.duration)
        binding.imgFavorite.setFavorite(curr.isFavorite, false)
        // If the cover cannot be loaded, the default song picture is shown instead.
        ImageProxy.with(this)
                .load(curr.coverUrl)
                .error(R.drawable.ic_playlist_song_pictures)
                .into(binding.imgAlbumImg)
    }

    private fun showPlayState(state: PlayStateA?) {
        // A null state, or any state other than PLAY, counts as stopped. Pausing keeps the cover
        // at its current angle for startRotate to resume.
        val isPlaying = state == PlayStateA.PLAY
        binding.playBtn.isSelected = isPlaying
        if (isPlaying) binding.imgAlbumImg.startRotate() else binding.imgAlbumImg.pauseRotate()
    }

    private fun showProgress(progress: Int) {
        // Ignored mid-drag, so the thumb and label stay where the user holds them.
        if (isTrackingProgress) return
        binding.seekBarProgress.progress = progress
        binding.tvCurrProgress.text = formatTime(progress)
    }

    private fun showSoundEffect(effect: SoundEffectA?) {
        // A null or unlisted effect is shown as the original effect.
        binding.tvSoundEffect.setText(when (effect) {
            SoundEffectA.ORIGINAL -> R.string.playaty_effect_original
            SoundEffectA.ROCKROLL -> R.string.playaty_effect_rockroll
            SoundEffectA.MODERN -> R.string.playaty_effect_modern
            SoundEffectA.POP -> R.string.playaty_effect_pop
            SoundEffectA.CLASSICAL -> R.string.playaty_effect_classical
            SoundEffectA.DANCE -> R.string.playaty_effect_dance
            else -> R.string.playaty_effect_original
        })
    }

    private fun showMediaSource(source: MediaSourceA?) {
        // Anything but Bluetooth or line-in, null included, is shown as local. The label sits in
        // tvPlayMode.
        binding.tvPlayMode.setText(when (source) {
            MediaSourceA.BLUETOOTH -> R.string.playaty_source_bluetooth
            MediaSourceA.LINE_IN -> R.string.playaty_source_linein
            else -> R.string.playaty_source_local
        })
    }

    private fun showPlayMode(mode: PlayModeA?) {
        binding.imgPlayMode.setImageResource(PlayModeUtil.toPlayModeDrawable(mode))
    }

    /**
     * Milliseconds as m:ss, for example 200000 gives "3:20".
     */
    private fun formatTime(millis: Int): String {
        // Negative input becomes 0 and integer division truncates: 59999 gives 59 s, shown as
        // "0:59", and -5 gives "0:00".
        val seconds = Math.max(millis, 0) / 1000
        return String.format("%d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * Mirrors the pushes for this device onto the screen; they may come from any thread.
     */
    private inner class PlayerMusicNotify : SimpleMusicNotify() {
        override fun onPlayStatusChange(deviceId: Long?, playStateA: PlayStateA?) {
            // A null or different device id fails the comparison, so only this page's device
            // triggers a redraw.
            if (deviceId == this@PlayerActivity.deviceId) runOnUiThread { showPlayState(playStateA) }
        }

        override fun onCurrSongChange(deviceId: Long?, songA: SongA?, type: String?) {
            if (deviceId == this@PlayerActivity.deviceId) runOnUiThread { showSong(songA) }
        }

        override fun onProgressChange(deviceId: Long?, progress: Int?) {
            // A null progress is dropped rather than shown.
            if (deviceId == this@PlayerActivity.deviceId && progress != null) runOnUiThread { showProgress(progress) }
        }

        override fun onMediaSourceChange(deviceId: Long?, mediaSourceA: MediaSourceA?) {
            if (deviceId == this@PlayerActivity.deviceId) runOnUiThread { showMediaSource(mediaSourceA) }
        }

        override fun onSoundEffectChange(deviceId: Long?, soundEffectA: SoundEffectA?) {
            if (deviceId == this@PlayerActivity.deviceId) runOnUiThread { showSoundEffect(soundEffectA) }
        }

        override fun onPlayModeChange(deviceId: Long?, playModeA: PlayModeA?) {
            if (deviceId == this@PlayerActivity.deviceId) runOnUiThread { showPlayMode(playModeA) }
        }

        override fun onFavoriteChange(deviceId: Long?, favorite: Boolean?) {
            if (deviceId == this@PlayerActivity.deviceId && favorite != null) {
                // The heart is set to the pushed value, overriding the toggle done in the click
                // handler.
                runOnUiThread { binding.imgFavorite.setFavorite(favorite, false) }
            }
        }
    }
}
