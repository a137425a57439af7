package com.lib.tcp.enums

/**
 * 消息校验错误
 */
enum class MessageEnum(override val bCode: Int?, override val bMessage: String?) : BussinessDefinition {

    //消息编号错误
    MSG_IDER(1001, "消息编号错误"),
    //设备编号错误
    MSG_DEER(1002, "设备编号错误");

}
