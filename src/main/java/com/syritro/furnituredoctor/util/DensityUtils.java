/*
 * Converts a dp size to whole pixels using the screen density; the cast truncates, so at density
 * 1.5 a 3 dp value gives 4 px, because 4.5 is cut down.
 */
package com.syritro.furnituredoctor.util;

import android.content.Context;
import android.util.TypedValue;

public class DensityUtils {
    public static int dp2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                context.getResources().getDisplayMetrics());
    }
}
