/*
 * Root listener interface whose one hook, statusError, receives a packet as a String.
 */
package com.lib.tcp.callback

interface BaseTcpCallback {

    fun statusError(pack: String) //数据包的内容

}
