/*
 * Requests the details of one scene. The login token and the given reference id go into a JSON
 * object, and ParamsCreator turns that object into request parameters for the default network
 * service. No scheduler is set here, so the caller picks the threads, as EditSceneViewModel does.
 */
package com.app.scene.edit.model

import com.google.gson.JsonObject
import com.lib.frame.model.BaseModel
import com.lib.utils.login.LoginService
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.bean.entry.scene.SceneInfoDetail
import com.alrevan.hopelauncher.lib.network.bean.entry.scene.SceneInfoObj
import com.alrevan.hopelauncher.lib.network.bean.response.BaseRowResponse
import io.reactivex.Flowable

class EditSceneModel : BaseModel {

    fun loadSceneDetail(refrenceId: Long): Flowable<BaseRowResponse<SceneInfoObj, SceneInfoDetail>> {
        val jo = JsonObject()
        jo.addProperty("tokenId", LoginService.getInstance().tokenBase64)
        jo.addProperty("refrenceId", refrenceId)
        val params = ParamsCreator.generateRequestBodyParams(jo.toString())
        return NetFacade.getInstance().provideDefaultService().loadSceneDetail(params)
    }

}
