/*
 * Wraps one BindedDeviceResponse as a checkable row whose name comes from deviceMark, or from
 * deviceName when the mark is null, and which starts unchecked.
 */
package com.app.device.viewmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import com.lib.frame.model.BaseModel
import com.lib.frame.viewmodel.BaseViewModel
import com.alrevan.hopelauncher.lib.network.bean.response.BindedDeviceResponse

class DeviceShareChooseItemViewModel(bean: BindedDeviceResponse) : BaseViewModel<BaseModel>() {

    /**
     * 设备名
     */
    val bindDeviceName = ObservableField<String>("")

     /**
      * 被选中的状态
      */
    val bindDeviceCheckState = ObservableBoolean(false)

    /**
     * 设备信息
     */
    val device = bean

     init {
         // Only null is checked, so an empty deviceMark still wins over deviceName.
         bindDeviceName.set(if (bean.deviceMark==null) bean.deviceName else bean.deviceMark)
         bindDeviceCheckState.set(false)
     }
}
