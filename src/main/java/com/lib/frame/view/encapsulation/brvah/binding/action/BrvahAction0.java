/*
 * Callback that takes no arguments and returns nothing.
 */
package com.lib.frame.view.encapsulation.brvah.binding.action;

/**
 * 无参回调实现接口
 */

public interface BrvahAction0 {
    void call();
}
