package com.lib.utils.print;

import android.util.Log;

import com.garvolin.tracelog.TraceLog;

/**
 * Log calls for the whole app, written through the TraceLog given to init. Calls made before
 * init go straight to android.util.Log under the tag "L".
 */
public class L {

    private static final String DEFAULT_TAG = "L";

    /**
     * volatile, so a TraceLog set by init on one thread is seen by logging on every other thread.
     */
    private static volatile TraceLog sTraceLog;

    public static void init(TraceLog traceLog) {
        sTraceLog = traceLog;
    }

    public static void d(String msg) {
        log(Log.DEBUG, null, msg);
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void i(String msg) {
        log(Log.INFO, null, msg);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void e(String msg) {
        log(Log.ERROR, null, msg);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    /**
     * The message is written as it is (no format arguments), so text holding '%' is safe. A null
     * tag means the TraceLog's default tag.
     */
    private static void log(int priority, String tag, String msg) {
        // A null message is logged as the text "null", because Log.println does not accept a null
        // message.
        String message = msg == null ? "null" : msg;
        // Read once into a local, so a concurrent init cannot change it between the check and the
        // call.
        TraceLog traceLog = sTraceLog;
        if (traceLog != null) {
            traceLog.log(priority, tag, message, null);
        } else {
            Log.println(priority, tag == null ? DEFAULT_TAG : tag, message);
        }
    }
}
