/*
 * Row model for one message filter option, built from a device, a scene or a bare title, with a
 * selection flag bound to the UI.
 */
package com.app.settings.viewmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import com.alrevan.hopelauncher.lib.network.bean.entry.DeviceRefBean
import com.alrevan.hopelauncher.lib.network.bean.entry.SceneRefBean

class FilterItemViewModel {
    val title = ObservableField<String>()
    //是否选中
    val isSelected = ObservableBoolean(false)
    /**
     * Holds the device bindType or the sceneId, depending on the constructor, and stays null for
     * the title-only form.
     */
    var type: Int? = null
    var refrenceId: Long? = null
    //筛选条件类型：1设备 2场景
    var filterType: Int? = null

    constructor(device: DeviceRefBean) {
        this.type = device.bindType
        title.set(device.deviceName)
        refrenceId = device.refrenceId
        filterType = 1
    }

    constructor(scene: SceneRefBean) {
        this.type = scene.sceneId
        title.set(scene.sceneName)
        refrenceId = scene.refrenceId
        filterType = 2
    }

    /**
     * Leaves type and refrenceId null, and the caller chooses filterType.
     */
    constructor(title: String, type: Int) {
        this.title.set(title)
        this.filterType = type
    }

}
