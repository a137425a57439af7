/*
 * Base for BaseQuickAdapter subclasses whose item layouts use data binding: overriding
 * createBaseViewHolder makes each holder a BindingViewHolder, which sets up the item view's
 * binding as it is built.
 */
package com.lib.frame.view.encapsulation.brvah.binding;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 条目布局使用数据绑定的适配器基类，ViewHolder 为 BindingViewHolder
 *
 * @param <T>  条目数据类型
 * @param <VH> ViewHolder类型
 */
public abstract class BaseBindingAdapter<T, VH extends BindingViewHolder> extends BaseQuickAdapter<T, VH> {

    public BaseBindingAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseBindingAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseBindingAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected VH createBaseViewHolder(View view) {
        // Creates a plain BindingViewHolder whatever VH is; the cast is unchecked because of
        // erasure.
        return (VH) new BindingViewHolder(view);
    }
}
