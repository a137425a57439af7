package com.alrevan.hopelauncher.lib.network.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Base64 helper for the values the hopeApi expects encoded: passwords and the session token.
 */
public class Base64Util {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Encodes the UTF-8 bytes of the text as standard Base64 on one line (no line breaks). A null
     * text gives null, so an absent token stays absent instead of becoming an encoded "null".
     */
    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        // NO_WRAP keeps out the line breaks that Android's default flags insert, which would
        // otherwise land in the form value. For example, "abc" encodes to "YWJj".
        return Base64.encodeToString(text.getBytes(UTF_8), Base64.NO_WRAP);
    }
}
