package com.coder.zzq.smartshow.snackbar;

import android.support.design.widget.Snackbar;

/**
 * <p>一个有关Snackbar状态的回调类，使用该类，你可以监听到当前Snackbar的状态</p>
 */
public interface SnackbarCallback {
    /**
     * Snackbar 显示时的回调方法
     * @param snackbar Snackbar的对象
     */
    public void onSnackbarShown(Snackbar snackbar);

    /**
     * Snackbar 消失时的回调方法
     * @param snackbar    Snackbar的对象
     * @param dismissEvent  下面五种状态://Snackbar.Callback.DISMISS_EVENT_ACTION
     *   //Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE
     *   //Snackbar.Callback.DISMISS_EVENT_MANUAL
     *   //Snackbar.Callback.DISMISS_EVENT_SWIPE
     *   //Snackbar.Callback.DISMISS_EVENT_TIMEOUT
     */
    public void onSnackbarDismissed(Snackbar snackbar, int dismissEvent);
}
