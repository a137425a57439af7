package com.lib.tcp.utils

import android.util.Log

import com.lib.tcp.Constants

import java.nio.charset.Charset

import org.apache.commons.codec.DecoderException
import org.apache.commons.codec.binary.Hex

/**
 * This is Encode Utils.
 */
class EncodeUtils private constructor() {

    companion object {
        /**
         * String To Hex
         * @param string The source string
         * @return Hex string
         */
        fun stringToHex(string: String): String {
            return stringToHex(string, Constants.CHARSET_UT)
        }

        /**
         * String To Hex
         * @param string The source string
         * @param charsetName The name of charset
         * @return Hex string
         */
        fun stringToHex(string: String, charsetName: String): String {
            var encodeStr: String? = null;
            val strLen = string.length;
            if (strLen > 0) {
                // An empty charset name falls back to the platform default charset.
                val bytes = if (charsetName.isEmpty()) string.toByteArray()
                else string.toByteArray(Charset.forName(charsetName))
                // Each byte becomes two lowercase hex digits before the upper-casing below, e.g.
                // "A" in UTF-8 gives "41".
                encodeStr = String(Hex.encodeHex(bytes));
            }
            // An empty input leaves encodeStr null, so this throws a NullPointerException rather
            // than returning an empty string.
            return encodeStr!!.toUpperCase();
        }

        /**
         * Hex To String
         * @param hexString The source hex string
         * @return Actual string
         */
        fun hexToString(hexString: String): String {
            return hexToString(hexString, Constants.CHARSET_UT)
        }

        /**
         * Hex To String
         * @param hexString The source hex string
         * @param charsetName The name of charset
         * @return Actual string
         */
        fun hexToString(hexString: String, charsetName: String): String {
            var decodeStr = "";
            val strLen = hexString.length;
            try {
                // An empty input skips decoding and returns "".
                if (strLen != 0) {
                    val chars = hexString.toCharArray()
                    // An odd length or a non-hex character throws DecoderException, which is
                    // logged, and the result stays "".
                    val bytes = Hex.decodeHex(chars)
                    // An empty charset name decodes with the platform default charset.
                    decodeStr = if (charsetName.isEmpty()) String(bytes)
                    else String(bytes, Charset.forName(charsetName))
                }
            } catch (e: DecoderException) {
                Log.e("EncodeError", e!!.message.toString());
            }
            return decodeStr;
        }
    }
}
