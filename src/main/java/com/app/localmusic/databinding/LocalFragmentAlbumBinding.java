/*
 * Connects the album fragment's layout to an AlbumViewModel, pushing view model values into a
 * SwipeRefreshLayout and a RecyclerView through BrvahViewBindingAdapter. Changes are tracked as
 * bits in mDirtyFlags: 1 for emptyResId, 2 for isSwipeRefreshing, 4 for items, 8 for a new view
 * model and 16 for a full invalidation. Observable callbacks and setVm only set bits and request a
 * rebind. executeBindings later reads and clears the bits under the same lock and updates only the
 * views whose inputs changed. Instances come from the static inflate and bind factories.
 */
package com.app.localmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.velsabex.sdk.smartlife.R;

import com.app.localmusic.album.viewmodel.AlbumViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lib.frame.view.encapsulation.brvah.binding.BaseItemBindingAdapter;
import com.lib.frame.view.encapsulation.brvah.binding.BindingViewHolder;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahDividerManagers;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahLayoutManagers;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Album;

public class LocalFragmentAlbumBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RecyclerView list;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 16, which
     * still makes the first pass refresh both views.
     */
    private long mDirtyFlags = -1L;
    private AlbumViewModel mVm;
    private final LinearLayout mboundView0;
    public final SwipeRefreshLayout swipeRefresh;

    public LocalFragmentAlbumBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 here is the number of observable slots, matching the cases 0 to 2 in onFieldChange
        // and the slots used with updateRegistration.
        super(bindingComponent, root, 3);
        // The casts below rely on this index order: root at 0, refresh layout at 1, list at 2.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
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
            // Bit 16 lies in both masks 29 and 26, so the next pass rebinds the list and the
            // refresh layout even when no observable changed.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a callback whose rebind has not
            // run yet.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 47 is accepted, the same id passed to notifyPropertyChanged in setVm;
        // any other id returns false and changes nothing.
        if (47 != variableId) {
            return false;
        }
        setVm((AlbumViewModel) variable);
        return true;
    }

    public void setVm(AlbumViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 8 is in both masks, so setting any view model, null included, rebinds both
            // views.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public AlbumViewModel getVm() {
        return this.mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 emptyResId, 1
        // isSwipeRefreshing, 2 items.
        switch (localFieldId) {
            case 0:
                return onChangeVmEmptyResId((ObservableInt) object, fieldId);
            case 1:
                return onChangeVmIsSwipeRefreshing((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmItems((ObservableArrayList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmEmptyResId(ObservableInt VmEmptyResId, int fieldId) {
        // Only field id 0 is handled; any other id returns false and leaves the flags as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is only in mask 29, so a new empty resource id rebinds the list but not the
            // refresh layout.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmIsSwipeRefreshing(ObservableBoolean VmIsSwipeRefreshing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is only in mask 26, so a refresh-state change touches only the refresh layout.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeVmItems(ObservableArrayList VmItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 is only in mask 29, so a list change rebinds only the RecyclerView.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // With a null view model these defaults (null, 0, false) are what the adapters receive.
        int VmEmptyResIdGet = 0;
        boolean VmIsSwipeRefreshingGet = false;
        ObservableInt VmEmptyResId = null;
        SwipeRefreshLayout.OnRefreshListener VmRefreshListener = null;
        BrvahItemBinding vmItemBinding = null;
        ObservableBoolean VmIsSwipeRefreshing = null;
        BaseItemBindingAdapter<Album, BindingViewHolder> vmBindingAdapter = null;
        ObservableArrayList VmItems = null;
        View.OnClickListener VmEmptyOnClickListener = null;
        BrvahViewBinding vmHeaderBinding = null;
        synchronized (this) {
            // Copying and clearing in one locked step means a change arriving mid-pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AlbumViewModel vm = this.mVm;
        if ((31 & dirtyFlags) != 0) {
            // Mask 29 is 16|8|4|1. Example: only items changed, flags 4, so 4 & 29 = 4 runs this
            // block while 4 & 26 = 0 skips the refresh block.
            if ((29 & dirtyFlags) != 0) {
                if (vm != null) {
                    VmEmptyResId = vm.emptyResId;
                    vmItemBinding = vm.itemBinding;
                    vmBindingAdapter = vm.bindingAdapter;
                    VmItems = vm.items;
                    vmHeaderBinding = vm.headerBinding;
                    VmEmptyOnClickListener = vm.emptyOnClickListener;
                }
                // Registering even when the values are null makes a switch to a null view model
                // drop the listeners on the old observables.
                updateRegistration(0, VmEmptyResId);
                updateRegistration(2, VmItems);
                if (VmEmptyResId != null) {
                    VmEmptyResIdGet = VmEmptyResId.get();
                }
            }
            // Mask 26 is 16|8|2, covering refresh state, a new view model and full invalidation.
            if ((26 & dirtyFlags) != 0) {
                if (vm != null) {
                    VmRefreshListener = vm.refreshListener;
                    VmIsSwipeRefreshing = vm.isSwipeRefreshing;
                }
                updateRegistration(1, VmIsSwipeRefreshing);
                if (VmIsSwipeRefreshing != null) {
                    VmIsSwipeRefreshingGet = VmIsSwipeRefreshing.get();
                }
            }
        }
        if ((29 & dirtyFlags) != 0) {
            // Layout manager, footer, load-more listener and load-more view are passed as null and
            // the divider is the default; the empty view uses the resource id read above.
            BrvahViewBindingAdapter.setBrvahAdapter(this.list, vmItemBinding, VmItems, vmBindingAdapter, (BrvahLayoutManagers.LayoutManagerFactory) null, vmHeaderBinding, (BrvahViewBinding) null, VmEmptyResIdGet, VmEmptyOnClickListener, BrvahDividerManagers.def(), (BaseQuickAdapter.RequestLoadMoreListener) null, (LoadMoreView) null);
        }
        if ((26 & dirtyFlags) != 0) {
            BrvahViewBindingAdapter.setSwipeRefreshLayout(this.swipeRefresh, VmRefreshListener, VmIsSwipeRefreshingGet, (Integer) null);
        }
    }

    public static LocalFragmentAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LocalFragmentAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates local_fragment_album and returns the binding tied to its root.
        return (LocalFragmentAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.local_fragment_album, root, attachToRoot, bindingComponent);
    }

    public static LocalFragmentAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LocalFragmentAlbumBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then wraps the view through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.local_fragment_album, null, false), bindingComponent);
    }

    public static LocalFragmentAlbumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LocalFragmentAlbumBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this exact layout tag, including an untagged one, throws a
        // RuntimeException.
        if ("layout/local_fragment_album_0".equals(view.getTag())) {
            return new LocalFragmentAlbumBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
