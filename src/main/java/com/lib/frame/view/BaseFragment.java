/*
 * Fragment base for the MVVM layer built on RxFragment. onCreateView creates and attaches the
 * ViewModel once, then lets the subclass inflate through initVarAndView; onViewCreated runs
 * initEvent, initDoing and midfield in that order. Helpers route toolbar setup to the host
 * activity, and route fragment switches to a parent implementing IFragmentChangeSign or else to
 * the activity. onDestroy unregisters from EventBus and detaches the ViewModel.
 */
package com.lib.frame.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lib.frame.view.abs.ICreate;
import com.lib.frame.view.changer.transform.ChangeConfig;
import com.lib.frame.view.changer.transform.IFragmentChangeSign;
import com.lib.frame.view.toolbar.TitleBarControlCenter;
import com.lib.frame.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * MVVM的Fragment基类：创建并绑定ViewModel；onCreateView 中 initVarAndView，
 * View创建后依次 initEvent -> initDoing -> midfield
 *
 * @param <V>  View层接口（ViewModel通过它回调本页面）
 * @param <VM> ViewModel
 */
public abstract class BaseFragment<V, VM extends BaseViewModel<V>> extends RxFragment implements ICreate {

    /**
     * 本页面的ViewModel，createViewModel 返回null时没有
     */
    protected VM mViewModel;

    /**
     * 创建本页面的ViewModel（此时已关联Activity），没有ViewModel层时返回null
     */
    protected abstract VM createViewModel();

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The null check keeps one ViewModel across view recreations, e.g. when the fragment
        // returns from the back stack and onCreateView runs again; it is detached only in
        // onDestroy.
        if (mViewModel == null) {
            mViewModel = createViewModel();
            if (mViewModel != null) {
                mViewModel.attachView((V) this);
            }
        }
        // The subclass's initVarAndView supplies the root view; a null return leaves the fragment
        // without a view, and requireView then throws.
        return initVarAndView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The hooks run after super.onViewCreated, when getView() already returns the view from
        // onCreateView.
        super.onViewCreated(view, savedInstanceState);
        initEvent();
        initDoing();
        midfield();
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
     * 本Fragment的根View
     *
     * @throws IllegalStateException View尚未创建或已销毁
     */
    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    /**
     * 设置所在Activity的标题头，并由本Fragment提供菜单
     *
     * @return 标题头控件，Activity没有标题头时为null
     */
    protected View initToolbar(String title, boolean enableBack) {
        // setHasOptionsMenu is called even when no title bar is found, so the fragment's menu
        // callbacks are enabled either way.
        setHasOptionsMenu(true);
        Activity activity = getActivity();
        if (activity instanceof ToolbarActivity) {
            return ((ToolbarActivity) activity).initToolbar(title, enableBack);
        }
        // For another kind of activity, the title is set only if its window holds a view with the
        // framework toolbar id; a detached fragment also gets null.
        if (activity == null || activity.findViewById(com.lib.frame.R.id.toolbar) == null) {
            return null;
        }
        return TitleBarControlCenter.initTitle(activity, activity.getWindow().getDecorView(), title, enableBack);
    }

    /**
     * 在所在容器中切换到另一个Fragment：父Fragment可切换时由父Fragment切换，否则由Activity切换
     */
    protected void switchFragment(Fragment fragment, @Nullable ChangeConfig config) {
        Fragment parent = getParentFragment();
        // Only the nearest parent is asked; a parent that cannot change fragments sends the
        // request straight to the activity, skipping any grandparent.
        if (parent instanceof IFragmentChangeSign) {
            ((IFragmentChangeSign) parent).execChangeFragment(fragment, config);
        } else {
            changeFragmentByActivity(fragment, config);
        }
    }

    /**
     * 由所在Activity切换Fragment；Activity须实现 IFragmentChangeSign
     */
    protected void changeFragmentByActivity(Fragment fragment, @Nullable ChangeConfig config) {
        Activity activity = getActivity();
        // Throws when detached (activity is null) or when the activity cannot change fragments,
        // instead of dropping the request.
        if (!(activity instanceof IFragmentChangeSign)) {
            throw new IllegalStateException("host activity cannot change fragments: " + activity);
        }
        ((IFragmentChangeSign) activity).execChangeFragment(fragment, config);
    }

    /**
     * 相当于在所在Activity按返回键：有回退栈时回到上一个Fragment，否则关闭页面
     */
    protected void onBackPressed() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * 注册EventBus，Fragment销毁时自动注销；本类须有 @Subscribe 方法
     */
    protected void initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering in onDestroy rather than onDestroyView keeps a fragment on the back stack
        // subscribed while its view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mViewModel != null) {
            mViewModel.detachView();
        }
        super.onDestroy();
    }
}
