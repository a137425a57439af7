package com.evtaza.playaty

import android.support.design.widget.BottomSheetDialog
import android.view.View

import com.lib.hope.bean.control.MediaSourceA

/**
 * 本地点击
 */
class PlayerPlayModeLocalClickListener(private val playModeDialogListener: PlayerPlayModeDialogClickListener,private val playModeDialog:BottomSheetDialog):View.OnClickListener{
    /**
     * Switches the audio source to local playback through the activity's localMusicDirector, then
     * dismisses the source sheet this option was placed in.
     */
    override fun onClick(it: View?) {
        playModeDialogListener.playerActivity.localMusicDirector.setMediaSource(MediaSourceA.LOCAL)
        playModeDialog.dismiss()
    }

}
