/*
 * Activity base for the MVVM layer: onCreate applies the optional framework theme, creates and
 * attaches the ViewModel, then runs the subclass hooks in a fixed order. Subclasses set their
 * layout in initVarAndView(Bundle) and may override initEvent, initDoing and midfield, which do
 * nothing here. onDestroy undoes both the EventBus registration and the ViewModel attachment.
 */
package com.lib.frame.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lib.frame.FrameGlobal;
import com.lib.frame.R;
import com.lib.frame.view.abs.ICreate;
import com.lib.frame.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * MVVM的Activity基类：创建并绑定ViewModel，按 initVarAndView -> initEvent -> initDoing -> midfield 的顺序初始化
 *
 * @param <V>  View层接口（ViewModel通过它回调本页面）
 * @param <VM> ViewModel
 */
public abstract class BaseActivity<V, VM extends BaseViewModel<V>> extends ToolbarActivity implements ICreate {

    /**
     * 本页面的ViewModel，createViewModel 返回null时没有
     */
    protected VM mViewModel;

    /**
     * 创建本页面的ViewModel，没有ViewModel层时返回null
     */
    protected abstract VM createViewModel();

    /**
     * 设置布局与初始化控件
     */
    protected abstract void initVarAndView(Bundle savedInstanceState);

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must come before super.onCreate and before any layout is set for the theme to
        // apply to the window.
        if (FrameGlobal.isUseFrameDefTheme()) {
            setTheme(R.style.FrameDefTheme);
        }
        super.onCreate(savedInstanceState);
        mViewModel = createViewModel();
        if (mViewModel != null) {
            // The cast relies on the subclass implementing V; generics are erased, so a mismatch
            // is not caught at this point.
            mViewModel.attachView((V) this);
        }
        // The ViewModel is attached before any hook runs, so initVarAndView and every later hook
        // can use mViewModel.
        initVarAndView(getLayoutInflater(), null, savedInstanceState);
        initEvent();
        initDoing();
        midfield();
    }

    /**
     * Activity 由 initVarAndView(Bundle) 设置布局，返回窗口的根View
     */
    @Override
    public final View initVarAndView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initVarAndView(savedInstanceState);
        return getWindow().getDecorView();
    }

    @Override
    public void initDoing() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void midfield() {
    }

    /**
     * 注册EventBus，页面销毁时自动注销；本类须有 @Subscribe 方法
     */
    protected void initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check lets activities that never called initEventBus pass through
        // without unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mViewModel != null) {
            mViewModel.detachView();
        }
        super.onDestroy();
    }
}
