/*
 * Binds a layout holding a SwipeRefreshLayout that wraps a RecyclerView to a
 * ChoicePlayListViewModel. Setting the view model, or a change in one of its three observed fields
 * (emptyResId, isSwipeRefreshing, items), raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected group of values,
 * either into the list adapter helper or into the swipe helper. Instances come from the static
 * inflate and bind methods, which go through the constructor, and the constructor ends with
 * invalidateAll so the first pass binds everything.
 */
package com.app.localmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velsabex.sdk.smartlife.R;

public class LocalLayoutShoiceAction3PlayListBinding extends android.databinding.ViewDataBinding {

    /**
     * Both are null: there are no included layouts and no views looked up by id, so mapBindings
     * finds the views by their binding tags alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.RecyclerView list;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    // variables
    private com.app.localmusic.playlist.viewmodel.ChoicePlayListViewModel mVm;

    public LocalLayoutShoiceAction3PlayListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, local field ids 0, 1 and 2, which onFieldChange
        // routes to its three handlers.
        super(bindingComponent, root, 3);
        // The array holds the LinearLayout root at index 0, the SwipeRefreshLayout at 1 and the
        // RecyclerView at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.list = (android.support.v7.widget.RecyclerView) bindings[2];
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        // Until this call mDirtyFlags holds all ones from its initializer; afterwards it holds
        // only 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 lies inside both masks used in executeBindings, 0x1d
            // and 0x1a, so it covers any earlier flag, and both the list and the swipe layout are
            // rebound.
            mDirtyFlags = 0x10L;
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

    /**
     * Only id 47 is handled; any other id returns false and changes nothing. A value for 47 that
     * is not a ChoicePlayListViewModel throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 47:
                setVm((com.app.localmusic.playlist.viewmodel.ChoicePlayListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(com.app.localmusic.playlist.viewmodel.ChoicePlayListViewModel Vm) {
        // The field is replaced before flag 0x8 is raised, so the next executeBindings reads the
        // new view model. 0x8 lies in both masks, so both view groups are rebound and
        // updateRegistration moves the observers onto the new model's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.app.localmusic.playlist.viewmodel.ChoicePlayListViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmptyResId((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmIsSwipeRefreshing((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmItems((android.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmptyResId(android.databinding.ObservableInt VmEmptyResId, int fieldId) {
        // Only field id 0, the id an ObservableInt reports when set, raises the flag; any other id
        // returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsSwipeRefreshing(android.databinding.ObservableBoolean VmIsSwipeRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmItems(android.databinding.ObservableArrayList VmItems, int fieldId) {
        // Item changes reach this method only with field id 0, which raises bit 0x4 so the list is
        // rebound.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // raises fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmEmptyResIdGet = 0;
        android.databinding.ObservableInt vmEmptyResId = null;
        com.app.localmusic.playlist.viewmodel.ChoicePlayListViewModel vm = mVm;
        com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding vmItemBinding = null;
        boolean vmIsSwipeRefreshingGet = false;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener vmRefreshListener = null;
        com.lib.frame.view.encapsulation.brvah.binding.BaseItemBindingAdapter<com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList, com.lib.frame.view.encapsulation.brvah.binding.BindingViewHolder> vmBindingAdapter = null;
        android.databinding.ObservableArrayList vmItems = null;
        com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding vmHeaderBinding = null;
        android.view.View.OnClickListener vmEmptyOnClickListener = null;
        android.databinding.ObservableBoolean vmIsSwipeRefreshing = null;

        // With a null vm every local keeps null, 0 or false, and those defaults are still pushed
        // to the views below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is 0x10, 0x8, 0x4 and 0x1 together. For example, a lone isSwipeRefreshing
            // change gives 0x2, and 0x2 & 0x1d is 0, so the adapter is left alone.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (vm != null) {
                    // read vm.emptyResId
                    vmEmptyResId = vm.emptyResId;
                    // read vm.itemBinding
                    vmItemBinding = vm.itemBinding;
                    // read vm.bindingAdapter
                    vmBindingAdapter = vm.bindingAdapter;
                    // read vm.items
                    vmItems = vm.items;
                    // read vm.headerBinding
                    vmHeaderBinding = vm.headerBinding;
                    // read vm.emptyOnClickListener
                    vmEmptyOnClickListener = vm.emptyOnClickListener;
                }
                // Re-registers slots 0 and 2 against the current observables. A null value, when
                // there is no vm, drops the earlier listener, so a replaced view model's fields
                // stop triggering this binding.
                updateRegistration(0, vmEmptyResId);
                updateRegistration(2, vmItems);


                if (vmEmptyResId != null) {
                    // read vm.emptyResId.get()
                    vmEmptyResIdGet = vmEmptyResId.get();
                }
            }
            // 0x1a is 0x10, 0x8 and 0x2 together, so only a full invalidation, a new vm or an
            // isSwipeRefreshing change touches the swipe layout.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.refreshListener
                    vmRefreshListener = vm.refreshListener;
                    // read vm.isSwipeRefreshing
                    vmIsSwipeRefreshing = vm.isSwipeRefreshing;
                }
                updateRegistration(1, vmIsSwipeRefreshing);


                if (vmIsSwipeRefreshing != null) {
                    // read vm.isSwipeRefreshing.get()
                    vmIsSwipeRefreshingGet = vmIsSwipeRefreshing.get();
                }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Besides the view model's values, this passes a linear layout manager, the default
            // divider, and null for both the load-more listener and the load-more view.
            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.setBrvahAdapter(this.list, vmItemBinding, vmItems, vmBindingAdapter, com.lib.frame.view.encapsulation.brvah.binding.BrvahLayoutManagers.linear(), vmHeaderBinding, null, vmEmptyResIdGet, vmEmptyOnClickListener, com.lib.frame.view.encapsulation.brvah.binding.BrvahDividerManagers.def(), (com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener) null, (com.chad.library.adapter.base.loadmore.LoadMoreView) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Pushes the refresh listener and the current refreshing state read above; the last
            // argument is passed as null.
            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.setSwipeRefreshLayout(this.swipeRefresh, vmRefreshListener, vmIsSwipeRefreshingGet, (java.lang.Integer) null);
        }
    }

    public static LocalLayoutShoiceAction3PlayListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LocalLayoutShoiceAction3PlayListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LocalLayoutShoiceAction3PlayListBinding) DataBindingUtil.inflate(inflater, R.layout.local_layout_shoice_action3_play_list, root, attachToRoot, bindingComponent);
    }

    public static LocalLayoutShoiceAction3PlayListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LocalLayoutShoiceAction3PlayListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached view.
        return bind(inflater.inflate(R.layout.local_layout_shoice_action3_play_list, null, false), bindingComponent);
    }

    public static LocalLayoutShoiceAction3PlayListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LocalLayoutShoiceAction3PlayListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; any other view, including
        // one with no tag, throws RuntimeException.
        if (!"layout/local_layout_shoice_action3_play_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalLayoutShoiceAction3PlayListBinding(bindingComponent, view);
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
}
