/*
 * Keeps at most one loading dialog for the whole process in a static field: show dismisses any
 * current one before creating a transparent, non-cancelable spinner dialog, and dismiss closes and
 * forgets it.
 */
package com.lib.frame.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 全局唯一的加载中对话框
 */
public class LoadingDialog {

    /**
     * Holds a reference to the activity it was created with until dismiss is called.
     */
    private static Dialog dialog;

    /**
     * 显示加载中对话框；已有一个显示时先关闭它
     */
    public static void show(Activity activity) {
        dismiss();
        // Checked after dismiss, so a call from a finishing activity still closes the old dialog
        // but shows no new one.
        if (activity.isFinishing()) {
            return;
        }
        Dialog loading = new Dialog(activity);
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading.setContentView(new ProgressBar(activity));
        loading.setCancelable(false);
        loading.setCanceledOnTouchOutside(false);
        if (loading.getWindow() != null) {
            loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loading.show();
        dialog = loading;
    }

    /**
     * 关闭加载中对话框
     */
    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
