/*
 * Opens a material dialog for adding the given songs to a playlist. The binding is inflated
 * without a parent and shown as the dialog's custom view. The view model is then built with the
 * dialog and songs, attached with no view, and loaded.
 */
package com.app.localmusic.currlist.view

import android.app.Activity
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import com.afollestad.materialdialogs.MaterialDialog
import com.app.localmusic.R
import com.app.localmusic.currlist.viewmodel.AddToPlayListViewModel
import com.app.localmusic.databinding.LocalLayoutAddToPlayListBinding
import com.lib.hope.bean.control.SongA

object AddToPlayListDialog {

    fun showDialog(activity: Activity, items: List<SongA>) {
        val layoutInflater = LayoutInflater.from(activity)
        val binding: LocalLayoutAddToPlayListBinding = DataBindingUtil.inflate(layoutInflater
                , R.layout.local_layout_add_to_play_list, null, false)
        val dialog = MaterialDialog.Builder(activity)
                .title("收藏到歌单")
                .customView(binding.root, false)
                .show()
        // The view model is created after show() because it takes the dialog instance that show()
        // returns.
        binding.vm = AddToPlayListViewModel(activity, dialog, items)
        binding.vm?.attachView(null)
        binding.vm?.load()
    }
}
