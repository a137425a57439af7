package com.lib.tcp.consts

/**
 * Frame constants shared by MessageBuilder, MessageParser and the Mina codec.
 */
class MessageConst private constructor() {
    /**
     * The escape pairs must match MessageParser.unescape, which turns 7D 02 and 7D 01 back and
     * rejects any other byte after 7D.
     */
    companion object {
        /**
         * 帧首尾标识。The flag and escape values follow the usual 0x7E/0x7D framing: an inner 0x7E
         * goes out as 7D 02 and an inner 0x7D as 7D 01.
         */
        const val MESSAGE_FLAG: Byte = 0x7E

        //转义标识
        const val CONVERT_FLAG: Byte = 0x7D

        //0x7D转义后的第二个字节
        const val CONVERT_PREFIX: Byte = 0x01

        //0x7E转义后的第二个字节
        const val CONVERT_SUFFIX: Byte = 0x02

        /**
         * 最短帧长度: flag(1) + id(2) + cata(1) + length(2) + device(10) + check(1) + flag(1), that is
         * a frame with an empty body such as the heartbeat.
         */
        const val MESSAGE_MINLEN = 18

        //消息头中数字的进制
        const val MESSAGE_RADIX = 16

        /**
         * 默认设备号, used when a message is built with no device (id <= 0); it encodes as twenty
         * zero digits.
         */
        const val MESSAGE_DEVICE = 0L

        //两字节数字的16进制格式
        const val FOUR_HEX_FORMAT = "%04X"
    }
}
