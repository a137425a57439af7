package com.lib.utils.app;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs code on the main (UI) thread.
 */
public class MainThreadUtil {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * On the main thread the runnable runs at once; from any other thread it is posted and runs
     * later on the main thread.
     */
    public static void runOnUiThread(Runnable runnable) {
        // A runnable run directly has finished when this returns; a posted one runs after the
        // current main-thread work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
