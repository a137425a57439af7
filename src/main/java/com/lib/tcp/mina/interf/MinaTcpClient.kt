/*
 * Declares a TCP client contract covering start and stop, reconnection, status checks,
 * authentication arguments, message writes and callback registration.
 */
package com.lib.tcp.mina.interf

import com.lib.tcp.beans.TCPMessage
import com.lib.tcp.callback.TcpCallback

import org.json.JSONException

interface MinaTcpClient {

    fun start()
    fun start(delay: Int)
    fun stop()
    val isRunning: Boolean
    fun reconn()
    val minaStatus: Int
    fun setAuthArgs(authCode: String, refrenceId: Long)
    /**
     * Callers must handle JSONException, which auth declares it can throw.
     */
    @Throws(JSONException::class) fun auth()
    fun write(tcpMessage: TCPMessage)
    fun setTcpCallback(callback: TcpCallback)
}
