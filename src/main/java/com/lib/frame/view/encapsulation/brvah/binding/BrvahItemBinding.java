/*
 * Item binding that adds nothing to BrvahItemExtra except return types. clearExtras and bindExtra
 * return this as BrvahItemBinding, so a chain like of(id, layout).bindExtra(k, v) keeps the type
 * that the list binding adapter and the view models expect.
 */
package com.lib.frame.view.encapsulation.brvah.binding;

import android.support.annotation.LayoutRes;

/**
 * 列表条目的绑定：条目布局 + 条目数据变量 + 附加变量
 *
 * @param <T> 条目数据类型
 */
public class BrvahItemBinding<T> extends BrvahItemExtra<T> {

    private BrvahItemBinding(int variableId, @LayoutRes int layoutRes) {
        super(variableId, layoutRes);
    }

    /**
     * @param variableId 条目数据绑定到的变量Id
     * @param layoutRes  条目布局
     */
    public static <T> BrvahItemBinding<T> of(int variableId, @LayoutRes int layoutRes) {
        return new BrvahItemBinding<>(variableId, layoutRes);
    }

    @Override
    public BrvahItemBinding<T> clearExtras() {
        super.clearExtras();
        return this;
    }

    @Override
    public BrvahItemBinding<T> bindExtra(int variableId, Object value) {
        super.bindExtra(variableId, value);
        return this;
    }
}
