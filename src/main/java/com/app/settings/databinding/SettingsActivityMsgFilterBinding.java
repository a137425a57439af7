/*
 * Connects a message-filter screen to a MsgFilterViewModel: a RecyclerView shows the view model's
 * observable item list, and a SwipeRefreshLayout shows and reports its refresh state. Setters and
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under a lock and pushes only the affected values to the views. The item
 * list and the refresh flag are watched through observer slots 0 and 1, which are re-registered
 * each time they are read. The static inflate and bind methods build an instance from the layout
 * resource or from a view that is already inflated.
 */
package com.app.settings.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velsabex.sdk.smartlife.R;

import com.app.settings.viewmodel.FilterItemViewModel;
import com.app.settings.viewmodel.MsgFilterViewModel;

public class SettingsActivityMsgFilterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression go here, so mapBindings puts the toolbar at
     * bindings[3], which becomes titleBar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    public final View titleBar;
    private final ConstraintLayout mboundView0;
    private final RecyclerView mboundView2;
    public final SwipeRefreshLayout swipeLayout;
    private MsgFilterViewModel mVm;
    /**
     * Bits: 0x1 item list changed, 0x2 refresh flag changed, 0x4 view model replaced, 0x8 full
     * refresh; it starts at -1 (all bits set) until the constructor's invalidateAll narrows it to
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public SettingsActivityMsgFilterBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observer slots, matching local ids 0 and 1 used by onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 2);
        // Fills 4 entries: 0 the root layout, 1 the swipe layout, 2 the recycler view, 3 the
        // toolbar found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeLayout = (SwipeRefreshLayout) bindings[1];
        this.swipeLayout.setTag(null);
        this.titleBar = (View) bindings[3];
        setRootTag(root);
        // Marks the binding fully dirty so the first executeBindings sets the layout manager and
        // reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x8 alone already passes every mask tested in
            // executeBindings (0xc, 0xd, 0xe and 0x8).
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        switch (variableId) {
            // 47 is the id used for the vm variable; for any other id nothing changes and false
            // tells the caller this layout has no such variable.
            case 47:
                setVm((MsgFilterViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(MsgFilterViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read the command, list, item binding and refresh
            // flag, but leaves the layout manager alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public MsgFilterViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the item list and 1 is the refresh flag, the same slots passed to
        // updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeVmItems((ObservableArrayList<FilterItemViewModel>) object, fieldId);
            case 1:
                return onChangeVmIsRefresh((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmItems(ObservableArrayList<FilterItemViewModel> VmItems, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other id returns false and requests
        // no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVmIsRefresh(ObservableBoolean VmIsRefresh, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList<FilterItemViewModel> vmItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<FilterItemViewModel> vmItemBind = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Object> vmOnRreshCommand = null;
        com.app.settings.viewmodel.MsgFilterViewModel vm = mVm;
        android.databinding.ObservableBoolean vmIsRefresh = null;
        boolean vmIsRefreshGet = false;

        // Example: after only a list change, dirtyFlags is 0x1; 0x1&0xc is 0, so the command is
        // skipped; 0x1&0xd is nonzero, so the list and item binding are re-read; 0x1&0xe is 0, so
        // refresh is left as it is.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if (vm != null) {
                    // read vm.onRreshCommand
                    vmOnRreshCommand = vm.getOnRreshCommand();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
                // Points slot 0 at the list just read, so its changes come back through
                // onFieldChange with local id 0; it is also called with null when vm is null.
                updateRegistration(0, vmItems);


                if (vm != null) {
                    // read vm.itemBind
                    vmItemBind = vm.getItemBind();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.isRefresh
                    vmIsRefresh = vm.isRefresh();
                }
                updateRegistration(1, vmIsRefresh);


                // vmIsRefreshGet stays false when vm or its flag is null, so the refresh indicator
                // is switched off.
                if (vmIsRefresh != null) {
                    // read vm.isRefresh.get()
                    vmIsRefreshGet = vmIsRefresh.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh (after construction or an explicit invalidateAll);
            // replacing the view model does not set the layout manager again.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The three nulls mean no custom adapter, item ids or view holder factory is given;
            // the list and item binding can be null when vm is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, vmItemBind, vmItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.kelin.mvvmlight.bindingadapter.swiperefresh.ViewBindingAdapter.isRefresh(this.swipeLayout, vmIsRefreshGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only for bits 0x4 and 0x8, because the command is read from the view model and
            // is not observed.
            com.kelin.mvvmlight.bindingadapter.swiperefresh.ViewBindingAdapter.onRefreshCommand(this.swipeLayout, vmOnRreshCommand);
        }
    }

    public static SettingsActivityMsgFilterBinding inflate(LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsActivityMsgFilterBinding inflate(LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot,
                                                           DataBindingComponent bindingComponent) {
        return (SettingsActivityMsgFilterBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.settings_activity_msg_filter, root, attachToRoot, bindingComponent);
    }

    public static SettingsActivityMsgFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsActivityMsgFilterBinding inflate(LayoutInflater inflater,
                                                           DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.settings_activity_msg_filter, null, false), bindingComponent);
    }

    public static SettingsActivityMsgFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsActivityMsgFilterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag, a null tag included, throws before a
        // binding is built.
        if (!"layout/settings_activity_msg_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsActivityMsgFilterBinding(bindingComponent, view);
    }
}
