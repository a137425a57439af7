/*
 * Fragment base with no view model: createViewModel returns null, and subclasses supply the
 * ICreate setup steps.
 */
package com.lib.frame.view.simple;

import com.lib.frame.view.BaseFragment;
import com.lib.frame.view.abs.ICreate;
import com.lib.frame.viewmodel.BaseViewModel;

/**
 * ViewModel层的简单的Framgment
 */

public abstract class BaseSimpleFragment extends BaseFragment<Object, BaseViewModel<Object>> implements ICreate {
    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }
}
