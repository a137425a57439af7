/*
 * Mutable holder for a device name plus its current singer and song.
 */
package com.app.device.bean

class DeviceItemBean
{
    /**
     * 设备名称
     * */
    var deviceName : String?= null
    /**
     * 歌手名称
     * */
    var singerNmae : String?= null
    /**
     * 歌名
     * */
    var songName : String?= null
}
