/*
 * Shows a view as a bottom sheet in one call, returning the showing BottomSheetDialog so the
 * caller keeps a handle to dismiss it.
 */
package com.lib.frame.view.dialog;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

/**
 * 底部弹出的对话框
 */
public class BottomDialog {

    /**
     * 以 view 为内容弹出底部对话框
     *
     * @return 已显示的对话框，用于关闭
     */
    public static BottomSheetDialog show(Context context, View view) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }
}
