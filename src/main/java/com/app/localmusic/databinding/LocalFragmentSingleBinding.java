/*
 * Connects the single song list screen's layout to a SingleViewModel and keeps the list and the
 * swipe refresh view in step with it. Changes to the view model reference or to its observable
 * emptyResId, isSwipeRefreshing and items only record bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the recorded bits under lock and re-runs two independent groups. The
 * list group also passes the view model's headerBinding to the adapter setup, while the singer
 * binding passes no header there.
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

public class LocalFragmentSingleBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings there are no included layouts and no id-only views beyond the tagged
     * ones.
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
     * Private because it is only needed to clear its tag; it sits at index 0 of the bindings
     * array.
     */
    private final android.widget.LinearLayout rootLayout;
    public final SwipeRefreshLayout swipeRefresh;
    // variables
    private com.app.localmusic.single.viewmodel.SingleViewModel mVm;

    /**
     * Assumes the root carries this layout's tags, as ensured by bind or by
     * DataBindingUtil.inflate.
     */
    public LocalFragmentSingleBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots are tracked, numbered 0 to 2 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3);
        // Maps three views by tag: rootLayout at index 0, swipeRefresh at 1, list at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.list = (android.support.v7.widget.RecyclerView) bindings[2];
        // Drops the lookup tag once the view reference is held.
        this.list.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets a flag that both masks in executeBindings include, so the first pass binds
        // everything.
        invalidateAll();
    }

    /**
     * Assignment, not OR, so earlier pending bits are replaced by 0x10, which alone triggers both
     * binding groups.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports whether any change bit is still waiting for executeBindings.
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
     * Id 47 is the only one handled and goes to setVm; other ids return false so callers know the
     * variable was not taken.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 47 :
                setVm((com.app.localmusic.single.viewmodel.SingleViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Records flag 0x8 and schedules a rebind; the new view model's fields are read during the
     * next executeBindings.
     */
    public void setVm(com.app.localmusic.single.viewmodel.SingleViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.app.localmusic.single.viewmodel.SingleViewModel getVm() {
        return mVm;
    }

    /**
     * Receives change callbacks for the observables registered in slots 0, 1 and 2.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmptyResId((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmIsSwipeRefreshing((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmItems((android.databinding.ObservableArrayList<com.app.localmusic.single.bean.Song>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0 by setting 0x1; other ids return false and leave the flags
     * untouched.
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
    private boolean onChangeVmItems(android.databinding.ObservableArrayList<com.app.localmusic.single.bean.Song> VmItems, int fieldId) {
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
        com.app.localmusic.single.viewmodel.SingleViewModel vm = mVm;
        android.databinding.ObservableInt vmEmptyResId = null;
        com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding vmItemBinding = null;
        boolean vmIsSwipeRefreshingGet = false;
        SwipeRefreshLayout.OnRefreshListener vmRefreshListener = null;
        com.lib.frame.view.encapsulation.brvah.binding.BaseItemBindingAdapter<com.app.localmusic.single.bean.Song, com.lib.frame.view.encapsulation.brvah.binding.BindingViewHolder> vmBindingAdapter = null;
        android.databinding.ObservableArrayList<com.app.localmusic.single.bean.Song> vmItems = null;
        com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding vmHeaderBinding = null;
        android.view.View.OnClickListener vmEmptyOnClickListener = null;

        // Nothing is read when none of the five flags in 0x1f is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d holds flags 0x1, 0x4, 0x8 and 0x10. For example, setVm gives 0x8, and 0x8 &
            // 0x1d is non-zero, so all list inputs are read again.
            if ((dirtyFlags & 0x1dL) != 0) {

                    // When vm is null the locals stay null or default, so the list gets empty
                    // resource id 0 and no header.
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
                    // Moves the listeners for slots 0 and 2 onto the current emptyResId and items,
                    // or removes them when these are null.
                    updateRegistration(0, vmEmptyResId);
                    updateRegistration(2, vmItems);



                if (vmEmptyResId != null) {
                    // read vm.emptyResId.get()
                    vmEmptyResIdGet = vmEmptyResId.get();
                }
            }
            // 0x1a holds flags 0x2, 0x8 and 0x10, so only refresh state, view model or full
            // invalidation changes reach here.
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
        // Applies the list values only when the same mask read them in this pass.
        if ((dirtyFlags & 0x1dL) != 0) {

            // The header comes from vm.headerBinding. The layout manager factory, footer,
            // load-more listener and load-more view are null, and the default divider is used.
            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.setBrvahAdapter(this.list, vmItemBinding, vmItems, vmBindingAdapter, (com.lib.frame.view.encapsulation.brvah.binding.BrvahLayoutManagers.LayoutManagerFactory) null, vmHeaderBinding, (com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding)null, vmEmptyResIdGet, vmEmptyOnClickListener, com.lib.frame.view.encapsulation.brvah.binding.BrvahDividerManagers.def(), (com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener) null, (com.chad.library.adapter.base.loadmore.LoadMoreView)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Updates the listener and the refreshing flag together; the last argument is passed
            // as null.
            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.setSwipeRefreshLayout(this.swipeRefresh, vmRefreshListener, vmIsSwipeRefreshingGet, (java.lang.Integer) null);
        }
    }

    public static LocalFragmentSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates local_fragment_single and returns the binding built for that
     * layout.
     */
    public static LocalFragmentSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LocalFragmentSingleBinding) DataBindingUtil.inflate(inflater, R.layout.local_fragment_single, root, attachToRoot, bindingComponent);
    }
    public static LocalFragmentSingleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then relies on bind for the tag check.
     */
    public static LocalFragmentSingleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.local_fragment_single, null, false), bindingComponent);
    }
    public static LocalFragmentSingleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any root whose tag differs from the local_fragment_single marker by throwing a
     * RuntimeException.
     */
    public static LocalFragmentSingleBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/local_fragment_single_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalFragmentSingleBinding(bindingComponent, view);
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
