// Stand-in for ImmersionBar (com.gyf.barlibrary, not served by a registry): only the members this app calls.
package com.gyf.barlibrary;

import android.app.Activity;

public class ImmersionBar {
    private final Activity activity;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** The height of the system status bar, read from the framework's dimension. */
    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Releases what was set for the activity; the stand-in holds no state. */
    public void destroy() {
    }
}
