package com.lib.frame.view.encapsulation.brvah.binding.action;

/**
 * 存在1个参数的实现接口
 */

public interface BrvahAction1<T> {
    /**
     * 回调方法
     */
    void call(T t);
}
