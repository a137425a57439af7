/*
 * Binds a share-device screen to a DeviceShareViewModel: the model's device name fills one text
 * view, its phone-valid flag enables another, and its share-to numbers are bound both ways with an
 * EditText. setShareInfo, invalidateAll and changes to the three observed fields each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * object lock and touches only the views whose bits are set. Text typed into the EditText flows
 * back through an inverse listener into the model's shareToNums field.
 */
package com.app.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.device.BR;
import com.app.device.R;
import com.app.device.viewmodel.DeviceShareViewModel;

public class DeviceActivityShareDeviceBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings has none to resolve.
        sIncludes = null;
        // Views that carry ids but no binding expressions are mapped to slots 4 to 7 of the array
        // mapBindings returns. Slots 0 to 3 hold the views that do have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_share_contact, 4);
        sViewsWithIds.put(R.id.text_share_tips, 5);
        sViewsWithIds.put(R.id.layout_chose_devices, 6);
        sViewsWithIds.put(R.id.layout_authority_tips, 7);
    }
    // views
    @NonNull
    public final EditText editSharePhones;
    @NonNull
    public final LinearLayout layoutAuthorityTips;
    @NonNull
    public final LinearLayout layoutChoseDevices;
    @NonNull
    public final LinearLayout layoutShareContact;
    @NonNull
    public final View layoutShareDeviceHead;
    /**
     * Same object as layoutShareDeviceHead, since both are taken from slot 0, the root view.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView textShareTips;
    // variables
    private DeviceShareViewModel mShareInfo;
    // Inverse Binding Event Handlers
    private InverseBindingListener editSharePhonesandroidTextAttrChanged = new InverseBindingListener() {
        // This is the two-way half of the phone-number binding: on each text change it copies the
        // EditText's text into shareInfo.shareToNums. It does nothing when the model or that field
        // is null. Reading mShareInfo once into a local keeps the null check and the write on the
        // same object.
        @Override
        public void onChange() {
            // Inverse of shareInfo.shareToNums
            //         is shareInfo.getShareToNums().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editSharePhones);
            // localize variables for thread safety
            // shareInfo
            com.app.device.viewmodel.DeviceShareViewModel shareInfo = mShareInfo;
            // shareInfo != null
            boolean shareInfoJavaLangObjectNull = false;
            // shareInfo.shareToNums
            android.databinding.ObservableField<java.lang.String> shareInfoShareToNums = null;
            // shareInfo.shareToNums != null
            boolean shareInfoShareToNumsJavaLangObjectNull = false;



            shareInfoJavaLangObjectNull = (shareInfo) != (null);
            if (shareInfoJavaLangObjectNull) {


                shareInfoShareToNums = shareInfo.getShareToNums();

                shareInfoShareToNumsJavaLangObjectNull = (shareInfoShareToNums) != (null);
                if (shareInfoShareToNumsJavaLangObjectNull) {




                    shareInfoShareToNums.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General variables
    private long mDirtyFlags = -1;

    // Constructor
    public DeviceActivityShareDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable fields this binding watches, matching local field ids
        // 0 to 2 in onFieldChange. mapBindings fills 8 slots, one per bound or id-carrying view.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.editSharePhones = (EditText) bindings[1];
        this.editSharePhones.setTag(null);
        this.layoutAuthorityTips = (LinearLayout) bindings[7];
        this.layoutChoseDevices = (LinearLayout) bindings[6];
        this.layoutShareContact = (LinearLayout) bindings[4];
        this.layoutShareDeviceHead = (View) bindings[0];
        this.layoutShareDeviceHead.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textShareTips = (TextView) bindings[5];
        setRootTag(root);
        // mDirtyFlags starts at -1, with every bit set, and invalidateAll replaces it with 0x10.
        // The first executeBindings therefore refreshes every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x10 is part of every mask in executeBindings, so on its
            // own it refreshes every view, and it is the only bit that installs the text watcher.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id except BR.shareInfo, so the caller can tell this binding did
        // not take the variable.
        boolean variableSet = true;
        switch (variableId) {
            case BR.shareInfo :
                setShareInfo((DeviceShareViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Stores the model before setting bit 0x8 so that the rebind reads the new one. Bit 0x8 is in
     * the masks for all three views, so a new model refreshes them all and moves the field
     * listeners to its observables.
     */
    public void setShareInfo(@Nullable DeviceShareViewModel ShareInfo) {
        this.mShareInfo = ShareInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shareInfo);
        super.requestRebind();
    }
    @Nullable
    public DeviceShareViewModel getShareInfo() {
        return mShareInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of updateRegistration in executeBindings: 0 is
        // curDeviceName, 1 is shareToNums and 2 is isPhoneValid. An unknown id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeShareInfoCurDeviceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShareInfoShareToNums((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShareInfoIsPhoneValid((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareInfoCurDeviceName(android.databinding.ObservableField<java.lang.String> ShareInfoCurDeviceName, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes the base
        // class request a rebind. Any other field id is ignored.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShareInfoShareToNums(android.databinding.ObservableField<java.lang.String> ShareInfoShareToNums, int fieldId) {
        // Bit 0x2 drives only the EditText's text, and bit 0x4 in the next handler drives only
        // mboundView3's enabled state. Both follow the same whole-object rule as above.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShareInfoIsPhoneValid(android.databinding.ObservableBoolean ShareInfoIsPhoneValid, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
        // Reading and clearing the flags together under the lock means a change that lands during
        // this pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // shareInfo.curDeviceName.get()
        java.lang.String shareInfoCurDeviceNameGet = null;
        // shareInfo.isPhoneValid.get()
        boolean shareInfoIsPhoneValidGet = false;
        // shareInfo.shareToNums.get()
        java.lang.String shareInfoShareToNumsGet = null;
        // shareInfo
        com.app.device.viewmodel.DeviceShareViewModel shareInfo = mShareInfo;
        // shareInfo.curDeviceName
        android.databinding.ObservableField<java.lang.String> shareInfoCurDeviceName = null;
        // shareInfo.shareToNums
        android.databinding.ObservableField<java.lang.String> shareInfoShareToNums = null;
        // shareInfo.isPhoneValid
        android.databinding.ObservableBoolean shareInfoIsPhoneValid = null;

        // Each mask combines a field's own bit with 0x8 (new model) and 0x10 (full refresh): 0x19
        // covers the device name, 0x1a the share-to numbers and 0x1c the phone-valid flag. For
        // example, if only shareToNums fires, dirtyFlags is 0x2 and only the 0x1a branches run.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (shareInfo != null) {
                    // read shareInfo.curDeviceName
                    shareInfoCurDeviceName = shareInfo.getCurDeviceName();
                }
                // Called even when the field is null, so a listener on a previous model's
                // observable is dropped rather than kept.
                updateRegistration(0, shareInfoCurDeviceName);
                if (shareInfoCurDeviceName != null) {
                    // read shareInfo.curDeviceName.get()
                    shareInfoCurDeviceNameGet = shareInfoCurDeviceName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (shareInfo != null) {
                    // read shareInfo.shareToNums
                    shareInfoShareToNums = shareInfo.getShareToNums();
                }
                updateRegistration(1, shareInfoShareToNums);
                if (shareInfoShareToNums != null) {
                    // read shareInfo.shareToNums.get()
                    shareInfoShareToNumsGet = shareInfoShareToNums.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (shareInfo != null) {
                    // read shareInfo.isPhoneValid
                    shareInfoIsPhoneValid = shareInfo.isPhoneValid();
                }
                updateRegistration(2, shareInfoIsPhoneValid);
                if (shareInfoIsPhoneValid != null) {
                    // read shareInfo.isPhoneValid.get()
                    shareInfoIsPhoneValidGet = shareInfoIsPhoneValid.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The binding library's setText skips text that has not changed. Writing back the
            // value the inverse listener just stored therefore leaves the EditText alone.
            TextViewBindingAdapter.setText(this.editSharePhones, shareInfoShareToNumsGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher that feeds the inverse listener is attached only on a full refresh (bit
            // 0x10), so it is set once rather than on every model change.
            TextViewBindingAdapter.setTextWatcher(this.editSharePhones, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editSharePhonesandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, shareInfoCurDeviceNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Falls back to false, disabling the view, when the model or its isPhoneValid field is
            // null.
            this.mboundView3.setEnabled(shareInfoIsPhoneValidGet);
        }
    }

    public static DeviceActivityShareDeviceBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceActivityShareDeviceBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DeviceActivityShareDeviceBinding) DataBindingUtil.inflate(inflater,
                cn.velsabex.sdk.smartlife.R.layout.device_activity_share_device, root, attachToRoot, bindingComponent);
    }

    public static DeviceActivityShareDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then passes the result through bind, which
     * checks the root tag.
     */
    public static DeviceActivityShareDeviceBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.device_activity_share_device, null, false),
                bindingComponent);
    }

    public static DeviceActivityShareDeviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceActivityShareDeviceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout. A view inflated from any other
        // layout is rejected here with a RuntimeException that names the tag found.
        if (!"layout/device_activity_share_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceActivityShareDeviceBinding(bindingComponent, view);
    }
}
