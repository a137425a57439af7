/*
 * Makes sure each device in a list has music directors registered with MusicFacade, keyed by the
 * device id as a string. For each device it first adds a "localMusic" director and makes it
 * current. Then, if a platform with the fixed id is found, it adds an "alinkMusic" director and
 * picks the current director from the profile's locale. Both steps skip registration when a
 * director for that key already exists, so repeat calls leave earlier current choices untouched.
 */
package com.app.device.utils

import com.base.muisc.outuse.MusicFacade
import com.google.gson.Gson
import com.lib.utils.print.L
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceHomeInfoBean
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceStatus

object DirectorUtil {
    /**
     * One parser is shared by every call to read the deviceProfile JSON.
     */
    val gson = Gson()
    fun registerDeviceDirector(devices: List<DeviceHomeInfoBean>) {
        devices.forEach { deviceInfo ->
            val deviceId = deviceInfo.deviceId
            // 本地音乐
            try {
                // Separate try blocks mean a failure here still lets the second step and later
                // devices run.
                if (MusicFacade.getInstance().getMusicDirector("localMusic", deviceId.toString()) == null) {
                    L.i("Z-DeviceHomeViewModel", "deviceInfo:$deviceInfo")
                    val localMusicDirector = MusicDirectorFactory.create(
                            "com.app.localmusic._base.viewmodel.LocalMusicDirector",
                            deviceId,
                            deviceInfo)
                    MusicFacade.getInstance().registerMusicDirector("localMusic", deviceId.toString(), localMusicDirector)
                    MusicFacade.getInstance().setCurrMusicDirector(deviceId.toString(), "localMusic")
                }
            } catch (e: Exception) {
                L.e("register LocalMusicDirector exception. deviceId:$deviceId")
            }
            // Alink音乐
            try {
                // Parse or access errors here are caught below and skip only this device's second
                // step.
                val status = gson.fromJson(deviceInfo.deviceProfile, DeviceStatus::class.java)
                if (deviceInfo.platforms.size > 0) {
                    loop@ for (platForm in deviceInfo.platforms) {
                        if (platForm.platformId == 774702725827940352
                                && MusicFacade.getInstance().getMusicDirector("alinkMusic", deviceId.toString()) == null) {
                            val alinkMusicDirector = MusicDirectorFactory.create(
                                    "com.app.alink.viewmodel.base.AlinkMusicDirector",
                                    deviceId,
                                    platForm.uuid,
                                    status.locale)
                            MusicFacade.getInstance().registerMusicDirector("alinkMusic", deviceId.toString(), alinkMusicDirector)
                            // Overrides the first step's choice: locale 1 makes "alinkMusic"
                            // current, and any other value sets it back to "localMusic".
                            MusicFacade.getInstance().setCurrMusicDirector(deviceId.toString(),
                                    if (status.locale == 1) "alinkMusic" else "localMusic")
                            // Only the first matching platform is used.
                            break@loop
                        }
                    }
                }
            } catch (e: Exception) {
                L.e("register AlinkMusicDirector exception. deviceId:$deviceId")
            }
        }
    }
}
