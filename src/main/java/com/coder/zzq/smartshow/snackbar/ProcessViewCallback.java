/*
 * Declares one hook that receives a Snackbar's layout and its message and action text views for
 * custom styling.
 */
package com.coder.zzq.smartshow.snackbar;

import android.support.design.widget.Snackbar;
import android.widget.TextView;

public interface ProcessViewCallback {
    /**
     * 自定义处理 Snackbar View
     */
    void processSnackbarView(Snackbar.SnackbarLayout snackbarLayout, TextView message, TextView action);
}
