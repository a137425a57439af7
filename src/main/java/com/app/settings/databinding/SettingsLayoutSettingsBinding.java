/*
 * Binds a personal-settings screen to a PersonalViewModel. It pulls ten views out of the inflated
 * layout, watches four observable properties of the model, and pushes their values into the
 * visibility, text, image and click listeners of those views. A change only sets a bit in
 * mDirtyFlags under a lock and asks for a rebind. executeBindings later takes and clears those
 * bits in one step and refreshes just the views whose bits are set. Instances come from the static
 * inflate and bind factories, and the model arrives through setPersonnalModel or setVariable.
 */
package com.app.settings.databinding;

import android.view.View;

import com.app.settings.R;

public class SettingsLayoutSettingsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are mapped by id alone, so every field below comes from a tagged view handed to
     * mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Six row layouts share one click listener; layoutAbout, layoutContact and layoutAccount also
     * have their visibility driven by the model.
     */
    public final android.widget.LinearLayout layoutAbout;
    public final android.widget.LinearLayout layoutAccount;
    public final android.widget.LinearLayout layoutContact;
    public final android.widget.LinearLayout layoutDevice;
    public final android.widget.LinearLayout layoutHome;
    public final android.widget.LinearLayout layoutMsg;
    /**
     * Root, avatar image and nickname text are private and written only by executeBindings.
     */
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * viewBg always gets the same visibility value as layoutAccount.
     */
    public final android.view.View viewBg;
    /**
     * Current model; it may be null, in which case executeBindings falls back to false, null and
     * VISIBLE for every view.
     */
    private com.app.settings.viewmodel.PersonalViewModel mPersonnalModel;
    /**
     * A single listener instance, created on the first rebind that has a non-null model and
     * re-pointed at the current model on later rebinds.
     */
    private OnClickListenerImpl mPersonnalModelNavigateToTargetAndroidViewViewOnClickListener;
    /**
     * Bit set of pending changes, laid out as in the flag mapping below; -1 marks every bit
     * pending until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public SettingsLayoutSettingsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots, matching registration indices 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4);
        // Gathers the 10 bound views into an array indexed by their binding tags; the casts below
        // rely on those indices matching the layout, e.g. index 2 must be the ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.layoutAbout = (android.widget.LinearLayout) bindings[9];
        this.layoutAbout.setTag(null);
        this.layoutAccount = (android.widget.LinearLayout) bindings[1];
        this.layoutAccount.setTag(null);
        this.layoutContact = (android.widget.LinearLayout) bindings[8];
        this.layoutContact.setTag(null);
        this.layoutDevice = (android.widget.LinearLayout) bindings[6];
        this.layoutDevice.setTag(null);
        this.layoutHome = (android.widget.LinearLayout) bindings[7];
        this.layoutHome.setTag(null);
        this.layoutMsg = (android.widget.LinearLayout) bindings[5];
        this.layoutMsg.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewBg = (android.view.View) bindings[4];
        this.viewBg.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the model's values, or the defaults if
        // no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and lies inside every mask tested in executeBindings
                // (0x3f, 0x39, 0x31, 0x32, 0x34, 0x30), so the next pass refreshes all views;
                // assigning rather than OR-ing is enough because that pass covers every other bit.
                mDirtyFlags = 0x20L;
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
            // 31 is the model's variable id; any other id returns false, and a value of the wrong
            // type throws ClassCastException from the cast.
            case 31 :
                setPersonnalModel((com.app.settings.viewmodel.PersonalViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the model before marking bit 0x10 under the lock, so the rebind it requests reads the
     * new model; with null the next pass removes the row click listeners and shows every row as in
     * non-SDK mode.
     */
    public void setPersonnalModel(com.app.settings.viewmodel.PersonalViewModel PersonnalModel) {
        this.mPersonnalModel = PersonnalModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 31 changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public com.app.settings.viewmodel.PersonalViewModel getPersonnalModel() {
        return mPersonnalModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonnalModelIsSDKMode((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePersonnalModelNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePersonnalModelHeadImg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePersonnalModelIsHideUserinfo((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other id returns false so no rebind follows. The three
     * handlers below work the same way with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangePersonnalModelIsSDKMode(android.databinding.ObservableBoolean PersonnalModelIsSDKMode, int fieldId) {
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
    private boolean onChangePersonnalModelNickName(android.databinding.ObservableField<java.lang.String> PersonnalModelNickName, int fieldId) {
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
    private boolean onChangePersonnalModelHeadImg(android.databinding.ObservableField<java.lang.String> PersonnalModelHeadImg, int fieldId) {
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
    private boolean onChangePersonnalModelIsHideUserinfo(android.databinding.ObservableBoolean PersonnalModelIsHideUserinfo, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a change arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults so views receive false, null or 0-based results whenever the
        // model or an observable is null.
        boolean personnalModelIsSDKModeGet = false;
        android.databinding.ObservableBoolean personnalModelIsSDKMode = null;
        java.lang.String personnalModelNickNameGet = null;
        int personnalModelIsSDKModeJavaLangBooleanTrueViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> personnalModelNickName = null;
        com.app.settings.viewmodel.PersonalViewModel personnalModel = mPersonnalModel;
        android.databinding.ObservableField<java.lang.String> personnalModelHeadImg = null;
        java.lang.String personnalModelHeadImgGet = null;
        int personnalModelIsSDKModeJavaLangBooleanTrueViewGONEViewVISIBLEPersonnalModelIsHideUserinfoGetViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean personnalModelIsHideUserinfo = null;
        boolean personnalModelIsHideUserinfoGet = false;
        android.view.View.OnClickListener personnalModelNavigateToTargetAndroidViewViewOnClickListener = null;

        // 0x3f covers the six source bits; e.g. a nickName change alone sets 0x2, which passes
        // this test and 0x32 but fails 0x39 and 0x34, so only the nickname text is reread.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x39L) != 0) {
                        if (personnalModel != null) {
                            // read personnalModel.isSDKMode
                            personnalModelIsSDKMode = personnalModel.isSDKMode();
                        }
                        // Registers the current isSDKMode observable in slot 0 so its later
                        // changes reach onFieldChange; null is registered when the model is null.
                        updateRegistration(0, personnalModelIsSDKMode);

                        if (personnalModelIsSDKMode != null) {
                            // read personnalModel.isSDKMode.get()
                            personnalModelIsSDKModeGet = personnalModelIsSDKMode.get();
                        }

                        // Bits 0x80 and 0x40 are set only in this local copy to record which
                        // branch SDK mode took; 0x80 decides below whether isHideUserinfo is read.
                        if((dirtyFlags & 0x39L) != 0) {
                            if(personnalModelIsSDKModeGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        if((dirtyFlags & 0x31L) != 0) {
                            if(personnalModelIsSDKModeGet) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // In SDK mode layoutAbout and layoutContact become GONE, otherwise
                        // VISIBLE.
                        if((dirtyFlags & 0x31L) != 0) {
                            // read personnalModel.isSDKMode.get() ? View.GONE : View.VISIBLE
                            personnalModelIsSDKModeJavaLangBooleanTrueViewGONEViewVISIBLE = ((personnalModelIsSDKModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (personnalModel != null) {
                            // read personnalModel.nickName
                            personnalModelNickName = personnalModel.getNickName();
                        }
                        // Slot 1 tracks nickName the same way.
                        updateRegistration(1, personnalModelNickName);

                        if (personnalModelNickName != null) {
                            // read personnalModel.nickName.get()
                            personnalModelNickNameGet = personnalModelNickName.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (personnalModel != null) {
                            // read personnalModel.headImg
                            personnalModelHeadImg = personnalModel.getHeadImg();
                        }
                        // Slot 2 tracks headImg the same way.
                        updateRegistration(2, personnalModelHeadImg);

                        if (personnalModelHeadImg != null) {
                            // read personnalModel.headImg.get()
                            personnalModelHeadImgGet = personnalModelHeadImg.get();
                        }
                }
                // The listener is refreshed only on a model or full change; with a null model it
                // stays null, so the rows lose their click listener.
                if ((dirtyFlags & 0x30L) != 0 && personnalModel != null) {
                        // reuse the cached listener and point it at the current model
                        personnalModelNavigateToTargetAndroidViewViewOnClickListener = ((mPersonnalModelNavigateToTargetAndroidViewViewOnClickListener == null) ? (mPersonnalModelNavigateToTargetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPersonnalModelNavigateToTargetAndroidViewViewOnClickListener).setValue(personnalModel);
                }
        }
        // isHideUserinfo is read and registered in slot 3 only when SDK mode is true, because the
        // combined value below ignores it otherwise; in non-SDK mode its local value stays false.
        if ((dirtyFlags & 0x80L) != 0) {

                    if (personnalModel != null) {
                        // read personnalModel.isHideUserinfo
                        personnalModelIsHideUserinfo = personnalModel.isHideUserinfo();
                    }
                    updateRegistration(3, personnalModelIsHideUserinfo);

                    if (personnalModelIsHideUserinfo != null) {
                        // read personnalModel.isHideUserinfo.get()
                        personnalModelIsHideUserinfoGet = personnalModelIsHideUserinfo.get();
                    }
        }
        // layoutAccount and viewBg are GONE only when SDK mode and isHideUserinfo are both true;
        // e.g. SDK true with hide false gives false, so VISIBLE, and SDK false gives VISIBLE
        // whatever hide holds.
        if ((dirtyFlags & 0x39L) != 0) {
                // read personnalModel.isSDKMode.get() ? personnalModel.isHideUserinfo.get() : false
                boolean personnalModelIsSDKModePersonnalModelIsHideUserinfoBooleanFalse = ((personnalModelIsSDKModeGet) ? (personnalModelIsHideUserinfoGet) : (false));
                if((dirtyFlags & 0x39L) != 0) {
                    if(personnalModelIsSDKModePersonnalModelIsHideUserinfoBooleanFalse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read (personnalModel.isSDKMode.get() ? personnalModel.isHideUserinfo.get() : false) ? View.GONE : View.VISIBLE
                    personnalModelIsSDKModeJavaLangBooleanTrueViewGONEViewVISIBLEPersonnalModelIsHideUserinfoGetViewGONEViewVISIBLE = ((personnalModelIsSDKModePersonnalModelIsHideUserinfoBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same listener goes on all six rows, or null on all of them when the model is null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutAbout.setOnClickListener(personnalModelNavigateToTargetAndroidViewViewOnClickListener);
            this.layoutAccount.setOnClickListener(personnalModelNavigateToTargetAndroidViewViewOnClickListener);
            this.layoutContact.setOnClickListener(personnalModelNavigateToTargetAndroidViewViewOnClickListener);
            this.layoutDevice.setOnClickListener(personnalModelNavigateToTargetAndroidViewViewOnClickListener);
            this.layoutHome.setOnClickListener(personnalModelNavigateToTargetAndroidViewViewOnClickListener);
            this.layoutMsg.setOnClickListener(personnalModelNavigateToTargetAndroidViewViewOnClickListener);
        }
        // Runs for SDK-mode, model or full changes, the same inputs that computed this visibility.
        if ((dirtyFlags & 0x31L) != 0) {

            this.layoutAbout.setVisibility(personnalModelIsSDKModeJavaLangBooleanTrueViewGONEViewVISIBLE);
            this.layoutContact.setVisibility(personnalModelIsSDKModeJavaLangBooleanTrueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            this.layoutAccount.setVisibility(personnalModelIsSDKModeJavaLangBooleanTrueViewGONEViewVISIBLEPersonnalModelIsHideUserinfoGetViewGONEViewVISIBLE);
            this.viewBg.setVisibility(personnalModelIsSDKModeJavaLangBooleanTrueViewGONEViewVISIBLEPersonnalModelIsHideUserinfoGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Passes the head image value to the image binding adapter for the avatar view, along
            // with R.mipmap.icon as its resource argument.
            com.lib.frame.bindingadapter.image.ViewBindingAdapter.setImageUri(this.mboundView2, personnalModelHeadImgGet, R.mipmap.icon, true, null);
        }
        // Runs for nickName, model or full changes; a null nickname reaches setText as null.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, personnalModelNickNameGet);
        }
    }

    /**
     * Uses the default binding component; the overloads differ only in the component and in
     * whether a parent is given.
     */
    public static SettingsLayoutSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingsLayoutSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SettingsLayoutSettingsBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.settings_layout_settings, root, attachToRoot, bindingComponent);
    }
    public static SettingsLayoutSettingsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingsLayoutSettingsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result, so the returned root is not attached to
        // any view group.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.settings_layout_settings, null, false), bindingComponent);
    }
    public static SettingsLayoutSettingsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingsLayoutSettingsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's tag, throwing RuntimeException
        // that names the tag found, so a view from another layout is never cast into these fields.
        if (!"layout/settings_layout_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsLayoutSettingsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): personnalModel.isSDKMode
        flag 1 (0x2L): personnalModel.nickName
        flag 2 (0x4L): personnalModel.headImg
        flag 3 (0x8L): personnalModel.isHideUserinfo
        flag 4 (0x10L): personnalModel
        flag 5 (0x20L): null
        flag 6 (0x40L): personnalModel.isSDKMode.get() is false
        flag 7 (0x80L): personnalModel.isSDKMode.get() is true
        flag 8 (0x100L): personnalModel.isSDKMode.get() is false
        flag 9 (0x200L): personnalModel.isSDKMode.get() is true
        flag 10 (0x400L): personnalModel.isSDKMode.get() ? personnalModel.isHideUserinfo.get() : false is false
        flag 11 (0x800L): personnalModel.isSDKMode.get() ? personnalModel.isHideUserinfo.get() : false is true
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to; replaced by setValue on each rebind that touches the
         * model.
         */
        private com.app.settings.viewmodel.PersonalViewModel value;
        public OnClickListenerImpl setValue(com.app.settings.viewmodel.PersonalViewModel value) {
            this.value = value;
            // Returns null for a null model so the caller's listener variable ends up null instead
            // of holding a forwarder with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands on the clicked view, which is the only thing that differs between the six rows
            // sharing this listener.
            this.value.navigateToTarget(arg0);
        }
    }
}
