/*
 * Wraps one DeviceClassfyInfo row for list binding, exposing its cataName and cataImage as
 * observable strings and keeping the source in deviceItem.
 */
package com.app.device.viewmodel

import android.databinding.ObservableField

import com.lib.frame.model.BaseModel
import com.lib.frame.viewmodel.BaseViewModel
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceClassfyInfo

class DeviceClassfyItemViewModel(info : DeviceClassfyInfo) : BaseViewModel<BaseModel>()
{
    /**
     * Null names or images become empty strings.
     */
    var itemName = ObservableField<String>(info.cataName ?: "")
    var itemHead = ObservableField<String>(info.cataImage ?: "")
    var deviceItem : DeviceClassfyInfo = info
}
