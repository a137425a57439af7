/*
 * Connects the playlist fragment's layout to a PlayListViewModel, feeding a SwipeRefreshLayout and
 * a RecyclerView through BrvahViewBindingAdapter. Dirty bits are 1 for isSwipeRefreshing, 2 for
 * items, 4 for a new view model and 8 for a full invalidation. Callbacks and setVm set bits and
 * request a rebind, and executeBindings clears them under the lock and updates only the affected
 * views. Unlike the album binding there is no empty-view resource, so only two observables are
 * watched.
 */
package com.app.localmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.velsabex.sdk.smartlife.R;

import com.app.localmusic.playlist.viewmodel.PlayListViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lib.frame.view.encapsulation.brvah.binding.BaseItemBindingAdapter;
import com.lib.frame.view.encapsulation.brvah.binding.BindingViewHolder;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahDividerManagers;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahLayoutManagers;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList;

public class LocalFragmentPlayListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RecyclerView list;
    private long mDirtyFlags = -1L;
    private PlayListViewModel mVm;
    private final LinearLayout mboundView0;
    public final SwipeRefreshLayout swipeRefresh;

    public LocalFragmentPlayListBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots, while mapBindings below still locates 3 views.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Index order used by the casts: root at 0, refresh layout at 1, list at 2.
        this.list = (RecyclerView) bindings[2];
        this.list.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both masks 14 and 13, forcing both views to refresh on the next pass.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings clears it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 47 is accepted, the same id notified in setVm; other ids return false.
        if (47 != variableId) {
            return false;
        }
        setVm((PlayListViewModel) variable);
        return true;
    }

    public void setVm(PlayListViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 4 is in both masks, so any view model assignment, null included, rebinds both
            // views.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public PlayListViewModel getVm() {
        return this.mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isSwipeRefreshing and slot 1 is items, matching the updateRegistration calls
        // below.
        switch (localFieldId) {
            case 0:
                return onChangeVmIsSwipeRefreshing((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVmItems((ObservableArrayList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmIsSwipeRefreshing(ObservableBoolean VmIsSwipeRefreshing, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is only in mask 13, so only the refresh layout is rebound.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmItems(ObservableArrayList VmItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is only in mask 14, so only the list is rebound.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean VmIsSwipeRefreshingGet = false;
        SwipeRefreshLayout.OnRefreshListener VmRefreshListener = null;
        BrvahItemBinding vmItemBinding = null;
        ObservableBoolean VmIsSwipeRefreshing = null;
        BaseItemBindingAdapter<PlayList, BindingViewHolder> vmBindingAdapter = null;
        ObservableArrayList VmItems = null;
        BrvahViewBinding vmHeaderBinding = null;
        synchronized (this) {
            // Reading and clearing together keeps a change made during the pass for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlayListViewModel vm = this.mVm;
        if ((15 & dirtyFlags) != 0) {
            // Mask 14 is 8|4|2. Example: only refresh state changed, flags 1, so 1 & 14 = 0 skips
            // this block and 1 & 13 = 1 runs the refresh block.
            if ((14 & dirtyFlags) != 0) {
                if (vm != null) {
                    vmItemBinding = vm.itemBinding;
                    vmBindingAdapter = vm.bindingAdapter;
                    VmItems = vm.items;
                    vmHeaderBinding = vm.headerBinding;
                }
                // Registering a null list drops the listener on a previous view model's list.
                updateRegistration(1, VmItems);
            }
            // Mask 13 is 8|4|1, covering refresh state, a new view model and full invalidation.
            if ((13 & dirtyFlags) != 0) {
                if (vm != null) {
                    VmRefreshListener = vm.refreshListener;
                    VmIsSwipeRefreshing = vm.isSwipeRefreshing;
                }
                updateRegistration(0, VmIsSwipeRefreshing);
                if (VmIsSwipeRefreshing != null) {
                    VmIsSwipeRefreshingGet = VmIsSwipeRefreshing.get();
                }
            }
        }
        if ((14 & dirtyFlags) != 0) {
            // Empty-view resource and click listener are null here, along with layout manager,
            // footer and load-more arguments.
            BrvahViewBindingAdapter.setBrvahAdapter(this.list, vmItemBinding, VmItems, vmBindingAdapter, (BrvahLayoutManagers.LayoutManagerFactory) null, vmHeaderBinding, (BrvahViewBinding) null, (Integer) null, (View.OnClickListener) null, BrvahDividerManagers.def(), (BaseQuickAdapter.RequestLoadMoreListener) null, (LoadMoreView) null);
        }
        if ((13 & dirtyFlags) != 0) {
            BrvahViewBindingAdapter.setSwipeRefreshLayout(this.swipeRefresh, VmRefreshListener, VmIsSwipeRefreshingGet, (Integer) null);
        }
    }

    public static LocalFragmentPlayListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LocalFragmentPlayListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LocalFragmentPlayListBinding) DataBindingUtil.inflate(inflater, R.layout.local_fragment_play_list, root, attachToRoot, bindingComponent);
    }

    public static LocalFragmentPlayListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LocalFragmentPlayListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and wraps the view through the tag-checking bind.
        return bind(inflater.inflate(R.layout.local_fragment_play_list, null, false), bindingComponent);
    }

    public static LocalFragmentPlayListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LocalFragmentPlayListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view lacking this exact layout tag throws a RuntimeException rather than binding.
        if ("layout/local_fragment_play_list_0".equals(view.getTag())) {
            return new LocalFragmentPlayListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
