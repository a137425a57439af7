/*
 * Selects the classical sound effect through the activity's musicDirector, reached via the effect
 * dialog listener, when this option is tapped.
 */
package com.evtaza.playaty

import android.support.design.widget.BottomSheetDialog
import android.view.View

import com.lib.hope.bean.control.SoundEffectA

/**
 * 古典模式
 */
class PlayerEffectClassicalClickListener(private  val effectDialogListener:PlayerEffectDialogClickListener, private val effectDialog:BottomSheetDialog):View.OnClickListener{
    override fun onClick(it: View?) {
        effectDialogListener.playerActivity.musicDirector.setSoundEffect(SoundEffectA.CLASSICAL)
        // Closes the effect sheet once the effect is set, so one tap both applies and dismisses.
        effectDialog.dismiss()
    }

}
