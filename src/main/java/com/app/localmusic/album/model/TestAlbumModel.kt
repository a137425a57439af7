/*
 * Returns a fixed in-memory list instead of calling the network. It emits twenty albums at once,
 * each with an index suffix and the same cover url.
 */
package com.app.localmusic.album.model

import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Album
import io.reactivex.Flowable

class TestAlbumModel : IAlbumModel {
    private val url = "https://gss0.bdstatic.com/-4o3dSag_xI4khGkpoWK1HF6hhy/baike/c0%3Dbaike92%2C5%2C5%2C92%2C30/sign=cced150a8d18367ab984778f4f1ae0b1/0df431adcbef7609378a41bc25dda3cc7cd99e14.jpg"

    override fun loadAlbumSongs(): Flowable<List<Album>> {
        val list = arrayListOf<Album>()
        // 0..19 is inclusive, which gives 20 albums.
        for (i in 0..19) {
            (list).add(Album("床边故事$i", url))
        }
        return Flowable.just(list)
    }
}
