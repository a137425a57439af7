/*
 * Binds the system bell screen to a SystemBellViewModel through one variable and three observed
 * fields: the empty-view resource id, the refresh state and the bell names. setVm and the
 * onChangeVm handlers set bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits and uses masks to refresh only the parts that changed. On every pass it
 * re-registers the observables it reads, so the slots always follow the current view model's
 * fields. The list gets its adapter, header and empty view through
 * BrvahViewBindingAdapter.setBrvahAdapter, and the refresh layout gets its listener and spinner
 * state.
 */
package com.app.scene.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velsabex.sdk.smartlife.R;

import com.app.scene.edit.viewmodel.SystemBellViewModel;

/**
 * Binds the system bell screen to a SystemBellViewModel, driving the bell list and the swipe
 * refresh from its observable fields.
 */
public class SceneLayoutShoiceAction3SystemBellBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is found by id; all three slots come from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public final RecyclerView list;
    private final CoordinatorLayout mboundView0;
    public final SwipeRefreshLayout swipeRefresh;

    private SystemBellViewModel mVm;

    private long mDirtyFlags = -1L;

    public SceneLayoutShoiceAction3SystemBellBinding(DataBindingComponent bindingComponent, View root) {
        // Three is the number of observable slots, which match localFieldId 0 to 2 in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 3);
        // Three views: the root CoordinatorLayout at 0, the SwipeRefreshLayout at 1 and the
        // RecyclerView at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[2];
        this.list.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the "everything" bit, and it falls inside both masks in executeBindings, so
            // both the list and the refresh layout are rebound.
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        switch (variableId) {
            // The only variable this binding accepts is the one routed to setVm; for any other id
            // it returns false so the caller knows it was not set.
            case 47:
                setVm((SystemBellViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(SystemBellViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 means a new view model; it is part of both 0x1d and 0x1a, so a new vm rebinds
            // the list and the refresh layout and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        // Notifies with the same id that setVariable routes to setVm, so anything observing this
        // binding sees the change.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public SystemBellViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot ids given to updateRegistration: 0 for emptyResId, 1 for
        // isSwipeRefreshing and 2 for items.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmptyResId((ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmIsSwipeRefreshing((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmItems((ObservableArrayList<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmptyResId(ObservableInt VmEmptyResId, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the value dirty; any other id returns false, and no rebind
            // follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsSwipeRefreshing(ObservableBoolean VmIsSwipeRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 takes part only in the 0x1a mask, so a refresh toggle does not
                        // rebuild the list.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmItems(ObservableArrayList<String> VmItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 falls under 0x1d, so a change to the bell list re-runs
                        // setBrvahAdapter with the same list instance.
                        mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding vmItemBindingVm = null;
        int vmEmptyResIdGet = 0;
        com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding vmHeaderBindingVm = null;
        boolean vmIsSwipeRefreshingGet = false;
        View.OnClickListener vmEmptyOnClickListener = null;
        com.lib.frame.view.encapsulation.brvah.binding.BaseItemBindingAdapter<java.lang.String, com.lib.frame.view.encapsulation.brvah.binding.BindingViewHolder> vmBindingAdapter = null;
        android.databinding.ObservableArrayList<java.lang.String> vmItems = null;
        android.databinding.ObservableInt vmEmptyResId = null;
        SwipeRefreshLayout.OnRefreshListener vmRefreshListener = null;
        android.databinding.ObservableBoolean vmIsSwipeRefreshing = null;
        SystemBellViewModel vm = mVm;

        // 0x1f covers all five bits; if none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1d = 0x10|0x8|0x4|0x1. Only all, vm, items or emptyResId reach the list reads; for
            // example, a flag value of 0x2 gives 0x2 & 0x1d = 0 and skips them.
            if ((dirtyFlags & 0x1dL) != 0) {

                // With a null vm every local stays null or 0, so the list is bound with no items
                // and an empty id of 0.
                if (vm != null) {
                    // read vm.itemBinding
                    vmItemBindingVm = vm.itemBinding;
                    // read vm.emptyResId
                    vmEmptyResId = vm.emptyResId;
                    // read vm.bindingAdapter
                    vmBindingAdapter = vm.bindingAdapter;
                    // read vm.items
                    vmItems = vm.items;
                    // read vm.headerBinding
                    vmHeaderBindingVm = vm.headerBinding;
                    // read vm.emptyOnClickListener
                    vmEmptyOnClickListener = vm.emptyOnClickListener;
                }

                // Re-registering on each pass moves the listeners to the current vm's fields. A
                // null value drops the slot, so an old vm's fields stop triggering rebinds.
                updateRegistration(0, vmEmptyResId);
                updateRegistration(2, vmItems);

                // Read after registering, so a change made from now on is also observed.
                if (vmEmptyResId != null) {
                    // read vm.emptyResId.get()
                    vmEmptyResIdGet = vmEmptyResId.get();
                }
            }
            // 0x1a = 0x10|0x8|0x2. Only all, vm or the refresh flag reach the refresh reads.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.refreshListener
                    vmRefreshListener = vm.refreshListener;
                    // read vm.isSwipeRefreshing
                    vmIsSwipeRefreshing = vm.isSwipeRefreshing;
                }

                // Slot 1 follows isSwipeRefreshing, so that field toggling sets 0x2 via
                // onChangeVmIsSwipeRefreshing.
                updateRegistration(1, vmIsSwipeRefreshing);

                if (vmIsSwipeRefreshing != null) {
                    // read vm.isSwipeRefreshing.get()
                    vmIsSwipeRefreshingGet = vmIsSwipeRefreshing.get();
                }
            }
        }
        // Same 0x1d mask as the reads above, so the list is only rebound when its inputs may have
        // changed.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Builds a fresh vertical list manager each time this branch runs, with the default
            // divider; footer and load-more are left unset.
            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.setBrvahAdapter(this.list, vmItemBindingVm, vmItems, vmBindingAdapter, com.lib.frame.view.encapsulation.brvah.binding.BrvahLayoutManagers.linear(), vmHeaderBindingVm, ((com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding)(null)), vmEmptyResIdGet, vmEmptyOnClickListener, com.lib.frame.view.encapsulation.brvah.binding.BrvahDividerManagers.def(), ((com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener)(null)), ((com.chad.library.adapter.base.loadmore.LoadMoreView)(null)));
        }
        // Same 0x1a mask as the refresh reads above; with a null vm the listener is null and
        // refreshing is false. The last argument is passed as null.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.setSwipeRefreshLayout(this.swipeRefresh, vmRefreshListener, vmIsSwipeRefreshingGet, ((java.lang.Integer)(null)));
        }
    }

    public static SceneLayoutShoiceAction3SystemBellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SceneLayoutShoiceAction3SystemBellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which chooses the binding class from the root's layout
        // tag; the cast assumes that the tag names this layout.
        return (SceneLayoutShoiceAction3SystemBellBinding)DataBindingUtil.<SceneLayoutShoiceAction3SystemBellBinding>inflate(inflater, R.layout.scene_layout_shoice_action3_system_bell, root, attachToRoot, bindingComponent);
    }

    public static SceneLayoutShoiceAction3SystemBellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SceneLayoutShoiceAction3SystemBellBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.scene_layout_shoice_action3_system_bell, null, false), bindingComponent);
    }

    public static SceneLayoutShoiceAction3SystemBellBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SceneLayoutShoiceAction3SystemBellBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from scene_layout_shoice_action3_system_bell carries this tag; any
        // other root throws before the constructor casts its slots.
        if (!"layout/scene_layout_shoice_action3_system_bell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SceneLayoutShoiceAction3SystemBellBinding(bindingComponent, view);
    }
}
