/*
 * Binds a DeviceManageViewModel to the device-management layout: a root ConstraintLayout, a
 * clickable add-device row, a SwipeRefreshLayout and a RecyclerView driven through
 * BrvahViewBindingAdapter. Setting the view model, or a change in any of its six registered
 * observables, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears those bits, rereads only the view-model fields whose bits are set, re-registers the
 * observables and pushes the values to the views. Every mask in executeBindings includes the
 * view-model bit and the full-invalidation bit, so either one refreshes every view; the static
 * inflate and bind methods create instances.
 */
package com.app.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.velsabex.sdk.smartlife.R;

import com.app.device.viewmodel.DeviceManageViewModel;
import com.app.device.viewmodel.OwnDeviceItemViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lib.frame.view.encapsulation.brvah.binding.BaseItemBindingAdapter;
import com.lib.frame.view.encapsulation.brvah.binding.BindingViewHolder;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahDividerManagers;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahLayoutManagers;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter;

/**
 * Dirty bits 1, 2, 4, 8, 16 and 32 belong to the observables in local slots 0 to 5, bit 64 to the
 * view-model variable and bit 128 to invalidateAll.
 */
public class DeviceLayoutManageBinding extends ViewDataBinding {
    /**
     * No included layout carries its own binding, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar id maps to slot 4 of the bindings array, so mapBindings finds that view by id
     * rather than by a binding tag; it is exposed as layoutDeviceManageHead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    public final LinearLayout layoutAddDevice;
    public final View layoutDeviceManageHead;
    public final SwipeRefreshLayout swipeLayout;
    private final ConstraintLayout mboundView0;
    private final RecyclerView mboundView3;
    /**
     * May be null, in which case executeBindings binds the defaults of its locals: false, 0 and
     * null listeners, lists and adapters.
     */
    private DeviceManageViewModel mDeviceManageViewModel;
    /**
     * Created on the first bind with a non-null view model and reused afterwards; only its target
     * changes, through setValue.
     */
    private DeviceLayoutManageBinding.OnClickListenerImpl mDeviceManageViewModelNavitoScanDeviceAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 128 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public DeviceLayoutManageBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of observable slots, matching the local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // 4 is the number of tagged views in the layout, indexed 0 to 3 in bindings; the toolbar is 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slots: 0 root, 1 add-device row, 2 swipe layout, 3 recycler view, 4 toolbar; the views
        // found by binding tag have their tag cleared after lookup.
        this.layoutAddDevice = (LinearLayout) bindings[1];
        this.layoutAddDevice.setTag((Object) null);
        this.layoutDeviceManageHead = (View) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.swipeLayout = (SwipeRefreshLayout) bindings[2];
        this.swipeLayout.setTag((Object) null);
        // Stores this binding on the root so DataBindingUtil can return it later for the same
        // view.
        this.setRootTag(root);
        // Schedules the first full bind; the views show no view-model data until executeBindings
        // runs.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 128 alone is enough, because every mask in executeBindings includes bit 128.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit not yet flushed counts as pending, including one set by an observable
            // change.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 13 is accepted; any other id returns false and leaves the binding
     * unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 13:
                this.setDeviceManageViewModel((DeviceManageViewModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setDeviceManageViewModel(DeviceManageViewModel DeviceManageViewModel) {
        this.mDeviceManageViewModel = DeviceManageViewModel;
        synchronized (this) {
            // Bit 64 makes every binding block reread the view model, since each mask in
            // executeBindings includes 64.
            this.mDirtyFlags |= 64L;
        }

        // Notifies listeners registered on this binding itself before the rebind is requested.
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    public DeviceManageViewModel getDeviceManageViewModel() {
        return this.mDeviceManageViewModel;
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 emptyResId, 1 items, 2
     * loadMoreEnable, 3 loadMoreSuccess, 4 isSwipeRefreshing, 5 loadMoreEnd. Any other slot leaves
     * changed false.
     */
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                changed = onChangeDeviceManageViewModelEmptyResId((ObservableInt) observable, fieldId);
                break;
            case 1:
                changed = onChangeDeviceManageViewModelItems((ObservableArrayList) observable, fieldId);
                break;
            case 2:
                changed = onChangeDeviceManageViewModelLoadMoreEnable((ObservableBoolean) observable, fieldId);
                break;
            case 3:
                changed = onChangeDeviceManageViewModelLoadMoreSuccess((ObservableBoolean) observable, fieldId);
                break;
            case 4:
                changed = onChangeDeviceManageViewModelIsSwipeRefreshing((ObservableBoolean) observable, fieldId);
                break;
            case 5:
                changed = onChangeDeviceManageViewModelLoadMoreEnd((ObservableBoolean) observable, fieldId);
        }

        return changed;
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true; the break inside the synchronized block leaves
     * the switch, so the default branch is skipped. Any other fieldId sets nothing and returns
     * false.
     */
    private boolean onChangeDeviceManageViewModelEmptyResId(ObservableInt DeviceManageViewModelEmptyResId, int fieldId) {
        boolean refreshRequired = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    break;
                }
            default:
                refreshRequired = false;
        }

        return refreshRequired;
    }

    /**
     * Same pattern as above, setting bit 2 for the items list.
     */
    private boolean onChangeDeviceManageViewModelItems(ObservableArrayList DeviceManageViewModelItems, int fieldId) {
        boolean refreshRequired = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    break;
                }
            default:
                refreshRequired = false;
        }

