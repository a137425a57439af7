/*
 * Holds two data-binding strings, itemName and itemImg, both starting empty; nothing here sets
 * them.
 */
package com.app.device.viewmodel

import android.databinding.ObservableField

import com.lib.frame.model.BaseModel
import com.lib.frame.viewmodel.BaseViewModel

class DeviceClassfyDetailViewModel : BaseViewModel<BaseModel>()
{
    val itemName = ObservableField<String>("")
    val itemImg = ObservableField<String>("")

}
