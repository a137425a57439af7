/*
 * Handles device message row clicks by only logging the clicked type.
 */
package com.app.settings.viewmodel

import android.util.Log

class DeviceMessageListener : DeviceMsgViewModel.MessageClickListener {
    override fun messageClick(type: Int) {
        Log.d("Message", type.toString())
    }

}
