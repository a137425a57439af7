package com.lib.utils.app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks.
 */
public class NetWorkUtil {

    /**
     * True when the active network is connected. A null context, or no active network, gives
     * false.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Null when there is no active network, for example in airplane mode.
        NetworkInfo info = manager.getActiveNetworkInfo();
        // isConnected only says a link is up, not that the internet can be reached.
        return info != null && info.isConnected();
    }
}
