package com.lib.utils.print;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

/**
 * Short toasts from anywhere, on any thread, once init has been given a context.
 */
public class T {

    private static final String TAG = "T";

    private static Context sContext;
    private static Handler sHandler;
    private static Toast sToast;

    /**
     * Keeps the application context of the given context.
     */
    public static void init(Context context) {
        // The application context is kept in the static field. The given context is used only
        // where getApplicationContext returns null.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Shows the text; an empty or null text shows nothing. A toast still on screen gets the new
     * text instead of a second toast queuing behind it.
     */
    public static void show(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (sContext == null) {
            Log.w(TAG, "T.init was not called, toast dropped: " + text);
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            // Toasts need a looper thread, so calls from network threads are posted.
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text);
                }
            });
        }
    }

    /**
     * Shows the string resource.
     */
    public static void show(int resId) {
        if (sContext == null) {
            Log.w(TAG, "T.init was not called, toast dropped: " + resId);
            return;
        }
        // Goes through show(CharSequence), so an empty string resource shows nothing.
        show(sContext.getString(resId));
    }

    private static void showNow(CharSequence text) {
        // One shared Toast, touched only on the main thread, because show posts every other call
        // there.
        if (sToast == null) {
            sToast = Toast.makeText(sContext, text, Toast.LENGTH_SHORT);
        } else {
            sToast.setText(text);
        }
        sToast.show();
    }
}
