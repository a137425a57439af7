/*
 * Fragment-switching fragment base with no view model: createViewModel returns null, and
 * subclasses supply the ICreate setup steps.
 */
package com.lib.frame.view.simple;

import com.lib.frame.view.BaseChangeFragment;
import com.lib.frame.view.abs.ICreate;
import com.lib.frame.viewmodel.BaseViewModel;

/**
 * ViewModel层的简单的Framgment替换Fragment
 */

public abstract class BaseSimpleChangeFragment extends BaseChangeFragment<Object, BaseViewModel<Object>> implements ICreate {
    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }
}