        return refreshRequired;
    }

    /**
     * Same pattern, setting bit 4 for loadMoreEnable.
     */
    private boolean onChangeDeviceManageViewModelLoadMoreEnable(ObservableBoolean DeviceManageViewModelLoadMoreEnable, int fieldId) {
        boolean refreshRequired = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    break;
                }
            default:
                refreshRequired = false;
        }

        return refreshRequired;
    }

    /**
     * Same pattern, setting bit 8 for loadMoreSuccess.
     */
    private boolean onChangeDeviceManageViewModelLoadMoreSuccess(ObservableBoolean DeviceManageViewModelLoadMoreSuccess, int fieldId) {
        boolean refreshRequired = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    break;
                }
            default:
                refreshRequired = false;
        }

        return refreshRequired;
    }

    /**
     * Same pattern, setting bit 16 for isSwipeRefreshing.
     */
    private boolean onChangeDeviceManageViewModelIsSwipeRefreshing(ObservableBoolean DeviceManageViewModelIsSwipeRefreshing, int fieldId) {
        boolean refreshRequired = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                    break;
                }
            default:
                refreshRequired = false;
        }

        return refreshRequired;
    }

    /**
     * Same pattern, setting bit 32 for loadMoreEnd.
     */
    private boolean onChangeDeviceManageViewModelLoadMoreEnd(ObservableBoolean DeviceManageViewModelLoadMoreEnd, int fieldId) {
        boolean refreshRequired = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                    break;
                }
            default:
                refreshRequired = false;
        }

        return refreshRequired;
    }

    /**
     * Runs in two phases: a read phase that fetches and unwraps view-model values per dirty mask,
     * then a write phase that calls the view setters under the same masks.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while binding is in
            // progress leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Each local stays null, false or 0 when the view model is null or its mask is clear, and
        // those defaults are what get bound.
        SwipeRefreshLayout.OnRefreshListener DeviceManageViewModelRefreshListener = null;
        int DeviceManageViewModelEmptyResIdGet = 0;
        OnClickListenerImpl DeviceManageViewModelNavitoScanDeviceListener = null;
        ObservableInt DeviceManageViewModelEmptyResId = null;
        BrvahViewBinding DeviceManageViewModelHeaderBinding = null;
        ObservableArrayList DeviceManageViewModelItems = null;
        boolean DeviceManageViewModelLoadMoreEnableGet = false;
        BaseQuickAdapter.RequestLoadMoreListener DeviceManageViewModelLoadMoreListener = null;
        BrvahItemBinding DeviceManageViewModelItemBinding = null;
        ObservableBoolean DeviceManageViewModelLoadMoreEnable = null;
        DeviceManageViewModel viewModel = this.mDeviceManageViewModel;
        boolean DeviceManageViewModelLoadMoreEndGet = false;
        boolean DeviceManageViewModelIsSwipeRefreshingGet = false;
        View.OnClickListener DeviceManageViewModelEmptyOnClickListener = null;
        ObservableBoolean DeviceManageViewModelLoadMoreSuccess = null;
        LoadMoreView DeviceManageViewModelLoadMoreView = null;
        ObservableBoolean DeviceManageViewModelIsSwipeRefreshing = null;
        boolean DeviceManageViewModelLoadMoreSuccessGet = false;
        BaseItemBindingAdapter<OwnDeviceItemViewModel, BindingViewHolder> DeviceManageViewModelBindingAdapter = null;
        ObservableBoolean DeviceManageViewModelLoadMoreEnd = null;
        // 255 covers all eight bits, so any dirty bit enters the read phase.
        if ((255L & dirtyFlags) != 0L) {
            // 208 = 128 + 64 + 16: swipe state is reread on a full invalidation, a new view model
            // or an isSwipeRefreshing change.
            if ((208L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    DeviceManageViewModelRefreshListener = viewModel.refreshListener;
                    DeviceManageViewModelIsSwipeRefreshing = viewModel.isSwipeRefreshing;
                }

                // Moves slot 4's listener to the current observable; with a null view model it
                // passes null, which drops the old registration so a replaced view model's field
                // no longer triggers rebinds.
                this.updateRegistration(4, DeviceManageViewModelIsSwipeRefreshing);
                if (DeviceManageViewModelIsSwipeRefreshing != null) {
                    DeviceManageViewModelIsSwipeRefreshingGet = DeviceManageViewModelIsSwipeRefreshing.get();
                }
            }

            // 192 = 128 + 64: the click listener depends only on the view model itself. With a
            // null view model the local stays null, and the row's listener is cleared in the write
            // phase.
            if ((192L & dirtyFlags) != 0L && viewModel != null) {
                if (this.mDeviceManageViewModelNavitoScanDeviceAndroidViewViewOnClickListener == null) {
                    DeviceManageViewModelNavitoScanDeviceListener = new OnClickListenerImpl();
                    this.mDeviceManageViewModelNavitoScanDeviceAndroidViewViewOnClickListener = DeviceManageViewModelNavitoScanDeviceListener;
                } else {
                    DeviceManageViewModelNavitoScanDeviceListener = this.mDeviceManageViewModelNavitoScanDeviceAndroidViewViewOnClickListener;
                }

                // setValue returns this for a non-null view model, so the cached instance is
                // pointed at the new target.
                DeviceManageViewModelNavitoScanDeviceListener = DeviceManageViewModelNavitoScanDeviceListener.setValue(viewModel);
            }

            // 195 = 128 + 64 + 2 + 1: the adapter is re-set when emptyResId or items change. The
            // other fields read here are plain fields and refresh only through bits 64 and 128.
            if ((195L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    DeviceManageViewModelEmptyResId = viewModel.emptyResId;
                    DeviceManageViewModelHeaderBinding = viewModel.headerBinding;
                    DeviceManageViewModelItems = viewModel.items;
                    DeviceManageViewModelLoadMoreListener = viewModel.loadMoreListener;
                    DeviceManageViewModelItemBinding = viewModel.itemBinding;
                    DeviceManageViewModelEmptyOnClickListener = viewModel.emptyOnClickListener;
                    DeviceManageViewModelLoadMoreView = viewModel.loadMoreView;
                    DeviceManageViewModelBindingAdapter = viewModel.bindingAdapter;
                }

                // Slots 0 and 1 are re-registered together because both feed the same
                // setBrvahAdapter call.
                this.updateRegistration(0, DeviceManageViewModelEmptyResId);
                this.updateRegistration(1, DeviceManageViewModelItems);
                if (DeviceManageViewModelEmptyResId != null) {
                    DeviceManageViewModelEmptyResIdGet = DeviceManageViewModelEmptyResId.get();
                }
            }

            // 196 = 128 + 64 + 4.
            if ((196L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    DeviceManageViewModelLoadMoreEnable = viewModel.loadMoreEnable;
                }

                this.updateRegistration(2, DeviceManageViewModelLoadMoreEnable);
                if (DeviceManageViewModelLoadMoreEnable != null) {
                    DeviceManageViewModelLoadMoreEnableGet = DeviceManageViewModelLoadMoreEnable.get();
                }
            }

            // 200 = 128 + 64 + 8.
            if ((200L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    DeviceManageViewModelLoadMoreSuccess = viewModel.loadMoreSuccess;
                }

                this.updateRegistration(3, DeviceManageViewModelLoadMoreSuccess);
                if (DeviceManageViewModelLoadMoreSuccess != null) {
                    DeviceManageViewModelLoadMoreSuccessGet = DeviceManageViewModelLoadMoreSuccess.get();
                }
            }

            // 224 = 128 + 64 + 32. For example, loadMoreEnd changing alone gives dirtyFlags 32:
            // 255 & 32 enters the read phase, every earlier mask gives 0, and only this block and
            // onLoadMoreEnd run.
            if ((224L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    DeviceManageViewModelLoadMoreEnd = viewModel.loadMoreEnd;
                }

                this.updateRegistration(5, DeviceManageViewModelLoadMoreEnd);
                if (DeviceManageViewModelLoadMoreEnd != null) {
                    DeviceManageViewModelLoadMoreEndGet = DeviceManageViewModelLoadMoreEnd.get();
                }
            }
        }

        // The write phase repeats the read masks, so a setter runs only when its inputs were
        // recomputed, and a skipped view keeps its previous values.
        if ((192L & dirtyFlags) != 0L) {
            this.layoutAddDevice.setOnClickListener(DeviceManageViewModelNavitoScanDeviceListener);
        }

        if ((196L & dirtyFlags) != 0L) {
            BrvahViewBindingAdapter.onLoadMoreEnable(this.mboundView3, DeviceManageViewModelLoadMoreEnableGet);
        }

        if ((224L & dirtyFlags) != 0L) {
            BrvahViewBindingAdapter.onLoadMoreEnd(this.mboundView3, DeviceManageViewModelLoadMoreEndGet);
        }

        if ((200L & dirtyFlags) != 0L) {
            BrvahViewBindingAdapter.onLoadMoreSuccess(this.mboundView3, DeviceManageViewModelLoadMoreSuccessGet);
        }

        if ((195L & dirtyFlags) != 0L) {
            // The layout-manager factory and the second BrvahViewBinding are null, and dividers
            // come from BrvahDividerManagers.def(). emptyResId arrives as an unwrapped int, which
            // is 0 when the observable or the view model is null.
            BrvahViewBindingAdapter.setBrvahAdapter(this.mboundView3, DeviceManageViewModelItemBinding, DeviceManageViewModelItems, DeviceManageViewModelBindingAdapter, (BrvahLayoutManagers.LayoutManagerFactory) null, DeviceManageViewModelHeaderBinding, (BrvahViewBinding) null, DeviceManageViewModelEmptyResIdGet, DeviceManageViewModelEmptyOnClickListener, BrvahDividerManagers.def(), DeviceManageViewModelLoadMoreListener, DeviceManageViewModelLoadMoreView);
        }

        if ((208L & dirtyFlags) != 0L) {
            // Passes the unwrapped refreshing flag together with the view model's refresh
            // listener; the final Integer argument is null.
            BrvahViewBindingAdapter.setSwipeRefreshLayout(this.swipeLayout, DeviceManageViewModelRefreshListener, DeviceManageViewModelIsSwipeRefreshingGet, (Integer) null);
        }

    }

    /**
     * Uses the process-wide default DataBindingComponent.
     */
    public static DeviceLayoutManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceLayoutManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding through its layout-to-binding mapping and
        // attaches to root only when attachToRoot is true.
        return (DeviceLayoutManageBinding) DataBindingUtil.<DeviceLayoutManageBinding>inflate(inflater, R.layout.device_layout_manage, root, attachToRoot, bindingComponent);
    }

    public static DeviceLayoutManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceLayoutManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind to
        // check the root tag.
        return bind(inflater.inflate(R.layout.device_layout_manage, (ViewGroup) null, false), bindingComponent);
    }

    public static DeviceLayoutManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceLayoutManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must be exactly layout/device_layout_manage_0; any other tag, including
        // null, throws before the constructor runs.
        if (!"layout/device_layout_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new DeviceLayoutManageBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards each click to navitoScanDevice on the held view model, so the binding keeps one
     * listener instance across view-model swaps.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DeviceManageViewModel value;

        public DeviceLayoutManageBinding.OnClickListenerImpl setValue(DeviceManageViewModel value) {
            this.value = value;
            // Returning null for a null target lets the caller clear the click listener rather
            // than install one with no view model to call.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // executeBindings calls setValue only with a non-null view model, so an instance it
            // installed always has a target here.
            this.value.navitoScanDevice(arg0);
        }
    }
}
