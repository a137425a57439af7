package com.lib.tcp.utils

import android.util.Log

import com.lib.tcp.Constants

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest

import org.apache.mina.util.Base64

/**
 * This is Encrypt Utils.
 */
class EncryptUtils private constructor() {

    companion object {
        /**
         * Base64 Encode
         * @param string The source string
         * @return Base64 string
         */
        fun base64Encode(string: String): String? {
            return base64Encode(string, Constants.CHARSET_UT)
        }

        /**
         * Base64 Encode
         * @param string The source string
         * @param charsetName The name of charset
         * @return Base64 string
         */
        fun base64Encode(string: String, charsetName: String): String? {
            var encodedStr: String? = null
            try {
                // Charset.forName throws an unchecked exception for an unknown name, which this
                // catch does not handle.
                val destBytes = Base64.encodeBase64(string.toByteArray(Charset.forName(charsetName)))
                encodedStr = String(destBytes)
            } catch (e: UnsupportedEncodingException) {
                Log.e("EncryptError", e!!.message.toString())
            }
            return encodedStr
        }

        /**
         * Base64 Decode
         * @param string The source string
         * @return Source string
         */
        fun base64Decode(string: String): String {
            return base64Decode(string, Constants.CHARSET_UT)
        }

        /**
         * Base64 Decode
         * @param string The source string
         * @param charsetName The name of charset
         * @return Source string
         */
        fun base64Decode(string: String, charsetName: String): String {
            var decodedStr: String = ""
            try {
                val stringBytes = string.toByteArray(Charset.forName(charsetName))
                val decodedBytes = Base64.decodeBase64(stringBytes)
                // The decoded bytes are read with the platform default charset, not charsetName,
                // which only encodes the input.
                decodedStr = String(decodedBytes)
            } catch (e: UnsupportedEncodingException) {
                Log.e("EncryptError", e!!.message.toString())
            }
            return decodedStr;
        }

        /**
         * MD5 Encode
         * @param string The source string
         * @return MD5 32
         */
        fun md5Decode(string: String): String {
            return md5Decode(string, Constants.CHARSET_UT)
        }

        /**
         * MD5 Encode
         * @param string The source string
         * @param charsetName The name of charset
         * @return MD5 32
         */
        fun md5Decode(string: String, charsetName: String): String {
            var encodedStr: String = ""
            try {
                val md5Instance: MessageDigest = MessageDigest.getInstance("MD5")
                val stringBytes = string.toByteArray(Charset.forName(charsetName))
                val md5ByteArray: ByteArray = md5Instance.digest(stringBytes);
                val strBuffer = StringBuffer();
                for (byte in md5ByteArray) {
                    // Masking with 0xFF turns a negative byte into 0..255, e.g. -1 becomes 255 and
                    // prints "ff" instead of "ffffffff".
                    var temp = Integer.toHexString(byte.toInt() and 0xFF)
                    // A byte below 16 prints as one digit, so a leading zero keeps every byte at
                    // two characters and the result at 32.
                    if (temp.length < 2) {
                        temp = "0" + temp
                    }
                    strBuffer.append(temp)
                }
                encodedStr = strBuffer.toString().toUpperCase();
            } catch (e: Throwable) {
                e!!.printStackTrace()
            }
            return encodedStr
        }
    }
}
