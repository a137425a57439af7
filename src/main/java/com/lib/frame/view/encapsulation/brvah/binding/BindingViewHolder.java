/*
 * ViewHolder that sets up data binding on its item view when created and looks the binding up
 * again on each getBinding call.
 */
package com.lib.frame.view.encapsulation.brvah.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 持有条目布局数据绑定的ViewHolder
 */
public class BindingViewHolder extends BaseViewHolder {

    public BindingViewHolder(View view) {
        super(view);
        // The result is ignored; the data binding library keeps the binding on the view, where
        // getBinding finds it.
        bindView(view);
    }

    /**
     * 条目布局的数据绑定；布局不是数据绑定布局时为null
     */
    public ViewDataBinding getBinding() {
        return DataBindingUtil.getBinding(itemView);
    }

    /**
     * 取得（或建立）View的数据绑定；不是数据绑定布局时返回null
     */
    static ViewDataBinding bindView(View view) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        // bind throws IllegalArgumentException for a view that is not a binding layout root; that
        // case becomes null here.
        try {
            return DataBindingUtil.bind(view);
        } catch (IllegalArgumentException notBindingLayout) {
            return null;
        }
    }
}
