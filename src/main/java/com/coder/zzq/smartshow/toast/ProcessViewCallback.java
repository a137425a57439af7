package com.coder.zzq.smartshow.toast;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * <p>
 * 一个处理Toast View 的接口
 * <ul>
 * <li>默认内置的View 布局如下:  root layout 和 message text view</li>
 * <li>自定义View 如下：自定义布局。</li>
 * </ul>
 * </p>
 */
public abstract class ProcessViewCallback {
    /**
     * 用于处理自定义Toast 的回调函数
     *
     * @param customView 自定义的 View
     */
    public void processCustomView(View customView) {
        //nothing to do
    }

    /**
     * @param rootLayout 外层布局
     * @param message
     */
    public void processPlainView(LinearLayout rootLayout, TextView message) {

    }
}
