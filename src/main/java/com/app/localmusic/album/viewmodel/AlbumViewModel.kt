/*
 * Backs the album list. load() passes the model's Flowable to the base class's load.
 * getItemBinding binds each Album to local_item_album, with a click action that opens the detail
 * list screen for that album.
 */
package com.app.localmusic.album.viewmodel

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.app.localmusic.BR
import com.app.localmusic.R
import com.app.localmusic.album.model.AlbumModel
import com.app.localmusic.album.model.IAlbumModel
import com.lib.frame.view.BaseView
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding
import com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1
import com.lib.frame.viewmodel.BaseBindingViewModel
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Album

class AlbumViewModel(val activity: Activity) : BaseBindingViewModel<BaseView, Album>() {

    /**
     * Defaults to the network-backed AlbumModel, and any IAlbumModel, such as TestAlbumModel, fits
     * here.
     */
    private var model: IAlbumModel = AlbumModel()

    override fun getItemBinding(): BrvahItemBinding<Album> {
        return BrvahItemBinding.of<Album>(BR.album, R.layout.local_item_album)
                .clearExtras()
                .bindExtra(BR.itemClickAction, object : BrvahAction1<Album> {
                    override fun call(t: Album?) {
                        ARouter.getInstance()
                                .build("/localmusic/detail_list")
                                .withString("type", "type_album")
                                .withString("sign", t?.albumName)
                                .withString("title", t?.albumName)
                                .navigation(activity)
                    }
                })
    }

    override fun load() {
        load(model.loadAlbumSongs())
    }
}
