/*
 * Connects a SystemMsgViewModel to a layout holding a ConstraintLayout root, a SwipeRefreshLayout
 * and a RecyclerView, and pushes the model's state into those views. Setting the model through
 * setVm or setVariable, or a change in one of its six observable fields, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and re-runs only the
 * view updates whose mask they hit. Each pass re-registers listeners on the observables it reads,
 * so onFieldChange keeps hearing from whatever objects the current model holds. Instances come
 * from the static inflate and bind factories, whose constructor starts with a full invalidation.
 */
package com.app.settings.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velsabex.sdk.smartlife.R;

public class SettingsActivitySystemMsgBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the toolbar id to slot 3 of the bindings array, so mapBindings finds that view by id
     * and titleBar can be read from bindings[3].
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x80. Bits 0–5 track the observable fields, bit 6 the vm
     * variable and bit 7 a full refresh.
     */
    private long mDirtyFlags = -1L;

    private final android.support.constraint.ConstraintLayout rootLayout;

    private final android.support.v7.widget.RecyclerView mboundView1;

    public final android.support.v4.widget.SwipeRefreshLayout swipeLayout;

    public final android.view.View titleBar;

    public SettingsActivitySystemMsgBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 6 is the number of observable slots, matching the local ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // The 4 is the size of the bindings array. Indexes 0 to 3 are read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.support.constraint.ConstraintLayout) bindings[0]);
        // Views located by mapBindings have their tag cleared once found. titleBar, found by id
        // through sViewsWithIds, keeps its tag.
        this.rootLayout.setTag(null);
        this.mboundView1 = ((android.support.v7.widget.RecyclerView) bindings[2]);
        this.mboundView1.setTag(null);
        this.swipeLayout = ((android.support.v4.widget.SwipeRefreshLayout) bindings[1]);
        this.swipeLayout.setTag(null);
        this.titleBar = ((android.view.View) bindings[3]);
        setRootTag(root);
        // invalidateAll sets only bit 7, and every group mask includes that bit, so the first
        // executeBindings runs every view update. It uses default values while vm is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because bit 0x80 already selects every group and other
                // pending bits would add nothing.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted, the same id setVm reports through notifyPropertyChanged. Any
        // other id leaves the binding untouched and returns false, so callers can tell this layout
        // has no such variable.
        switch(variableId) {
            case 47 :
                setVm((com.app.settings.viewmodel.SystemMsgViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

        public void setVm(com.app.settings.viewmodel.SystemMsgViewModel Vm) {
            this.mVm = Vm;
            synchronized(this) {
                // Bit 0x40 is in all five group masks, so a new model, or null, makes the next
                // pass reread every field and move every registration to the new observables.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(47);
            super.requestRebind();
        }
        public com.app.settings.viewmodel.SystemMsgViewModel getVm() {
            return mVm;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and it equals
        // the bit position in the flag mapping. An unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadMoreSuccess((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmEmptyResId((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmIsSwipeRefreshing((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmLoadMoreEnd((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmLoadMoreEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmItems((android.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadMoreSuccess(android.databinding.ObservableBoolean VmLoadMoreSuccess, int fieldId) {
        // Only fieldId 0, the whole-object change these observables report, marks bit 0x1.
        // Returning true makes the base class request a rebind; any other id returns false and
        // schedules nothing. The five handlers below follow the same pattern with their own bits.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmEmptyResId(android.databinding.ObservableInt VmEmptyResId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsSwipeRefreshing(android.databinding.ObservableBoolean VmIsSwipeRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmLoadMoreEnd(android.databinding.ObservableBoolean VmLoadMoreEnd, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmLoadMoreEnable(android.databinding.ObservableBoolean VmLoadMoreEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A reported change to the items list marks 0x20, which falls only in the 0xe2 group, so the
     * whole adapter setup is reapplied rather than a single row.
     */
    private boolean onChangeVmItems(android.databinding.ObservableArrayList VmItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmLoadMoreEnableGet = false;
        android.databinding.ObservableBoolean vmLoadMoreSuccess = null;
        com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding vmItemBinding = null;
        // mVm is read once, so every group in this pass works from the same model even if setVm
        // runs concurrently.
        com.app.settings.viewmodel.SystemMsgViewModel vm = mVm;
        boolean vmLoadMoreEndGet = false;
        android.view.View.OnClickListener vmEmptyOnClickListener = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener vmLoadMoreListener = null;
        android.databinding.ObservableArrayList vmItems = null;
        android.databinding.ObservableInt vmEmptyResId = null;
        boolean vmIsSwipeRefreshingGet = false;
        com.chad.library.adapter.base.loadmore.LoadMoreView vmLoadMoreView = null;
        android.databinding.ObservableBoolean vmLoadMoreEnable = null;
        android.databinding.ObservableBoolean vmLoadMoreEnd = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener vmRefreshListener = null;
        com.lib.frame.view.encapsulation.brvah.binding.BaseItemBindingAdapter<com.app.settings.viewmodel.SystemMessageViewModel, com.lib.frame.view.encapsulation.brvah.binding.BindingViewHolder> vmBindingAdapter = null;
        boolean vmLoadMoreSuccessGet = false;
        int vmEmptyResIdGet = 0;
        com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding headerBinding = null;
        android.databinding.ObservableBoolean vmIsSwipeRefreshing = null;

        // 0xff covers all eight bits. Each group mask below combines 0xc0 (vm or full refresh)
        // with one field bit, except 0xe2, which covers both items and emptyResId.
        if ((dirtyFlags & 0xff) != 0) {


            if ((dirtyFlags & 0xc1) != 0) {

                    if (vm != null) {
                        // read vm.loadMoreSuccess
                        vmLoadMoreSuccess = vm.loadMoreSuccess;
                    }
                    // Registration runs even when vm is null; slot 0 is then given null, which
                    // drops the listener on the previous model's observable. Example: setVm(null)
                    // sets 0x40, this group runs, and vmLoadMoreSuccessGet stays false.
                    updateRegistration(0, vmLoadMoreSuccess);


                    if (vmLoadMoreSuccess != null) {
                        // read vm.loadMoreSuccess.get()
                        vmLoadMoreSuccessGet = vmLoadMoreSuccess.get();
                    }
            }
            if ((dirtyFlags & 0xc8) != 0) {

                    if (vm != null) {
                        // read vm.loadMoreEnd
                        vmLoadMoreEnd = vm.loadMoreEnd;
                    }
                    updateRegistration(3, vmLoadMoreEnd);


                    if (vmLoadMoreEnd != null) {
                        // read vm.loadMoreEnd.get()
                        vmLoadMoreEndGet = vmLoadMoreEnd.get();
                    }
            }
            if ((dirtyFlags & 0xe2) != 0) {

                    if (vm != null) {
                        // read vm.emptyOnClickListener
                        vmEmptyOnClickListener = vm.emptyOnClickListener;
                        // read vm.loadMoreListener
                        vmLoadMoreListener = vm.loadMoreListener;
                        // read vm.items
                        vmItems = vm.items;
                        // read vm.emptyResId
                        vmEmptyResId = vm.emptyResId;
                        // read vm.headerBinding
                        headerBinding = vm.headerBinding;
                        // read vm.loadMoreView
                        vmLoadMoreView = vm.loadMoreView;
                        // read vm.itemBinding
                        vmItemBinding = vm.itemBinding;
                        // read vm.bindingAdapter
                        vmBindingAdapter = vm.bindingAdapter;
                    }
                    // Both items and emptyResId are observed, so a change to either reruns
                    // setBrvahAdapter with all eight values read above. The other six values are
                    // plain fields and are reread only when bit 0x40 or 0x80 is set.
                    updateRegistration(5, vmItems);
                    updateRegistration(1, vmEmptyResId);


                    if (vmEmptyResId != null) {
                        // read vm.emptyResId.get()
                        vmEmptyResIdGet = vmEmptyResId.get();
                    }
            }
            if ((dirtyFlags & 0xd0) != 0) {

                    if (vm != null) {
                        // read vm.loadMoreEnable
                        vmLoadMoreEnable = vm.loadMoreEnable;
                    }
                    updateRegistration(4, vmLoadMoreEnable);


                    if (vmLoadMoreEnable != null) {
                        // read vm.loadMoreEnable.get()
                        vmLoadMoreEnableGet = vmLoadMoreEnable.get();
                    }
            }
            if ((dirtyFlags & 0xc4) != 0) {

                    if (vm != null) {
                        // read vm.isSwipeRefreshing
                        vmIsSwipeRefreshing = vm.isSwipeRefreshing;
                        // read vm.refreshListener
                        vmRefreshListener = vm.refreshListener;
                    }
                    updateRegistration(2, vmIsSwipeRefreshing);


                    if (vmIsSwipeRefreshing != null) {
                        // read vm.isSwipeRefreshing.get()
                        vmIsSwipeRefreshingGet = vmIsSwipeRefreshing.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0) != 0) {

            // Each view update runs under the same mask as the read group that produced its value,
            // so a default from a skipped group is never pushed. Example: a change to
            // isSwipeRefreshing alone leaves flags at 0x4; only 0xc4 intersects it, so only
            // setSwipeRefreshLayout runs.
            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.onLoadMoreEnable(this.mboundView1, vmLoadMoreEnableGet);
        }
        if ((dirtyFlags & 0xc8) != 0) {

            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.onLoadMoreEnd(this.mboundView1, vmLoadMoreEndGet);
        }
        if ((dirtyFlags & 0xc1) != 0) {

            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.onLoadMoreSuccess(this.mboundView1, vmLoadMoreSuccessGet);
        }
        if ((dirtyFlags & 0xe2) != 0) {

            // No layout-manager factory and no second BrvahViewBinding are passed, and the divider
            // comes from BrvahDividerManagers.def() on every pass of this group.
            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.setBrvahAdapter(this.mboundView1, vmItemBinding, vmItems, vmBindingAdapter, (com.lib.frame.view.encapsulation.brvah.binding.BrvahLayoutManagers.LayoutManagerFactory) null, headerBinding, (com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding) null, vmEmptyResIdGet, vmEmptyOnClickListener, com.lib.frame.view.encapsulation.brvah.binding.BrvahDividerManagers.def(), vmLoadMoreListener, vmLoadMoreView);
        }
        if ((dirtyFlags & 0xc4) != 0) {

            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.setSwipeRefreshLayout(this.swipeLayout, vmRefreshListener, vmIsSwipeRefreshingGet, (Integer) null);
        }
    }

    public static SettingsActivitySystemMsgBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the default DataBindingComponent; DataBindingUtil.inflate returns the
        // binding for the inflated layout, which is cast to this type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsActivitySystemMsgBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SettingsActivitySystemMsgBinding) DataBindingUtil.inflate(inflater,
                R.layout.settings_activity_system_msg, root, attachToRoot, bindingComponent);
    }

    public static SettingsActivitySystemMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsActivitySystemMsgBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.settings_activity_system_msg, null, false), bindingComponent);
    }

    public static SettingsActivitySystemMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsActivitySystemMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one whose tag is null,
        // throws RuntimeException before a binding is built.
        if (!"layout/settings_activity_system_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsActivitySystemMsgBinding(bindingComponent, view);
    }

    /**
     * Set only through setVm or setVariable, and read once at the start of each executeBindings
     * pass.
     */
    private com.app.settings.viewmodel.SystemMsgViewModel mVm;
    /* flag mapping
        flag 0 (0x1L): vm.loadMoreSuccess
        flag 1 (0x2L): vm.emptyResId
        flag 2 (0x4L): vm.isSwipeRefreshing
        flag 3 (0x8L): vm.loadMoreEnd
        flag 4 (0x10L): vm.loadMoreEnable
        flag 5 (0x20L): vm.items
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
