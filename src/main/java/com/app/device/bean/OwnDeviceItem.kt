/*
 * Mutable row data for an owned device: head image, name and online status text.
 */
package com.app.device.bean

class OwnDeviceItem
{
    /**
     * 设备头像
     * */
    var deviceHead : String?= null
    /**
     * 设备名称
     * */
    var deviceName : String?= null
    /**
     * 设备状态 在线离线
     * */
    var deviceStatus : String?= null
}
