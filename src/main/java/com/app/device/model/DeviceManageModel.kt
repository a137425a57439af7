/*
 * Extends BaseModel with one no-argument callback, navitoScanDevice, for implementers.
 */
package com.app.device.model

import com.lib.frame.model.BaseModel

interface DeviceManageModel : BaseModel
{
    fun navitoScanDevice()
}
