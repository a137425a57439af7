/*
 * Fetches the album list from the network. It builds one list request for page 1 with the largest
 * possible page size, so a single call asks for every album. It sends the request through the
 * default service's listAlbum call and emits only the response rows.
 */
package com.app.localmusic.album.model

import com.app.localmusic._base.viewmodel.RequestFactory
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Album
import io.reactivex.Flowable

class AlbumModel : IAlbumModel {
    private val url = "https://gss0.bdstatic.com/-4o3dSag_xI4khGkpoWK1HF6hhy/baike/c0%3Dbaike92%2C5%2C5%2C92%2C30/sign=cced150a8d18367ab984778f4f1ae0b1/0df431adcbef7609378a41bc25dda3cc7cd99e14.jpg"

    override fun loadAlbumSongs(): Flowable<List<Album>> {
        // Page 1 with a page size of Int.MAX_VALUE requests the whole list in one page.
        val request = RequestFactory.createListRequest(1, Int.MAX_VALUE)
        return NetFacade.getInstance()
                .provideDefaultService()
                .listAlbum(ParamsCreator.generateRequestBodyParams(request))
                .flatMap { response ->
                    Flowable.just(response.rows)
                }
    }
}
