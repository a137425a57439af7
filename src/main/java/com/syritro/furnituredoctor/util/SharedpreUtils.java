/*
 * Reads and writes plain strings in the same preferences file as SPUtils, so a string stored by
 * SPUtils.put can be read here under the same key, and the other way round.
 */
package com.syritro.furnituredoctor.util;

import android.content.Context;

/**
 * Text values in the same preferences file as SPUtils.
 */
public class SharedpreUtils {
    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // The value reaches disk in the background through apply, but is readable at once.
        context.getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
