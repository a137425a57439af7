package com.lib.utils.security;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest as 32 lower-case hex digits.
 */
public class MD5 {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Digests the UTF-8 bytes of the text, e.g. "abc" gives "900150983cd24fb0d6963f7d28e17f72".
     * A null text is digested as "".
     */
    public static String md5(String text) {
        // Fixed UTF-8 keeps the digest of a text the same on every device, whatever the default
        // charset.
        byte[] bytes = (text == null ? "" : text).getBytes(Charset.forName("UTF-8"));
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // & 0x0f drops the sign bits that >> copies in for bytes of 0x80 and up; e.g. 0x90
                // gives '9' then '0'.
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // Every Java and Android runtime ships MD5.
            throw new IllegalStateException(e);
        }
    }
}
