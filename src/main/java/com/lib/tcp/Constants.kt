/*
 * Shared TCP settings: debug flag, socket host and port, charset name and read buffer size.
 */
package com.lib.tcp

class Constants private constructor(){
    companion object {
        val IS_DEBUG = false

        var SOCKET_IP = "192.168.2.9"

        var SOCKET_PORT = 8888

        var CHARSET_UT = "UTF-8"
            private set // 只允许私有set

        val SOCKET_READ_BUFFER_SIZE = 1024

    }
}
