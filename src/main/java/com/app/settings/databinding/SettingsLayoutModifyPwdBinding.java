/*
 * Ties the views of a password-change screen to a view model held in mModifyPwdViewModel. The
 * constructor collects the views from the inflated tree. Each later rebind reads four
 * ObservableBoolean fields from the view model: three choose whether the old, new and confirm
 * delete buttons are VISIBLE or GONE, and one enables the confirm button. Setting the view model,
 * or a change in any registered field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose bits were set,
 * and the static inflate and bind methods create instances after checking the root's layout tag.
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

public class SettingsLayoutModifyPwdBinding extends ViewDataBinding {

    /**
     * No included layout carries its own binding, so mapBindings gets nothing to handle for
     * includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slots 0 to 4 hold the
     * root and the four views found by tag instead, which is why these IDs start at slot 5 and run
     * to 19.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_old_pwd, 5);
        sViewsWithIds.put(R.id.img_old_pwd, 6);
        sViewsWithIds.put(R.id.edit_old_pwd, 7);
        sViewsWithIds.put(cn.velsabex.sdk.smartlife.R.id.imgbt_old_visible, 8);
        sViewsWithIds.put(R.id.layout_new_pwd, 9);
        sViewsWithIds.put(R.id.img_new_pwd, 10);
        sViewsWithIds.put(R.id.edit_new_pwd, 11);
        sViewsWithIds.put(cn.velsabex.sdk.smartlife.R.id.imgbt_new_visible, 12);
        sViewsWithIds.put(R.id.layout_new_pwd_confirm, 13);
        sViewsWithIds.put(R.id.img_new_pwd_confirm, 14);
        sViewsWithIds.put(R.id.edit_new_pwd_confirm, 15);
        sViewsWithIds.put(cn.velsabex.sdk.smartlife.R.id.imgbt_confrim_visible, 16);
        sViewsWithIds.put(R.id.text_modify_pwd_tips, 17);
        sViewsWithIds.put(cn.velsabex.sdk.smartlife.R.id.button_forget_pwd, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
    }
    // views
    public final android.widget.Button buttonForgetPwd;
    public final android.widget.Button buttonPwdModifyConfirm;
    public final android.widget.EditText editNewPwd;
    public final android.widget.EditText editNewPwdConfirm;
    public final android.widget.EditText editOldPwd;
    public final android.widget.ImageView imgNewPwd;
    public final android.widget.ImageView imgNewPwdConfirm;
    public final android.widget.ImageView imgOldPwd;
    /**
     * Of all these views, only the three delete buttons and buttonPwdModifyConfirm change when the
     * view model changes; the rest are plain references for the screen's own code.
     */
    public final android.widget.ImageButton imgbtConfrimDelete;
    public final android.widget.ImageButton imgbtConfrimVisible;
    public final android.widget.ImageButton imgbtNewDelete;
    public final android.widget.ImageButton imgbtNewVisible;
    public final android.widget.ImageButton imgbtOldDelete;
    public final android.widget.ImageButton imgbtOldVisible;
    public final android.view.View layoutModifyPwdHead;
    public final android.widget.LinearLayout layoutNewPwd;
    public final android.widget.LinearLayout layoutNewPwdConfirm;
    public final android.widget.LinearLayout layoutOldPwd;
    /**
     * The root ConstraintLayout in slot 0, kept only so the constructor can clear its tag.
     */
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.widget.TextView textModifyPwdTips;
    // variables
    private com.app.settings.viewmodel.ModifyPwdVIewModel mModifyPwdViewModel;

    // dirty flags: 0x1-0x8 observable fields, 0x10 view model, 0x20 everything
    private long mDirtyFlags = -1L;
    /**
     * Fills every view field from the bindings array, clears the binding tags on slots 0 to 4,
     * tags the root with this binding and marks everything dirty, so the first rebind sets all
     * four bound views.
     */
    public SettingsLayoutModifyPwdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 reserves local field slots 0 to 3, one for each observable field registered in
        // executeBindings.
        super(bindingComponent, root, 4);
        // 20 slots in all: five tagged views at 0 to 4 plus the fifteen ID views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.buttonForgetPwd = (android.widget.Button) bindings[18];
        this.buttonPwdModifyConfirm = (android.widget.Button) bindings[4];
        // The tag on a bound view only served mapBindings in finding its slot, so clearing it
        // leaves the view's tag free.
        this.buttonPwdModifyConfirm.setTag(null);
        this.editNewPwd = (android.widget.EditText) bindings[11];
        this.editNewPwdConfirm = (android.widget.EditText) bindings[15];
        this.editOldPwd = (android.widget.EditText) bindings[7];
        this.imgNewPwd = (android.widget.ImageView) bindings[10];
        this.imgNewPwdConfirm = (android.widget.ImageView) bindings[14];
        this.imgOldPwd = (android.widget.ImageView) bindings[6];
        this.imgbtConfrimDelete = (android.widget.ImageButton) bindings[3];
        this.imgbtConfrimDelete.setTag(null);
        this.imgbtConfrimVisible = (android.widget.ImageButton) bindings[16];
        this.imgbtNewDelete = (android.widget.ImageButton) bindings[2];
        this.imgbtNewDelete.setTag(null);
        this.imgbtNewVisible = (android.widget.ImageButton) bindings[12];
        this.imgbtOldDelete = (android.widget.ImageButton) bindings[1];
        this.imgbtOldDelete.setTag(null);
        this.imgbtOldVisible = (android.widget.ImageButton) bindings[8];
        this.layoutModifyPwdHead = (android.view.View) bindings[19];
        this.layoutNewPwd = (android.widget.LinearLayout) bindings[9];
        this.layoutNewPwdConfirm = (android.widget.LinearLayout) bindings[13];
        this.layoutOldPwd = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textModifyPwdTips = (android.widget.TextView) bindings[17];
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the 0x20 everything bit and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask that executeBindings tests, so the next pass
                // rereads all four fields and sets all four bound views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x20 of a fresh binding, means executeBindings still has work
        // to do.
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
        // Only variable ID 27 belongs to this layout; any other ID returns false, so the caller
        // learns that the variable was not set.
        if (27 == variableId) {
            setModifyPwdViewModel((com.app.settings.viewmodel.ModifyPwdVIewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and flags bit 0x10 so that every group in executeBindings rereads its
     * field. A null view model is allowed: the next pass finds all four fields null, unregisters
     * them, hides the three delete buttons and disables the confirm button.
     */
    public void setModifyPwdViewModel(com.app.settings.viewmodel.ModifyPwdVIewModel ModifyPwdViewModel) {
        this.mModifyPwdViewModel = ModifyPwdViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 27 changed, before the rebind is queued.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public com.app.settings.viewmodel.ModifyPwdVIewModel getModifyPwdViewModel() {
        return mModifyPwdViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 is isNewVisible, 1
        // isConfirmVisible, 2 isModifyPwdValid and 3 isOldVisible. Returning true makes the base
        // class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModifyPwdViewModelIsNewVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModifyPwdViewModelIsConfirmVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModifyPwdViewModelIsModifyPwdValid((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModifyPwdViewModelIsOldVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModifyPwdViewModelIsNewVisible(android.databinding.ObservableBoolean ModifyPwdViewModelIsNewVisible, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableBoolean reports from set(), marks
        // bit 0x1; any other ID is ignored and triggers no rebind.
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
    private boolean onChangeModifyPwdViewModelIsConfirmVisible(android.databinding.ObservableBoolean ModifyPwdViewModelIsConfirmVisible, int fieldId) {
        // Same rule as for the new-password field, mapped to bit 0x2.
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
    private boolean onChangeModifyPwdViewModelIsModifyPwdValid(android.databinding.ObservableBoolean ModifyPwdViewModelIsModifyPwdValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModifyPwdViewModelIsOldVisible(android.databinding.ObservableBoolean ModifyPwdViewModelIsOldVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a field change arriving while
        // views are being set adds fresh bits and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidViewVISIBLEAndroidViewGONEModifyPwdViewModelIsConfirmVisibleGet = 0;
        android.databinding.ObservableBoolean modifyPwdViewModelIsNewVisible = null;
        android.databinding.ObservableBoolean modifyPwdViewModelIsConfirmVisible = null;
        android.databinding.ObservableBoolean modifyPwdViewModelIsModifyPwdValid = null;
        boolean modifyPwdViewModelIsModifyPwdValidGet = false;
        int androidViewVISIBLEAndroidViewGONEModifyPwdViewModelIsNewVisibleGet = 0;
        android.databinding.ObservableBoolean modifyPwdViewModelIsOldVisible = null;
        int androidViewVISIBLEAndroidViewGONEModifyPwdViewModelIsOldVisibleGet = 0;
        boolean modifyPwdViewModelIsNewVisibleGet = false;
        com.app.settings.viewmodel.ModifyPwdVIewModel modifyPwdViewModel = mModifyPwdViewModel;
        boolean modifyPwdViewModelIsConfirmVisibleGet = false;
        boolean modifyPwdViewModelIsOldVisibleGet = false;

        // 0x3f covers the four field bits plus 0x10 and 0x20, and each inner group tests its own
        // field bit plus 0x10 and 0x20. Example: only isOldVisible changed, so dirtyFlags is 0x8;
        // 0x8 & 0x31, 0x32 and 0x34 are all 0, while 0x8 & 0x38 is 0x8, so only the old-password
        // group runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (modifyPwdViewModel != null) {
                        // read modifyPwdViewModel.isNewVisible()
                        modifyPwdViewModelIsNewVisible = modifyPwdViewModel.isNewVisible();
                    }
                    // Makes this binding the listener on the current field in slot 0 and drops the
                    // listener on any earlier one, so changes to it reach onFieldChange; a null
                    // field just empties the slot.
                    updateRegistration(0, modifyPwdViewModelIsNewVisible);


                    // With no view model or no field, the value stays false, which the ternary
                    // below turns into GONE.
                    if (modifyPwdViewModelIsNewVisible != null) {
                        // read modifyPwdViewModel.isNewVisible().get()
                        modifyPwdViewModelIsNewVisibleGet = modifyPwdViewModelIsNewVisible.get();
                    }
                // Bits from 0x40 upward only record which branch of a ternary was taken; the
                // setter tests at the end look at the low six bits only.
                if((dirtyFlags & 0x31L) != 0) {
                    if(modifyPwdViewModelIsNewVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read modifyPwdViewModel.isNewVisible().get() ? android.view.View.VISIBLE : android.view.View.GONE
                    androidViewVISIBLEAndroidViewGONEModifyPwdViewModelIsNewVisibleGet = ((modifyPwdViewModelIsNewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (modifyPwdViewModel != null) {
                        // read modifyPwdViewModel.isConfirmVisible()
                        modifyPwdViewModelIsConfirmVisible = modifyPwdViewModel.isConfirmVisible();
                    }
                    updateRegistration(1, modifyPwdViewModelIsConfirmVisible);


                    if (modifyPwdViewModelIsConfirmVisible != null) {
                        // read modifyPwdViewModel.isConfirmVisible().get()
                        modifyPwdViewModelIsConfirmVisibleGet = modifyPwdViewModelIsConfirmVisible.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(modifyPwdViewModelIsConfirmVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read modifyPwdViewModel.isConfirmVisible().get() ? android.view.View.VISIBLE : android.view.View.GONE
                    androidViewVISIBLEAndroidViewGONEModifyPwdViewModelIsConfirmVisibleGet = ((modifyPwdViewModelIsConfirmVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (modifyPwdViewModel != null) {
                        // read modifyPwdViewModel.isModifyPwdValid()
                        modifyPwdViewModelIsModifyPwdValid = modifyPwdViewModel.isModifyPwdValid();
                    }
                    // Slot 2 holds the validity field, and its value feeds setEnabled rather than
                    // a visibility.
                    updateRegistration(2, modifyPwdViewModelIsModifyPwdValid);


                    if (modifyPwdViewModelIsModifyPwdValid != null) {
                        // read modifyPwdViewModel.isModifyPwdValid().get()
                        modifyPwdViewModelIsModifyPwdValidGet = modifyPwdViewModelIsModifyPwdValid.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (modifyPwdViewModel != null) {
                        // read modifyPwdViewModel.isOldVisible()
                        modifyPwdViewModelIsOldVisible = modifyPwdViewModel.isOldVisible();
                    }
                    updateRegistration(3, modifyPwdViewModelIsOldVisible);


                    if (modifyPwdViewModelIsOldVisible != null) {
                        // read modifyPwdViewModel.isOldVisible().get()
                        modifyPwdViewModelIsOldVisibleGet = modifyPwdViewModelIsOldVisible.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(modifyPwdViewModelIsOldVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read modifyPwdViewModel.isOldVisible().get() ? android.view.View.VISIBLE : android.view.View.GONE
                    androidViewVISIBLEAndroidViewGONEModifyPwdViewModelIsOldVisibleGet = ((modifyPwdViewModelIsOldVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each setter runs only when its own field, the view model or the everything bit is dirty,
        // so untouched views keep their state. Groups that were skipped leave their locals at
        // defaults, and those defaults are never applied.
        if ((dirtyFlags & 0x34L) != 0) {

            // A missing view model or field leaves the value false, which disables the button.
            this.buttonPwdModifyConfirm.setEnabled(modifyPwdViewModelIsModifyPwdValidGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.imgbtConfrimDelete.setVisibility(androidViewVISIBLEAndroidViewGONEModifyPwdViewModelIsConfirmVisibleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.imgbtNewDelete.setVisibility(androidViewVISIBLEAndroidViewGONEModifyPwdViewModelIsNewVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.imgbtOldDelete.setVisibility(androidViewVISIBLEAndroidViewGONEModifyPwdViewModelIsOldVisibleGet);
        }
    }

    public static SettingsLayoutModifyPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsLayoutModifyPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout and attaches the view to root only
        // when attachToRoot is true.
        return (SettingsLayoutModifyPwdBinding) DataBindingUtil.inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.settings_layout_modify_pwd, root, attachToRoot, bindingComponent);
    }

    public static SettingsLayoutModifyPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsLayoutModifyPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root's layout parameters from a parent are
        // not applied, then binds the result.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.settings_layout_modify_pwd, null, false), bindingComponent);
    }

    public static SettingsLayoutModifyPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsLayoutModifyPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a view from any other layout, or one whose
        // tag is null, fails here with a RuntimeException.
        if (!"layout/settings_layout_modify_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsLayoutModifyPwdBinding(bindingComponent, view);
    }
}
