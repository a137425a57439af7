/*
 * Connects the singer list screen's layout to a SingerViewModel. It exposes the RecyclerView list
 * and the SwipeRefreshLayout, and re-applies the view model's values whenever they change. setVm
 * and the three observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and re-runs only the
 * affected groups. One group feeds the list adapter from emptyResId, items, itemBinding,
 * bindingAdapter and emptyOnClickListener. The other drives the swipe refresh state and its
 * listener.
 */
package com.app.localmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velsabex.sdk.smartlife.R;

public class LocalFragmentSingerBinding extends ViewDataBinding {

    /**
     * Null here means mapBindings is given no included layouts and no id-only views to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final RecyclerView list;
    /**
     * Kept private and only used to clear its tag; it is entry 0 of the mapped bindings array.
     */
    private final android.widget.LinearLayout rootLayout;
    public final SwipeRefreshLayout swipeRefresh;
    // variables
    private com.app.localmusic.singer.viewmodel.SingerViewModel mVm;

    /**
     * Expects a view already checked by bind or produced by DataBindingUtil.inflate, so the three
     * tagged views exist at indices 0 to 2.
     */
    public LocalFragmentSingerBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots watched for the view model: emptyResId,
        // isSwipeRefreshing and items, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Here 3 is the count of views to map: root layout at 0, swipeRefresh at 1, list at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.list = (android.support.v7.widget.RecyclerView) bindings[2];
        // Clears the binding tag after the view has been located, so the tag no longer holds the
        // lookup marker.
        this.list.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Forces the first bind, because the flags it sets fall inside both masks checked in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Setting exactly 0x10 replaces any earlier bits; 0x10 & 0x1d and 0x10 & 0x1a are both
     * non-zero, so both the list and the swipe refresh groups are re-applied.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, meaning a change has been recorded but executeBindings has not
     * yet consumed it.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 47 is accepted and routed to setVm; any other id returns false. A value of
     * the wrong type would fail the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 47 :
                setVm((com.app.localmusic.singer.viewmodel.SingerViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Marks flag 0x8 rather than binding at once, so the views update on the next rebind pass.
     * Passing null is allowed and later binds defaults.
     */
    public void setVm(com.app.localmusic.singer.viewmodel.SingerViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.app.localmusic.singer.viewmodel.SingerViewModel getVm() {
        return mVm;
    }

    /**
     * Slot numbers match the updateRegistration calls in executeBindings: 0 for emptyResId, 1 for
     * isSwipeRefreshing, 2 for items.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmptyResId((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmIsSwipeRefreshing((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmItems((android.databinding.ObservableArrayList<com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Singer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the flag and returns true; any other field id leaves the flags
     * unchanged.
     */
    private boolean onChangeVmEmptyResId(android.databinding.ObservableInt VmEmptyResId, int fieldId) {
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
    private boolean onChangeVmIsSwipeRefreshing(android.databinding.ObservableBoolean VmIsSwipeRefreshing, int fieldId) {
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
    private boolean onChangeVmItems(android.databinding.ObservableArrayList<com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Singer> VmItems, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmEmptyResIdGet = 0;
        android.databinding.ObservableBoolean vmIsSwipeRefreshing = null;
        android.databinding.ObservableInt vmEmptyResId = null;
        com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding vmItemBinding = null;
        com.app.localmusic.singer.viewmodel.SingerViewModel vm = mVm;
        boolean vmIsSwipeRefreshingGet = false;
        SwipeRefreshLayout.OnRefreshListener vmRefreshListener = null;
        com.lib.frame.view.encapsulation.brvah.binding.BaseItemBindingAdapter<com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Singer, com.lib.frame.view.encapsulation.brvah.binding.BindingViewHolder> vmBindingAdapter = null;
        android.databinding.ObservableArrayList<com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Singer> vmItems = null;
        android.view.View.OnClickListener vmEmptyOnClickListener = null;

        // 0x1f covers all five flags, so the whole read block is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is 0x10|0x8|0x4|0x1. For example, a change only to isSwipeRefreshing gives 0x2,
            // and 0x2 & 0x1d is 0, so the list values are not re-read.
            if ((dirtyFlags & 0x1dL) != 0) {

                    // With a null vm every local keeps its default: nulls, empty resource id 0 and
                    // refreshing false.
                    if (vm != null) {
                        // read vm.emptyResId
                        vmEmptyResId = vm.emptyResId;
                        // read vm.itemBinding
                        vmItemBinding = vm.itemBinding;
                        // read vm.bindingAdapter
                        vmBindingAdapter = vm.bindingAdapter;
                        // read vm.items
                        vmItems = vm.items;
                        // read vm.emptyOnClickListener
                        vmEmptyOnClickListener = vm.emptyOnClickListener;
                    }
                    // Re-registers slots 0 and 2 on the current observables; passing null drops
                    // the listener on any previous object.
                    updateRegistration(0, vmEmptyResId);
                    updateRegistration(2, vmItems);



                if (vmEmptyResId != null) {
                    // read vm.emptyResId.get()
                    vmEmptyResIdGet = vmEmptyResId.get();
                }
            }
            // 0x1a is 0x10|0x8|0x2. An items change alone gives 0x4, and 0x4 & 0x1a is 0, so the
            // refresh state is left alone.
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
        // Uses the same mask as the read block, so the adapter only gets values that were just
        // read in this pass.
        if ((dirtyFlags & 0x1dL) != 0) {

            // The layout manager factory, header, footer, load-more listener and load-more view
            // are all passed as null, and the default divider is used.
            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.setBrvahAdapter(this.list, vmItemBinding, vmItems, vmBindingAdapter, (com.lib.frame.view.encapsulation.brvah.binding.BrvahLayoutManagers.LayoutManagerFactory) null, (com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding)null, (com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding)null, vmEmptyResIdGet, vmEmptyOnClickListener, com.lib.frame.view.encapsulation.brvah.binding.BrvahDividerManagers.def(), (com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener) null, (com.chad.library.adapter.base.loadmore.LoadMoreView)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Applies the listener and refreshing state together; the last argument is passed as
            // null.
            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.setSwipeRefreshLayout(this.swipeRefresh, vmRefreshListener, vmIsSwipeRefreshingGet, (java.lang.Integer) null);
        }
    }

    /**
     * Uses the default component and DataBindingUtil, which builds this binding for the
     * local_fragment_singer layout.
     */
    public static LocalFragmentSingerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LocalFragmentSingerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LocalFragmentSingerBinding) DataBindingUtil.inflate(inflater, R.layout.local_fragment_singer, root, attachToRoot, bindingComponent);
    }
    public static LocalFragmentSingerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then goes through bind so the root tag check still applies.
     */
    public static LocalFragmentSingerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.local_fragment_singer, null, false), bindingComponent);
    }
    public static LocalFragmentSingerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException when the root's tag is not the marker for local_fragment_singer,
     * which also covers a null tag.
     */
    public static LocalFragmentSingerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/local_fragment_singer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalFragmentSingerBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.emptyResId
        flag 1 (0x2L): vm.isSwipeRefreshing
        flag 2 (0x4L): vm.items
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
