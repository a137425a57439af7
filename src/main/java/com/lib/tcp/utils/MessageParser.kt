package com.lib.tcp.utils

import com.google.gson.JsonParser
import com.lib.tcp.beans.TCPMessage
import com.lib.tcp.beans.UnicodeMsg
import com.lib.tcp.consts.MessageConst

/**
 * TCPMessage解析器, the inverse of MessageBuilder: decode(MessageBuilder.encode(m)) gives back the
 * fields of m.
 */
class MessageParser private constructor() {

    companion object {

        /**
         * 字节数组还原为TCPMessage: removes the escaping MessageBuilder added between the two flags,
         * then reads header, body and check byte through MessageBuilder.getMessage, which throws
         * when the check byte is wrong.
         */
        @Throws(Exception::class)
        fun decode(bytes: ByteArray): TCPMessage {
            // Unescape first: the length and flag checks apply to the frame as it was before
            // escaping.
            val frame = unescape(bytes)
            if (!checkMessage(frame)) throw IllegalStateException()
            return MessageBuilder.getMessage(ByteUtils.bytesToHexString(frame))
        }

        /**
         * 反转义: 7D 02 becomes 7E and 7D 01 becomes 7D; the first and last bytes are the flags
         * and are copied as they are. A 7D followed by any other byte, or ending the inner part,
         * throws.
         */
        @Throws(Exception::class)
        private fun unescape(bytes: ByteArray?): ByteArray {
            if (null == bytes || bytes.size < 2) throw IllegalStateException()

            // The flags at 0 and last are never escaped, so only the bytes between them are
            // scanned.
            val last = bytes.size - 1
            val out = ArrayList<Byte>(bytes.size)
            out.add(bytes[0])
            var index = 1
            while (index < last) {
                val byte = bytes[index]
                if (byte == MessageConst.CONVERT_FLAG) {
                    // A 7D needs one more inner byte; index + 1 == last would take the end flag as
                    // the escape code.
                    if (index + 1 >= last) throw IllegalStateException()
                    when (bytes[index + 1]) {
                        MessageConst.CONVERT_SUFFIX -> out.add(MessageConst.MESSAGE_FLAG)
                        MessageConst.CONVERT_PREFIX -> out.add(MessageConst.CONVERT_FLAG)
                        else -> throw IllegalStateException()
                    }
                    index += 2
                } else {
                    out.add(byte)
                    index++
                }
            }
            out.add(bytes[last])
            return out.toByteArray()
        }

        /**
         * 校验帧格式: at least MESSAGE_MINLEN bytes, starting and ending with MESSAGE_FLAG. The
         * check byte itself is verified by MessageBuilder.getMessage.
         */
        fun checkMessage(bytes: ByteArray?): Boolean {
            if (null == bytes || bytes.size < MessageConst.MESSAGE_MINLEN) return false
            return bytes[0] == MessageConst.MESSAGE_FLAG && bytes[bytes.size - 1] == MessageConst.MESSAGE_FLAG
        }

        /**
         * 消息转为未转义的16进制字符串: start flag, id (4 hex), cata (2 hex), length (4 hex), device
         * (20 BCD digits), body hex, check byte, end flag, all upper case.
         */
        fun toHexString(message: TCPMessage): String {
            val buffer = StringBuffer()
            // startTag, messageCode and overTag must be set or !! throws. A null deviceId throws
            // in encodePrimary, and a null body adds nothing.
            buffer.append(ByteUtils.byteToHexString(message.startTag!!))
                .append(String.format(MessageConst.FOUR_HEX_FORMAT, message.messageId))
                .append(message.messageCata)
                .append(String.format(MessageConst.FOUR_HEX_FORMAT, message.messageLength))
                .append(ByteUtils.encodePrimary(message.deviceId))
                .append(message.messageBody ?: "")
                .append(ByteUtils.byteToHexString(message.messageCode!!))
                .append(ByteUtils.byteToHexString(message.overTag!!))
            // Upper-casing also covers messageCata and body text supplied in lower case.
            return buffer.toString().toUpperCase()
        }

        /**
         * 解析通用回复(0x8001)的消息体: hex of a JSON object such as {"ansId":4,"result":50000},
         * ansId being the id of the answered request. A missing result reads as 0.
         */
        fun decodeBody(body: String): UnicodeMsg {
            // The body is hex of Constants.CHARSET_UT text. A missing ansId throws
            // NullPointerException, unlike a missing result.
            val jsonObject = JsonParser().parse(ByteUtils.hexStringToStr(body)).asJsonObject
            val result = jsonObject.get("result")
            return UnicodeMsg(jsonObject.get("ansId").asInt, if (result == null || result.isJsonNull) 0 else result.asInt)
        }
    }
}
