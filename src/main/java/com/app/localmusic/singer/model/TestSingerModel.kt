/*
 * Builds singers from a local newline-separated text instead of the network, with one Singer per
 * non-empty line.
 */
package com.app.localmusic.singer.model

import android.text.TextUtils
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Singer
import io.reactivex.Flowable
import java.util.ArrayList

class TestSingerModel: ISingerModel {

    private val url = "http://img2.woyaogexing.com/2017/10/30/0ca8b6ee486ba20d!400x400_big.jpg"

    private val singerData = TestSingerData()

    override fun loadSingers(): Flowable<List<Singer>> {
        val list = ArrayList<Singer>()
        singerData.data.split("\n").forEach {
            if (!TextUtils.isEmpty(it)) {
                // Every singer gets the same image url, and the list is emitted once before the
                // Flowable completes.
                list.add(Singer(it, url))
            }
        }
        return Flowable.just(list)
    }
}
