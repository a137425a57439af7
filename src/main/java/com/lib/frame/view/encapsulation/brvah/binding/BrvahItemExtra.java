/*
 * Holds one item layout, the binding variable that receives each row's data, and extra variables
 * keyed by id. bind writes the row data first and then every extra into a layout's generated
 * binding.
 */
package com.lib.frame.view.encapsulation.brvah.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.util.SparseArray;

/**
 * 条目绑定的配置：条目布局、条目数据对应的变量，以及附加绑定的变量（如点击事件）
 *
 * @param <T> 条目数据类型
 */
public class BrvahItemExtra<T> {

    /**
     * 条目数据绑定到的变量Id
     */
    protected int variableId;

    /**
     * 条目布局
     */
    @LayoutRes
    protected int layoutRes;

    /**
     * 附加变量：变量Id -> 值
     */
    protected final SparseArray<Object> extras = new SparseArray<>();

    protected BrvahItemExtra(int variableId, @LayoutRes int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
    }

    public int getVariableId() {
        return variableId;
    }

    @LayoutRes
    public int getLayoutRes() {
        return layoutRes;
    }

    /**
     * 清除所有附加变量
     */
    public BrvahItemExtra<T> clearExtras() {
        extras.clear();
        return this;
    }

    /**
     * 附加一个变量，绑定条目时一并设置到布局上
     */
    public BrvahItemExtra<T> bindExtra(int variableId, Object value) {
        // Putting an id that is already present replaces its value, so each id carries only the
        // last value bound.
        extras.put(variableId, value);
        return this;
    }

    /**
     * 把条目数据与附加变量设置到条目布局的绑定上
     *
     * @throws IllegalStateException 布局中没有条目数据对应的变量
     */
    public void bind(ViewDataBinding binding, T item) {
        // setVariable returns false when the layout declares no variable with this id, so a
        // missing item variable fails here.
        if (!binding.setVariable(variableId, item)) {
            throw new IllegalStateException("Could not bind variable " + variableId
                    + " in layout " + binding.getRoot().getResources().getResourceName(layoutRes));
        }
        // Extras are set after the item and their results are ignored. An extra the layout lacks
        // is skipped, and an extra that reuses variableId overrides the row data.
        for (int i = 0; i < extras.size(); i++) {
            binding.setVariable(extras.keyAt(i), extras.valueAt(i));
        }
    }
}
