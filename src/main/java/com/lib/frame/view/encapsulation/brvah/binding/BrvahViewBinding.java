/*
 * Describes one standalone view, such as a list header or footer: a layout, an optional data value
 * with its variable id, and extra variables. createView inflates a new view on each call, fills
 * its binding when the layout has one, and returns the root view.
 */
package com.lib.frame.view.encapsulation.brvah.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 列表头部/尾部等单个View的绑定：布局 + 可选的数据变量 + 附加变量
 *
 * @param <T> 数据类型
 */
public class BrvahViewBinding<T> {

    private final T data;
    private final int variableId;
    @LayoutRes
    private final int layoutRes;
    private final SparseArray<Object> extras = new SparseArray<>();

    private BrvahViewBinding(T data, int variableId, @LayoutRes int layoutRes) {
        this.data = data;
        this.variableId = variableId;
        this.layoutRes = layoutRes;
    }

    /**
     * @param data       绑定的数据
     * @param variableId 数据绑定到的变量Id
     * @param layoutRes  布局
     */
    public static <T> BrvahViewBinding<T> of(T data, int variableId, @LayoutRes int layoutRes) {
        return new BrvahViewBinding<>(data, variableId, layoutRes);
    }

    /**
     * 没有数据变量，只绑定附加变量的布局
     */
    public static BrvahViewBinding<Object> of(@LayoutRes int layoutRes) {
        // A variableId of 0 marks that there is no data variable, so createView sets only the
        // extras.
        return new BrvahViewBinding<>(null, 0, layoutRes);
    }

    public BrvahViewBinding<T> clearExtras() {
        extras.clear();
        return this;
    }

    public BrvahViewBinding<T> bindExtra(int variableId, Object value) {
        extras.put(variableId, value);
        return this;
    }

    /**
     * 生成并绑定View；布局不是数据绑定布局时只返回布局本身
     */
    public View createView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false, so the parent only supplies layout params and the
        // caller decides where the view is added.
        View view = inflater.inflate(layoutRes, parent, false);
        ViewDataBinding binding = BindingViewHolder.bindView(view);
        if (binding != null) {
            if (variableId != 0) {
                binding.setVariable(variableId, data);
            }
            for (int i = 0; i < extras.size(); i++) {
                binding.setVariable(extras.keyAt(i), extras.valueAt(i));
            }
            // Applies the values now, so the view is fully bound before it is handed back rather
            // than on a later frame.
            binding.executePendingBindings();
        }
        return view;
    }
}
