/*
 * Binds a phone-number change screen to a ModifyPhoneViewModel. It shows a tip string followed by
 * the model's current phone number and wires the next button to the model's validateOwnPhone. A
 * change to the model or to its curPhone observable sets a bit in mDirtyFlags under a lock and
 * requests a rebind; executeBindings then takes and clears the bits and updates only the affected
 * views. Four further views are found by id and exposed as fields with no bound values.
 */
package com.app.settings.databinding;

import android.view.View;

import com.app.settings.R;

public class SettingsModifyPhonenumBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to array slots 3 to 6 so mapBindings fills them by id; those views
        // carry no bound values, so their tags are not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_phonenum, 3);
        sViewsWithIds.put(R.id.layout_phonenum_msg, 4);
        sViewsWithIds.put(R.id.edit_validate_phone, 5);
        sViewsWithIds.put(R.id.imgbt_request_phonenum, 6);
    }
    public final android.widget.Button btnNext;
    public final android.widget.EditText editValidatePhone;
    public final android.widget.Button imgbtRequestPhonenum;
    public final android.widget.LinearLayout layoutPhonenum;
    public final android.widget.LinearLayout layoutPhonenumMsg;
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private com.app.settings.viewmodel.ModifyPhoneViewModel mPhoneNumViewModel;
    /**
     * One listener instance reused across rebinds and re-pointed at the current model each time.
     */
    private OnClickListenerImpl mPhoneNumViewModelValidateOwnPhoneAndroidViewViewOnClickListener;
    /**
     * Pending-change bits as in the flag mapping below; -1 marks all pending until invalidateAll
     * sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public SettingsModifyPhonenumBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, used for curPhone.
        super(bindingComponent, root, 1);
        // 7 slots in all: 0 to 2 come from binding tags, 3 to 6 from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[2];
        this.btnNext.setTag(null);
        this.editValidatePhone = (android.widget.EditText) bindings[5];
        this.imgbtRequestPhonenum = (android.widget.Button) bindings[6];
        this.layoutPhonenum = (android.widget.LinearLayout) bindings[3];
        this.layoutPhonenumMsg = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and lies inside both 0x6 and 0x7, so the next pass
                // refreshes both the button listener and the tip text.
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
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
            // 32 is the model's variable id; other ids return false, and a value of the wrong type
            // throws ClassCastException.
            case 32 :
                setPhoneNumViewModel((com.app.settings.viewmodel.ModifyPhoneViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the model before setting bit 0x2, so the requested rebind reads it; with a null model
     * the next pass leaves btnNext without a listener and the phone value null.
     */
    public void setPhoneNumViewModel(com.app.settings.viewmodel.ModifyPhoneViewModel PhoneNumViewModel) {
        this.mPhoneNumViewModel = PhoneNumViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public com.app.settings.viewmodel.ModifyPhoneViewModel getPhoneNumViewModel() {
        return mPhoneNumViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhoneNumViewModelCurPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for fieldId 0; other ids return false and schedule nothing.
     */
    private boolean onChangePhoneNumViewModelCurPhone(android.databinding.ObservableField<java.lang.String> PhoneNumViewModelCurPhone, int fieldId) {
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
            // Taking and zeroing the flags under one lock keeps a change made during this pass
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.settings.viewmodel.ModifyPhoneViewModel phoneNumViewModel = mPhoneNumViewModel;
        android.databinding.ObservableField<java.lang.String> phoneNumViewModelCurPhone = null;
        java.lang.String mboundView1AndroidStringSettingsBindedPhonenumTips = null;
        java.lang.String phoneNumViewModelCurPhoneGet = null;
        android.view.View.OnClickListener phoneNumViewModelValidateOwnPhoneAndroidViewViewOnClickListener = null;

        // Example: only curPhone changed gives 0x1, so this test and 0x7 pass but 0x6 fails; the
        // text is rebuilt while the button keeps its current listener.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if (phoneNumViewModel != null) {
                        // reuse the cached listener and point it at the current model
                        phoneNumViewModelValidateOwnPhoneAndroidViewViewOnClickListener = (mPhoneNumViewModelValidateOwnPhoneAndroidViewViewOnClickListener == null ? (mPhoneNumViewModelValidateOwnPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPhoneNumViewModelValidateOwnPhoneAndroidViewViewOnClickListener).setValue(phoneNumViewModel);
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {

                        if (phoneNumViewModel != null) {
                            // read phoneNumViewModel.curPhone
                            phoneNumViewModelCurPhone = phoneNumViewModel.getCurPhone();
                        }
                        // Registers curPhone in slot 0 so its changes reach onFieldChange;
                        // repeating this on each pass moves the registration to a replaced
                        // observable.
                        updateRegistration(0, phoneNumViewModelCurPhone);

                        if (phoneNumViewModelCurPhone != null) {
                            // read phoneNumViewModel.curPhone.get()
                            phoneNumViewModelCurPhoneGet = phoneNumViewModelCurPhone.get();
                        }


                        // read @string/settings_binded_phonenum_tips + phoneNumViewModel.curPhone.get()
                        mboundView1AndroidStringSettingsBindedPhonenumTips = ((this.mboundView1.getResources().getString(R.string.settings_binded_phonenum_tips)) + (phoneNumViewModelCurPhoneGet));
                }
        }
        // Runs for model or full changes only; the listener is null when the model is null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnNext.setOnClickListener(phoneNumViewModelValidateOwnPhoneAndroidViewViewOnClickListener);
        }
        // Runs on every source bit, since the tip text depends on both the model and curPhone.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringSettingsBindedPhonenumTips);
        }
    }

    public static SettingsModifyPhonenumBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingsModifyPhonenumBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Uses the given component; the other overloads supply the default component or omit the
        // parent.
        return android.databinding.DataBindingUtil.<SettingsModifyPhonenumBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.settings_modify_phonenum, root, attachToRoot, bindingComponent);
    }
    public static SettingsModifyPhonenumBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingsModifyPhonenumBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result, so the root is not attached to any view
        // group.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.settings_modify_phonenum, null, false), bindingComponent);
    }
    public static SettingsModifyPhonenumBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingsModifyPhonenumBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, throwing RuntimeException that
        // names the tag found.
        if (!"layout/settings_modify_phonenum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsModifyPhonenumBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): phoneNumViewModel.curPhone
        flag 1 (0x2L): phoneNumViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.settings.viewmodel.ModifyPhoneViewModel value;
        public OnClickListenerImpl setValue(com.app.settings.viewmodel.ModifyPhoneViewModel value) {
            this.value = value;
            // Returns null for a null model so the caller's listener variable ends up null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to validateOwnPhone on the current model.
            this.value.validateOwnPhone(arg0);
        }
    }
}
