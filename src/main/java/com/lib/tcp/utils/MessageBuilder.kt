/*
 * Turns TCPMessage objects into escaped frame bytes, and parses hex frames back into TCPMessage
 * objects. The getMessage overloads that take an id, type and body fill the header fields. They
 * then store an XOR check byte that getMessageCode computes over the hex of getMessageHeader plus
 * the body. encode recomputes that byte and refuses a message whose stored code differs; otherwise
 * it passes the hex from MessageParser.toHexString through the escape chain. getMessage(String)
 * goes the other way: it checks the frame, verifies the XOR byte and slices the fields out at
 * fixed hex offsets.
 */
package com.lib.tcp.utils

import com.lib.tcp.Constants
import com.lib.tcp.beans.TCPMessage
import com.lib.tcp.beans.TCPMsgType
import com.lib.tcp.consts.MessageConst
import java.nio.charset.Charset

/**
 * TCPMessage构建器
 */
class MessageBuilder private constructor(){

    companion object{
        private var messageSerial = 0

        /**
         * TCPMessage生成字节数组
         */
        @Throws(Exception::class)
        fun encode(message: TCPMessage): ByteArray {
            //校验码必须与消息头和消息体计算出的一致
            if (message.messageCode!! != getMessageCode(message)) throw IllegalStateException()

            // Escaping runs on the whole serialized frame only after the check byte has been
            // verified, so the check byte is computed over the unescaped header and body.
            val hexTcpMessage = escape(message)
            val arrayMessage = ByteUtils.hexStringToBytes(hexTcpMessage)
            return arrayMessage
        }

        @Throws(Exception::class)
        private fun escape(message: TCPMessage?): String {
            if (null == message) throw NullPointerException()

            val hexString = MessageParser.toHexString(message)
            return escape(hexString)
        }

        /**
         * 完成消息的转义处理
         */
        @Throws(Exception::class)
        private fun escape(hexMessage: String): String {
            if (hexMessage.isEmpty()) throw NullPointerException()

            val messageArray = ByteUtils.hexStringToBytes(hexMessage)
            return escape(messageArray)
        }

        @Throws(Exception::class)
        private fun escape(bytes: ByteArray?): String {
            // Frames shorter than MESSAGE_MINLEN are rejected, which also keeps the first and last
            // indices apart for the loop below.
            if (null == bytes || bytes.size < MessageConst.MESSAGE_MINLEN) throw IllegalStateException()

            val arrayLen = bytes.size
            val hexBuffer = StringBuffer()
            hexBuffer.append(ByteUtils.byteToHexString(bytes[0]))
            // Only indices 1 to arrayLen - 2 are escaped; the tags at both ends are written as
            // they are.
            for (index in 1 .. (arrayLen - 1 -1)){//首尾肯定是固定字符，可以不做处理
                val byte = bytes[index]
                // Inside the frame, a MESSAGE_FLAG byte becomes the two bytes CONVERT_FLAG,
                // CONVERT_SUFFIX, and a CONVERT_FLAG byte becomes CONVERT_FLAG, CONVERT_PREFIX, so
                // the frame grows by one byte per match; a body holding two such bytes comes out
                // two bytes longer.
                if (byte == MessageConst.MESSAGE_FLAG) {
                    hexBuffer.append(ByteUtils.byteToHexString(MessageConst.CONVERT_FLAG))
                    hexBuffer.append(ByteUtils.byteToHexString(MessageConst.CONVERT_SUFFIX))
                } else if (byte == MessageConst.CONVERT_FLAG) {
                    hexBuffer.append(ByteUtils.byteToHexString(MessageConst.CONVERT_FLAG))
                    hexBuffer.append(ByteUtils.byteToHexString(MessageConst.CONVERT_PREFIX))
                } else {
                    hexBuffer.append(ByteUtils.byteToHexString(byte))
                }
            }
            hexBuffer.append(ByteUtils.byteToHexString(bytes[arrayLen - 1 ]))

            return hexBuffer.toString().toUpperCase()
        }

        /**
         * 将16进制字符串表示的消息还原为TCPMessage
         */
        @Throws(Exception::class)
        fun getMessage(message: String): TCPMessage {
            if (message.isEmpty()) throw NullPointerException()

            val tcpMessage = TCPMessage()
            val messageArray = ByteUtils.hexStringToBytes(message)
            // If checkMessage rejects the bytes, no field is set and an empty TCPMessage is
            // returned instead of an exception.
            if (MessageParser.checkMessage(messageArray)) {
                val arrayLength = messageArray.size
                //char数组值进行异或运算，作为校验字段
                val xorValue = ByteUtils.bytesXor(
                    ByteUtils.bytesCopy4Index(messageArray, 1, arrayLength - 3)
                )
                // The check byte sits just before the end tag: for a 20-byte frame, the XOR of the
                // slice bytesCopy4Index takes for indices 1 and 17 must equal byte 18, and byte 19
                // is the end tag.
                if (xorValue != messageArray[arrayLength - 2]) {//校验错误
                    throw IllegalStateException()
                }

                //去除头尾标识
                val hexContent = message.substring(2, message.length - 2)
                // hexContent drops the two hex characters of each tag, so offsets start at the
                // header: id at 0-4, type at 4-6, length at 6-10, device id at 10-30, then the
                // body up to the last two characters, which hold the check byte.
                tcpMessage.startTag = messageArray[0]

                //解析消息头
                tcpMessage.messageId = hexContent.substring(0, 4).toInt(MessageConst.MESSAGE_RADIX)
                tcpMessage.messageCata = hexContent.substring(4, 6)
                tcpMessage.messageLength = hexContent.substring(6, 10).toInt(MessageConst.MESSAGE_RADIX)
                tcpMessage.deviceId =
                    ByteUtils.decodePrimary(hexContent.substring(10, 30))

                //解析消息体
                tcpMessage.messageBody = hexContent.substring(30, hexContent.length - 2)
                tcpMessage.messageCode = xorValue
                tcpMessage.overTag = messageArray[arrayLength - 1 ]
            }
            return tcpMessage
        }

        /**
         * 根据消息编号、消息类型、消息体生成消息请求
         * @param messageId 消息编号
         * @param msgType 消息类型
         * @param messageBody 消息体
         * @return TCPMessage
         */
        @Throws(Exception::class)
        fun getMessage(messageId: Int, msgType: TCPMsgType, messageBody: String): TCPMessage {
            return getMessage(messageId, 0, msgType, messageBody)
        }

        /**
         * 根据消息编号、消息类型、消息体生成消息请求
         * @param messageId 消息编号
         * @param mDeviceId 设备号
         * @param msgType 消息类型
         * @param messageBody 消息体
         * @return TCPMessage
         */
        @Throws(Exception::class)
        fun getMessage(messageId: Int, mDeviceId: Long, msgType: TCPMsgType, messageBody: String): TCPMessage {
            if (messageId <= 0) throw NullPointerException()
            // A zero or negative device id falls back to MESSAGE_DEVICE; the three-argument
            // overload relies on this by passing 0.
            val deviceId = if (mDeviceId <= 0) MessageConst.MESSAGE_DEVICE else mDeviceId
            val message = TCPMessage()
            message.startTag = MessageConst.MESSAGE_FLAG
            message.messageId = messageId
            message.messageLength = messageBody.toByteArray(Charset.forName(Constants.CHARSET_UT)).size
            message.deviceId = deviceId
            if (msgType == TCPMsgType.DEVICE_MSG){
                message.messageCata = "01"
            }else{
                message.messageCata = "00"
            }
            // The body is upper-cased and stored before the check byte is computed, because
            // getMessageCode reads messageBody and every header field; changing any of them
            // afterwards makes encode reject the message.
            message.messageBody = messageBody.toUpperCase()
            message.messageCode = getMessageCode(message)
            message.overTag = MessageConst.MESSAGE_FLAG

            return message
        }

        /**
         * 获取消息校验码 使用消息头和消息体进行XOR运算
         * @param message 消息实体
         * @return 消息校验字节
         * */
        private fun getMessageCode(message: TCPMessage?): Byte {
            if (null == message) throw NullPointerException()

            //获取消息头
            val hexHeader = getMessageHeader(message)

            //获取消息内容
            val hexBody = message.messageBody

            //获取校验内容
            val messageBuilder = StringBuffer(hexHeader)
            messageBuilder.append(hexBody)

            //转为字节数组后异或得到校验字节
            val messageArray = ByteUtils.hexStringToBytes(messageBuilder.toString())
            // The hex of header plus body becomes bytes, and all of them are XORed into one byte,
            // the value getMessage(String) compares with the frame's check byte.
            return ByteUtils.bytesXor(messageArray)
        }

        /**
         * 获取消息头
         * */
        private fun getMessageHeader(message: TCPMessage?): String {
            if (null == message) throw NullPointerException()

            val hexStringBuffer = StringBuffer()
            // getMessage(String) reads the id and the length as four characters each, so
            // FOUR_HEX_FORMAT must produce that width for the header offsets to line up.
            val hexMessageId = String.format(MessageConst.FOUR_HEX_FORMAT, message.messageId).toUpperCase()
            val hexLength = String.format(MessageConst.FOUR_HEX_FORMAT, message.messageLength).toUpperCase()
            hexStringBuffer.append(hexMessageId)
                .append(message.messageCata)
                .append(hexLength)
                .append(ByteUtils.encodePrimary(message.deviceId))
            return hexStringBuffer.toString().toUpperCase()
        }
    }

}
