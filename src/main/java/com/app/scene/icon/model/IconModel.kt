/*
 * Wraps the icon list built by SceneIconFactory in a Flowable that emits it once, for the view
 * model to load.
 */
package com.app.scene.icon.model

import com.app.scene._comm.SceneIconFactory
import com.app.scene.icon.bean.Icon
import com.lib.frame.model.BaseModel

import io.reactivex.Flowable

class IconModel : BaseModel {
    fun loadIcons(): Flowable<List<Icon>> {
        val list = SceneIconFactory.createIcons()
        return Flowable.just(list)
    }
}
