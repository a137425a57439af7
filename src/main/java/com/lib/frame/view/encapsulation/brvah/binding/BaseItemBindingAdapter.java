/*
 * Adapter that draws each item by handing its binding to a BrvahItemBinding, which supplies both
 * the item layout and the bind step.
 */
package com.lib.frame.view.encapsulation.brvah.binding;

import android.databinding.ViewDataBinding;

import java.util.List;

/**
 * 按 BrvahItemBinding 绑定条目的通用适配器
 *
 * @param <T>  条目数据类型
 * @param <VH> ViewHolder类型
 */
public class BaseItemBindingAdapter<T, VH extends BindingViewHolder> extends BaseBindingAdapter<T, VH> {

    /**
     * 条目的布局与变量绑定
     */
    protected final BrvahItemBinding<T> itemBinding;

    /**
     * 当前空布局，0 表示没有
     */
    int emptyResId;

    /**
     * @param itemBinding 条目的布局与变量绑定
     * @param data        条目数据，直接作为适配器的数据（不复制）
     */
    public BaseItemBindingAdapter(BrvahItemBinding<T> itemBinding, List<T> data) {
        // The layout id is read from itemBinding before the field is set, because the super call
        // must come first.
        super(itemBinding.getLayoutRes(), data);
        this.itemBinding = itemBinding;
    }

    /**
     * 把条目数据与附加变量绑定到条目布局上，并立即刷新
     */
    @Override
    protected void convert(VH helper, T item) {
        ViewDataBinding binding = helper.getBinding();
        // A null binding means the item layout has no data binding root; this fails on the first
        // bound item.
        if (binding == null) {
            throw new IllegalStateException("item layout is not a data binding layout");
        }
        itemBinding.bind(binding, item);
        // executePendingBindings applies the values now rather than on the next frame, so a
        // recycled row does not briefly show the previous item's data.
        binding.executePendingBindings();
    }
}
