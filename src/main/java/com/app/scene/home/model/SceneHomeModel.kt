/*
 * Builds the home screen's scene list from the server. The query asks for all scenes in one page.
 * The reply rows are then mapped to Scene objects and placed after two fixed entries, one for
 * opening and one for closing every scene.
 */
package com.app.scene.home.model

import android.text.TextUtils
import com.google.gson.JsonObject
import com.lib.hope.bean.control.Scene
import com.lib.utils.login.LoginService
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import io.reactivex.Flowable
import java.util.ArrayList
import okhttp3.RequestBody

class SceneHomeModel : ISceneHomeModel {

    override fun loadScene(): Flowable<List<Scene>> {
        val params = createLoadSceneParams()
        return NetFacade.getInstance()
            .provideDefaultService()
            .queryScenes(params)
            .flatMap {
                val scenes = ArrayList<Scene>()

                scenes.add(Scene.OPEN_ALL_SCENE)
                scenes.add(Scene.CLOSE_ALL_SCENE)

                // Server rows get 0 in the first position and their refrenceId in the fourth, the
                // slot that notifySceneCreate fills with the scene id.
                it.rows.forEach { info->
                    scenes.add(Scene(0, info.sceneName, info.isSceneStatus, info.refrenceId, info.sceneIcon))
                }
                Flowable.just(scenes)
            }
    }

    private fun createLoadSceneParams() : Map<String, RequestBody> {
        val jsonObj = JsonObject()
        jsonObj.addProperty("currentPage", 1)
        // Page 1 with Integer.MAX_VALUE as the size asks for every row in a single page.
        jsonObj.addProperty("pageSize", Integer.MAX_VALUE)
        var token64 = LoginService.getInstance().tokenBase64
        if (token64 == null || TextUtils.isEmpty(token64)) {
            token64 = "TOKEN_ID_PLACEHOLDER"
        }
        jsonObj.addProperty("tokenId", token64)
        val params = ParamsCreator.generateRequestBodyParams(jsonObj)
        return params
    }

}
