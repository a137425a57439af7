/*
 * Fetches the user's bound devices over the network and reduces each returned row to a Device
 * holding a display name and id. The result is emitted as one list through a Flowable.
 */
package com.app.scene.choice.model

import android.text.TextUtils

import com.app.scene.bean.Device
import com.google.gson.JsonObject
import com.lib.utils.login.LoginService
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator

import io.reactivex.Flowable

class ChoiceDeviceModel : IChoiceDeviceModel {

    override fun loadDevice(): Flowable<List<Device>> {
        val js = JsonObject()
        js.addProperty("bindType", 1)
        js.addProperty("currentPage", 1)
        // Page 1 with a page size of Integer.MAX_VALUE asks for every device in a single page.
        js.addProperty("pageSize", Integer.MAX_VALUE)
        // The token is read when loadDevice runs, not when the returned Flowable is subscribed.
        js.addProperty("tokenId", LoginService.getInstance().tokenBase64)
        val options = ParamsCreator.generateRequestBodyParams(js.toString())
        return NetFacade.getInstance().provideDefaultService()
            .loadDeviceListByFlowable(options)
            .map { deviceOnlineStatusRowResponse ->
                val devices: ArrayList<Device> = arrayListOf()
                for (device in deviceOnlineStatusRowResponse.rows) {
                    devices.add(
                        Device(
                            if (TextUtils.isEmpty(device.deviceMark)) device.deviceName else device.deviceMark,
                            device.deviceId
                        )
                    )
                }
                devices
            }
    }
}
