/*
 * Sets the modern sound effect through the activity's musicDirector on tap, then dismisses the
 * effect sheet this option was placed in.
 */
package com.evtaza.playaty

import android.support.design.widget.BottomSheetDialog
import android.view.View

import com.lib.hope.bean.control.SoundEffectA

class PlayerEffectModernClickListener(private val effectDialogListener:PlayerEffectDialogClickListener, private val effectDialog:BottomSheetDialog):View.OnClickListener{
    override fun onClick(it: View?) {
        effectDialogListener.playerActivity.musicDirector.setSoundEffect(SoundEffectA.MODERN)
        effectDialog.dismiss()
    }

}
