/*
 * Binds a DeviceShareChooseViewModel to a layout that holds a toolbar, a SwipeRefreshLayout and a
 * RecyclerView. Setting the model, or a change in any of its six observed fields, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock. It then re-reads only the model fields whose masks are hit, moves the change
 * listeners onto them, and pushes the values into the recycler view's adapter, its load-more state
 * and the swipe layout through BrvahViewBindingAdapter. Instances come from the static inflate and
 * bind overloads, and bind checks the root tag before calling the constructor.
 */
package com.app.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velsabex.sdk.smartlife.R;

import com.app.device.viewmodel.DeviceShareChooseItemViewModel;
import com.app.device.viewmodel.DeviceShareChooseViewModel;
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
 * After construction, dirtyFlags is read and written only inside synchronized (this), so bits set
 * by change callbacks are not lost while a binding pass takes them.
 */
public class DeviceShareChooseActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final View layoutChooseDeviceHead;
    @Nullable
    private DeviceShareChooseViewModel chooseModel;
    // Bits 0x1-0x20: observable fields of the model, 0x40: model itself, 0x80: full rebind
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout headConstraintLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The toolbar is found by its id rather than by a binding tag and is stored in slot 3 of
        // the mapped array, which the constructor reads into layoutChooseDeviceHead.
        viewsWithIds.put(R.id.toolbar, 3);
    }

    public DeviceShareChooseActivityBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 6 is the number of observable slots that updateRegistration and onFieldChange index by
        // localFieldId: 0 items, 1 isSwipeRefreshing, 2 loadMoreSuccess, 3 loadMoreEnd, 4
        // emptyResId, 5 loadMoreEnable.
        super(bindingComponent, root, 6);
        // All bits are set while the views are mapped; invalidateAll at the end narrows this to
        // the full-rebind bit.
        this.dirtyFlags = -1L;
        // Four views are mapped: index 0 the root, 1 the swipe layout, 2 the recycler view, 3 the toolbar.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, DeviceShareChooseActivityBinding.includes, DeviceShareChooseActivityBinding.viewsWithIds);
        this.layoutChooseDeviceHead = (View) bindings[3];
        this.headConstraintLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that marked each view for binding, once the view has been mapped to its
        // slot.
        this.headConstraintLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.swipeLayout = (SwipeRefreshLayout) bindings[1];
        this.swipeLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Schedules the first full pass; no model value reaches the views until executeBindings
        // runs.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them. 0x80 is in every mask that
            // executeBindings tests, so the next pass re-reads and re-applies everything.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 6, the choose model, is accepted; any other id returns false and leaves the
     * binding unchanged. A value of the wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled = true;
        switch (variableId) {
            default: {
                handled = false;
                break;
            }
            case 6: {
                this.setChooseModel((DeviceShareChooseViewModel) variable);
                break;
            }
        }
        return handled;
    }

    public void setChooseModel(@Nullable final DeviceShareChooseViewModel chooseModel) {
        this.chooseModel = chooseModel;
        synchronized (this) {
            // 0x40 is in every mask, so a new model (or null) has all its fields re-read and the
            // listeners moved from the old observables to the new ones.
            this.dirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public DeviceShareChooseViewModel getChooseModel() {
        return this.chooseModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so the numbers here
     * must match those calls. A true result makes the base class request a rebind.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean handled = false;
        switch (localFieldId) {
            case 0: {
                handled = this.onChangeChooseModelItems((ObservableArrayList) object, fieldId);
                break;
            }
            case 1: {
                handled = this.onChangeChooseModelIsSwipeRefreshing((ObservableBoolean) object, fieldId);
                break;
            }
            case 2: {
                handled = this.onChangeChooseModelLoadMoreSuccess((ObservableBoolean) object, fieldId);
                break;
            }
            case 3: {
                handled = this.onChangeChooseModelLoadMoreEnd((ObservableBoolean) object, fieldId);
                break;
            }
            case 4: {
                handled = this.onChangeChooseModelEmptyResId((ObservableInt) object, fieldId);
                break;
            }
            case 5: {
                handled = this.onChangeChooseModelLoadMoreEnable((ObservableBoolean) object, fieldId);
                break;
            }
        }
        return handled;
    }

    private boolean onChangeChooseModelItems(final ObservableArrayList observableArrayList, final int fieldId) {
        boolean handled = false;
        // Only fieldId 0, a change to the whole observable, sets the items bit; any other id
        // returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                    handled = true;
                }
            }
        }
        return handled;
    }

    /**
     * Same rule as the items handler, here for the swipe flag bit 0x2.
     */
    private boolean onChangeChooseModelIsSwipeRefreshing(final ObservableBoolean observableBoolean, final int fieldId) {
        boolean handled = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2;
                    handled = true;
                }
            }
        }
        return handled;
    }

    private boolean onChangeChooseModelLoadMoreSuccess(final ObservableBoolean observableBoolean, final int fieldId) {
        boolean handled = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4;
                    handled = true;
                }
            }
        }
        return handled;
    }

    private boolean onChangeChooseModelLoadMoreEnd(final ObservableBoolean observableBoolean, final int fieldId) {
        boolean handled = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x8;
                    handled = true;
                }
            }
        }
        return handled;
    }

    private boolean onChangeChooseModelEmptyResId(final ObservableInt observableInt, final int fieldId) {
        boolean handled = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10;
                    handled = true;
                }
            }
        }
        return handled;
    }

    /**
     * Same rule again, for the load-more-enable bit 0x20.
     */
    private boolean onChangeChooseModelLoadMoreEnable(final ObservableBoolean observableBoolean, final int fieldId) {
        boolean handled = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x20;
                    handled = true;
                }
            }
        }
        return handled;
    }

    /**
     * Reads the model only for the masks that are hit, then calls the view setters under the same
     * masks, so each setter gets a value read in this pass. Locals keep their defaults when a
     * block is skipped, and the matching setter is skipped with it.
     */
    protected void executeBindings() {
        BaseQuickAdapter.RequestLoadMoreListener chooseModelLoadMoreListener = null;
        LoadMoreView chooseModelLoadMoreView = null;
        ObservableBoolean chooseModelIsSwipeRefreshing = null;
        SwipeRefreshLayout.OnRefreshListener chooseModelRefreshListener = null;
        ObservableBoolean chooseModelLoadMoreSuccess = null;
        boolean chooseModelIsSwipeRefreshingGet = false;
        ObservableBoolean chooseModelLoadMoreEnd = null;
        boolean chooseModelLoadMoreEndGet = false;
        BaseItemBindingAdapter<DeviceShareChooseItemViewModel, BindingViewHolder> chooseModelBindingAdapter = null;
        BrvahItemBinding chooseModelItemBinding = null;
        int chooseModelEmptyResId = 0;
        View.OnClickListener chooseModelEmptyOnClickListener = null;
        BrvahViewBinding chooseModelHeaderBinding = null;
        ObservableBoolean chooseModelLoadMoreEnable = null;
        boolean chooseModelLoadMoreEnableGet = false;
        boolean chooseModelLoadMoreSuccessGet = false;
        ObservableArrayList chooseModelItems = null;
        ObservableInt chooseModelEmptyResIdGet = null;
        final long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen in one locked step. A change that arrives during
            // this pass sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DeviceShareChooseViewModel chooseModel = this.chooseModel;
        // 0xFF covers all eight bits; each inner mask pairs one field's bit with 0x40 (model) and
        // 0x80 (full rebind).
        if ((0xFFL & dirtyFlags) != 0x0L) {
            // 0xD1 = items 0x1 + emptyResId 0x10 + 0x40 + 0x80. These inputs are read together
            // because setBrvahAdapter takes them in one call. For example, a change to emptyResId
            // alone (0x10) still re-reads items and re-sends the whole adapter setup.
            if ((0xD1L & dirtyFlags) != 0x0L) {
                if (chooseModel != null) {
                    chooseModelLoadMoreListener = chooseModel.loadMoreListener;
                    chooseModelItems = chooseModel.items;
                    chooseModelLoadMoreView = chooseModel.loadMoreView;
                    chooseModelItemBinding = chooseModel.itemBinding;
                    chooseModelEmptyOnClickListener = chooseModel.emptyOnClickListener;
                    chooseModelHeaderBinding = chooseModel.headerBinding;
                    chooseModelBindingAdapter = chooseModel.bindingAdapter;
                    chooseModelEmptyResIdGet = chooseModel.emptyResId;
                }
                // With a null model these pass null, which drops the registration left from the
                // previous model, so that model's changes no longer mark this binding dirty.
                this.updateRegistration(0, chooseModelItems);
                this.updateRegistration(4, chooseModelEmptyResIdGet);
                if (chooseModelEmptyResIdGet != null) {
                    // With no emptyResId field, the id stays 0.
                    chooseModelEmptyResId = chooseModelEmptyResIdGet.get();
                }
            }
            // Example: isSwipeRefreshing is set to true and marks 0x2. Since 0x2 & 0xC2 is
            // non-zero, only this block and the setSwipeRefreshLayout call run, and the adapter is
            // left alone.
            if ((0xC2L & dirtyFlags) != 0x0L) {
                if (chooseModel != null) {
                    chooseModelIsSwipeRefreshing = chooseModel.isSwipeRefreshing;
                    chooseModelRefreshListener = chooseModel.refreshListener;
                }
                this.updateRegistration(1, chooseModelIsSwipeRefreshing);
                if (chooseModelIsSwipeRefreshing != null) {
                    chooseModelIsSwipeRefreshingGet = chooseModelIsSwipeRefreshing.get();
                }
            }
            if ((0xC4L & dirtyFlags) != 0x0L) {
                if (chooseModel != null) {
                    chooseModelLoadMoreSuccess = chooseModel.loadMoreSuccess;
                }
                this.updateRegistration(2, chooseModelLoadMoreSuccess);
                if (chooseModelLoadMoreSuccess != null) {
                    chooseModelLoadMoreSuccessGet = chooseModelLoadMoreSuccess.get();
                }
            }
            if ((0xC8L & dirtyFlags) != 0x0L) {
                if (chooseModel != null) {
                    chooseModelLoadMoreEnd = chooseModel.loadMoreEnd;
                }
                this.updateRegistration(3, chooseModelLoadMoreEnd);
                if (chooseModelLoadMoreEnd != null) {
                    chooseModelLoadMoreEndGet = chooseModelLoadMoreEnd.get();
                }
            }
            // 0xE0 = loadMoreEnable 0x20 + 0x40 + 0x80.
            if ((0xE0L & dirtyFlags) != 0x0L) {
                if (chooseModel != null) {
                    chooseModelLoadMoreEnable = chooseModel.loadMoreEnable;
                }
                this.updateRegistration(5, chooseModelLoadMoreEnable);
                if (chooseModelLoadMoreEnable != null) {
                    chooseModelLoadMoreEnableGet = chooseModelLoadMoreEnable.get();
                }
            }
        }
        // The load-more enable, end and success states are applied before the adapter call below.
        if ((0xE0L & dirtyFlags) != 0x0L) {
            BrvahViewBindingAdapter.onLoadMoreEnable(this.recyclerView, chooseModelLoadMoreEnableGet);
        }
        if ((0xC8L & dirtyFlags) != 0x0L) {
            BrvahViewBindingAdapter.onLoadMoreEnd(this.recyclerView, chooseModelLoadMoreEndGet);
        }
        if ((0xC4L & dirtyFlags) != 0x0L) {
            BrvahViewBindingAdapter.onLoadMoreSuccess(this.recyclerView, chooseModelLoadMoreSuccessGet);
        }
        if ((0xD1L & dirtyFlags) != 0x0L) {
            // The layout manager factory and the argument after the header binding are always null
            // here, and the divider is always BrvahDividerManagers.def().
            BrvahViewBindingAdapter.setBrvahAdapter(this.recyclerView, chooseModelItemBinding, chooseModelItems, chooseModelBindingAdapter, (BrvahLayoutManagers.LayoutManagerFactory) null, chooseModelHeaderBinding, (BrvahViewBinding) null, chooseModelEmptyResId, chooseModelEmptyOnClickListener, BrvahDividerManagers.def(), chooseModelLoadMoreListener, chooseModelLoadMoreView);
        }
        if ((0xC2L & dirtyFlags) != 0x0L) {
            // The swipe layout gets the model's refresh listener and current refreshing flag; the
            // last argument is fixed at null.
            BrvahViewBindingAdapter.setSwipeRefreshLayout(this.swipeLayout, chooseModelRefreshListener, chooseModelIsSwipeRefreshingGet, (Integer) null);
        }
    }

    @NonNull
    public static DeviceShareChooseActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceShareChooseActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent is only used for layout parameters, as in
        // LayoutInflater.
        return DataBindingUtil.<DeviceShareChooseActivityBinding>inflate(inflater, R.layout.device_share_choose_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeviceShareChooseActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceShareChooseActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.device_share_choose_activity, null, false), bindingComponent);
    }

    @NonNull
    public static DeviceShareChooseActivityBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceShareChooseActivityBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other view, including one with no tag, throws a
        // RuntimeException that names the tag actually found.
        if (!"layout/device_share_choose_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceShareChooseActivityBinding(bindingComponent, view);
    }
}
