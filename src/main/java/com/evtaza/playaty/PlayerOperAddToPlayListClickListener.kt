/*
 * When the add-to-playlist row is tapped, asks the activity's musicDirector to show the
 * add-to-playlist UI, passing it that row's view, then closes the operations sheet.
 */
package com.evtaza.playaty

import android.support.design.widget.BottomSheetDialog
import android.view.View

/**
 * 播放页底部选择面板添加到播放列表点击事件
 */
class PlayerOperAddToPlayListClickListener(private val operDialogListener:PlayerOperDialogClickListener,private val layoutAddToPlayList: View,
                                           private val dialog: BottomSheetDialog):View.OnClickListener{
    override fun onClick(it: View?) {
        operDialogListener.playerActivity.musicDirector.showAddToPlayList(layoutAddToPlayList)
        dialog.dismiss()
    }

}
