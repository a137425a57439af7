/*
 * Binds a layout holding a LinearLayout and a RecyclerView to a DeviceHomeShareViewModel so the
 * list shows that model's share items. Setting the model, or a change inside its observable item
 * list, sets bits in a dirty mask and requests a rebind. executeBindings later copies and clears
 * the mask under the object lock, then pushes the list and its item binding into the RecyclerView
 * adapter. The layout manager is applied only on a full invalidation. The static inflate and bind
 * helpers all end in the constructor, which maps the views and schedules the first bind.
 */
package com.app.device.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velsabex.sdk.smartlife.R;

public class DeviceLayoutChooseHomeWindowBinding extends android.databinding.ViewDataBinding {

    /**
     * Both tables stay null, so mapBindings finds every view through its layout tag and none
     * through a view id or included layout.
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
     * Dirty bits: 0x1 means the observed item list changed, 0x2 means a new view model was set,
     * and 0x4 means a full invalidation; the starting -1 is replaced by invalidateAll at the end
     * of the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.support.v7.widget.RecyclerView mShareList;
    public DeviceLayoutChooseHomeWindowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding watches; slot 0 holds the view
        // model's item list.
        super(bindingComponent, root, 1);
        // Two views are looked up, so index 0 is the root LinearLayout and index 1 is the
        // RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mShareList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mShareList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the mask becomes exactly 0x4, and that bit alone
                // makes executeBindings apply both the layout manager and the adapter.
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
            // Only this id is accepted; any other id returns false and leaves the binding
            // unchanged.
            case 41 :
                setShareItems((com.app.device.viewmodel.DeviceHomeShareViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setShareItems(@Nullable com.app.device.viewmodel.DeviceHomeShareViewModel ShareItems) {
        this.mShareItems = ShareItems;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass re-reads the list and item
            // binding from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public com.app.device.viewmodel.DeviceHomeShareViewModel getShareItems() {
        return mShareItems;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareItemsShareItems((android.databinding.ObservableArrayList<com.app.device.viewmodel.DeviceShareItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareItemsShareItems(android.databinding.ObservableArrayList<com.app.device.viewmodel.DeviceShareItemViewModel> ShareItemsShareItems, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the list dirty; returning true tells the base class a rebind
            // is needed, while other ids return false and trigger nothing.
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
            // Copying and clearing under the lock means a change that arrives while views are
            // updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.device.viewmodel.DeviceHomeShareViewModel shareItems = mShareItems;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.app.device.viewmodel.DeviceShareItemViewModel> itemBindingShareItemsShareItemsShareItem = null;
        android.databinding.ObservableArrayList<com.app.device.viewmodel.DeviceShareItemViewModel> ShareItemsShareItems = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model both values stay null, so the adapter receives a null
                // list and a null item binding.
                if (shareItems != null) {
                    // read ShareItems.shareItemBinding
                    itemBindingShareItemsShareItemsShareItem = shareItems.getShareItemBinding();
                    // read ShareItems.shareItems
                    ShareItemsShareItems = shareItems.getShareItems();
                }
                // Points slot 0 at the current list so its later changes come back through
                // onFieldChange; a null list leaves nothing observed.
                updateRegistration(0, ShareItemsShareItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only bit 0x4 reaches this, so a new view model or a list change keeps the existing
            // layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mShareList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit; for example, a list change gives dirtyFlags 0x1, which skips
            // the layout manager but still refreshes the adapter here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mShareList, itemBindingShareItemsShareItemsShareItem, ShareItemsShareItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // variable values
    private com.app.device.viewmodel.DeviceHomeShareViewModel mShareItems;

    @NonNull
    public static DeviceLayoutChooseHomeWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceLayoutChooseHomeWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DeviceLayoutChooseHomeWindowBinding)DataBindingUtil.<DeviceLayoutChooseHomeWindowBinding>inflate(inflater, R.layout.device_layout_choose_home_window, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceLayoutChooseHomeWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceLayoutChooseHomeWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind, which checks the root tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.device_layout_choose_home_window, null, false), bindingComponent);
    }
    @NonNull 
    public static DeviceLayoutChooseHomeWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceLayoutChooseHomeWindowBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, null included, throws before the
        // constructor runs.
        if (!"layout/device_layout_choose_home_window_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceLayoutChooseHomeWindowBinding(bindingComponent, view);
    }
}
