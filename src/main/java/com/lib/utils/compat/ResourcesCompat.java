package com.lib.utils.compat;

import android.content.Context;
import android.os.Build;

/**
 * Resource reads that work on old and new Android versions alike.
 */
public class ResourcesCompat {

    /**
     * The colour for the id, themed on Android 6.0 and later.
     */
    @SuppressWarnings("deprecation")
    public static int getColor(Context context, int colorRes) {
        // Context.getColor exists from API 23. Older versions fall back to Resources.getColor,
        // which ignores the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(colorRes);
        }
        return context.getResources().getColor(colorRes);
    }
}
