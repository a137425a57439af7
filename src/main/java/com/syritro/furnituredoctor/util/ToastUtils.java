package com.syritro.furnituredoctor.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    /**
     * A single shared toast built on the application context, so it holds no activity.
     */
    private static Toast toast;

    /**
     * Shows the message in one toast, replacing the text of a toast still on screen.
     */
    public static void showToast(Context context, String msg) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
