package com.evtaza.playaty

import android.view.View
import android.widget.TextView

import com.lib.frame.view.dialog.BottomDialog

/**
 * 播放音源模式弹窗点击事件
 */
class PlayerPlayModeDialogClickListener(val playerActivity: PlayerActivity): View.OnClickListener {
    /**
     * Opens the audio-source picker: each click inflates the layout and shows it as a bottom
     * dialog. The local, Bluetooth and line-in options each get a listener holding this listener,
     * for the activity, and the dialog, which it closes after switching.
     */
    override fun onClick(it: View?) {
        val bottomView = playerActivity.layoutInflater.inflate(R.layout.playaty_bottom_play_mode_dialog,null)
        val tvLocal = bottomView.findViewById<TextView>(R.id.tv_local)
        val tvBluetooth = bottomView.findViewById<TextView>(R.id.tv_bluetooth)
        val tvLineIn = bottomView.findViewById<TextView>(R.id.tv_linein)
        // Created before the options are wired because each option listener needs this dialog
        // instance.
        val playModeDialog = BottomDialog.show(playerActivity,bottomView)
        tvLocal.setOnClickListener(PlayerPlayModeLocalClickListener(this,playModeDialog))
        tvBluetooth.setOnClickListener(PlayerPlayModeBluetoothClickListener(this,playModeDialog))
        tvLineIn.setOnClickListener(PlayerPlayModeLineInClickListener(this,playModeDialog))
    }

}
