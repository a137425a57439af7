/*
 * Mutable holder of a tablet device's identity and session fields. All are nullable except
 * parentId, which defaults to 0.
 */
package com.app.scene.bean

class TabletDeviceInfoA {
    var deviceName: String? = null
    var deviceSN: String? = null
    var deviceCata: String? = null
    var playerType: String? = null
    var comName: String? = null
    var parentId: Long = 0
    var tokenId: String? = null
    var uuid: String? = null
}
