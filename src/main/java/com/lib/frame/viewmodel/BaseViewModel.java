/*
 * Base view model that holds its view only through a WeakReference, replaced on attachView and
 * cleared on detachView.
 */
package com.lib.frame.viewmodel;

import java.lang.ref.WeakReference;

/**
 * ViewModel层的基类，弱引用持有所绑定的View层接口，不会因此让页面无法回收
 *
 * @param <V> View层接口
 */
public class BaseViewModel<V> {

    /**
     * 绑定的View；未绑定、已解绑或页面已回收时 get() 为null
     */
    protected WeakReference<V> mViewRef = new WeakReference<>(null);

    /**
     * 绑定View层；可以传null，表示没有View层的ViewModel（如对话框里的列表）
     */
    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    /**
     * 解除View层的绑定
     */
    public void detachView() {
        mViewRef.clear();
    }

    /**
     * 当前绑定的View，未绑定时为null
     */
    public V getView() {
        // Returns null before attachView, after detachView, or once the view has been collected,
        // so callers must check the result.
        return mViewRef.get();
    }
}
