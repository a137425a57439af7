package com.coder.zzq.smartshow.toast;

import android.support.annotation.LayoutRes;
import android.view.View;

/**
 * Toast 自定义View的设置
 */
public interface CustomToastSetting {
    /**
     * 自定义View
     *
     * @param customView 自定义View
     * @return
     */
    public CustomToastSetting view(View customView);

    /**
     * 自定义View
     *
     * @param resLayoutId Layout res
     * @return
     */
    public CustomToastSetting view(@LayoutRes int resLayoutId);

    /**
     * 自定义View回调接口
     * <p>可以通过该回调函数 ，操作自定View
     *
     * @param viewCallback 回调接口
     * @return
     */
    public CustomToastSetting processCustomView(ProcessViewCallback viewCallback);

}
