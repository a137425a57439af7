/*
 * Base activity that sets up a title bar through TitleBarControlCenter and decides whether the
 * home button closes the page. The first initToolbar call initializes the title bar and stores the
 * home-button flag. Later calls only update the existing bar, and onDestroy releases it.
 */
package com.lib.frame.view;

import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.view.MenuItem;
import android.view.View;

import com.lib.frame.view.toolbar.TitleBarControlCenter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 封装标题头的
 */

public abstract class ToolbarActivity extends RxAppCompatActivity {

    /**
     * 使用Activity自带返回按钮功能
     */
    protected boolean activityHomeButtonEnable = false;

    /**
     * 初始化标志
     */
    private boolean toolbarInitialized = false;

    /**
     * 设置Activity自带返回按钮功能的是否可用
     *
     * @param activityHomeButtonEnable Activity自带返回按钮功能的是否可用
     */
    public void setActivityHomeButtonEnable(boolean activityHomeButtonEnable) {
        this.activityHomeButtonEnable = activityHomeButtonEnable;
    }

    /**
     * 初始化与设置标题头
     *
     * @param title                    标题
     * @param activityHomeButtonEnable Activity自带返回按钮功能的是否可用
     * @return 当前的标题头控件对象
     */
    protected View initToolbar(String title, boolean activityHomeButtonEnable) {
        View rootView = getWindow().getDecorView();
        // Repeat calls go straight to setTitle and leave activityHomeButtonEnable unchanged, so
        // only setActivityHomeButtonEnable changes the flag afterwards.
        if (toolbarInitialized) {
            return TitleBarControlCenter.setTitle(this, rootView, title, activityHomeButtonEnable);
        } else {
            toolbarInitialized = true;
            this.activityHomeButtonEnable = activityHomeButtonEnable;
            return TitleBarControlCenter.initTitle(this, rootView, title, activityHomeButtonEnable);
        }
    }

    /**
     * 初始化与设置标题头
     *
     * @param titleId                  标题字符串Id
     * @param activityHomeButtonEnable Activity自带返回按钮功能的是否可用
     * @return 当前的标题头控件对象
     */
    protected View initToolbar(@StringRes int titleId, boolean activityHomeButtonEnable) {
        // Resolves the string resource, then uses the String overload, so both share the
        // first-call logic.
        return initToolbar(getString(titleId), activityHomeButtonEnable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 点击了返回按钮时，仅在自带返回功能可用时关闭页面
        if (item.getItemId() == android.R.id.home) {
            if (activityHomeButtonEnable) {
                // finishAfterTransition plays any exit transition where the platform supports it,
                // and finishes plainly otherwise.
                ActivityCompat.finishAfterTransition(this);
            }
            // With the flag off, the home click reports false and is not passed to super.
            return activityHomeButtonEnable;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TitleBarControlCenter.destroy(this);
    }
}
