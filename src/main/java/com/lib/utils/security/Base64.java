package com.lib.utils.security;

/**
 * Standard Base64 on one line (no line breaks), the same form the hopeApi expects for tokens.
 */
public class Base64 {

    /**
     * Encodes the bytes, e.g. "abc" gives "YWJj". A null input gives null.
     */
    public static byte[] encode(byte[] data) {
        if (data == null) {
            return null;
        }
        // NO_WRAP leaves out the line break that DEFAULT adds every 76 characters.
        return android.util.Base64.encode(data, android.util.Base64.NO_WRAP);
    }
}
