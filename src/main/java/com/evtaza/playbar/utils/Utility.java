package com.evtaza.playbar.utils;

import android.content.Context;

/**
 * Unit helpers of the play bar.
 */
public class Utility {

    /**
     * Converts pixels to dp with the screen density, rounded to the nearest whole dp.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds, e.g. 45 px at density 2.0 gives 22.5 + 0.5 = 23.
        return (int) (pxValue / scale + 0.5f);
    }
}
