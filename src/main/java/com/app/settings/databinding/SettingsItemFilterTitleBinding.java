/*
 * Binds a filter section header to a FilterItemViewModel, showing the vm's title in mboundView1.
 * One observed slot tracks the title field. The setter and field callback set bits in mDirtyFlags
 * under the lock and request a rebind, and executeBindings swaps the bits out and refreshes the
 * text. Unlike the content row, filterView here is an id-only view and gets no click listener. The
 * inflate and bind factories create instances and check the root's layout tag.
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

public class SettingsItemFilterTitleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * filterView has an id but no expression; it takes slot 2, after the bound root (0) and
     * TextView (1).
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.filter_view, 2);
    }
    // views
    public final android.view.View filterView;
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private com.app.settings.viewmodel.FilterItemViewModel mVm;

    public SettingsItemFilterTitleBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, 0, for vm.title.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // filterView, being id-only, keeps its tag, while the two bound views below have theirs
        // cleared.
        this.filterView = (android.view.View) bindings[2];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the all bit 0x4 so the header text is set on the first pass even with no vm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Only id 47, the vm, belongs to this layout; anything else returns false.
            case 47 : {
                setVm((com.app.settings.viewmodel.FilterItemViewModel) variable);
                return true;
            }
        }
        return false;
    }

    public void setVm(@Nullable com.app.settings.viewmodel.FilterItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks the vm as replaced; the title then has to be re-read from the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.app.settings.viewmodel.FilterItemViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(android.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only a whole-value change (fieldId 0) sets the title bit; other ids are ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together under the lock so a change that lands mid-pass sets new
            // bits and schedules another pass.
            mDirtyFlags = 0;
        }
        com.app.settings.viewmodel.FilterItemViewModel vm = mVm;
        java.lang.String vmTitleGet = null;
        android.databinding.ObservableField<java.lang.String> vmTitle = null;

        // 0x7 covers every flag (title 0x1, vm 0x2, all 0x4), so any dirty bit re-reads the title:
        // for example, a title change gives 0x1, 0x1 & 0x7 is nonzero, and the text is reset.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Re-registering on each pass moves observation to the current vm's title; with vm
                // null the old registration is dropped and the text is set to null.
                updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }
    }

    public static SettingsItemFilterTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsItemFilterTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (SettingsItemFilterTitleBinding) DataBindingUtil.inflate(inflater,
                cn.velsabex.sdk.smartlife.R.layout.settings_item_filter_title, root, attachToRoot, bindingComponent);
    }

    public static SettingsItemFilterTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsItemFilterTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.settings_item_filter_title, null, false),
                bindingComponent);
    }

    public static SettingsItemFilterTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsItemFilterTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag raises a RuntimeException rather than being bound.
        if (!"layout/settings_item_filter_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsItemFilterTitleBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): all
    flag mapping end*/
}
