/*
 * Implements IDetailListModel against the default network service. Each query starts from a fresh
 * common request, sets one filter field, turns the request into body params and calls the service.
 * Most methods map the response rows to Song through ConvertUtil. The playing list is offered at
 * three levels: the full response, raw LocalSong rows, or converted Songs. No scheduler is applied
 * here, so callers choose the threads, as CurrListViewModel does with io and the main thread.
 */
package com.app.localmusic.detail.model

import com.app.localmusic._base.viewmodel.ConvertUtil
import com.app.localmusic._base.viewmodel.RequestFactory
import com.app.localmusic.single.bean.Song
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.LocalSong
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.SheetInfoBean
import com.alrevan.hopelauncher.lib.network.bean.request.ListRequest
import com.alrevan.hopelauncher.lib.network.bean.response.BaseListResponse

import io.reactivex.Flowable

class DetailListModel : IDetailListModel {

    override fun loadSongBySinger(singerName: String): Flowable<List<Song>> {
        val request = createCommonRequest()
        // The singer is matched through the request's authorName field.
        request.authorName = singerName
        return NetFacade.getInstance().provideDefaultService()
                .querySongsBySinger(ParamsCreator.generateRequestBodyParams(request))
                .map { ConvertUtil.toSongs(it.rows) }
    }

    override fun loadSongByAlbum(albumName: String): Flowable<List<Song>> {
        val request = createCommonRequest()
        request.albumName = albumName
        return NetFacade.getInstance().provideDefaultService()
                .querySongsByAlbum(ParamsCreator.generateRequestBodyParams(request))
                .map { ConvertUtil.toSongs(it.rows) }

    }

    override fun loadSongByPlayList(playListId: Int): Flowable<List<Song>> {
        val request = createCommonRequest()
        // The playlist id goes into sheetId, the same field the current list reports back.
        request.sheetId = playListId
        return NetFacade.getInstance().provideDefaultService()
                .querySongsByPlayList(ParamsCreator.generateRequestBodyParams(request))
                .map { ConvertUtil.toSongs(it.rows) }
    }

    override fun loadPlayingSongs(sheetCata: Int): Flowable<List<Song>> {
        val request = createCommonRequest()
        request.sheetCata = sheetCata
        // The network call happens in loadPlayingLocalSongs; this only converts its rows.
        return loadPlayingLocalSongs(sheetCata).map { ConvertUtil.toSongs(it) }
    }

    override fun loadPlayingLocalSongs(sheetCata: Int): Flowable<List<LocalSong>> {
        val request = createCommonRequest()
        request.sheetCata = sheetCata
        return NetFacade.getInstance().provideDefaultService()
                .queryPlayingPlayList(ParamsCreator.generateRequestBodyParams(request))
                .map { it.rows }
    }

    /**
     * 数据简单
     */
    fun loadPlayingLocalSongsSimple(sheetCata: Int): Flowable<BaseListResponse<SheetInfoBean, LocalSong>> {
        val request = createCommonRequest()
        request.sheetCata = sheetCata
        // Returns the whole response so a caller can read the sheet id alongside the rows.
        return NetFacade.getInstance().provideDefaultService()
                .queryPlayingPlayList(ParamsCreator.generateRequestBodyParams(request))
    }

    private fun createCommonRequest(): ListRequest {
        // A new request on every call keeps a filter set by one method from leaking into another,
        // and all queries share these bounds.
        return RequestFactory.createListRequest(1, Int.MAX_VALUE)
    }

}
