/*
 * Mutable holder of a tablet device's serial, parent id, brand, type, token, uuid and name;
 * parentId starts at 0, all others null.
 */
package com.app.device.bean

class TabletDeviceInfo
{
    /**
     * 设备唯一编号
     * */
    var deviceSN : String?= null
    /**
     * 父类ID
     * */
    var parentId : Long = 0
    /**
     * 播放器类别
     * */
    var playerType : String?= null
    /**
     * 品牌名称
     * */
    var comName : String?= null
    /**
     * 设备类别
     * */
    var deviceCata : String?= null
    /**
     * tokenId
     * */
    var tokenId : String?= null
    var uuid : String?= null
    /**
     * 设备名称
     * */
    var deviceName : String?= null
}
