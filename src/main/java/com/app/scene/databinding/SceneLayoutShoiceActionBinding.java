/*
 * Binds the layout's single root LinearLayout and nothing else. With no variables or observed
 * fields, the dirty-flag cycle has no values to push: invalidateAll sets a flag, executeBindings
 * clears it and hasPendingBindings reports it. The inflate overloads go either through
 * DataBindingUtil or through bind, which checks the root's layout tag before the constructor maps
 * the view.
 */
package com.app.scene.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.velsabex.sdk.smartlife.R;

/**
 * Binding for the scene_layout_shoice_action layout, which has no variables or observed fields; it
 * only maps the root view.
 */
public class SceneLayoutShoiceActionBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id map, mapBindings fills just slot 0, the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;

    /**
     * Every bit is set at first, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;


    public SceneLayoutShoiceActionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared once the root is mapped, so a second bind on this view fails
        // its tag check.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under the same lock as in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // With no variables, any id is refused and false is returned.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so hasPendingBindings turns false
            // once this runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static SceneLayoutShoiceActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SceneLayoutShoiceActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,DataBindingComponent bindingComponent) {
        return (SceneLayoutShoiceActionBinding)DataBindingUtil.<SceneLayoutShoiceActionBinding>inflate(inflater, R.layout.scene_layout_shoice_action, root, attachToRoot, bindingComponent);
    }

    public static SceneLayoutShoiceActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SceneLayoutShoiceActionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's XML layout params are not applied; bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.scene_layout_shoice_action, null, false), bindingComponent);
    }

    public static SceneLayoutShoiceActionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SceneLayoutShoiceActionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails this match, and so does one already bound
        // here, because its tag was cleared.
        if (!"layout/scene_layout_shoice_action_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SceneLayoutShoiceActionBinding(bindingComponent, view);
    }
}
