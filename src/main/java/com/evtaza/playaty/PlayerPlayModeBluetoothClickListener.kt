/*
 * Switches the audio source to Bluetooth through the activity's localMusicDirector, reached via
 * the play-mode dialog listener, then dismisses the source sheet.
 */
package com.evtaza.playaty

import android.support.design.widget.BottomSheetDialog
import android.view.View

import com.lib.hope.bean.control.MediaSourceA

class PlayerPlayModeBluetoothClickListener(private val playModeDialogListener: PlayerPlayModeDialogClickListener,private val playModeDialog:BottomSheetDialog):View.OnClickListener{
    override fun onClick(it: View?) {
        playModeDialogListener.playerActivity.localMusicDirector.setMediaSource(MediaSourceA.BLUETOOTH)
        playModeDialog.dismiss()
    }

}
