/*
 * Binds one filter-list row to a FilterItemViewModel and forwards taps on filterView to an
 * ItemClickListener. The vm's title observable feeds mboundView2 and its isSelected observable
 * drives the CheckBox. Setters and field callbacks set bits in mDirtyFlags under the lock and
 * request a rebind; executeBindings takes and clears the bits and refreshes only the views their
 * masks select. Clicks go through mCallback28 to _internalCallbackOnClick, which reads the
 * listener and vm current at tap time rather than at bind time. The inflate and bind factories
 * create instances and require the layout's tag on the root.
 */
package com.app.settings.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velsabex.sdk.smartlife.R;

public class SettingsItemFilterContentBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: all four slots from mapBindings are bound views, and each has its tag
     * cleared below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.view.View filterView;
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.CheckBox mboundView3;
    // variables
    private com.app.settings.viewmodel.FilterItemViewModel mVm;
    private com.app.settings.viewmodel.MsgFilterViewModel.ItemClickListener mListener;

    public SettingsItemFilterContentBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed-field slots: 0 for vm.title and 1 for vm.isSelected.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.filterView = (android.view.View) bindings[1];
        this.filterView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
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
        switch(variableId) {
            // Id 47 sets the row's view model and id 26 its click listener; other ids return
            // false.
            case 47 : {
                setVm((com.app.settings.viewmodel.FilterItemViewModel) variable);
                return true;
            }
            case 26 : {
                setListener((com.app.settings.viewmodel.MsgFilterViewModel.ItemClickListener) variable);
                return true;
            }
        }
        return false;
    }

    public void setVm(@Nullable com.app.settings.viewmodel.FilterItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.app.settings.viewmodel.FilterItemViewModel getVm() {
        return mVm;
    }
    public void setListener(@Nullable com.app.settings.viewmodel.MsgFilterViewModel.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Marks the listener dirty and rebinds, though no block in executeBindings tests 0x8;
            // a new listener takes effect through the click handler, which reads mListener on each
            // tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.app.settings.viewmodel.MsgFilterViewModel.ItemClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // Slot 1 holds an ObservableBoolean, not a String field, so it gets its own
                // handler.
                return onChangeVmIsSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(android.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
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
    private boolean onChangeVmIsSelected(android.databinding.ObservableBoolean VmIsSelected, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the isSelected bit; other ids return false
        // without a rebind.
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
            // Flags are swapped out under the lock so changes posted during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.settings.viewmodel.FilterItemViewModel vm = mVm;
        com.app.settings.viewmodel.MsgFilterViewModel.ItemClickListener listener = mListener;
        java.lang.String vmTitleGet = null;
        android.databinding.ObservableField<java.lang.String> vmTitle = null;
        boolean vmIsSelectedGet = false;
        android.databinding.ObservableBoolean vmIsSelected = null;

        // 0x17 leaves out the listener bit 0x8, so a listener change alone reads nothing. Example:
        // a toggled isSelected gives 0x2, which misses 0x15 and hits 0x16, so only the CheckBox is
        // refreshed.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.isSelected
                    vmIsSelected = vm.isSelected();
                }
                // With no vm, the slot is unregistered and vmIsSelectedGet stays false, so the
                // CheckBox is set unchecked.
                updateRegistration(1, vmIsSelected);


                if (vmIsSelected != null) {
                    // read vm.isSelected.get()
                    vmIsSelectedGet = vmIsSelected.get();
                }
            }
        }
        // The click listener depends on no variable, so it is attached only on passes carrying the
        // all bit: the first after construction or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.filterView.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitleGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, vmIsSelectedGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mListener and mVm are read fresh here, so the listener receives whichever vm is current;
        // vm may be null and is passed as is, while a null listener makes the tap do nothing.
        com.app.settings.viewmodel.MsgFilterViewModel.ItemClickListener listener = mListener;
        com.app.settings.viewmodel.FilterItemViewModel vm = mVm;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.itemClick(vm);
        }
    }

    public static SettingsItemFilterContentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsItemFilterContentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SettingsItemFilterContentBinding) DataBindingUtil.inflate(inflater,
                R.layout.settings_item_filter_content, root, attachToRoot, bindingComponent);
    }

    public static SettingsItemFilterContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsItemFilterContentBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.settings_item_filter_content, null, false), bindingComponent);
    }

    public static SettingsItemFilterContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsItemFilterContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's marker is rejected with a RuntimeException.
        if (!"layout/settings_item_filter_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsItemFilterContentBinding(bindingComponent, view);
    }

    // callback impls
    private final android.view.View.OnClickListener mCallback28;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.isSelected
        flag 2 (0x4L): vm
        flag 3 (0x8L): listener
        flag 4 (0x10L): all
    flag mapping end*/
}
