package com.lib.utils.io;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Writes values to the app's one SharedPreferences file.
 */
public class SPUtil {

    /**
     * Name of the preferences file the values are kept in.
     */
    public static final String FILE_NAME = "sp_util";

    /**
     * Each put makes its own Editor, so several puts are separate writes.
     */
    private static SharedPreferences.Editor edit(Context context) {
        // Changing FILE_NAME leaves values written earlier behind in the old file.
        return context.getApplicationContext()
                .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .edit();
    }

    /**
     * The writes are applied in the background; a read right after already sees the new value.
     */
    public static void putString(Context context, String key, String value) {
        edit(context).putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        edit(context).putBoolean(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        edit(context).putInt(key, value).apply();
    }
}
