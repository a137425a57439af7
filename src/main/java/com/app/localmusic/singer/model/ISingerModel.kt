/*
 * Contract for a source that emits the full list of singers as a Flowable.
 */
package com.app.localmusic.singer.model

import com.lib.frame.model.BaseModel
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Singer
import io.reactivex.Flowable

interface ISingerModel: BaseModel {
    fun loadSingers(): Flowable<List<Singer>>
}
