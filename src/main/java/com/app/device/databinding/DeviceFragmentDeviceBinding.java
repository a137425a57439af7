/*
 * Binds a device list screen to one DeviceHomeViewModel: the constructor looks up every view once,
 * and after that only the list and the swipe layout are updated. setDeviceHomeItem and the
 * observable callbacks behind onFieldChange OR bits into the shared mDirtyFlags mask and ask for a
 * rebind. executeBindings then takes and clears that mask under the lock. It reads only the view
 * model fields whose bits are set, re-registers observers on them, and pushes the values through
 * static BrvahViewBindingAdapter methods. The inflate and bind factories create or accept the view
 * tree before the constructor runs, and bind rejects any root whose tag does not name this layout.
 */
package com.app.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.device.R;
import com.app.device.viewmodel.DeviceHomeViewModel;
import com.app.device.viewmodel.DeviceItemViewModel;

/**
 * Holds final references to the layout's views plus the one bound variable, and every read or
 * write of mDirtyFlags after construction happens inside synchronized(this).
 */
public class DeviceFragmentDeviceBinding extends ViewDataBinding {
    /**
     * A null value tells mapBindings that this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slots 0 to 2 are not listed here, and the
     * constructor clears those three views' tags after lookup.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number must match the index the constructor reads, e.g. bt_test_remove goes to
        // slot 3, so btTestRemove = bindings[3]; a mismatch would cast the wrong view.
        sViewsWithIds.put(R.id.bt_test_remove, 3);
        sViewsWithIds.put(R.id.bt_test_add, 4);
        sViewsWithIds.put(R.id.guide_center, 5);
        sViewsWithIds.put(R.id.layout_device_setting_top, 6);
        sViewsWithIds.put(R.id.layout_choose_home, 7);
        sViewsWithIds.put(R.id.text_choose_content, 8);
        sViewsWithIds.put(R.id.image_choose_tip, 9);
        sViewsWithIds.put(R.id.imgbt_device_notice_msg, 10);
        sViewsWithIds.put(R.id.imgbt_device_add, 11);
        sViewsWithIds.put(R.id.layout_device_local_info, 12);
        sViewsWithIds.put(R.id.img_loction_icon, 13);
        sViewsWithIds.put(R.id.text_location_content, 14);
        sViewsWithIds.put(R.id.img_location_more_tips, 15);
        sViewsWithIds.put(R.id.layout_device_local_info_content, 16);
        sViewsWithIds.put(R.id.img_empty, 17);
        sViewsWithIds.put(R.id.btbadd_device, 18);
    }

    // views
    @NonNull
    public final android.widget.Button btTestAdd;
    @NonNull
    public final android.widget.Button btTestRemove;
    @NonNull
    public final android.widget.Button btbaddDevice;
    @NonNull
    public final android.view.View guideCenter;
    @NonNull
    public final android.widget.ImageView imageChooseTip;
    @NonNull
    public final android.widget.ImageView imgEmpty;
    @NonNull
    public final android.widget.ImageView imgLocationMoreTips;
    @NonNull
    public final android.widget.ImageView imgLoctionIcon;
    @NonNull
    public final android.widget.ImageButton imgbtDeviceAdd;
    @NonNull
    public final android.widget.ImageButton imgbtDeviceNoticeMsg;
    @NonNull
    public final android.widget.LinearLayout layoutChooseHome;
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutDeviceLocalInfo;
    @NonNull
    public final android.widget.LinearLayout layoutDeviceLocalInfoContent;
    @NonNull
    public final android.widget.LinearLayout layoutDeviceSettingTop;
    @NonNull
    public final RecyclerView listDeviceSettingBottom;
    // variables
    private DeviceHomeViewModel mDeviceHomeItem;
    /**
     * 0 means nothing pending; the all-ones starting value is replaced by 0x80 when the
     * constructor calls invalidateAll, and the bit meanings are listed in the flag mapping at the
     * end.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root of the layout, kept private because only its tag is touched here.
     */
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final android.widget.TextView textChooseContent;
    @NonNull
    public final android.widget.TextView textLocationContent;

