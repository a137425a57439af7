/*
 * Binds a layout with a ConstraintLayout root and a RecyclerView to a DeviceClassfyViewModel so
 * the list shows the model's classification items. A new model or a change in its observable item
 * list sets dirty bits and requests a rebind. executeBindings reads and clears those bits under
 * the lock, re-fetches the list and its item binding, re-registers for list changes and refreshes
 * the adapter. The linear layout manager is applied only after a full invalidation. Every inflate
 * and bind helper leads to the constructor, which maps the two views and schedules the first bind.
 */
package com.app.device.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velsabex.sdk.smartlife.R;

import com.app.device.viewmodel.DeviceClassfyItemViewModel;
import com.app.device.viewmodel.DeviceClassfyViewModel;

public class DeviceLayoutClassfyActivityBinding extends android.databinding.ViewDataBinding {

    /**
     * With no includes and no id map, both views are located by their layout tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a change in the observed list, 0x2 a newly set view model and 0x4 a full
     * invalidation; invalidateAll overwrites the initial -1 before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final View layoutHead;
    @NonNull
    private final android.support.constraint.ConstraintLayout mLayoutHeadRoot;
    @NonNull
    private final android.support.v7.widget.RecyclerView mList;
    public DeviceLayoutClassfyActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, index 0, used for the model's clsfyItems list.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Slot 0, the root, is stored twice: publicly as a plain View in layoutHead and privately
        // as the ConstraintLayout, so both fields refer to the same object.
        this.layoutHead = (View) bindings[0];
        this.layoutHead.setTag(null);
        this.mLayoutHeadRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mLayoutHeadRoot.setTag(null);
        this.mList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask becomes exactly 0x4, which passes both the layout manager test and the
                // adapter test in executeBindings.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Any id other than this one returns false so the caller knows the variable was not
            // taken.
            case 25 :
                setItems((DeviceClassfyViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItems(@Nullable DeviceClassfyViewModel Items) {
        this.mItems = Items;
        synchronized(this) {
            // 0x2 falls in the 0x7 test, so the next pass fetches the list and item binding from
            // the newly set model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public DeviceClassfyViewModel getItems() {
        return mItems;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list registered in executeBindings; any other slot returns false.
                return onChangeItemsClsfyItems((ObservableList<DeviceClassfyItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsClsfyItems(ObservableList<DeviceClassfyItemViewModel> ItemsClsfyItems, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true to request a rebind; other ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask in one locked step keeps bits set during the update for
            // the following pass.
            mDirtyFlags = 0;
        }
        DeviceClassfyViewModel items = mItems;
        ObservableList<DeviceClassfyItemViewModel> ItemsClsfyItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<DeviceClassfyItemViewModel> itemBindingItemsClsDeviceItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves list and item binding null, and both nulls are still passed
                // on below.
                if (items != null) {
                    // read items.clsfyItems
                    ItemsClsfyItems = items.getClsfyItems();
                    // read items.clsDeviceItemBinding
                    itemBindingItemsClsDeviceItemBinding = items.getClsDeviceItemBinding();
                }
                // Attaches slot 0 to the current list, so later edits to it call back into
                // onFieldChange; passing null drops the observation.
                updateRegistration(0, ItemsClsfyItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Guarded by 0x4 alone, so the layout manager is set on invalidation but not on a
            // model swap or list change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any set bit refreshes the adapter; for example, setItems alone leaves dirtyFlags at
            // 0x2, which skips the layout manager yet reaches this call.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mList, itemBindingItemsClsDeviceItemBinding, ItemsClsfyItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // variable values
    private DeviceClassfyViewModel mItems;

    @NonNull
    public static DeviceLayoutClassfyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceLayoutClassfyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DeviceLayoutClassfyActivityBinding)DataBindingUtil.<DeviceLayoutClassfyActivityBinding>inflate(inflater, R.layout.device_layout_classfy_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceLayoutClassfyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceLayoutClassfyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent routes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.device_layout_classfy_activity, null, false), bindingComponent);
    }
    @NonNull 
    public static DeviceLayoutClassfyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceLayoutClassfyActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag differs, or is null, raises a RuntimeException naming the tag instead
        // of creating a binding.
        if (!"layout/device_layout_classfy_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceLayoutClassfyActivityBinding(bindingComponent, view);
    }
}
