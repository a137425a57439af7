/*
 * Activity base that hosts fragments in its own containers through the support fragment manager.
 * Every changeFragment overload ends in the six-argument version, which commits the replacement,
 * then records the exit-warning choice and the current fragment's tag; both values go into the
 * saved instance state and are read back on recreation. The back key and the toolbar home button
 * pop the back stack first; with exit warning on, an empty stack needs two presses within two
 * seconds to leave.
 */
package com.lib.frame.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.lib.frame.view.changer.IFragmentChanger;
import com.lib.frame.view.changer.IFragmentSave;
import com.lib.frame.view.changer.transform.ChangeConfig;
import com.lib.frame.view.changer.transform.IFragmentChangeSign;
import com.lib.frame.viewmodel.BaseViewModel;

/**
 * 承载并替换Fragment的Activity基类
 *
 * @param <V>  View层接口
 * @param <VM> ViewModel
 */
public abstract class BaseFragmentActivity<V, VM extends BaseViewModel<V>> extends BaseActivity<V, VM>
        implements IFragmentChanger, IFragmentSave, IFragmentChangeSign {

    /**
     * Bundle keys shared by saveInstanceState and restoreInstanceState; both must use the same
     * key.
     */
    private static final String KEY_CURR_FRAGMENT_TAG = "frame_curr_fragment_tag";
    private static final String KEY_EXIT_WARN = "frame_exit_warn";

    /**
     * 两次返回键间隔在此时间内才退出
     */
    private static final long EXIT_INTERVAL = 2000;

    /**
     * 当前显示的Fragment的标记
     */
    private String mCurrFragmentTag;

    /**
     * 回退栈为空时按返回键是否先提示再退出
     */
    private boolean mExitWarn;

    /**
     * Time of the last warned back press in milliseconds; 0 until the first warning, and not saved
     * across recreation.
     */
    private long mLastBackTime;

    /**
     * 承载Fragment的Activity默认没有ViewModel层，需要时由子类重写
     */
    @Override
    protected VM createViewModel() {
        return null;
    }

    /**
     * execChangeFragment 使用的容器Id，子类按布局重写
     */
    protected int getDefaultFragmentContainerViewId() {
        return View.NO_ID;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring after super.onCreate means the hooks run by BaseActivity.onCreate still see a
        // null tag and a false exit flag; if a hook calls changeFragment during recreation, the
        // restored values then overwrite what it set.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveInstanceState(outState);
    }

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

    @Override
    public void replaceFragment(Fragment fragment, int frameId) {
        changeFragment(fragment, frameId, false, false);
    }

    @Override
    public void changeFragment(Fragment fragment, String tag, int frameId, boolean isAnim, boolean addBack, boolean exitWarn) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (isAnim) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out);
        }
        transaction.replace(frameId, fragment, tag);
        if (addBack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
        // The flag follows the latest change only; e.g. changing to a fragment with exitWarn false
        // turns off a warning set by an earlier change.
        mExitWarn = exitWarn;
        setCurrFragmentTag(fragment);
    }

    @Override
    public void clearFragmentBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void execChangeFragment(Fragment fragment, @Nullable ChangeConfig config) {
        int containerId = getDefaultFragmentContainerViewId();
        // A subclass that keeps the default NO_ID gets an exception here instead of a transaction
        // with no container.
        if (containerId == View.NO_ID) {
            throw new IllegalStateException(getClass().getName() + " must override getDefaultFragmentContainerViewId()");
        }
        // A null config means the two-argument defaults: animation on, no back stack.
        if (config == null) {
            changeFragment(fragment, containerId);
        } else {
            changeFragment(fragment, containerId, config.isAnim, config.addBack);
        }
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        outState.putString(KEY_CURR_FRAGMENT_TAG, mCurrFragmentTag);
        outState.putBoolean(KEY_EXIT_WARN, mExitWarn);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        mCurrFragmentTag = savedInstanceState.getString(KEY_CURR_FRAGMENT_TAG);
        mExitWarn = savedInstanceState.getBoolean(KEY_EXIT_WARN);
    }

    @Override
    public void setCurrFragmentTag(Fragment fragment) {
        // Falls back to the class name when the fragment has no tag, which is also the default tag
        // the changeFragment overloads pass.
        mCurrFragmentTag = fragment.getTag() != null ? fragment.getTag() : fragment.getClass().getName();
    }

    /**
     * 返回按钮：有回退栈时返回上一个Fragment，否则关闭页面
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // activityHomeButtonEnable is inherited from ToolbarActivity; the home press is consumed
        // here only when it is set and there is an entry to pop, otherwise the superclass handles
        // it.
        if (item.getItemId() == android.R.id.home && activityHomeButtonEnable
                && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 回退栈为空且设置了退出提示时，需在短时间内按两次返回键才退出
     */
    @Override
    public void onBackPressed() {
        // Example: a first press at t=10000 shows the toast and records the time; a press at
        // t=11500, 1500 ms later, falls through and exits, while one at t=12500, 2500 ms later,
        // counts as a new first press. Since mLastBackTime starts at 0, the first press always
        // warns.
        if (mExitWarn && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            long now = System.currentTimeMillis();
            if (now - mLastBackTime > EXIT_INTERVAL) {
                mLastBackTime = now;
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        super.onBackPressed();
    }
}