    public DeviceFragmentDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots, matching local field ids 0 to 5 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 6);
        // 19 slots cover indices 0 to 18, the highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btTestAdd = (android.widget.Button) bindings[4];
        this.btTestRemove = (android.widget.Button) bindings[3];
        this.btbaddDevice = (android.widget.Button) bindings[18];
        this.guideCenter = (android.view.View) bindings[5];
        this.imageChooseTip = (android.widget.ImageView) bindings[9];
        this.imgEmpty = (android.widget.ImageView) bindings[17];
        this.imgLocationMoreTips = (android.widget.ImageView) bindings[15];
        this.imgLoctionIcon = (android.widget.ImageView) bindings[13];
        this.imgbtDeviceAdd = (android.widget.ImageButton) bindings[11];
        this.imgbtDeviceNoticeMsg = (android.widget.ImageButton) bindings[10];
        this.layoutChooseHome = (android.widget.LinearLayout) bindings[7];
        this.layoutDeviceLocalInfo = (android.support.constraint.ConstraintLayout) bindings[12];
        this.layoutDeviceLocalInfoContent = (android.widget.LinearLayout) bindings[16];
        this.layoutDeviceSettingTop = (android.widget.LinearLayout) bindings[6];
        this.listDeviceSettingBottom = (RecyclerView) bindings[2];
        // Tags on slots 2, 0 and 1 are cleared once the views are found, before setRootTag links
        // this binding to the root so it can be found from that view.
        this.listDeviceSettingBottom.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeLayout = (SwipeRefreshLayout) bindings[1];
        this.swipeLayout.setTag(null);
        this.textChooseContent = (android.widget.TextView) bindings[8];
        this.textLocationContent = (android.widget.TextView) bindings[14];
        setRootTag(root);
        // Schedules the first full bind, so the views get values even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment of flag 7: every mask tested in executeBindings (0xff, 0xf0, 0xc1,
            // 0xc2, 0xc4, 0xc8) contains 0x80, so a full invalidate rereads and reapplies
            // everything, and any other bits would add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the mask.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 11 is the deviceHomeItem variable, the same id sent to notifyPropertyChanged below. Any
     * other id returns false so the caller learns the variable is not part of this layout. A
     * non-DeviceHomeViewModel object for id 11 fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 11 :
                setDeviceHomeItem((DeviceHomeViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Sets flag 6 (0x40), which also lies in every mask, so swapping models rereads all fields and
     * moves observer registrations to the new model's observables. With null, every value falls
     * back to false, 0 or null.
     */
    public void setDeviceHomeItem(@Nullable DeviceHomeViewModel deviceHomeItem) {
        this.mDeviceHomeItem = deviceHomeItem;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public DeviceHomeViewModel getDeviceHomeItem() {
        return mDeviceHomeItem;
    }

    /**
     * localFieldId is the slot given to updateRegistration, and each handler sets bit 1 <<
     * localFieldId, e.g. slot 3 sets 0x8. A true result makes the base class schedule a rebind,
     * while unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceHomeItemLoadMoreEnd((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDeviceHomeItemIsSwipeRefreshing((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDeviceHomeItemLoadMoreEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDeviceHomeItemLoadMoreSuccess((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDeviceHomeItemItems((android.databinding.ObservableArrayList) object, fieldId);
            case 5 :
                return onChangeDeviceHomeItemEmptyResId((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the general change these observables report on set; any other fieldId is
     * ignored and returns false, so no rebind follows.
     */
    private boolean onChangeDeviceHomeItemLoadMoreEnd(android.databinding.ObservableBoolean object, int fieldId) {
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
    private boolean onChangeDeviceHomeItemIsSwipeRefreshing(android.databinding.ObservableBoolean object, int fieldId) {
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
    private boolean onChangeDeviceHomeItemLoadMoreEnable(android.databinding.ObservableBoolean object, int fieldId) {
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
    private boolean onChangeDeviceHomeItemLoadMoreSuccess(android.databinding.ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Any mutation of the observed list arrives as fieldId 0 and marks flag 4, which makes the
     * next bind call setBrvahAdapter again with the current list.
     */
    private boolean onChangeDeviceHomeItemItems(android.databinding.ObservableArrayList object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDeviceHomeItemEmptyResId(android.databinding.ObservableInt object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, so a change arriving mid-bind sets fresh bits
     * for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int deviceHomeItemEmptyResIdGet = 0;
        boolean deviceHomeItemLoadMoreEndGet = false;
        com.app.device.viewmodel.DeviceHomeViewModel deviceHomeItem = mDeviceHomeItem;
        android.view.View.OnClickListener deviceHomeItemEmptyOnClickListener = null;
        boolean deviceHomeItemLoadMoreSuccessGet = false;
        boolean deviceHomeItemIsSwipeRefreshingGet = false;
        com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding deviceHomeItemHeaderBinding = null;
        android.databinding.ObservableInt deviceHomeItemEmptyResId = null;
        android.databinding.ObservableArrayList deviceHomeItemItems = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener deviceHomeItemRefreshListener = null;
        boolean deviceHomeItemLoadMoreEnableGet = false;
        com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding deviceHomeItemItemBinding = null;
        com.lib.frame.view.encapsulation.brvah.binding.BaseItemBindingAdapter<DeviceItemViewModel, com.lib.frame.view.encapsulation.brvah.binding.BindingViewHolder> deviceHomeItemBindingAdapter = null;
        com.chad.library.adapter.base.loadmore.LoadMoreView deviceHomeItemLoadMoreView = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener deviceHomeItemLoadMoreListener = null;
        android.databinding.ObservableBoolean deviceHomeItemLoadMoreEnd = null;
        android.databinding.ObservableBoolean deviceHomeItemIsSwipeRefreshing = null;
        android.databinding.ObservableBoolean deviceHomeItemLoadMoreEnable = null;
        android.databinding.ObservableBoolean deviceHomeItemLoadMoreSuccess = null;

        // 0xff covers all eight flags, so the whole read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xf0 is flags 4 to 7 (items, emptyResId, model, full). For example, a list mutation
            // sets 0x10; 0x10 & 0xf0 is nonzero so this block runs, but 0x10 & 0xc1 is 0, so
            // loadMoreEnd is not reread.
            if ((dirtyFlags & 0xf0L) != 0) {

                    if (deviceHomeItem != null) {
                        // read deviceHomeItem.emptyResId
                        deviceHomeItemEmptyResId = deviceHomeItem.emptyResId;
                        // read deviceHomeItem.loadMoreListener
                        deviceHomeItemLoadMoreListener = deviceHomeItem.loadMoreListener;
                        // read deviceHomeItem.emptyOnClickListener
                        deviceHomeItemEmptyOnClickListener = deviceHomeItem.emptyOnClickListener;
                        // read deviceHomeItem.loadMoreView
                        deviceHomeItemLoadMoreView = deviceHomeItem.loadMoreView;
                        // read deviceHomeItem.items
                        deviceHomeItemItems = deviceHomeItem.items;
                        // read deviceHomeItem.headerBinding
                        deviceHomeItemHeaderBinding = deviceHomeItem.headerBinding;
                        // read deviceHomeItem.itemBinding
                        deviceHomeItemItemBinding = deviceHomeItem.itemBinding;
                        // read deviceHomeItem.bindingAdapter
                        deviceHomeItemBindingAdapter = deviceHomeItem.bindingAdapter;
                    }
                // Points slots 4 and 5 at the current observables, or drops the listener when
                // null, so later changes route back to onFieldChange.
                updateRegistration(4, deviceHomeItemItems);
                updateRegistration(5, deviceHomeItemEmptyResId);


                // With a null model or field, the empty resource id stays 0.
                if (deviceHomeItemEmptyResId != null) {
                    // read deviceHomeItem.emptyResId.get()
                    deviceHomeItemEmptyResIdGet = deviceHomeItemEmptyResId.get();
                }
            }
            // 0xc1 is full, model, or loadMoreEnd; a change to another flag leaves this value
            // unread and unapplied.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (deviceHomeItem != null) {
                        // read deviceHomeItem.loadMoreEnd
                        deviceHomeItemLoadMoreEnd = deviceHomeItem.loadMoreEnd;
                    }
                updateRegistration(0, deviceHomeItemLoadMoreEnd);


                if (deviceHomeItemLoadMoreEnd != null) {
                    // read deviceHomeItem.loadMoreEnd.get()
                    deviceHomeItemLoadMoreEndGet = deviceHomeItemLoadMoreEnd.get();
                }
            }
            // refreshListener is read only here, so a new listener object is picked up only when
            // flag 1, 6 or 7 is set.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (deviceHomeItem != null) {
                        // read deviceHomeItem.isSwipeRefreshing
                        deviceHomeItemIsSwipeRefreshing = deviceHomeItem.isSwipeRefreshing;
                        // read deviceHomeItem.refreshListener
                        deviceHomeItemRefreshListener = deviceHomeItem.refreshListener;
                    }
                updateRegistration(1, deviceHomeItemIsSwipeRefreshing);


                if (deviceHomeItemIsSwipeRefreshing != null) {
                    // read deviceHomeItem.isSwipeRefreshing.get()
                    deviceHomeItemIsSwipeRefreshingGet = deviceHomeItemIsSwipeRefreshing.get();
                }
            }
            // 0xc4 is full, model, or loadMoreEnable, and it re-registers slot 2 on the current
            // observable.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (deviceHomeItem != null) {
                        // read deviceHomeItem.loadMoreEnable
                        deviceHomeItemLoadMoreEnable = deviceHomeItem.loadMoreEnable;
                    }
                updateRegistration(2, deviceHomeItemLoadMoreEnable);


                if (deviceHomeItemLoadMoreEnable != null) {
                    // read deviceHomeItem.loadMoreEnable.get()
                    deviceHomeItemLoadMoreEnableGet = deviceHomeItemLoadMoreEnable.get();
                }
            }
            // 0xc8 is full, model, or loadMoreSuccess, and it re-registers slot 3 on the current
            // observable.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (deviceHomeItem != null) {
                        // read deviceHomeItem.loadMoreSuccess
                        deviceHomeItemLoadMoreSuccess = deviceHomeItem.loadMoreSuccess;
                    }
                updateRegistration(3, deviceHomeItemLoadMoreSuccess);


                if (deviceHomeItemLoadMoreSuccess != null) {
                    // read deviceHomeItem.loadMoreSuccess.get()
                    deviceHomeItemLoadMoreSuccessGet = deviceHomeItemLoadMoreSuccess.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // The apply phase reuses the same masks as the read phase, so each view call sees the
            // value just read; on an unset flag the view keeps its previous state.
            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.onLoadMoreEnable(this.listDeviceSettingBottom, deviceHomeItemLoadMoreEnableGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.onLoadMoreEnd(this.listDeviceSettingBottom, deviceHomeItemLoadMoreEndGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.onLoadMoreSuccess(this.listDeviceSettingBottom, deviceHomeItemLoadMoreSuccessGet);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // The layout manager factory, the second BrvahViewBinding and the divider factory are
            // literal nulls this layout never supplies, while the other arguments come from the
            // model or stay null when it is null.
            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.setBrvahAdapter(this.listDeviceSettingBottom, deviceHomeItemItemBinding, deviceHomeItemItems, deviceHomeItemBindingAdapter, (com.lib.frame.view.encapsulation.brvah.binding.BrvahLayoutManagers.LayoutManagerFactory) null, deviceHomeItemHeaderBinding, (com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding) null, deviceHomeItemEmptyResIdGet, deviceHomeItemEmptyOnClickListener, (com.lib.frame.view.encapsulation.brvah.binding.BrvahDividerManagers.DividerFactory) null, deviceHomeItemLoadMoreListener, deviceHomeItemLoadMoreView);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The trailing Integer is always passed as null here, and the listener and refreshing
            // state come from the same 0xc2 read.
            com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBindingAdapter.setSwipeRefreshLayout(this.swipeLayout, deviceHomeItemRefreshListener, deviceHomeItemIsSwipeRefreshingGet, (java.lang.Integer) null);
        }
    }
    /**
     * Uses DataBindingUtil's default component, which may be null.
     */
    @NonNull
    public static DeviceFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it; the cast assumes that
        // layout resource maps to this class.
        return (DeviceFragmentDeviceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.device_fragment_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is never attached, then passes it through bind and
        // its tag check.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.device_fragment_device, null, false), bindingComponent);
    }
    @NonNull
    public static DeviceFragmentDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceFragmentDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws a
        // RuntimeException that includes the tag it actually found.
        if (!"layout/device_fragment_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceFragmentDeviceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): deviceHomeItem.loadMoreEnd
        flag 1 (0x2L): deviceHomeItem.isSwipeRefreshing
        flag 2 (0x4L): deviceHomeItem.loadMoreEnable
        flag 3 (0x8L): deviceHomeItem.loadMoreSuccess
        flag 4 (0x10L): deviceHomeItem.items
        flag 5 (0x20L): deviceHomeItem.emptyResId
        flag 6 (0x40L): deviceHomeItem
        flag 7 (0x80L): null
    flag mapping end*/
}
