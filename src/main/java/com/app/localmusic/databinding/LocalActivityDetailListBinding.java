/*
 * Connects the local_activity_detail_list layout to a DetialListViewModel. The list gets an
 * adapter built from the model's items, item binding, header binding and empty-state values. The
 * swipe refresh layout gets the model's listener and refreshing state. setVm stores the model and
 * marks flag 0x8, and onFieldChange marks one flag for each observed model field that changes.
 * executeBindings then reads the flags once and re-applies only the view groups whose masks they
 * touch. The observables are registered inside executeBindings, so tracking follows whichever
 * model was set when the last pass ran. playBar is only referenced and never bound.
 */
package com.app.localmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velsabex.sdk.smartlife.R;

import com.app.localmusic.detail.viewModel.DetialListViewModel;
import com.app.localmusic.single.bean.Song;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.evtaza.playbar.PlayBar;
import com.lib.frame.view.encapsulation.brvah.binding.BaseItemBindingAdapter;
import com.lib.frame.view.encapsulation.brvah.binding.BindingViewHolder;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahDividerManagers;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahLayoutManagers;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter;

public class LocalActivityDetailListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the play bar is listed by id. Slots 1 and 2 still hold swipeRefresh and list, and the
     * constructor reads all four slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.play_bar, 3);
    }

    public final RecyclerView list;

    private final CoordinatorLayout mboundView0;
    public final PlayBar playBar;

    public final SwipeRefreshLayout swipeRefresh;
    // variables
    private DetialListViewModel mVm;
    public LocalActivityDetailListBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable local field ids, 0 to 2, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.list = (android.support.v7.widget.RecyclerView) bindings[2];
        this.list.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playBar = (com.evtaza.playbar.PlayBar) bindings[3];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which appears in both executeBindings masks (0x1d and 0x1a), so
                // a full invalidation refreshes both the list and the swipe refresh layout.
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 47 is the id setVm reports through notifyPropertyChanged. Any other id returns
            // false.
            case 47 :
                setVm((DetialListViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Flag 0x8 is in both masks, so setting a new model, or null, re-reads every model field and
     * re-registers its observables on the next pass.
     */
    public void setVm(DetialListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public DetialListViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 is emptyResId, 1
        // is isSwipeRefreshing and 2 is items. A true return tells the base class that the change
        // needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmptyResId((ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmIsSwipeRefreshing((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmptyResId(ObservableInt VmEmptyResId, int fieldId) {
        // Only field id 0, the whole-value change, sets flag 0x1. Any other id leaves the flags
        // alone and returns false.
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
    private boolean onChangeVmIsSwipeRefreshing(ObservableBoolean VmIsSwipeRefreshing, int fieldId) {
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
    private boolean onChangeVmItems(ObservableArrayList VmItems, int fieldId) {
        // A change to items sets 0x4, which only the list mask 0x1d contains. The adapter call
        // reruns, and the swipe refresh layout is left as it was.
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmEmptyResIdInt0 = 0;
        BrvahItemBinding vmItemBindingInt1 = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener vmRefreshListener = null;
        boolean vmIsSwipeRefreshingGet3 = false;
        BaseItemBindingAdapter<Song, BindingViewHolder> vmBindingAdapterInt2 = null;
        ObservableArrayList vmItems = null;
        BrvahViewBinding vmHeaderBinding4 = null;
        // The model is read once, so every value below comes from the same model even if setVm
        // runs during the pass.
        com.app.localmusic.detail.viewModel.DetialListViewModel vm = mVm;
        android.databinding.ObservableInt vmEmptyResId = null;
        android.databinding.ObservableBoolean vmIsSwipeRefreshing = null;
        android.view.View.OnClickListener vmEmptyOnClickListener = null;

        // 0x1f covers all five flags, and the inner masks split them. For example, flags of 0x2
        // (isSwipeRefreshing changed) give 0x2 & 0x1d = 0 and 0x2 & 0x1a = 0x2, so only the swipe
        // refresh values are read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {
                    if (vm != null) {
                        // read vm.emptyResId
                        vmEmptyResId = vm.emptyResId;
                        // read vm.itemBinding
                        vmItemBindingInt1 = vm.itemBinding;
                        // read vm.bindingAdapter
                        vmBindingAdapterInt2 = vm.bindingAdapter;
                        // read vm.items
                        vmItems = vm.items;
                        // read vm.headerBinding
                        vmHeaderBinding4 = vm.headerBinding;
                        // read vm.emptyOnClickListener
                        vmEmptyOnClickListener = vm.emptyOnClickListener;
                    }
                // Registration moves the listeners onto the current model's observables. With a
                // null model both become null, and the previous observables are no longer watched.
                updateRegistration(0, vmEmptyResId);
                updateRegistration(2, vmItems);


                    // Without a model or an emptyResId, the empty resource id passed on stays 0.
                    if (vmEmptyResId != null) {
                        // read vm.emptyResId.get()
                        vmEmptyResIdInt0 = vmEmptyResId.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.refreshListener
                        vmRefreshListener = vm.refreshListener;
                        // read vm.isSwipeRefreshing
                        vmIsSwipeRefreshing = vm.isSwipeRefreshing;
                    }
                // Same pattern as above for local id 1. With no model, the refreshing state passed
                // on stays false.
                updateRegistration(1, vmIsSwipeRefreshing);


                    if (vmIsSwipeRefreshing != null) {
                        // read vm.isSwipeRefreshing.get()
                        vmIsSwipeRefreshingGet3 = vmIsSwipeRefreshing.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Reruns when emptyResId, items, the model or a full invalidation changed. It passes
            // no layout manager factory, no second view binding, no load-more listener or view,
            // and the default divider from BrvahDividerManagers.def().
            BrvahViewBindingAdapter.setBrvahAdapter(this.list, vmItemBindingInt1, vmItems, vmBindingAdapterInt2, (BrvahLayoutManagers.LayoutManagerFactory) null, vmHeaderBinding4, (BrvahViewBinding) null, vmEmptyResIdInt0, vmEmptyOnClickListener, BrvahDividerManagers.def(), (BaseQuickAdapter.RequestLoadMoreListener) null, (LoadMoreView) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives the listener and refreshing state read above, or null and false when there
            // is no model. The last Integer argument is always null.
            BrvahViewBindingAdapter.setSwipeRefreshLayout(this.swipeRefresh, vmRefreshListener, vmIsSwipeRefreshingGet3, (java.lang.Integer) null);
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
    public static LocalActivityDetailListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LocalActivityDetailListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LocalActivityDetailListBinding)DataBindingUtil.<LocalActivityDetailListBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.local_activity_detail_list, root, attachToRoot, bindingComponent);
    }
    public static LocalActivityDetailListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LocalActivityDetailListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.local_activity_detail_list, null, false), bindingComponent);
    }
    public static LocalActivityDetailListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LocalActivityDetailListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, and puts
        // the tag in the message.
        if (!"layout/local_activity_detail_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalActivityDetailListBinding(bindingComponent, view);
    }
}
