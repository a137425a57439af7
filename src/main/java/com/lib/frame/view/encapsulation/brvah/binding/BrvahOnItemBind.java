package com.lib.frame.view.encapsulation.brvah.binding;

/**
 * 条目化控件的绑定
 */

public interface BrvahOnItemBind<T> {

    /**
     * 条目数据绑定的实现
     *
     * @param extra    包含一系列的拓展变量
     * @param position 变量排列的位置
     * @param item     变量本身的值
     */
    void onItemBind(BrvahItemExtra<T> extra, int position, T item);
}
