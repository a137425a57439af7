/*
 * Fragment-hosting activity base with no view model, since createViewModel here always returns
 * null.
 */
package com.lib.frame.view.simple;

import com.lib.frame.view.BaseFragmentActivity;
import com.lib.frame.viewmodel.BaseViewModel;

/**
 * ViewModel层的简单的Framgment替换Activity
 */

public abstract class BaseSimpleFragmentActivity extends BaseFragmentActivity<Object, BaseViewModel<Object>> {
    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }
}
