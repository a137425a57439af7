/*
 * Fragment base that swaps child fragments inside its own layout through the child fragment
 * manager, and acts as the IFragmentChangeSign target for those children. Every changeFragment
 * overload funnels into the six-argument version, using the fragment's class name as the tag. That
 * version remembers the last container used, so a child's switchFragment request lands in the same
 * container; before any change, requests go to the host activity.
 */
package com.lib.frame.view;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.lib.frame.view.changer.IFragmentChanger;
import com.lib.frame.view.changer.transform.ChangeConfig;
import com.lib.frame.view.changer.transform.IFragmentChangeSign;
import com.lib.frame.viewmodel.BaseViewModel;

/**
 * 在自己的布局中承载并替换子Fragment的Fragment基类
 *
 * @param <V>  View层接口
 * @param <VM> ViewModel
 */
public abstract class BaseChangeFragment<V, VM extends BaseViewModel<V>> extends BaseFragment<V, VM>
        implements IFragmentChanger, IFragmentChangeSign {

    /**
     * 最近一次替换所用的容器，子Fragment请求切换（execChangeFragment）时使用
     */
    private int mLastFrameId = View.NO_ID;

    /**
     * Defaults: fade animation on, no back stack, no exit warning.
     */
    @Override
    public void changeFragment(Fragment fragment, int frameId) {
        changeFragment(fragment, frameId, true, false);
    }

    @Override
    public void changeFragment(Fragment fragment, int frameId, boolean isAnim, boolean addBack) {
        changeFragment(fragment, frameId, isAnim, addBack, false);
    }

    @Override
    public void changeFragment(Fragment fragment, int frameId, boolean isAnim, boolean addBack, boolean exitWarn) {
        changeFragment(fragment, fragment.getClass().getName(), frameId, isAnim, addBack, exitWarn);
    }

    /**
     * Like the two-argument changeFragment, but without animation.
     */
    @Override
    public void replaceFragment(Fragment fragment, int frameId) {
        changeFragment(fragment, frameId, false, false);
    }

    /**
     * 子Fragment放在 childFragmentManager 中；exitWarn 对子Fragment无作用
     */
    @Override
    public void changeFragment(Fragment fragment, String tag, int frameId, boolean isAnim, boolean addBack, boolean exitWarn) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (isAnim) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out);
        }
        transaction.replace(frameId, fragment, tag);
        if (addBack) {
            transaction.addToBackStack(tag);
        }
        // commitAllowingStateLoss lets the change run even after state has been saved, at the cost
        // of losing it if the fragment is restored from that state.
        transaction.commitAllowingStateLoss();
        // mLastFrameId is not saved with instance state, so after recreation it is NO_ID again and
        // requests go to the activity until the next change here.
        mLastFrameId = frameId;
    }

    @Override
    public void clearFragmentBackStack() {
        FragmentManager manager = getChildFragmentManager();
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every entry; the count
        // check skips the call on an empty stack.
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * 在最近一次使用的容器中切换；尚未替换过时交给所在Activity
     */
    @Override
    public void execChangeFragment(Fragment fragment, @Nullable ChangeConfig config) {
        if (mLastFrameId == View.NO_ID) {
            changeFragmentByActivity(fragment, config);
        } else if (config == null) {
            changeFragment(fragment, mLastFrameId);
        } else {
            changeFragment(fragment, mLastFrameId, config.isAnim, config.addBack);
        }
    }
}
