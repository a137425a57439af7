/*
 * Binds a device-choice screen, made of a swipe-to-refresh list and an add-device row, to a
 * ChoiceDeviceViewModel. Three observables from the view model are watched in numbered slots: the
 * empty-view resource id, the refreshing flag and the item list. A change in any of them, a call
 * to setVm or a call to invalidateAll sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the values the bits
 * cover, and pushes them into the views.
 */
package com.app.scene.databinding;

import android.view.View;

import cn.velsabex.sdk.smartlife.R;

public class SceneLocalChoiceDeviceBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both stay null, so views are found only through the tags that mapBindings collects.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final android.widget.LinearLayout layoutAddDevice;
    public final android.support.v7.widget.RecyclerView list;
    /**
     * The root view is kept only so that its tag can be cleared in the constructor.
     */
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Null until setVm is called; while it is null, executeBindings passes nulls and default
     * values to the views.
     */
    private com.app.scene.choice.viewmodel.ChoiceDeviceViewModel mVm;
    /**
     * Created on first need, then reused on every rebind and pointed at whichever vm is current.
     */
    private OnClickListenerImpl mVmNavigateToScanDeviceAndroidViewViewOnClickListener;

    // OBSERVABLE FIELDS
    private static final int INDEX_VM_EMPTY_RES_ID = 0;
    /**
     * Slot numbers passed to updateRegistration, giving slots 0, 1 and 2, one for each watched
     * observable.
     */
    private static final int INDEX_VM_IS_SWIPE_REFRESHING = INDEX_VM_EMPTY_RES_ID + 1;
    private static final int INDEX_VM_ITEMS = INDEX_VM_IS_SWIPE_REFRESHING + 1;

    /**
     * The same numbers as seen by onFieldChange, so a change reported from slot 1 is routed to the
     * refreshing handler.
     */
    private static final int REBIND_INDEX_VM_EMPTY_RES_ID = 0;
    private static final int REBIND_INDEX_VM_IS_SWIPE_REFRESHING = 1;
    private static final int REBIND_INDEX_VM_ITEMS = 2;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot that fired; returning true marks the binding dirty so that a
        // rebind follows, and an unknown slot returns false.
        switch (localFieldId) {
            case REBIND_INDEX_VM_EMPTY_RES_ID : {
                return onChangeVmEmptyResId((android.databinding.ObservableInt) object, fieldId);
            }
            case REBIND_INDEX_VM_IS_SWIPE_REFRESHING : {
                return onChangeVmIsSwipeRefreshing((android.databinding.ObservableBoolean) object, fieldId);
            }
            case REBIND_INDEX_VM_ITEMS : {
                return onChangeVmItems((android.databinding.ObservableArrayList) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeVmEmptyResId(android.databinding.ObservableInt VmEmptyResId, int fieldId) {
        // Only a notification with field id 0 sets a bit; any other id returns false and triggers
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects only the list branch of executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSwipeRefreshing(android.databinding.ObservableBoolean VmIsSwipeRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects only the swipe-refresh branch.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(android.databinding.ObservableArrayList VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 also selects the list branch, so the adapter helper runs again
                    // whenever the list reports a change.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmEmptyResIdGet = 0;
        // The field is read once, so the whole pass uses a single view model even if setVm runs in
        // the meantime.
        com.app.scene.choice.viewmodel.ChoiceDeviceViewModel vm = mVm;
        android.databinding.ObservableInt vmEmptyResId = null;
        boolean vmIsSwipeRefreshingGet = false;
        android.databinding.ObservableArrayList vmItems = null;
        com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding vmHeaderBinding = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener vmRefreshListener = null;
        com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding vmItemBinding = null;
        com.lib.frame.view.encapsulation.brvah.binding.BaseItemBindingAdapter<com.app.scene.bean.Device, com.lib.frame.view.encapsulation.brvah.binding.BindingViewHolder> vmBindingAdapter = null;
        android.databinding.ObservableBoolean vmIsSwipeRefreshing = null;
        android.view.View.OnClickListener vmNavigateToScanDeviceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmEmptyOnClickListener = null;

        // 0x1f covers all five bits; with none of them set, no value is read and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers emptyResId, items, vm and the invalidate bit; for example, a change to
            // isSwipeRefreshing alone sets 0x2, which gives 0 under this mask, so the list is not
            // rebuilt.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (vm != null) {
                    // read vm.emptyResId
                    vmEmptyResId = vm.emptyResId;
                    // read vm.items
                    vmItems = vm.items;
                    // read vm.headerBinding
                    vmHeaderBinding = vm.headerBinding;
                    // read vm.itemBinding
                    vmItemBinding = vm.itemBinding;
                    // read vm.bindingAdapter
                    vmBindingAdapter = vm.bindingAdapter;
                    // read vm.emptyOnClickListener
                    vmEmptyOnClickListener = vm.emptyOnClickListener;
                }
                // Points slots 0 and 2 at the current observables, so observables of a replaced
                // view model no longer reach this binding; with a null vm the slots are given
                // null.
                updateRegistration(INDEX_VM_EMPTY_RES_ID, vmEmptyResId);
                updateRegistration(INDEX_VM_ITEMS, vmItems);


                // Stays 0 when there is no observable, and that 0 is passed on as the empty-view
                // resource.
                if (vmEmptyResId != null) {
                    // read vm.emptyResId.get()
                    vmEmptyResIdGet = vmEmptyResId.get();
                }
            }
            // 0x1a covers isSwipeRefreshing, vm and the invalidate bit, so a list change (0x4)
            // skips this branch.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.refreshListener
                    vmRefreshListener = vm.refreshListener;
                    // read vm.isSwipeRefreshing
                    vmIsSwipeRefreshing = vm.isSwipeRefreshing;
                }
                updateRegistration(INDEX_VM_IS_SWIPE_REFRESHING, vmIsSwipeRefreshing);


                if (vmIsSwipeRefreshing != null) {
                    // read vm.isSwipeRefreshing.get()
                    vmIsSwipeRefreshingGet = vmIsSwipeRefreshing.get();
                }
            }
            // The click listener depends only on which vm is bound, so only a new vm or a full
            // invalidate (0x18) rebuilds it.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null vm the listener stays null; otherwise the cached
                    // OnClickListenerImpl is pointed at vm and reused.
                    if (vm != null) {
                        // read vm::navigateToScanDevice
                        vmNavigateToScanDeviceAndroidViewViewOnClickListener = (((mVmNavigateToScanDeviceAndroidViewViewOnClickListener == null) ? (mVmNavigateToScanDeviceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmNavigateToScanDeviceAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null listener here removes any click handling left over from a previous vm.
            this.layoutAddDevice.setOnClickListener(vmNavigateToScanDeviceAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Hands the whole list setup to the adapter helper: item binding, items, adapter, a
            // linear layout manager, the vm's header, no footer, the empty view and its click
            // listener, the default divider, and no load-more listener or view.
            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.setBrvahAdapter(this.list, vmItemBinding, vmItems, vmBindingAdapter, com.lib.frame.view.encapsulation.brvah.binding.BrvahLayoutManagers.linear(), vmHeaderBinding, (com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding) null, vmEmptyResIdGet, vmEmptyOnClickListener, com.lib.frame.view.encapsulation.brvah.binding.BrvahDividerManagers.def(), (com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener) null, (com.chad.library.adapter.base.loadmore.LoadMoreView) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Applies the vm's refresh listener and refreshing state; the last argument is passed
            // as null.
            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.setSwipeRefreshLayout(this.swipeRefresh, vmRefreshListener, vmIsSwipeRefreshingGet, (java.lang.Integer) null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.scene.choice.viewmodel.ChoiceDeviceViewModel value;
        /**
         * Returns null for a null vm, so the caller installs no listener at all rather than one
         * with no target.
         */
        public OnClickListenerImpl setValue(com.app.scene.choice.viewmodel.ChoiceDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the vm that setValue was last given.
            this.value.navigateToScanDevice(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.emptyResId
        flag 1 (0x2L): vm.isSwipeRefreshing
        flag 2 (0x4L): vm.items
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    public SceneLocalChoiceDeviceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots and matches the slot constants above.
        super(bindingComponent, root, 3);
        // Collects the layout's 4 tagged views into an array, in the index order the fields below
        // read.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutAddDevice = (android.widget.LinearLayout) bindings[2];
        this.layoutAddDevice.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[3];
        this.list.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than ORing it; that bit alone falls under every branch mask
                // (0x1f, 0x1d, 0x1a and 0x18), so the next pass rebinds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do; the initial all-ones
            // value counts as pending until the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 47 is the only variable id this binding accepts, and it sets the vm; any other id
            // leaves the binding unchanged and returns false.
            case 47 :
                setVm((com.app.scene.choice.viewmodel.ChoiceDeviceViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(com.app.scene.choice.viewmodel.ChoiceDeviceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls under all three branch masks, so a new vm causes every value to be
            // re-read and every observable to be re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        // The rebind is scheduled rather than run immediately.
        super.requestRebind();
    }
    public com.app.scene.choice.viewmodel.ChoiceDeviceViewModel getVm() {
        return mVm;
    }

    /**
     * When no binding component is given, these overloads fall back to the default component.
     */
    public static SceneLocalChoiceDeviceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SceneLocalChoiceDeviceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SceneLocalChoiceDeviceBinding>inflate(inflater, R.layout.scene_local_choice_device, root, attachToRoot, bindingComponent);
    }
    public static SceneLocalChoiceDeviceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SceneLocalChoiceDeviceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and binds the result, so the view is not attached
        // to anything.
        return bind(inflater.inflate(R.layout.scene_local_choice_device, null, false), bindingComponent);
    }
    public static SceneLocalChoiceDeviceBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SceneLocalChoiceDeviceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout, so a view inflated from a different
        // layout cannot be bound here.
        if (!"layout/scene_local_choice_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SceneLocalChoiceDeviceBinding(bindingComponent, view);
    }
}
