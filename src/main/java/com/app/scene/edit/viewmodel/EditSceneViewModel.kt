/*
 * Loads one scene's detail for the edit screen and turns the reply into a scene object plus a list
 * of devices for the view. The request runs on the io scheduler, and its result is handled on the
 * main thread. A progress dialog is shown before the request. The error or completion handler
 * dismisses it, not the success handler.
 */
package com.app.scene.edit.viewmodel

import android.text.TextUtils
import android.util.Log
import com.app.scene.bean.Device
import com.app.scene.bean.alarm.AlarmSceConf
import com.app.scene.edit.model.EditSceneModel
import com.app.scene.edit.viewmodel.abs.BaseSceneDetailViewModel
import com.google.gson.Gson
import com.alrevan.hopelauncher.lib.network.bean.entry.scene.SceneInfoObj
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class EditSceneViewModel : BaseSceneDetailViewModel() {

    private val model : EditSceneModel = EditSceneModel()

    private val gson = Gson()

    override fun loadSceneDetail(refreshId: Long) {
        getView()?.showProgressDialog()
        model.loadSceneDetail(refreshId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                Log.i("Z-EditSceneViewModel", "result:" + Gson().toJson(it))

                val list      = it.list
                val sceneInfoObj = it.`object` as SceneInfoObj
                val devices = ArrayList<Device>()
                // A missing list still reaches the view as a success, with an empty device list.
                if (list != null) {
                    for (temp in list) {
                        val sceneConf = temp.sceneConf

                        Log.i("Z-EditSceneViewModel", "sceneConf:" + sceneConf)

                        // Each row carries its config as JSON text, which the shared gson parses
                        // into AlarmSceConf.
                        val sceConfObj = gson.fromJson(sceneConf, AlarmSceConf::class.java)
                        // The device mark is used when it is non-empty. Otherwise the device name
                        // is used, or an empty string if the name is null. For mark "" and name
                        // "Lamp" the result is "Lamp".
                        val tempName = (if (TextUtils.isEmpty(temp.deviceMark)) temp.deviceName else temp.deviceMark) ?: ""

                        val tempDevice = Device(tempName, temp.deviceId)
                        tempDevice.sceConf = sceConfObj
                        // Every loaded device config is reset to operate 0 (edit) before it reaches
                        // the view, whatever the server sent.
                        tempDevice.sceConf.operate = AlarmSceConf.OPERATE_EDIT
                        devices.add(tempDevice)
                    }
                }
                getView().onLoadSceneDetailSuccess(sceneInfoObj, devices)
            },
            {
                Log.i("Z-EditSceneViewModel", "error:" + it.message)
                getView()?.dismissProgressDialog()
                getView()?.onLoadSceneDetailFailed(it)
            },
            {
                Log.i("Z-EditSceneViewModel", "compeled")
                getView()?.dismissProgressDialog()
            })
    }

}
