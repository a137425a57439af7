/*
 * Maps the selected binding attribute onto View.setSelected, so a bound View's selected state
 * follows a boolean.
 */
package com.kelin.mvvmlight.bindingadapter.view;

import android.databinding.BindingAdapter;
import android.view.View;

/**
 * View通用属性的数据绑定适配
 */
public final class ViewBindingAdapter {

    /**
     * 设置View的选中状态
     */
    @BindingAdapter("selected")
    public static void selected(View view, boolean selected) {
        view.setSelected(selected);
    }
}
