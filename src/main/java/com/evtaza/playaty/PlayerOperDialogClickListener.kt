package com.evtaza.playaty

import android.view.View

import com.lib.frame.view.dialog.BottomDialog

/**
 * 播放器底部点击事件
 */
class PlayerOperDialogClickListener(val playerActivity: PlayerActivity):View.OnClickListener{
    /**
     * Opens the player's operations sheet: each click inflates the layout, shows it as a bottom
     * dialog, and binds its album, singer and add-to-playlist rows to listeners. Every row
     * listener receives this listener, which gives it the activity, and the dialog, so it can
     * close the sheet.
     */
    override fun onClick(it: View?) {
        val rootView = playerActivity.layoutInflater.inflate(R.layout.playaty_bottom_player_oper_dialog,null)
        val layoutAlbumDetail = rootView.findViewById<View>(R.id.layout_album_detail)
        val layoutSingerDetail = rootView.findViewById<View>(R.id.layout_singer_detail)
        val layoutAddToPlayList = rootView.findViewById<View>(R.id.layout_add_to_play_list)
        val dialog = BottomDialog.show(playerActivity,rootView)
        layoutAlbumDetail.setOnClickListener(PlayerOperAlbumDetailClickListener(this,dialog))
        layoutSingerDetail.setOnClickListener(PlayerOperSingerDetailClickListener(this,dialog))
        // Unlike the other two rows, this one also passes its own view, which its listener
        // forwards to showAddToPlayList.
        layoutAddToPlayList.setOnClickListener(PlayerOperAddToPlayListClickListener(this,layoutAddToPlayList,dialog))
    }

}
