package com.lib.tcp.utils

import com.lib.tcp.Constants
import java.nio.charset.Charset

/**
 * Byte, hex-text and device-id helpers for the TCP frames. Hex text produced here is upper case,
 * the same case MessageBuilder uses for headers and bodies.
 */
class ByteUtils private constructor() {

    companion object {
        /**
         * Digits of an encoded device id; twenty BCD digits fill the ten header bytes and hold any
         * non-negative Long (at most nineteen digits).
         */
        private const val PRIMARY_DIGITS = 20

        /**
         * 设备号编码: the decimal id left-padded with zeros to twenty digits, read as BCD, e.g. 5
         * gives "00000000000000000005". The text is also valid hex, so it can sit in the header.
         * A null or negative id throws.
         */
        @JvmStatic
        fun encodePrimary(primary: Long?): String {
            if (null == primary) throw NullPointerException()
            if (primary < 0) throw IllegalArgumentException("primary < 0")
            // Long.MAX_VALUE has nineteen digits, so the padded text is always exactly twenty
            // characters.
            return String.format("%0" + PRIMARY_DIGITS + "d", primary)
        }

        /**
         * 设备号解码, the inverse of encodePrimary. Text that is not all decimal digits or that
         * exceeds Long throws NumberFormatException.
         */
        @JvmStatic
        fun decodePrimary(primary: String): Long {
            val text = primary.trim()
            // trim lets surrounding spaces through. A sign fails the digit check, so "-5" throws
            // even though toLong would accept it.
            if (text.isEmpty() || !text.all { it in '0'..'9' }) throw NumberFormatException(primary)
            return text.toLong()
        }

        /**
         * "7E0A" gives [0x7E, 0x0A]. An odd length or a non-hex character throws.
         */
        fun hexStringToBytes(hexString: String): ByteArray {
            if (hexString.length % 2 != 0) throw IllegalArgumentException("odd hex length")
            val bytes = ByteArray(hexString.length / 2)
            for (i in bytes.indices) {
                val high = Character.digit(hexString[i * 2], 16)
                val low = Character.digit(hexString[i * 2 + 1], 16)
                if (high < 0 || low < 0) throw IllegalArgumentException("not hex: $hexString")
                // e.g. '7' and 'E' give 7 and 14, so (7 shl 4) or 14 = 0x7E.
                bytes[i] = ((high shl 4) or low).toByte()
            }
            return bytes
        }

        /**
         * Two upper-case hex digits, e.g. -1 gives "FF".
         */
        fun byteToHexString(byte: Byte): String {
            // and 0xFF stops sign extension; without it -1 would print as FFFFFFFF.
            return String.format("%02X", byte.toInt() and 0xFF)
        }

        /**
         * Upper-case hex of all bytes in order.
         */
        fun bytesToHexString(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size * 2)
            for (b in bytes) builder.append(byteToHexString(b))
            return builder.toString()
        }

        /**
         * 所有字节异或, 0 for an empty array.
         */
        fun bytesXor(bytes: ByteArray): Byte {
            // XOR runs over Int and toByte keeps the low eight bits, e.g. 0x7E xor 0x0A = 0x74.
            var value = 0
            for (b in bytes) value = value xor b.toInt()
            return value.toByte()
        }

        /**
         * Copies from start to end, both indexes included.
         */
        fun bytesCopy4Index(bytes: ByteArray, start: Int, end: Int): ByteArray {
            // end + 1 because copyOfRange leaves out its upper bound; end must be below
            // bytes.size.
            return bytes.copyOfRange(start, end + 1)
        }

        /**
         * Text to upper-case hex of its Constants.CHARSET_UT bytes; "" gives "".
         */
        fun strToHexString(str: String): String {
            return bytesToHexString(str.toByteArray(Charset.forName(Constants.CHARSET_UT)))
        }

        /**
         * Hex of Constants.CHARSET_UT bytes back to text; null or "" gives "".
         */
        fun hexStringToStr(hexString: String?): String {
            if (hexString.isNullOrEmpty()) return ""
            return String(hexStringToBytes(hexString), Charset.forName(Constants.CHARSET_UT))
        }
    }
}
