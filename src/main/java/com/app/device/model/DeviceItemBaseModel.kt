/*
 * Marker interface: extends BaseModel and declares no members of its own.
 */
package com.app.device.model

import com.lib.frame.model.BaseModel

interface DeviceItemBaseModel : BaseModel
