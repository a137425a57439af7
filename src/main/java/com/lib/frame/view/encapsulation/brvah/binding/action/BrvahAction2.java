package com.lib.frame.view.encapsulation.brvah.binding.action;

/**
 * 存在两个参数的实现接口
 */

public interface BrvahAction2<T, T2> {
    /**
     * 回调方法
     */
    void call(T t, T2 t2);
}
