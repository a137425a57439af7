/*
 * Converts between TCPMessage objects and raw bytes for a MINA filter chain. Every session
 * receives the same single encoder and decoder. Outgoing messages go through MessageBuilder into a
 * buffer. Incoming bytes pile up until a frame that ends at a second MESSAGE_FLAG byte has
 * arrived, and MessageParser then turns that frame into a message.
 */
package com.lib.tcp.mina

import com.lib.tcp.beans.TCPMessage
import com.lib.tcp.consts.MessageConst
import com.lib.tcp.utils.MessageBuilder
import com.lib.tcp.utils.MessageParser
import java.util.LinkedList
import org.apache.mina.core.buffer.IoBuffer
import org.apache.mina.core.session.IoSession
import org.apache.mina.filter.codec.CumulativeProtocolDecoder
import org.apache.mina.filter.codec.ProtocolCodecFactory
import org.apache.mina.filter.codec.ProtocolDecoder
import org.apache.mina.filter.codec.ProtocolDecoderOutput
import org.apache.mina.filter.codec.ProtocolEncoder
import org.apache.mina.filter.codec.ProtocolEncoderAdapter
import org.apache.mina.filter.codec.ProtocolEncoderOutput

class ByteArrayCodecFactory : ProtocolCodecFactory {

    private val encoder: ByteArrayEncoder
    private val decoder: ByteArrayDecoder

    init {
        this.encoder = ByteArrayEncoder()
        this.decoder = ByteArrayDecoder()
    }

    override fun getDecoder(session: IoSession?): ProtocolDecoder {
        return decoder
    }

    override fun getEncoder(session: IoSession?): ProtocolEncoder {
        return encoder
    }


    class ByteArrayEncoder : ProtocolEncoderAdapter() {

        override fun encode(session: IoSession?, message: Any?, out: ProtocolEncoderOutput?) {
            // The cast sits outside the try, so only failures from building or writing the bytes
            // are caught and printed.
            message as TCPMessage
            try {
                val data: ByteArray = MessageBuilder.encode(message)
                // The buffer starts at 256 bytes and grows as needed. flip sets the limit to the
                // written length before the write.
                val ioBuffer = IoBuffer.allocate(256)
                ioBuffer.setAutoExpand(true)
                ioBuffer.put(data)
                ioBuffer.flip()
                out?.write(ioBuffer)
                out?.flush()
                ioBuffer.free()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class ByteArrayDecoder : CumulativeProtocolDecoder() {

        override fun doDecode(session: IoSession?, input: IoBuffer?, out: ProtocolDecoderOutput?): Boolean {
            val rv = false
            if (input == null) return rv
            val inputSize: Int = input.remaining()
            // Returning false makes CumulativeProtocolDecoder keep the bytes and call again when
            // more arrive.
            if (inputSize < MessageConst.MESSAGE_MINLEN) return rv
            // A complete frame ends at the second MESSAGE_FLAG byte; otherwise wait for more data.
            var flag = 0
            val list = LinkedList<Byte>()
            // The mark lets reset rewind to the start when no full frame is found, so partial
            // bytes stay buffered.
            input.mark()
            while (input.hasRemaining()) {
                val b = input.get()
                list.add(b)
                if (b == MessageConst.MESSAGE_FLAG) flag++
                if (flag == 2) break
            }
            if (flag != 2) {
                input.reset()
                return rv
            }
            val bytes = ByteArray(list.size)
            for (i in 0 until list.size) bytes[i] = list[i]

            val message= MessageParser.decode(bytes)
            out?.write(message)
            // Returning true makes CumulativeProtocolDecoder call again while bytes remain. With F
            // a b F F c, where F is MESSAGE_FLAG, this call consumes F a b F and leaves F c for
            // the next call.
            return true
        }
    }
}
