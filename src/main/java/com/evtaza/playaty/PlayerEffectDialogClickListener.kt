/*
 * Opens the sound-effect picker: each click inflates the effect layout, shows it as a bottom
 * dialog, and binds its six options to listeners. Each option listener receives this listener,
 * which gives it the player activity, and the dialog, which it dismisses after applying its
 * effect.
 */
package com.evtaza.playaty

import android.view.View

import com.lib.frame.view.dialog.BottomDialog

/**
 * 音效模式弹窗
 */
class PlayerEffectDialogClickListener(val playerActivity: PlayerActivity):View.OnClickListener{
    override fun onClick(it: View?) {
        // A new view and dialog are built on every click, so nothing carries over between
        // openings.
        val rootView = playerActivity.layoutInflater.inflate(R.layout.playaty_bottom_play_effect_dialog,null)
        val tvClassical = rootView.findViewById<View>(R.id.tv_classical)
        val tvDance = rootView.findViewById<View>(R.id.tv_dance)
        val tvModern = rootView.findViewById<View>(R.id.tv_modern)
        val tvPop = rootView.findViewById<View>(R.id.tv_pop)
        val tvRockroll = rootView.findViewById<View>(R.id.tv_rockroll)
        val tvOriginal= rootView.findViewById<View>(R.id.tv_original)
        // The dialog is created before the options are wired because every option listener needs
        // this dialog instance to close it.
        val dialog = BottomDialog.show(playerActivity,rootView)
        tvClassical.setOnClickListener(PlayerEffectClassicalClickListener(this,dialog))
        tvDance.setOnClickListener(PlayerEffectDanceClickListener(this,dialog))
        tvModern.setOnClickListener(PlayerEffectModernClickListener(this,dialog))
        tvPop.setOnClickListener(PlayerEffectPopClickListener(this,dialog))
        tvRockroll.setOnClickListener(PlayerEffectRockrollClickListener(this,dialog))
        tvOriginal.setOnClickListener(PlayerEffectOriginalClickListener(this,dialog))
    }
}
