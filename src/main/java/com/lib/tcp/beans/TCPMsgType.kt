package com.lib.tcp.beans

/**
 * Tells apart traffic that comes from a device and traffic that the app sends.
 */
enum class TCPMsgType {
    DEVICE_MSG, //设备发送的消息
    APP_MSG     //APP发送的消息
}
