/*
 * Connects a settings screen layout to a SettingEnteranceViewModel. It looks up the screen's views
 * once, then pushes the model's observable values into texts, icon selection, a head image,
 * visibility and click listeners. All pending work lives in one long of dirty bits, mDirtyFlags,
 * guarded by synchronized(this). Bits 0x1 to 0x200 each stand for one observable, 0x400 for a
 * newly set view model and 0x800 for a full refresh. Observable callbacks reach onFieldChange,
 * which sets one bit, and executeBindings then takes and clears the bits and runs only the blocks
 * whose masks overlap them. The static inflate and bind methods build instances.
 */
package com.app.settings.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.velsabex.sdk.smartlife.R;

/**
 * ViewDataBinding calls onFieldChange when a registered observable changes and executeBindings
 * when a rebind is due; this class supplies both, plus the variable setter.
 */
public class SettingsActivitySettingsBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings only has to place the tagged views and the one view
     * listed by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by resource id instead of by binding tag; the toolbar id goes to
     * slot 15, just past the tagged slots 0 to 14.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 15);
    }
    /**
     * The only public view and the only one found by id; nothing is bound to it in
     * executeBindings.
     */
    public final android.view.View layoutSettingHead;
    private final android.support.constraint.ConstraintLayout headLayout;
    private final android.widget.LinearLayout headImgRow;
    private final android.widget.LinearLayout bindAccountRow;
    private final android.widget.ImageView wxBindIcon;
    private final android.widget.ImageView qqBindIcon;
    private final android.widget.ImageView wbBindIcon;
    private final android.widget.Button logoutButton;
    private final android.widget.ImageView headImage;
    private final android.widget.LinearLayout nickNameRow;
    private final android.widget.TextView nickNameText;
    private final android.widget.LinearLayout birthdayRow;
    private final android.widget.TextView birthdayText;
    private final android.widget.LinearLayout phoneNumRow;
    private final android.widget.TextView accountText;
    private final android.widget.LinearLayout modifyPwdRow;
    /**
     * The single bindable variable, set through setVariable id 37 or setSettingViewModel; while it
     * is null every value stays at its default and all click listeners are cleared.
     */
    private com.app.settings.viewmodel.SettingEnteranceViewModel mSettingViewModel;
    /**
     * These seven listener fields are created on first use in executeBindings and kept for later
     * passes, each re-pointed at the current view model through setValue instead of being rebuilt.
     */
    private OnClickListenerImpl5 mSettingViewModelNaviHeadImgAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mSettingViewModelNaviBingAccountAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mSettingViewModelNaviLogoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mSettingViewModelNaviNickNameAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSettingViewModelNaviBirthdayAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSettingViewModelNaviBingPhoneNumAndroidViewViewOnClickListener;
    private OnClickListenerImpl mSettingViewModelNaviModifyPwdAndroidViewViewOnClickListener;
    /**
     * Bit map: 0x1 isWXBind, 0x2 userAccount, 0x4 thirdAccout, 0x8 isHideLogout, 0x10 nickName,
     * 0x20 isQQBind, 0x40 isSDKMode, 0x80 isWBBind, 0x100 headImg, 0x200 userBirth, 0x400 view
     * model, 0x800 refresh all; the starting -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public SettingsActivitySettingsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 is the number of observable slots this binding can register, matching local field
        // ids 0 to 9 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10);
        // There are 15 views with binding indices 0 to 14, index 0 the root (headLayout), and the
        // toolbar (layoutSettingHead) at 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.layoutSettingHead = (android.view.View) bindings[15];
        this.headLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has located it, so the layout's binding tags
        // are not left on the views.
        this.headLayout.setTag(null);
        this.headImgRow = (android.widget.LinearLayout) bindings[1];
        this.headImgRow.setTag(null);
        this.bindAccountRow = (android.widget.LinearLayout) bindings[10];
        this.bindAccountRow.setTag(null);
        this.wxBindIcon = (android.widget.ImageView) bindings[11];
        this.wxBindIcon.setTag(null);
        this.qqBindIcon = (android.widget.ImageView) bindings[12];
        this.qqBindIcon.setTag(null);
        this.wbBindIcon = (android.widget.ImageView) bindings[13];
        this.wbBindIcon.setTag(null);
        this.logoutButton = (android.widget.Button) bindings[14];
        this.logoutButton.setTag(null);
        this.headImage = (android.widget.ImageView) bindings[2];
        this.headImage.setTag(null);
        this.nickNameRow = (android.widget.LinearLayout) bindings[3];
        this.nickNameRow.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[4];
        this.nickNameText.setTag(null);
        this.birthdayRow = (android.widget.LinearLayout) bindings[5];
        this.birthdayRow.setTag(null);
        this.birthdayText = (android.widget.TextView) bindings[6];
        this.birthdayText.setTag(null);
        this.phoneNumRow = (android.widget.LinearLayout) bindings[7];
        this.phoneNumRow.setTag(null);
        this.accountText = (android.widget.TextView) bindings[8];
        this.accountText.setTag(null);
        this.modifyPwdRow = (android.widget.LinearLayout) bindings[9];
        this.modifyPwdRow.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view and registers every
        // observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 lies in every block mask, so any bits dropped
                // here are rebound anyway.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a pass is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for id 37; any other id is reported as not handled and the object is
        // ignored.
        boolean variableSet = true;
        switch (variableId) {
            case 37 :
                setSettingViewModel((com.app.settings.viewmodel.SettingEnteranceViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSettingViewModel(com.app.settings.viewmodel.SettingEnteranceViewModel SettingViewModel) {
        // The field is assigned before the bit is set, so the next pass reads the new model.
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            // 0x400 is in every block mask, so each observable is fetched again from the new model
            // and its slot re-registered through updateRegistration.
            mDirtyFlags |= 0x400L;
        }
        // Tells property-change listeners on this binding that variable 37 changed.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public com.app.settings.viewmodel.SettingEnteranceViewModel getSettingViewModel() {
        return mSettingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each case casts
        // to the type stored in that slot and hands off to a helper that sets one bit. An unknown
        // slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingViewModelIsWXBind((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSettingViewModelUserAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSettingViewModelThirdAccout((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeSettingViewModelIsHideLogout((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSettingViewModelNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSettingViewModelIsQQBind((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeSettingViewModelIsSDKMode((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSettingViewModelIsWBBind((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeSettingViewModelHeadImg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSettingViewModelUserBirth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, isWXBind: only fieldId 0, the whole-value change, sets 0x1 and returns true so a
     * rebind is requested; the 0xc01 block then refreshes only the WX icon.
     */
    private boolean onChangeSettingViewModelIsWXBind(android.databinding.ObservableBoolean SettingViewModelIsWXBind, int fieldId) {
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
    /**
     * Slot 1, userAccount: sets 0x2, read only by the 0xc02 blocks that refresh accountText.
     */
    private boolean onChangeSettingViewModelUserAccount(android.databinding.ObservableField<java.lang.String> SettingViewModelUserAccount, int fieldId) {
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
    /**
     * Slot 2, thirdAccout: sets 0x4, which is part of the 0xd04 mask, so the head image is rebound
     * with both thirdAccout and headImg.
     */
    private boolean onChangeSettingViewModelThirdAccout(android.databinding.ObservableInt SettingViewModelThirdAccout, int fieldId) {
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
    /**
     * Slot 3, isHideLogout: sets 0x8, which is in mask 0xc48, so the logout visibility is worked
     * out again together with isSDKMode.
     */
    private boolean onChangeSettingViewModelIsHideLogout(android.databinding.ObservableBoolean SettingViewModelIsHideLogout, int fieldId) {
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
    /**
     * Slot 4, nickName: sets 0x10, refreshing only nickNameText.
     */
    private boolean onChangeSettingViewModelNickName(android.databinding.ObservableField<java.lang.String> SettingViewModelNickName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, isQQBind: sets 0x20, refreshing only the QQ icon.
     */
    private boolean onChangeSettingViewModelIsQQBind(android.databinding.ObservableBoolean SettingViewModelIsQQBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6, isSDKMode: sets 0x40, which feeds both the bind-account row visibility (0xc40) and
     * the logout visibility (0xc48).
     */
    private boolean onChangeSettingViewModelIsSDKMode(android.databinding.ObservableBoolean SettingViewModelIsSDKMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7, isWBBind: sets 0x80, refreshing only the WB icon.
     */
    private boolean onChangeSettingViewModelIsWBBind(android.databinding.ObservableBoolean SettingViewModelIsWBBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8, headImg: sets 0x100, which shares the 0xd04 head image block with thirdAccout.
     */
    private boolean onChangeSettingViewModelHeadImg(android.databinding.ObservableField<java.lang.String> SettingViewModelHeadImg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9, userBirth: sets 0x200, refreshing only birthdayText.
     */
    private boolean onChangeSettingViewModelUserBirth(android.databinding.ObservableField<java.lang.String> SettingViewModelUserBirth, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and is handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, and those defaults are what reach the views when
        // the model or one of its observables is null.
        android.databinding.ObservableBoolean settingViewModelIsWXBind = null;
        java.lang.String settingViewModelUserAccountGet = null;
        com.app.settings.viewmodel.SettingEnteranceViewModel settingViewModel = mSettingViewModel;
        android.databinding.ObservableField<java.lang.String> settingViewModelUserAccount = null;
        int settingViewModelThirdAccoutGet = 0;
        android.view.View.OnClickListener settingViewModelNaviHeadImgAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean settingViewModelIsHideLogout = null;
        boolean settingViewModelIsHideLogoutGet = false;
        java.lang.String settingViewModelNickNameGet = null;
        int bindAccountRowVisibility = 0;
        android.view.View.OnClickListener settingViewModelNaviLogoutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingViewModelNaviNickNameAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingViewModelNaviBirthdayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingViewModelNaviBingAccountAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean settingViewModelIsSDKMode = null;
        android.databinding.ObservableField<java.lang.String> settingViewModelHeadImg = null;
        android.databinding.ObservableField<java.lang.String> settingViewModelNickName = null;
        java.lang.String settingViewModelHeadImgGet = null;
        boolean settingViewModelIsWBBindGet = false;
        android.databinding.ObservableBoolean settingViewModelIsWBBind = null;
        android.view.View.OnClickListener settingViewModelNaviBingPhoneNumAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingViewModelNaviModifyPwdAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean settingViewModelIsQQBind = null;
        java.lang.String settingViewModelUserBirthGet = null;
        android.databinding.ObservableInt settingViewModelThirdAccout = null;
        boolean settingViewModelIsWXBindGet = false;
        boolean settingViewModelIsSDKModeGet = false;
        boolean settingViewModelIsQQBindGet = false;
        int logoutButtonVisibility = 0;
        android.databinding.ObservableField<java.lang.String> settingViewModelUserBirth = null;

        // Covers the twelve stored bits; bits from 0x1000 up are only added to the local copy
        // further down.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block tests its own bit plus 0xc00. For example, a nickName change leaves only
            // 0x10 set, so of these blocks only the 0xc10 one runs.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (settingViewModel != null) {
                        // read SettingViewModel.isWXBind
                        settingViewModelIsWXBind = settingViewModel.isWXBind();
                    }
                    // Registration runs even when the observable is null, so a previous model's
                    // observable in slot 0 no longer triggers updates.
                    updateRegistration(0, settingViewModelIsWXBind);


                    if (settingViewModelIsWXBind != null) {
                        // read SettingViewModel.isWXBind.get()
                        settingViewModelIsWXBindGet = settingViewModelIsWXBind.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (settingViewModel != null) {
                        // read SettingViewModel.userAccount
                        settingViewModelUserAccount = settingViewModel.getUserAccount();
                    }
                    updateRegistration(1, settingViewModelUserAccount);


                    if (settingViewModelUserAccount != null) {
                        // read SettingViewModel.userAccount.get()
                        settingViewModelUserAccountGet = settingViewModelUserAccount.get();
                    }
            }
            // Listeners depend only on which model is set, so this block runs just for 0x400 or
            // 0x800, never for an observable change.
            if ((dirtyFlags & 0xc00L) != 0) {


                    // Each cached listener's setValue returns itself for a non-null model; with a
                    // null model this branch is skipped and the listeners stay null.
                    if (settingViewModel != null) {
                        // read SettingViewModel::naviHeadImg
                        settingViewModelNaviHeadImgAndroidViewViewOnClickListener = (((mSettingViewModelNaviHeadImgAndroidViewViewOnClickListener == null) ? (mSettingViewModelNaviHeadImgAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mSettingViewModelNaviHeadImgAndroidViewViewOnClickListener).setValue(settingViewModel));
                        // read SettingViewModel::naviBingAccount
                        settingViewModelNaviBingAccountAndroidViewViewOnClickListener = (((mSettingViewModelNaviBingAccountAndroidViewViewOnClickListener == null) ? (mSettingViewModelNaviBingAccountAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mSettingViewModelNaviBingAccountAndroidViewViewOnClickListener).setValue(settingViewModel));
                        // read SettingViewModel::naviLogout
                        settingViewModelNaviLogoutAndroidViewViewOnClickListener = (((mSettingViewModelNaviLogoutAndroidViewViewOnClickListener == null) ? (mSettingViewModelNaviLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSettingViewModelNaviLogoutAndroidViewViewOnClickListener).setValue(settingViewModel));
                        // read SettingViewModel::naviNickName
                        settingViewModelNaviNickNameAndroidViewViewOnClickListener = (((mSettingViewModelNaviNickNameAndroidViewViewOnClickListener == null) ? (mSettingViewModelNaviNickNameAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mSettingViewModelNaviNickNameAndroidViewViewOnClickListener).setValue(settingViewModel));
                        // read SettingViewModel::naviBirthday
                        settingViewModelNaviBirthdayAndroidViewViewOnClickListener = (((mSettingViewModelNaviBirthdayAndroidViewViewOnClickListener == null) ? (mSettingViewModelNaviBirthdayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSettingViewModelNaviBirthdayAndroidViewViewOnClickListener).setValue(settingViewModel));
                        // read SettingViewModel::naviBingPhoneNum
                        settingViewModelNaviBingPhoneNumAndroidViewViewOnClickListener = (((mSettingViewModelNaviBingPhoneNumAndroidViewViewOnClickListener == null) ? (mSettingViewModelNaviBingPhoneNumAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSettingViewModelNaviBingPhoneNumAndroidViewViewOnClickListener).setValue(settingViewModel));
                        // read SettingViewModel::naviModifyPwd
                        settingViewModelNaviModifyPwdAndroidViewViewOnClickListener = (((mSettingViewModelNaviModifyPwdAndroidViewViewOnClickListener == null) ? (mSettingViewModelNaviModifyPwdAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingViewModelNaviModifyPwdAndroidViewViewOnClickListener).setValue(settingViewModel));
                    }
            }
            // thirdAccout and headImg are read together because both go into the single
            // setImageUri call; a change in either one refreshes both.
            if ((dirtyFlags & 0xd04L) != 0) {

                    if (settingViewModel != null) {
                        // read SettingViewModel.thirdAccout
                        settingViewModelThirdAccout = settingViewModel.getThirdAccout();
                        // read SettingViewModel.headImg
                        settingViewModelHeadImg = settingViewModel.getHeadImg();
                    }
                    updateRegistration(2, settingViewModelThirdAccout);
                    updateRegistration(8, settingViewModelHeadImg);


                    if (settingViewModelThirdAccout != null) {
                        // read SettingViewModel.thirdAccout.get()
                        settingViewModelThirdAccoutGet = settingViewModelThirdAccout.get();
                    }
                    if (settingViewModelHeadImg != null) {
                        // read SettingViewModel.headImg.get()
                        settingViewModelHeadImgGet = settingViewModelHeadImg.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (settingViewModel != null) {
                        // read SettingViewModel.nickName
                        settingViewModelNickName = settingViewModel.getNickName();
                    }
                    updateRegistration(4, settingViewModelNickName);


                    if (settingViewModelNickName != null) {
                        // read SettingViewModel.nickName.get()
                        settingViewModelNickNameGet = settingViewModelNickName.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (settingViewModel != null) {
                        // read SettingViewModel.isQQBind
                        settingViewModelIsQQBind = settingViewModel.isQQBind();
                    }
                    updateRegistration(5, settingViewModelIsQQBind);


                    if (settingViewModelIsQQBind != null) {
                        // read SettingViewModel.isQQBind.get()
                        settingViewModelIsQQBindGet = settingViewModelIsQQBind.get();
                    }
            }
            // Mask 0xc48 includes the isHideLogout bit 0x8, so a change in the hide flag also
            // re-reads isSDKMode, which the logout visibility needs.
            if ((dirtyFlags & 0xc48L) != 0) {

                    if (settingViewModel != null) {
                        // read SettingViewModel.isSDKMode
                        settingViewModelIsSDKMode = settingViewModel.isSDKMode();
                    }
                    updateRegistration(6, settingViewModelIsSDKMode);


                    if (settingViewModelIsSDKMode != null) {
                        // read SettingViewModel.isSDKMode.get()
                        settingViewModelIsSDKModeGet = settingViewModelIsSDKMode.get();
                    }
                // 0x2000 makes isHideLogout be read below; it only matters in SDK mode
                if((dirtyFlags & 0xc48L) != 0) {
                    if(settingViewModelIsSDKModeGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(settingViewModelIsSDKModeGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Mask 0xc40 leaves out 0x8, so the bind-account row follows isSDKMode alone. For
                // example, isSDKMode true gives GONE and false gives VISIBLE.
                if((dirtyFlags & 0xc40L) != 0) {
                    // read SettingViewModel.isSDKMode.get() ? View.GONE : View.VISIBLE
                    bindAccountRowVisibility = ((settingViewModelIsSDKModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (settingViewModel != null) {
                        // read SettingViewModel.isWBBind
                        settingViewModelIsWBBind = settingViewModel.isWBBind();
                    }
                    updateRegistration(7, settingViewModelIsWBBind);


                    if (settingViewModelIsWBBind != null) {
                        // read SettingViewModel.isWBBind.get()
                        settingViewModelIsWBBindGet = settingViewModelIsWBBind.get();
                    }
            }
            // 0xe00 is the userBirth bit 0x200 plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (settingViewModel != null) {
                        // read SettingViewModel.userBirth
                        settingViewModelUserBirth = settingViewModel.getUserBirth();
                    }
                    updateRegistration(9, settingViewModelUserBirth);


                    if (settingViewModelUserBirth != null) {
                        // read SettingViewModel.userBirth.get()
                        settingViewModelUserBirthGet = settingViewModelUserBirth.get();
                    }
            }
        }
        // Runs only when 0x2000 was added above, which happens when isSDKMode is true. Otherwise
        // isHideLogout is neither read nor registered, and its value stays false.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (settingViewModel != null) {
                    // read SettingViewModel.isHideLogout
                    settingViewModelIsHideLogout = settingViewModel.isHideLogout();
                }
                updateRegistration(3, settingViewModelIsHideLogout);


                if (settingViewModelIsHideLogout != null) {
                    // read SettingViewModel.isHideLogout.get()
                    settingViewModelIsHideLogoutGet = settingViewModelIsHideLogout.get();
                }
        }
        // Logout is hidden only when both flags are true. For example, isSDKMode true and
        // isHideLogout true give GONE; isSDKMode false gives VISIBLE whatever the hide flag holds.
        if ((dirtyFlags & 0xc48L) != 0) {

                // read SettingViewModel.isSDKMode.get() ? SettingViewModel.isHideLogout.get() : false
                boolean hideLogoutInSdkMode = ((settingViewModelIsSDKModeGet) ? (settingViewModelIsHideLogoutGet) : (false));
                if((dirtyFlags & 0xc48L) != 0) {
                    if(hideLogoutInSdkMode) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                logoutButtonVisibility = ((hideLogoutInSdkMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With a null model these listeners are all null, so this clears the click handlers on all
        // seven views.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.headImgRow.setOnClickListener(settingViewModelNaviHeadImgAndroidViewViewOnClickListener);
            this.bindAccountRow.setOnClickListener(settingViewModelNaviBingAccountAndroidViewViewOnClickListener);
            this.logoutButton.setOnClickListener(settingViewModelNaviLogoutAndroidViewViewOnClickListener);
            this.nickNameRow.setOnClickListener(settingViewModelNaviNickNameAndroidViewViewOnClickListener);
            this.birthdayRow.setOnClickListener(settingViewModelNaviBirthdayAndroidViewViewOnClickListener);
            this.phoneNumRow.setOnClickListener(settingViewModelNaviBingPhoneNumAndroidViewViewOnClickListener);
            this.modifyPwdRow.setOnClickListener(settingViewModelNaviModifyPwdAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Applies the value worked out in the 0xc40 branch.
            this.bindAccountRow.setVisibility(bindAccountRowVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The WX bind flag goes to the selected adapter; it is false when the model or its
            // observable is null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.selected(this.wxBindIcon, settingViewModelIsWXBindGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.selected(this.qqBindIcon, settingViewModelIsQQBindGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.selected(this.wbBindIcon, settingViewModelIsWBBindGet);
        }
        if ((dirtyFlags & 0xc48L) != 0) {

            // Written under the same 0xc48 mask as its computation, so it changes whenever either
            // flag or the model changes.
            this.logoutButton.setVisibility(logoutButtonVisibility);
        }
        if ((dirtyFlags & 0xd04L) != 0) {

            // Passes the headImg string, the thirdAccout number, true and a null Integer to the
            // image adapter, which decides how they are used.
            com.lib.frame.bindingadapter.image.ViewBindingAdapter.setImageUri(this.headImage, settingViewModelHeadImgGet, settingViewModelThirdAccoutGet, true, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // A null nickName, from a missing model or observable, is passed on unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, settingViewModelNickNameGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, settingViewModelUserBirthGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, settingViewModelUserAccountGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each pass where the model bits
         * are set.
         */
        private com.app.settings.viewmodel.SettingEnteranceViewModel value;
        /**
         * Returns null for a null model, so the caller stores no listener; the stored value is
         * still overwritten in that case.
         */
        public OnClickListenerImpl5 setValue(com.app.settings.viewmodel.SettingEnteranceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to naviHeadImg; this is reached only while a non-null
            // model is held, since a null model leaves no listener attached.
            this.value.naviHeadImg(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.app.settings.viewmodel.SettingEnteranceViewModel value;
        public OnClickListenerImpl4 setValue(com.app.settings.viewmodel.SettingEnteranceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the bind-account row click to naviBingAccount.
            this.value.naviBingAccount(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.app.settings.viewmodel.SettingEnteranceViewModel value;
        public OnClickListenerImpl3 setValue(com.app.settings.viewmodel.SettingEnteranceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the logout button click to naviLogout.
            this.value.naviLogout(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.app.settings.viewmodel.SettingEnteranceViewModel value;
        public OnClickListenerImpl6 setValue(com.app.settings.viewmodel.SettingEnteranceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the nickname row click to naviNickName.
            this.value.naviNickName(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.settings.viewmodel.SettingEnteranceViewModel value;
        public OnClickListenerImpl2 setValue(com.app.settings.viewmodel.SettingEnteranceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the birthday row click to naviBirthday.
            this.value.naviBirthday(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.settings.viewmodel.SettingEnteranceViewModel value;
        public OnClickListenerImpl1 setValue(com.app.settings.viewmodel.SettingEnteranceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the phone number row click to naviBingPhoneNum.
            this.value.naviBingPhoneNum(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.settings.viewmodel.SettingEnteranceViewModel value;
        public OnClickListenerImpl setValue(com.app.settings.viewmodel.SettingEnteranceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the password row click to naviModifyPwd.
            this.value.naviModifyPwd(arg0);
        }
    }
    public static SettingsActivitySettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingsActivitySettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it when attachToRoot is true,
        // and returns the binding created for that layout, cast to this class.
        return (SettingsActivitySettingsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.settings_activity_settings, root, attachToRoot, bindingComponent);
    }
    public static SettingsActivitySettingsBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the default binding component for inflation without a parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingsActivitySettingsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.settings_activity_settings, null, false), bindingComponent);
    }
    public static SettingsActivitySettingsBinding bind(android.view.View view) {
        // Uses the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingsActivitySettingsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag marks it as the root of this layout; any other tag,
        // including null, throws a RuntimeException that quotes the tag.
        if (!"layout/settings_activity_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds the binding directly, and its constructor maps the views and queues the first
        // full pass.
        return new SettingsActivitySettingsBinding(bindingComponent, view);
    }
}
