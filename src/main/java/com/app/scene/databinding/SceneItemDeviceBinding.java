/*
 * Holds direct references to the views of the scene_item_device layout, a swipeable row, through
 * Android data binding. Every static inflate and bind overload ends in the constructor, which maps
 * the view tree once into a nine-slot array and keeps the entries as fields. No variables or
 * observables are declared, so setVariable, onFieldChange and executeBindings only keep the
 * dirty-flag bookkeeping and never change a view.
 */
package com.app.scene.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velsabex.sdk.smartlife.R;

import com.daimajia.swipe.SwipeLayout;

public class SceneItemDeviceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root swipe
        // layout and its frame, are not listed because they are found through binding tags, which
        // the constructor then clears.
        sViewsWithIds.put(R.id.bottom_wrapper, 2);
        sViewsWithIds.put(R.id.layout_choice_device, 3);
        sViewsWithIds.put(R.id.tv_device_name, 4);
        sViewsWithIds.put(R.id.layout_choice_action, 5);
        sViewsWithIds.put(R.id.tv_device_action, 6);
        sViewsWithIds.put(R.id.layout_choice_time, 7);
        sViewsWithIds.put(R.id.tv_device_time, 8);
    }

    // views
    public final LinearLayout bottomWrapper;

    public final LinearLayout layoutChoiceAction;

    public final LinearLayout layoutChoiceDevice;

    public final LinearLayout layoutChoiceTime;

    /**
     * Private because the layout gives it no id; it is reached only through its binding tag.
     */
    private final FrameLayout boundFrame;

    public final SwipeLayout swipe;

    public final TextView tvDeviceAction;

    public final TextView tvDeviceName;

    public final TextView tvDeviceTime;

    public SceneItemDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no observable fields to watch, matching
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 9 is the total number of views collected: the two tagged ones plus the seven with ids
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bottomWrapper = (LinearLayout) bindings[2];
        this.layoutChoiceAction = (LinearLayout) bindings[5];
        this.layoutChoiceDevice = (LinearLayout) bindings[3];
        this.layoutChoiceTime = (LinearLayout) bindings[7];
        this.boundFrame = (FrameLayout) bindings[1];
        this.boundFrame.setTag(null);
        this.swipe = (SwipeLayout) bindings[0];
        this.swipe.setTag(null);
        this.tvDeviceAction = (TextView) bindings[6];
        this.tvDeviceName = (TextView) bindings[4];
        this.tvDeviceTime = (TextView) bindings[8];
        // Stores this binding on the root so DataBindingUtil can return it for the same view later
        // instead of creating a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, standing for a full rebind, as the mapping at the end of the
            // class records.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // This layout has no variables, so every id is rejected with false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock, but with nothing bound no view work follows.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default DataBindingComponent; the four-argument overload names the layout resource.
     */
    public static SceneItemDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SceneItemDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SceneItemDeviceBinding) DataBindingUtil.<SceneItemDeviceBinding>inflate(inflater, R.layout.scene_item_device, root, attachToRoot, bindingComponent);
    }

    public static SceneItemDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SceneItemDeviceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container, then validates and wraps the view through bind.
        return bind(inflater.inflate(R.layout.scene_item_device, null, false), bindingComponent);
    }

    public static SceneItemDeviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SceneItemDeviceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from another layout, or with no
        // tag, fails with a RuntimeException naming the tag found.
        if (!"layout/scene_item_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SceneItemDeviceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
