/*
 * Holds the phone numbers and devices typed for sharing. valideSend sets isPhoneValid true only
 * when every number passes RegexUtil.checkMobile and the device field is not empty.
 */
package com.app.device.viewmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.util.Log

import com.lib.frame.model.BaseModel
import com.lib.frame.viewmodel.BaseViewModel
import com.lib.utils.validate.RegexUtil

class DeviceShareViewModel : BaseViewModel<BaseModel>() {

    val shareToNums = ObservableField<String>("")
    val shareToDevs = ObservableField<String>("")
    val curDeviceName = ObservableField<String>("")
    val isPhoneValid = ObservableBoolean(false)
    public fun valideSend() {
        var isAllPhoneValid = true;
        // Numbers may be split by "," or "、"; an empty field still yields one empty entry for the
        // check.
        var phones = shareToNums.get().split(",","、")
        phones.forEach {
            if (!RegexUtil.checkMobile(it)) {
                isAllPhoneValid = false
                // This only moves on to the next number; once the flag is false it stays false.
                return@forEach
            }
        }
        var result = isAllPhoneValid && !shareToDevs.get().isEmpty()
        Log.d("jdoe","valide "+result)
        isPhoneValid.set(
                result
        )
    }


}
