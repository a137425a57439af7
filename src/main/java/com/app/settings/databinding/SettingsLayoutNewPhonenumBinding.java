/*
 * Binds a new-phone-number screen to a ModifyNewPhoneViewModel, whose only link to the views is
 * the click handler on btnNext. No observable fields are registered, so a rebind happens only when
 * the view model is set or everything is invalidated. executeBindings then points the reused
 * OnClickListenerImpl at the current view model and installs it on btnNext. The static inflate and
 * bind methods create the binding after checking the root's layout tag.
 */
package com.app.settings.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.settings.R;

public class SettingsLayoutNewPhonenumBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root and slot 1 is btnNext, both found by tag, so the ID views take slots 2 to
     * 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_phonenum, 2);
        sViewsWithIds.put(R.id.edittest_username, 3);
        sViewsWithIds.put(R.id.imgbt_delete_accout, 4);
        sViewsWithIds.put(R.id.layout_phonenum_msg, 5);
        sViewsWithIds.put(R.id.edit_validate_phone, 6);
        sViewsWithIds.put(R.id.imgbt_request_phonenum, 7);
    }
    // views
    public final android.widget.Button btnNext;
    public final android.widget.EditText editValidatePhone;
    public final android.widget.EditText edittestUsername;
    public final android.widget.ImageButton imgbtDeleteAccout;
    public final android.widget.Button imgbtRequestPhonenum;
    public final android.widget.LinearLayout layoutPhonenum;
    public final android.widget.LinearLayout layoutPhonenumMsg;
    // variables
    private com.app.settings.viewmodel.ModifyNewPhoneViewModel mNewPhoneNumViewModel;
    // listeners
    private OnClickListenerImpl mNewPhoneNumViewModelValidateNewPhoneAndroidViewViewOnClickListener;

    // dirty flags: 0x1 view model, 0x2 everything
    private long mDirtyFlags = -1L;
    public SettingsLayoutNewPhonenumBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 because this layout tracks no observable fields.
        super(bindingComponent, root, 0);
        // 8 slots in all: two tagged views plus six ID views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[1];
        // Clears the tag that located btnNext in slot 1.
        this.btnNext.setTag(null);
        this.editValidatePhone = (android.widget.EditText) bindings[6];
        this.edittestUsername = (android.widget.EditText) bindings[3];
        this.imgbtDeleteAccout = (android.widget.ImageButton) bindings[4];
        this.imgbtRequestPhonenum = (android.widget.Button) bindings[7];
        this.layoutPhonenum = (android.widget.LinearLayout) bindings[2];
        this.layoutPhonenumMsg = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the next pass reinstalls the click listener.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable ID 28 belongs to this layout; other IDs return false.
        if (28 == variableId) {
            setNewPhoneNumViewModel((com.app.settings.viewmodel.ModifyNewPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flags bit 0x1 and queues a rebind that rewires btnNext to this view model. Passing null
     * removes the click listener at the next pass.
     */
    public void setNewPhoneNumViewModel(com.app.settings.viewmodel.ModifyNewPhoneViewModel NewPhoneNumViewModel) {
        this.mNewPhoneNumViewModel = NewPhoneNumViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.app.settings.viewmodel.ModifyNewPhoneViewModel getNewPhoneNumViewModel() {
        return mNewPhoneNumViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field slot is ever registered here, so no change can arrive and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so bits set while this pass runs queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.settings.viewmodel.ModifyNewPhoneViewModel newPhoneNumViewModel = mNewPhoneNumViewModel;
        android.view.View.OnClickListener newPhoneNumViewModelValidateNewPhoneAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    if (newPhoneNumViewModel != null) {

                        // One listener is created on first need and reused across passes; only its
                        // target changes.
                        if (mNewPhoneNumViewModelValidateNewPhoneAndroidViewViewOnClickListener == null) {
                            mNewPhoneNumViewModelValidateNewPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the listener itself for a non-null view model. With a
                        // null view model this branch is skipped and the local stays null.
                        newPhoneNumViewModelValidateNewPhoneAndroidViewViewOnClickListener = mNewPhoneNumViewModelValidateNewPhoneAndroidViewViewOnClickListener.setValue(newPhoneNumViewModel);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener clears any earlier click handling, so after a null view model is
            // set, btnNext no longer forwards clicks.
            this.btnNext.setOnClickListener(newPhoneNumViewModelValidateNewPhoneAndroidViewViewOnClickListener);
        }
    }

    public static SettingsLayoutNewPhonenumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsLayoutNewPhonenumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SettingsLayoutNewPhonenumBinding) DataBindingUtil.inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.settings_layout_new_phonenum, root, attachToRoot, bindingComponent);
    }

    public static SettingsLayoutNewPhonenumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsLayoutNewPhonenumBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.settings_layout_new_phonenum, null, false), bindingComponent);
    }

    public static SettingsLayoutNewPhonenumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsLayoutNewPhonenumBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other tag, or a null one, throws a
        // RuntimeException.
        if (!"layout/settings_layout_new_phonenum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsLayoutNewPhonenumBinding(bindingComponent, view);
    }

    // forwards clicks to the view model's validateNewPhone
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.settings.viewmodel.ModifyNewPhoneViewModel value;
        /**
         * Returns null for a null value, so callers install no listener instead of one with no
         * target.
         */
        public OnClickListenerImpl setValue(com.app.settings.viewmodel.ModifyNewPhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to the view model.
            value.validateNewPhone(arg0); 
        }
    }
    /**
     * The root ConstraintLayout in slot 0, used only so the constructor can clear its tag.
     */
    private final android.support.constraint.ConstraintLayout mboundView0;
}
