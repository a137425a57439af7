/*
 * Shows a seek-bar dialog and, while it is open, listens for music notifications so that volume
 * changes reported through MusicFacade move the bar. showSeekBarDialog builds the dialog,
 * registers this object with MusicFacade and keeps the dialog only through a weak reference. The
 * chosen position reaches the callback only when a drag ends. Dismissing the dialog unregisters
 * the listener and clears the reference. Every other notification is ignored.
 */
package com.evtaza.playaty

import android.app.Dialog
import android.content.Context
import android.support.annotation.LayoutRes
import android.widget.SeekBar

import com.base.muisc.abs.IMusicNotify
import com.base.muisc.outuse.MusicFacade
import com.lib.hope.bean.control.MediaSourceA
import com.lib.hope.bean.control.PlayModeA
import com.lib.hope.bean.control.PlayStateA
import com.lib.hope.bean.control.SongA
import com.lib.hope.bean.control.SoundEffectA

import java.lang.ref.WeakReference

class SeekBarDialog : IMusicNotify {

    /**
     * Registers this object for notifications and stores the dialog that onVolumeChange will
     * update.
     */
    private fun detachView(dialog: Dialog) {
        MusicFacade.getInstance().registerMusicNotify(this)
        dialogRef = WeakReference(dialog)
    }

    /**
     * Held weakly so this listener does not keep the dialog alive; it is set only in detachView,
     * so reading it before showSeekBarDialog throws.
     */
    private lateinit var dialogRef: WeakReference<Dialog>

    /**
     * Runs from the dismiss listener and undoes the registration made in detachView.
     */
    private fun destroy() {
        MusicFacade.getInstance().unregisterMusicNotify(this)
        dialogRef.clear()
    }

    fun showSeekBarDialog(context: Context, initProgress: Int, maxProgress: Int,
                          @LayoutRes contentViewId: Int,
                          callback: (Int) -> Unit): Dialog {
        val dialog = Dialog(context, R.style.TransDialog)
        dialog.setContentView(contentViewId)
        detachView(dialog)

        val seekBar: SeekBar = dialog.findViewById(R.id.seek_bar) as SeekBar
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Reports only the position where the drag stops, not each intermediate change.
                callback.invoke(seekBar!!.progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }
        })
        seekBar.progress = initProgress
        seekBar.max = maxProgress

        dialog.setOnDismissListener {
            destroy()
        }
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    override fun onPlayStatusChange(deviceId: Long?, playStateA: PlayStateA?) {
    }

    override fun onCurrSongChange(deviceId: Long?, songA: SongA?, type: String?) {
    }

    override fun onProgressChange(deviceId: Long?, progress: Int?) {
    }

    override fun onMediaSourceChange(deviceId: Long?, mediaSourceA: MediaSourceA?) {
    }

    override fun onSoundEffectChange(deviceId: Long?, soundEffectA: SoundEffectA?) {
    }

    override fun onPlayModeChange(deviceId: Long?, playModeA: PlayModeA?) {
    }

    override fun onVolumeChange(deviceId: Long?, volume: Int?) {
        if (volume == null)
            return

        // Looks the bar up on each change and does nothing once the dialog has been collected or
        // lacks the view.
        var seekBar = dialogRef.get()?.findViewById<SeekBar>(R.id.seek_bar)
        if (seekBar != null)
            seekBar.progress = volume
    }

    override fun onFavoriteChange(deviceId: Long?, favorite: Boolean?) {
    }

    override fun onSetPlayingList(deviceId: Long?) {
    }

    override fun onDeviceStateChange(deviceId: Long, isOnline: Boolean) {
    }

}
