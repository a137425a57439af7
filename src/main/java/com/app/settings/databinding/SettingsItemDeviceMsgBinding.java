/*
 * Binds one device-message row to a MessageItemViewModel: the vm's time string goes into
 * mboundView2 and its content string into titleTv. Setters and observable-field callbacks only set
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes
 * and clears those bits in one locked step and refreshes only the views whose masks they hit. Each
 * pass re-registers observation of the current time and content fields, so replacing the vm moves
 * change tracking to the new fields. Instances come from the inflate and bind factories, which
 * accept only a root view carrying this layout's tag.
 */
package com.app.settings.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.settings.R;

public class SettingsItemDeviceMsgBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expression; the values are their slots in the array
     * mapBindings fills, after the bound slots 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message_type, 3);
        sViewsWithIds.put(R.id.message_img, 4);
        sViewsWithIds.put(R.id.driver, 5);
    }
    // views
    public final android.view.View driver;
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;
    public final android.widget.ImageView messageImg;
    public final android.view.View messageType;
    public final android.widget.TextView titleTv;
    // variables
    private com.app.settings.viewmodel.MessageItemViewModel mVm;
    private com.app.settings.viewmodel.DeviceMsgViewModel.MessageClickListener mListener;

    public SettingsItemDeviceMsgBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed-field slots: 0 for vm.time and 1 for vm.content, matching
        // the ids passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.driver = (android.view.View) bindings[5];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.messageImg = (android.widget.ImageView) bindings[4];
        this.messageType = (android.view.View) bindings[3];
        this.titleTv = (android.widget.TextView) bindings[1];
        this.titleTv.setTag(null);
        setRootTag(root);
        // Sets the all bit so the first executeBindings pass fills every bound view even before
        // any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 47 stores the item view model and id 26 the click listener; any other id is refused
        // with false, so the caller knows the variable does not belong to this layout.
        switch(variableId) {
            case 47 : {
                setVm((com.app.settings.viewmodel.MessageItemViewModel) variable);
                return true;
            }
            case 26 : {
                setListener((com.app.settings.viewmodel.DeviceMsgViewModel.MessageClickListener) variable);
                return true;
            }
        }
        return false;
    }

    public void setVm(@Nullable com.app.settings.viewmodel.MessageItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.app.settings.viewmodel.MessageItemViewModel getVm() {
        return mVm;
    }
    /**
     * Only stores the listener: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setListener(@Nullable com.app.settings.viewmodel.DeviceMsgViewModel.MessageClickListener Listener) {
        this.mListener = Listener;
    }
    public com.app.settings.viewmodel.DeviceMsgViewModel.MessageClickListener getListener() {
        return mListener;
    }

    /**
     * Called when a field registered through updateRegistration changes; localFieldId is the slot
     * it was registered under, and true means a dirty bit was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTime(android.databinding.ObservableField<java.lang.String> VmTime, int fieldId) {
        // Only fieldId 0, a change of the field's whole value, marks time dirty; other ids return
        // false and cause no rebind.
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
    private boolean onChangeVmContent(android.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.settings.viewmodel.MessageItemViewModel vm = mVm;
        java.lang.String vmTimeGet = null;
        android.databinding.ObservableField<java.lang.String> vmTime = null;
        java.lang.String vmContentGet = null;
        android.databinding.ObservableField<java.lang.String> vmContent = null;

        // For example, if only vm.content fired, dirtyFlags is 0x2: 0x2 & 0x15 is 0, so the time
        // block and mboundView2 are skipped, while 0x2 & 0x16 is 0x2, so content is re-read and
        // titleTv updated. A new vm (0x4) or the all bit (0x10) hits both masks.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.time
                    vmTime = vm.getTime();
                }
                // Registering a null field, as when vm is null, drops the previous observation;
                // the shown text then becomes null.
                updateRegistration(0, vmTime);


                if (vmTime != null) {
                    // read vm.time.get()
                    vmTimeGet = vmTime.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.content
                    vmContent = vm.getContent();
                }
                updateRegistration(1, vmContent);


                if (vmContent != null) {
                    // read vm.content.get()
                    vmContentGet = vmContent.get();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTimeGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, vmContentGet);
        }
    }

    public static SettingsItemDeviceMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsItemDeviceMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (SettingsItemDeviceMsgBinding) DataBindingUtil.inflate(inflater,
                cn.velsabex.sdk.smartlife.R.layout.settings_item_device_msg, root, attachToRoot, bindingComponent);
    }

    public static SettingsItemDeviceMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsItemDeviceMsgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.settings_item_device_msg, null, false),
                bindingComponent);
    }

    public static SettingsItemDeviceMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsItemDeviceMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, so a root from another layout cannot
        // be wrapped; a null tag also fails.
        if (!"layout/settings_item_device_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsItemDeviceMsgBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.time
        flag 1 (0x2L): vm.content
        flag 2 (0x4L): vm
        flag 4 (0x10L): all
    flag mapping end*/
}
