/*
 * Connects a message-setting screen to a MsgSettingViewModel: a SwitchCompat shows the view
 * model's observable receive flag and sends its clicks to the view model's receiveClick. setVm and
 * the flag's observer only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under a lock, then updates the checked state and the click listener. One
 * OnClickListenerImpl is kept and re-pointed at whichever view model is current. The static
 * inflate and bind methods build an instance from the layout resource or from a view that is
 * already inflated.
 */
package com.app.settings.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.settings.R;
import com.app.settings.viewmodel.MsgSettingViewModel;

public class SettingsActivityMsgSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * content and the toolbar have ids only, so mapBindings places them at indices 2 and 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public final View content;
    public final SwitchCompat switchCompat;
    public final View titleBar;
    private final ConstraintLayout mboundView0;
    private MsgSettingViewModel mVm;
    private OnClickListenerImpl mVmReceiveClickListener;
    /**
     * Bits: 0x1 receive flag changed, 0x2 view model replaced, 0x4 full refresh; it starts at -1
     * until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public SettingsActivityMsgSettingBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot, local id 0, which holds the receive flag.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds);
        this.content = (View) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchCompat = (SwitchCompat) bindings[1];
        this.switchCompat.setTag(null);
        this.titleBar = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both masks used in executeBindings, 0x7 and 0x6.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 47:
                setVm((MsgSettingViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(MsgSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read the receive flag and re-point the click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public MsgSettingViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmIsReceive((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIsReceive(ObservableBoolean VmIsReceive, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the flag dirty; any other id returns false and requests no
            // rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsReceiveGet = false;
        android.databinding.ObservableBoolean vmIsReceive = null;
        com.app.settings.viewmodel.MsgSettingViewModel vm = mVm;
        OnClickListenerImpl vmReceiveClickListenerJavaLangObjectNull = null;

        // Example: flipping the flag sets 0x1; 0x1&0x7 is nonzero, so the flag is re-read and
        // setChecked runs; 0x1&0x6 is 0, so the listener is kept.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.isReceive
                    vmIsReceive = vm.isReceive();
                }
                // Points slot 0 at the flag just read (null when vm is null), so its changes come
                // back through onFieldChange.
                updateRegistration(0, vmIsReceive);


                if (vmIsReceive != null) {
                    // read vm.isReceive.get()
                    vmIsReceiveGet = vmIsReceive.get();
                }
            // The listener is created on first use and reused after that, with only its target
            // swapped; when vm is null the result is null and the switch loses its click listener.
            if ((dirtyFlags & 0x6L) != 0) {
                // read com.app.settings.viewmodel.MsgSettingViewModel::receiveClick
                vmReceiveClickListenerJavaLangObjectNull = ((vm) != null) ? ((mVmReceiveClickListener == null) ? (mVmReceiveClickListener = new OnClickListenerImpl()) : mVmReceiveClickListener).setValue(vm) : null;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // vmIsReceiveGet stays false when vm or its flag is null, so the switch shows
            // unchecked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCompat, vmIsReceiveGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.switchCompat.setOnClickListener(vmReceiveClickListenerJavaLangObjectNull);
        }
    }

    public static SettingsActivityMsgSettingBinding inflate(LayoutInflater inflater,
                                                            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsActivityMsgSettingBinding inflate(LayoutInflater inflater,
                                                            ViewGroup root, boolean attachToRoot,
                                                            DataBindingComponent bindingComponent) {
        return (SettingsActivityMsgSettingBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
                cn.velsabex.sdk.smartlife.R.layout.settings_activity_msg_setting, root, attachToRoot, bindingComponent);
    }

    public static SettingsActivityMsgSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsActivityMsgSettingBinding inflate(LayoutInflater inflater,
                                                            DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then checks the root tag.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.settings_activity_msg_setting, null, false), bindingComponent);
    }

    public static SettingsActivityMsgSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsActivityMsgSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag, a null tag included, throws before a
        // binding is built.
        if (!"layout/settings_activity_msg_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsActivityMsgSettingBinding(bindingComponent, view);
    }

    /**
     * Forwards each click on the switch to the held view model's receiveClick, passing the clicked
     * view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private MsgSettingViewModel value;

        public OnClickListenerImpl setValue(MsgSettingViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller sets no listener, rather than one
            // whose onClick would reach a null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.receiveClick(arg0);
        }
    }
}
