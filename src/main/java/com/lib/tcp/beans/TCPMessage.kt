package com.lib.tcp.beans

/**
 * One TCP frame: start flag, header (id, category, length, device id), hex body, XOR check byte and
 * end flag. Every field stays null until MessageBuilder fills it, and the body is kept as upper-case
 * hex text, not as raw bytes.
 */
class TCPMessage {
    //起始标识
    var startTag: Byte? = null
    //消息编号
    var messageId: Int? = null
    //消息类型 "00":APP "01":设备
    var messageCata: String? = null
    //消息体长度
    var messageLength: Int? = null
    //设备号
    var deviceId: Long? = null
    //消息体(16进制字符串)
    var messageBody: String? = null
    //校验码
    var messageCode: Byte? = null
    //结束标识
    var overTag: Byte? = null
}
