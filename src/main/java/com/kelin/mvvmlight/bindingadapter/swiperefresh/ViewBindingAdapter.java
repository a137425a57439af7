/*
 * Connects a SwipeRefreshLayout to data binding: onRefreshCommand installs a listener that runs a
 * ReplyCommand on each pull gesture, and isRefresh drives the spinner from a bound boolean.
 */
package com.kelin.mvvmlight.bindingadapter.swiperefresh;

import android.databinding.BindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;

import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * 下拉刷新控件的数据绑定适配
 */
public final class ViewBindingAdapter {

    /**
     * 下拉刷新时执行命令
     */
    @BindingAdapter("onRefreshCommand")
    public static void onRefreshCommand(SwipeRefreshLayout swipeRefreshLayout, final ReplyCommand<Object> onRefreshCommand) {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The command is captured when the binding sets the attribute, so a null value
                // leaves a listener that does nothing.
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
    }

    /**
     * 是否显示刷新中
     */
    @BindingAdapter("isRefresh")
    public static void isRefresh(SwipeRefreshLayout swipeRefreshLayout, boolean isRefresh) {
        // Skipping the call when the state already matches keeps repeated bindings of the same
        // value from touching the layout.
        if (swipeRefreshLayout.isRefreshing() != isRefresh) {
            swipeRefreshLayout.setRefreshing(isRefresh);
        }
    }
}
