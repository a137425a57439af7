/*
 * Ties the bind-device layout to a DeviceClassfyDetailViewModel held in mItemInfo. Four bits in
 * mDirtyFlags record what is out of date: bit 0 is the itemName field, bit 1 the itemImg field,
 * bit 2 the model itself and bit 3 a full refresh. Setters and field callbacks set bits and ask
 * for a rebind. executeBindings then takes and clears the bits under the lock, moves the field
 * listeners to the current model, and pushes the name to the text view and the image to the image
 * view.
 */
package com.app.device.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.device.R;
import com.app.device.viewmodel.DeviceClassfyDetailViewModel;

/**
 * Binds the bind-device screen to a DeviceClassfyDetailViewModel: the category image and name
 * follow the model's observable fields; the toolbar and the scan button are looked up by id.
 */
public class DeviceLayoutBindingActivityBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views found by id to their slots in the bindings array: the toolbar to 3 and
     * the scan button to 4. Slots 0 to 2 are the views found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_binding_scan, 4);
    }
    // views
    @NonNull
    public final android.widget.Button btnBindingScan;
    @NonNull
    public final android.widget.ImageView imgBindingDevice;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView textBindingDeviceName;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private com.app.device.viewmodel.DeviceClassfyDetailViewModel mItemInfo;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DeviceLayoutBindingActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two field-listener slots: 0 for itemName and 1 for itemImg, matching
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Collects all five views, slots 0 to 4, from the tree in one pass.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnBindingScan = (android.widget.Button) bindings[4];
        this.imgBindingDevice = (android.widget.ImageView) bindings[1];
        // The tagged views have their tags cleared once found, so they carry no binding marker
        // afterwards.
        this.imgBindingDevice.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBindingDeviceName = (android.widget.TextView) bindings[2];
        this.textBindingDeviceName.setTag(null);
        // The toolbar and scan button are found by id and keep their tags.
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8). Both the 0xd and 0xe masks in executeBindings include it,
                // so every read and set runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemInfo variable is accepted. Any other id makes this return false.
        if (com.app.device.BR.itemInfo == variableId) {
            setItemInfo((com.app.device.viewmodel.DeviceClassfyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInfo(@Nullable com.app.device.viewmodel.DeviceClassfyDetailViewModel ItemInfo) {
        // Replacing the model sets bit 2 (0x4). Both masks include it, so both field registrations
        // are redone against the new model.
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that itemInfo changed.
        notifyPropertyChanged(com.app.device.BR.itemInfo);
        super.requestRebind();
    }
    @Nullable
    public com.app.device.viewmodel.DeviceClassfyDetailViewModel getItemInfo() {
        return mItemInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for itemName, 1 for itemImg.
        switch (localFieldId) {
            case 0 :
                return onChangeItemInfoItemName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemInfoItemImg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemInfoItemName(android.databinding.ObservableField<java.lang.String> ItemInfoItemName, int fieldId) {
        // Only a BR._all change marks the field dirty. ObservableField.set notifies with that id,
        // so each set of itemName lands here.
        if (fieldId == com.app.device.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeItemInfoItemImg(android.databinding.ObservableField<java.lang.String> ItemInfoItemImg, int fieldId) {
        if (fieldId == com.app.device.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInfoItemImgGet = null;
        android.databinding.ObservableField<java.lang.String> itemInfoItemName = null;
        com.app.device.viewmodel.DeviceClassfyDetailViewModel itemInfo = mItemInfo;
        android.databinding.ObservableField<java.lang.String> itemInfoItemImg = null;
        java.lang.String itemInfoItemNameGet = null;

        // 0xf covers all four bits. With none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3, so the name is re-read when it changed, when the model
            // changed, or after invalidateAll. Example: after setItemInfo the flags are 0x4, and
            // 0x4 & 0xd is nonzero.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemInfo != null) {
                        // read itemInfo.itemName
                        itemInfoItemName = itemInfo.getItemName();
                    }
                    // Registering null drops the listener on any earlier field, so an old model's
                    // name no longer triggers rebinds.
                    updateRegistration(0, itemInfoItemName);


                    if (itemInfoItemName != null) {
                        // read itemInfo.itemName.get()
                        itemInfoItemNameGet = itemInfoItemName.get();
                    }
            }
            // 0xe is bits 1, 2 and 3, the same test for the image. A name-only change (0x1) skips
            // it, since 0x1 & 0xe is 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (itemInfo != null) {
                        // read itemInfo.itemImg
                        itemInfoItemImg = itemInfo.getItemImg();
                    }
                    // Same rule as slot 0: a null itemImg unregisters the previous field.
                    updateRegistration(1, itemInfoItemImg);


                    if (itemInfoItemImg != null) {
                        // read itemInfo.itemImg.get()
                        itemInfoItemImgGet = itemInfoItemImg.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.lib.frame.bindingadapter.image.ViewBindingAdapter.setImageUri(this.imgBindingDevice, itemInfoItemImgGet, R.mipmap.equipment_pictures_a7, false, (java.lang.Integer) null);
        }
        // Uses the same mask as the read, so the text is set only in a pass that freshly read
        // itemInfoItemNameGet.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textBindingDeviceName, itemInfoItemNameGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static DeviceLayoutBindingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceLayoutBindingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for the inflated root and can attach it to the given
        // parent.
        return DataBindingUtil.<DeviceLayoutBindingActivityBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.device_layout_binding_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceLayoutBindingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceLayoutBindingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.device_layout_binding_activity, null, false), bindingComponent);
    }
    @NonNull
    public static DeviceLayoutBindingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceLayoutBindingActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the tag "layout/device_layout_binding_activity_0". Any other view is
        // rejected with a RuntimeException that names its tag.
        if (!"layout/device_layout_binding_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceLayoutBindingActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemInfo.itemName
        flag 1 (0x2L): itemInfo.itemImg
        flag 2 (0x4L): itemInfo
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
