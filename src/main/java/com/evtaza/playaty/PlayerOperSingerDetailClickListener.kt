package com.evtaza.playaty

import android.support.design.widget.BottomSheetDialog
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 播放页底部选择面板查看歌手点击事件: opens the detail list of the playing song's singer.
 */
class PlayerOperSingerDetailClickListener(private val operDialogListener: PlayerOperDialogClickListener,
                                          private val dialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(it: View?) {
        // The song is read at click time; a null song counts as having no singer.
        val singer = operDialogListener.playerActivity.musicDirector.currentSong?.artist
        // A song without a singer has no list to open; the sheet still closes.
        if (!singer.isNullOrEmpty()) {
            // The artist name serves as both the list key and the list title.
            ARouter.getInstance()
                    .build("/localmusic/detail_list")
                    .withString("type", "type_Single")
                    .withString("sign", singer)
                    .withString("title", singer)
                    .navigation(operDialogListener.playerActivity)
        }
        dialog.dismiss()
    }

}
