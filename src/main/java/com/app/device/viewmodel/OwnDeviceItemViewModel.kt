/*
 * Builds the display state of one owned-device row from a DeviceOnlineStatus: image, name, online
 * flag and a status text that also marks shared devices. The source object is kept as itemStatus.
 */
package com.app.device.viewmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.TextUtils

import com.app.device.R
import com.app.device.model.DeviceManageModel
import com.lib.frame.viewmodel.BaseViewModel
import com.lib.kotlinex.extension.getString
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceOnlineStatus

/**
 * 我的设备 item 的 viewModel
 */
class OwnDeviceItemViewModel(deviceStatus: DeviceOnlineStatus) : BaseViewModel<DeviceManageModel>() {

    val ownDeviceHead = ObservableField<String>("")
    val ownDeviceName = ObservableField<String>("")
    val ownDeviceStatus = ObservableField<String>("")
    val ownDeviceOnline = ObservableBoolean(false)

    /**
     * Starts at 1 and is always replaced in init by the status's deviceId.
     */
    var deviceId : Long = 1;

    val itemStatus : DeviceOnlineStatus

    init {
        ownDeviceHead.set(deviceStatus.cataImage ?: "")
        // The mark is shown when non-empty, otherwise the device name; a null becomes "".
        ownDeviceName.set( if (TextUtils.isEmpty(deviceStatus.deviceMark)) {
            deviceStatus.deviceName ?: ""
        } else {
            deviceStatus.deviceMark ?: ""
        } )
        ownDeviceOnline.set( deviceStatus.isOnlineStatus )
        deviceId = deviceStatus.deviceId
        var info = getString(R.string.device_binding_device_on)
        if (!deviceStatus.isOnlineStatus) {
             info = getString(R.string.device_binding_device_off)
        }
        // For a shared device (bindType 2) the share text is added after the on/off text, so an
        // offline shared device shows the off text followed by the share text.
        if (deviceStatus.bindType == 2) {
            info += getString(R.string.device_binding_device_from_share)
        }
        ownDeviceStatus.set(info)
        itemStatus = deviceStatus
    }
}
