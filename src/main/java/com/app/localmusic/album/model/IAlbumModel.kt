/*
 * Contract for album sources; AlbumModel and TestAlbumModel both implement it.
 */
package com.app.localmusic.album.model

import com.lib.frame.model.BaseModel
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Album
import io.reactivex.Flowable

interface IAlbumModel : BaseModel {
    fun loadAlbumSongs(): Flowable<List<Album>>
}
