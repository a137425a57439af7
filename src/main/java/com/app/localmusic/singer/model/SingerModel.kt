/*
 * Fetches the singer list from the network service and emits only its rows, in the form
 * SingerViewModel loads.
 */
package com.app.localmusic.singer.model

import com.app.localmusic._base.viewmodel.RequestFactory
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Singer
import io.reactivex.Flowable

class SingerModel: ISingerModel {

    private val url = "http://img2.woyaogexing.com/2017/10/30/0ca8b6ee486ba20d!400x400_big.jpg"

    private val singerData = TestSingerData()

    override fun loadSingers(): Flowable<List<Singer>> {
        val request = RequestFactory.createListRequest(1, Int.MAX_VALUE)
        return NetFacade.getInstance()
                .provideDefaultService()
                .listAuthor(ParamsCreator.generateRequestBodyParams(request))
                .flatMap {
                    // Unwraps each response into its rows, so subscribers receive List<Singer>
                    // rather than the response wrapper.
                    Flowable.just(it.rows)
                }
    }
}
