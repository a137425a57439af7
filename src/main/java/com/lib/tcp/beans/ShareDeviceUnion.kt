/*
 * Mutable holder pairing an integer devId, default 0, with a nullable qrkey.
 */
package com.lib.tcp.beans

class ShareDeviceUnion {
    var devId = 0
    var qrkey: String? = null
}
