/*
 * Looks up the view with id toolbar under a root view and, if it is a support Toolbar, hands it to
 * a new ToolbarManager to set up or retitle it. The manager's result is cast to whatever type the
 * caller assigns it to. destroy releases the ImmersionBar state held for an activity.
 */
package com.lib.frame.view.toolbar;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.lib.frame.R;

public class TitleBarControlCenter {
    @Nullable
    public static <T> T initTitle(Activity activity, View rootView, String title, boolean isEnableBack) {
        T result = null;
        View stub = rootView.findViewById(R.id.toolbar);
        if (stub instanceof Toolbar) {
            ToolbarManager toolbarManager = new ToolbarManager(activity);
            Toolbar toolbar = (Toolbar) stub;
            result = (T) toolbarManager.initToolbar(toolbar, title, isEnableBack);
        } else if (stub.getClass().getName().toLowerCase().contains("titlebar")) {
            throw new IllegalStateException("请依赖TitleBar后取消这里的注释");
        }
        return result;
    }

    public static <T> T setTitle(Activity activity, View rootView, String title, boolean isEnableBack) {
        T result = null;
        View stub = rootView.findViewById(R.id.toolbar);
        if (stub instanceof Toolbar) {
            ToolbarManager toolbarManager = new ToolbarManager(activity);
            Toolbar toolbar = (Toolbar) stub;
            result = (T) toolbarManager.setTitle(toolbar, title, isEnableBack);
        }
        return result;
    }

    public static void destroy(Activity activity) {
        ImmersionBar.with(activity).destroy();
    }
}
