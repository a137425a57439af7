package com.evtaza.playaty

import android.support.design.widget.BottomSheetDialog
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 播放页底部选择面板查看专辑点击事件: opens the detail list of the playing song's album.
 */
class PlayerOperAlbumDetailClickListener(private val operDialogListener: PlayerOperDialogClickListener,
                                         private val dialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(it: View?) {
        // The song is read at click time; a null song counts as having no album.
        val album = operDialogListener.playerActivity.musicDirector.currentSong?.album
        // A song without an album has no list to open; the sheet still closes.
        if (!album.isNullOrEmpty()) {
            // The album name serves as both the list key and the list title.
            ARouter.getInstance()
                    .build("/localmusic/detail_list")
                    .withString("type", "type_album")
                    .withString("sign", album)
                    .withString("title", album)
                    .navigation(operDialogListener.playerActivity)
        }
        dialog.dismiss()
    }

}
