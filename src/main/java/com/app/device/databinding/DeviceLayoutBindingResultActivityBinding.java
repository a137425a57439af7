/*
 * Binds a device detail screen's views to a DeviceDetailInfoViewModel and a DetailClick handler.
 * Changes become bits in a dirty-flag mask, and a later executeBindings pass consumes them. The
 * view model exposes nine observable fields (serial, name, back name, image, share state, type,
 * MAC, family, brand), and onFieldChange sets one bit for each. The two setters set bits for the
 * handler and the model, and invalidateAll sets a bit that refreshes every view group.
 * executeBindings snapshots and clears the mask under the object lock, re-reads only the dirty
 * fields, re-registers listeners on them and writes text, image and visibility. Two click
 * listeners route back through _internalCallbackOnClick to the handler, passing the model's
 * DeviceDetailsInfo.
 */
package com.app.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.device.R;
import com.app.device.viewmodel.DeviceDetailInfoViewModel;
import com.lib.frame.bindingadapter.image.ViewBindingAdapter;
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceDetailsInfo;

public class DeviceLayoutBindingResultActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts. Only the toolbar id is mapped to a slot, so that view is
     * found by its id rather than by a binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
    }

    public final ImageView imgBindingResultIcon;
    public final View layoutBindingResultTitle;
    /**
     * Read at click time, not during executeBindings, so swapping it changes what the next click
     * does without touching any view.
     */
    private DeviceDetailInfoViewModel.DetailClick mDetailClick;
    /**
     * Source of all nine observable fields. Replacing it sets bit 0x400, which is part of every
     * field's mask, so every field is re-read and re-registered.
     */
    private DeviceDetailInfoViewModel mDetailsModel;
    private final ConstraintLayout mboundView0;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView2;
    /**
     * Hidden with 8 (GONE) when the device is shared, shown otherwise.
     */
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * Source id 1. _internalCallbackOnClick routes it to modifyDeviceName.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Source id 2. _internalCallbackOnClick routes it to shareDevice.
     */
    private final View.OnClickListener mCallback3;
    /**
     * Pending work: 0x1 serial, 0x2 name, 0x4 back name, 0x8 image, 0x10 share state, 0x20 type,
     * 0x40 MAC, 0x80 family, 0x100 brand, 0x200 click handler, 0x400 model, 0x800 full rebind.
     * Read and written only under synchronized(this).
     */
    private long mDirtyFlags;

    public DeviceLayoutBindingResultActivityBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 9 reserves listener slots 0 to 8, one per observable field of the model, matching
        // the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 9);
        this.mDirtyFlags = -1L;
        // 13 bound views are tagged with indexes 0 to 12 in the layout; the toolbar is 13.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, DeviceLayoutBindingResultActivityBinding.sIncludes, DeviceLayoutBindingResultActivityBinding.sViewsWithIds);
        this.imgBindingResultIcon = (ImageView)bindings[1];
        this.imgBindingResultIcon.setTag((Object)null);
        // Slot 13 comes from sViewsWithIds (the toolbar id), so this is the toolbar view. It is
        // typed only as View, and its tag is not cleared like the others.
        this.layoutBindingResultTitle = (View)bindings[13];
        (this.mboundView0 = (ConstraintLayout)bindings[0]).setTag((Object)null);
        (this.mboundView10 = (TextView)bindings[10]).setTag((Object)null);
        (this.mboundView11 = (TextView)bindings[11]).setTag((Object)null);
        (this.mboundView12 = (TextView)bindings[12]).setTag((Object)null);
        (this.mboundView2 = (TextView)bindings[2]).setTag((Object)null);
        (this.mboundView3 = (LinearLayout)bindings[3]).setTag((Object)null);
        (this.mboundView4 = (LinearLayout)bindings[4]).setTag((Object)null);
        (this.mboundView5 = (TextView)bindings[5]).setTag((Object)null);
        (this.mboundView6 = (TextView)bindings[6]).setTag((Object)null);
        (this.mboundView7 = (LinearLayout)bindings[7]).setTag((Object)null);
        (this.mboundView8 = (TextView)bindings[8]).setTag((Object)null);
        (this.mboundView9 = (TextView)bindings[9]).setTag((Object)null);
        // Marks the root view so DataBindingUtil can find this binding from it later.
        this.setRootTag(root);
        // Each OnClickListener carries a source id, and both forward to _internalCallbackOnClick
        // on this object.
        this.mCallback2 = new OnClickListener(this, 1);
        this.mCallback3 = new OnClickListener(this, 2);
        // Replaces the -1 set above with 0x800 alone, which still satisfies every mask in
        // executeBindings. The first pass therefore writes all views and attaches the click
        // listeners.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any single bits already pending are dropped, since 0x800
            // covers all of them.
            this.mDirtyFlags = 2048L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including 0x200 from a handler change, even though that bit alone
            // updates no view.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Ids 8 and 9 are the variable ids for the handler and the model. A value of the wrong type
     * fails in the cast with ClassCastException, and an unknown id returns false and changes
     * nothing.
     */
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 8: {
                this.setDetailClick((DeviceDetailInfoViewModel.DetailClick)variable);
                break;
            }
            case 9: {
                this.setDetailsModel((DeviceDetailInfoViewModel)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setDetailClick(final DeviceDetailInfoViewModel.DetailClick DetailClick) {
        this.mDetailClick = DetailClick;
        synchronized (this) {
            // Bit 0x200 lies outside the 0xdff guard in executeBindings, so a pass caused only by
            // this setter updates no view.
            this.mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding's own properties that variable 8 changed, before the
        // rebind is scheduled.
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    public DeviceDetailInfoViewModel.DetailClick getDetailClick() {
        return this.mDetailClick;
    }

    public void setDetailsModel(final DeviceDetailInfoViewModel detailsModel) {
        this.mDetailsModel = detailsModel;
        synchronized (this) {
            // 0x400 is in every field mask (0xc01 through 0xd00), so the next pass re-reads all
            // nine fields from the new model. If the model is null, they are set to null instead.
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    public DeviceDetailInfoViewModel getDetailsModel() {
        return this.mDetailsModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean rebindFlag = false;
        switch (localFieldId) {
            case 0: {
                rebindFlag = this.onChangeDetailsModelDeviceSN((ObservableField<String>)object, fieldId);
                break;
            }
            case 1: {
                rebindFlag = this.onChangeDetailsModelDeviceName((ObservableField<String>)object, fieldId);
                break;
            }
            case 2: {
                rebindFlag = this.onChangeDetailsModelDeviceBackName((ObservableField<String>)object, fieldId);
                break;
            }
            case 3: {
                rebindFlag = this.onChangeDetailsModelDeviceImg((ObservableField<String>)object, fieldId);
                break;
            }
            case 4: {
                rebindFlag = this.onChangeDetailsModelDeviceIsShare((ObservableBoolean)object, fieldId);
                break;
            }
            case 5: {
                rebindFlag = this.onChangeDetailsModelDeviceType((ObservableField<String>)object, fieldId);
                break;
            }
            case 6: {
                rebindFlag = this.onChangeDetailsModelDeviceMAC((ObservableField<String>)object, fieldId);
                break;
            }
            case 7: {
                rebindFlag = this.onChangeDetailsModelDeviceFamily((ObservableField<String>)object, fieldId);
                break;
            }
            case 8: {
                rebindFlag = this.onChangeDetailsModelDeviceBrand((ObservableField<String>)object, fieldId);
                break;
            }
        }
        return rebindFlag;
    }

    private boolean onChangeDetailsModelDeviceSN(final ObservableField<String> DetailsModelDeviceSN, final int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change that ObservableField reports from set, so only
            // that id marks the field dirty and other ids are ignored.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeDetailsModelDeviceName(final ObservableField<String> DetailsModelDeviceName, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeDetailsModelDeviceBackName(final ObservableField<String> DetailsModelDeviceBackName, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeDetailsModelDeviceImg(final ObservableField<String> DetailsModelDeviceImg, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeDetailsModelDeviceIsShare(final ObservableBoolean DetailsModelDeviceIsShare, final int fieldId) {
        switch (fieldId) {
            // Bit 0x10 drives two outputs, the mboundView12 label and the mboundView3 visibility.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeDetailsModelDeviceType(final ObservableField<String> DetailsModelDeviceType, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeDetailsModelDeviceMAC(final ObservableField<String> DetailsModelDeviceMAC, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeDetailsModelDeviceFamily(final ObservableField<String> DetailsModelDeviceFamily, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeDetailsModelDeviceBrand(final ObservableField<String> DetailsModelDeviceBrand, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
             // Taking and clearing the mask under the lock means a change arriving during this
             // pass sets a fresh bit and schedules another pass rather than being lost.
             dirtyFlags = this.mDirtyFlags;
             this.mDirtyFlags = 0L;
        }
        String DetailsModelDeviceNameGet = null;
        String DetailsModelDeviceSNGet = null;
        int viewModelGetDeviceIsShareMBoundView3Visibility = 0;
        ObservableField<String> viewModelDeviceBackName = null;
        String mDetailsModelDeviceIsShareGetMBoundView12 = null;
        ObservableField<String> viewModelDeviceMac = null;
        String viewModelDeviceTypeGet = null;
        ObservableField<String> viewModelDeviceType = null;
        String viewModelGetDeviceImgGet = null;
        ObservableField<String> viewModelDeviceImg = null;
        ObservableBoolean viewModelDeviceIsShare = null;
        String viewModelDeviceBackNameGet = null;
        ObservableField<String> viewModelDeviceName = null;
        String viewModelDeviceMacGet = null;
        String viewModelDeviceFamilyGet = null;
        ObservableField<String> viewModelDeviceFamily = null;
        String viewModelDeviceBrandGet = null;
        ObservableField<String> viewModelDeviceSN = null;
        ObservableField<String> viewModelDeviceBrand = null;
        // Both variables are copied once, so the whole pass works from one handler and one model
        // even if a setter runs meanwhile.
        DeviceDetailInfoViewModel.DetailClick clickHandle = this.mDetailClick;
        DeviceDetailInfoViewModel viewModel = this.mDetailsModel;

        // 0xdff covers bits 0 to 8 plus 0x400 and 0x800. A pass with only 0x200 set skips every
        // read.
        if ((dirtyFlags & 0xdffL) != 0x0L) {
            // Each field's mask is 0xc00 plus its own bit. For example, serial uses 0xc01, so it
            // refreshes when the serial changes (0x1), the model is replaced (0x400) or everything
            // is invalidated (0x800). It does not refresh when only the name (0x2) changes.
            if ((dirtyFlags & 0xc01L) != 0x0L) {
                if (viewModel != null) {
                    viewModelDeviceSN = viewModel.getDeviceSN();
                }
                // Re-registering points slot 0's listener at the current field object, so after a
                // model swap the old model's field no longer triggers this binding.
                this.updateRegistration(0, viewModelDeviceSN);
                if (viewModelDeviceSN != null) {
                    DetailsModelDeviceSNGet = viewModelDeviceSN.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0x0L) {
                if (viewModel != null) {
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                this.updateRegistration(1, viewModelDeviceName);
                if (viewModelDeviceName != null) {
                    DetailsModelDeviceNameGet = viewModelDeviceName.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0x0L) {
                if (viewModel != null) {
                    viewModelDeviceBackName = viewModel.getDeviceBackName();
                }
                this.updateRegistration(2, viewModelDeviceBackName);
                if (viewModelDeviceBackName != null) {
                    viewModelDeviceBackNameGet = viewModelDeviceBackName.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0x0L) {
                if (viewModel != null) {
                    viewModelDeviceImg = viewModel.getDeviceImg();
                }
                this.updateRegistration(3, viewModelDeviceImg);
                if (viewModelDeviceImg != null) {
                    viewModelGetDeviceImgGet = viewModelDeviceImg.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0x0L) {
                if (viewModel != null) {
                    viewModelDeviceIsShare = viewModel.getDeviceIsShare();
                }
                this.updateRegistration(4, viewModelDeviceIsShare);
                // Defaults to false, so a null model or field shows the unbind text and leaves
                // mboundView3 visible.
                boolean mDetailsModelDeviceIsShareGet = false;
                if (viewModelDeviceIsShare != null) {
                    mDetailsModelDeviceIsShareGet = viewModelDeviceIsShare.get();
                }
                if ((dirtyFlags & 0xc10L) != 0x0L) {
                    if (mDetailsModelDeviceIsShareGet) {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L | 0x4000L;
                    }
                }
                // Example: a shared device (true) shows R.string.device_share_remove on
                // mboundView12 and hides mboundView3 with 8 (View.GONE). A device that is not
                // shared (false) shows R.string.device_binding_unbind and uses 0 (View.VISIBLE).
                if (mDetailsModelDeviceIsShareGet) {
                    mDetailsModelDeviceIsShareGetMBoundView12 = this.mboundView12.getResources().getString(R.string.device_share_remove);
                }
                else {
                    mDetailsModelDeviceIsShareGetMBoundView12 = this.mboundView12.getResources().getString(R.string.device_binding_unbind);
                }
                if (mDetailsModelDeviceIsShareGet) {
                    viewModelGetDeviceIsShareMBoundView3Visibility = 8;
                }
                else {
                    viewModelGetDeviceIsShareMBoundView3Visibility = 0;
                }
            }
            if ((dirtyFlags & 0xc20L) != 0x0L) {
                if (viewModel != null) {
                    viewModelDeviceType = viewModel.getDeviceType();
                }
                this.updateRegistration(5, viewModelDeviceType);
                if (viewModelDeviceType != null) {
                    viewModelDeviceTypeGet = viewModelDeviceType.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0x0L) {
                if (viewModel != null) {
                    viewModelDeviceMac = viewModel.getDeviceMAC();
                }
                this.updateRegistration(6, viewModelDeviceMac);
                if (viewModelDeviceMac != null) {
                    viewModelDeviceMacGet = viewModelDeviceMac.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0x0L) {
                if (viewModel != null) {
                    viewModelDeviceFamily = viewModel.getDeviceFamily();
                }
                this.updateRegistration(7, viewModelDeviceFamily);
                if (viewModelDeviceFamily != null) {
                    viewModelDeviceFamilyGet = viewModelDeviceFamily.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0x0L) {
                if (viewModel != null) {
                    viewModelDeviceBrand = viewModel.getDeviceBrand();
                }
                this.updateRegistration(8, viewModelDeviceBrand);
                if (viewModelDeviceBrand != null) {
                    viewModelDeviceBrandGet = viewModelDeviceBrand.get();
                }
            }
        }
        // Writes happen after all reads, each under the same mask that produced its value, so a
        // view whose field is clean keeps its current content.
        if ((dirtyFlags & 0xc08L) != 0x0L) {
            ViewBindingAdapter.setImageUri(this.imgBindingResultIcon, viewModelGetDeviceImgGet, R.mipmap.pic, false, (Integer) null);
        }
        if ((dirtyFlags & 0xc40L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelDeviceMacGet);
        }
        if ((dirtyFlags & 0xc01L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView11, DetailsModelDeviceSNGet);
        }
        // Label and visibility share mask 0xc10, so the button text and the row always change
        // together.
        if ((dirtyFlags & 0xc10L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView12, mDetailsModelDeviceIsShareGetMBoundView12);
            this.mboundView3.setVisibility(viewModelGetDeviceIsShareMBoundView3Visibility);
        }
        if ((dirtyFlags & 0xc02L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView2, DetailsModelDeviceNameGet);
        }
        // Only a full invalidation (0x800) attaches the listeners. A model or handler change needs
        // no reattachment because the callback reads both fields when clicked.
        if ((dirtyFlags & 0x800L) != 0x0L) {
            this.mboundView4.setOnClickListener(this.mCallback2);
            this.mboundView7.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0xc04L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelDeviceBackNameGet);
        }
        if ((dirtyFlags & 0xc80L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelDeviceFamilyGet);
        }
        if ((dirtyFlags & 0xd00L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelDeviceBrandGet);
        }
        if ((dirtyFlags & 0xc20L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelDeviceTypeGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 1: {
                final DeviceDetailInfoViewModel DetailsModel = this.mDetailsModel;
                final DeviceDetailInfoViewModel.DetailClick clickHandle = this.mDetailClick;
                // Despite its name, this is true when a handler is present. A click with no
                // handler or no model does nothing.
                final boolean handlerMDetailClickNull = clickHandle != null;
                if (handlerMDetailClickNull) {
                    final boolean viewModelNull = DetailsModel != null;
                    if (viewModelNull) {
                        final DeviceDetailsInfo userDataViewModel0getDeviceDetailsInfo = DetailsModel.getDeviceDetailsInfo();
                        clickHandle.modifyDeviceName(userDataViewModel0getDeviceDetailsInfo);
                        break;
                    }
                    break;
                }
                else {
                    break;
                }
            }
            case 2: {
                final DeviceDetailInfoViewModel DetailsModel = this.mDetailsModel;
                final DeviceDetailInfoViewModel.DetailClick clickHandle = this.mDetailClick;
                final boolean handlerMDetailClickNull = clickHandle != null;
                if (handlerMDetailClickNull) {
                    final boolean viewModelNull = DetailsModel != null;
                    if (viewModelNull) {
                        final DeviceDetailsInfo userDataViewModel0getDeviceDetailsInfo = DetailsModel.getDeviceDetailsInfo();
                        clickHandle.shareDevice(userDataViewModel0getDeviceDetailsInfo);
                        break;
                    }
                    break;
                }
                else {
                    break;
                }
            }
        }
    }

    /**
     * Same as the four-argument form, using the default DataBindingComponent.
     */
    public static DeviceLayoutBindingResultActivityBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceLayoutBindingResultActivityBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it, attaching the result
        // to root when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.device_layout_binding_result_activity, root, attachToRoot, bindingComponent);
    }

    public static DeviceLayoutBindingResultActivityBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceLayoutBindingResultActivityBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container, then binds the detached view.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.device_layout_binding_result_activity, (ViewGroup)null, false), bindingComponent);
    }

    public static DeviceLayoutBindingResultActivityBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceLayoutBindingResultActivityBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's expected tag. Any other view, including one
        // whose tag is null, throws RuntimeException rather than being mapped into the wrong
        // slots.
        if (!"layout/device_layout_binding_result_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceLayoutBindingResultActivityBinding(bindingComponent, view);
    }

}
