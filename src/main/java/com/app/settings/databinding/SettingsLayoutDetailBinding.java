/*
 * Binds the third-party account detail screen: a logo and an account line follow two observables
 * on a ThirdPartyDetailViewModel, and the unbind button calls that model's unbindThird. Setting
 * the model, or a change in either observable, only raises bits in mDirtyFlags and requests a
 * rebind. executeBindings then swaps the flags to zero and refreshes just the views whose masks
 * match. Slot 0 tracks the account string and slot 1 the logo, and both are re-pointed whenever
 * the model is read. The static inflate and bind methods create the binding, and bind checks the
 * root view's tag first.
 */
package com.app.settings.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.settings.R;

public class SettingsLayoutDetailBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no bound value, so it is located by id into slot 4.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    public final android.widget.Button btnUnbindThird;
    @NonNull
    public final android.widget.ImageView imgThirdLogo;
    @NonNull
    public final android.view.View layoutDetailTitle;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView textThirdAccount;
    // variables
    @Nullable
    private com.app.settings.viewmodel.ThirdPartyDetailViewModel mInfoModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback26;

    public SettingsLayoutDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable slots, matching updateRegistration ids 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2);
        // Five slots: 0 root, 1 logo, 2 account text, 3 button, 4 the toolbar (layoutDetailTitle).
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnUnbindThird = (android.widget.Button) bindings[3];
        // Clearing the tag removes the binding marker. The toolbar, found by id, keeps its own
        // tag.
        this.btnUnbindThird.setTag(null);
        this.imgThirdLogo = (android.widget.ImageView) bindings[1];
        this.imgThirdLogo.setTag(null);
        this.layoutDetailTitle = (android.view.View) bindings[4];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textThirdAccount = (android.widget.TextView) bindings[2];
        this.textThirdAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in 0xf, 0xd and 0xe as well as the listener check. After
                // invalidation, one pass reads both observables, rebuilds the account text,
                // reloads the logo and attaches the button listener.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        switch (variableId) {
            // 17 selects the model; any other id returns false and leaves the binding unchanged.
            case 17 :
                setInfoModel((com.app.settings.viewmodel.ThirdPartyDetailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInfoModel(@Nullable com.app.settings.viewmodel.ThirdPartyDetailViewModel InfoModel) {
        this.mInfoModel = InfoModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model re-reads and re-registers both
            // observables; for example 0x4 & 0xd = 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.app.settings.viewmodel.ThirdPartyDetailViewModel getInfoModel() {
        return mInfoModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are the ones registered in executeBindings: 0 for the account ObservableField,
        // 1 for the logo ObservableInt. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoModelThirdAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInfoModelThirdLogo((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoModelThirdAccount(android.databinding.ObservableField<java.lang.String> InfoModelThirdAccount, int fieldId) {
        // fieldId 0 signals a whole-value change. Bit 0x1 then selects only the 0xd work, which
        // rebuilds the account line.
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
    private boolean onChangeInfoModelThirdLogo(android.databinding.ObservableInt InfoModelThirdLogo, int fieldId) {
        // Bit 0x2 selects only the 0xe work, which reloads the logo.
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
        // The flags are copied and cleared under the lock, so changes during the pass set new bits
        // and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> InfoModelThirdAccount = null;
        com.app.settings.viewmodel.ThirdPartyDetailViewModel InfoModel = mInfoModel;
        java.lang.String InfoModelThirdAccountGet = null;
        java.lang.String textThirdAccountAndroidStringSettingsBindingUnionDetailAccountTipsInfoModelThirdAccountGet0 = null;
        int InfoModelThirdLogoGet = 0;
        android.databinding.ObservableInt InfoModelThirdLogo = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: the account value changed, the model changed, or everything
            // was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (InfoModel != null) {
                        // read InfoModel.thirdAccount
                        InfoModelThirdAccount = InfoModel.getThirdAccount();
                    }
                    // A null model leaves the observable null, which empties slot 0, so an earlier
                    // model no longer triggers rebinds.
                    updateRegistration(0, InfoModelThirdAccount);


                    // The string resource prefix and the account value are joined by plain
                    // concatenation, so a missing model or value appends the text "null".
                    if (InfoModelThirdAccount != null) {
                        // read InfoModel.thirdAccount.get()
                        InfoModelThirdAccountGet = InfoModelThirdAccount.get();
                    }


                    // read (@string/settings_binding_union_detail_account_tips) + (InfoModel.thirdAccount.get())
                    textThirdAccountAndroidStringSettingsBindingUnionDetailAccountTipsInfoModelThirdAccountGet0 = (textThirdAccount.getResources().getString(R.string.settings_binding_union_detail_account_tips)) + (InfoModelThirdAccountGet);
            }
            // 0xe = 0x2 | 0x4 | 0x8, the logo counterpart of the account block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (InfoModel != null) {
                        // read InfoModel.thirdLogo
                        InfoModelThirdLogo = InfoModel.getThirdLogo();
                    }
                    updateRegistration(1, InfoModelThirdLogo);


                    if (InfoModelThirdLogo != null) {
                        // read InfoModel.thirdLogo.get()
                        InfoModelThirdLogoGet = InfoModelThirdLogo.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on full invalidation, because the callback reads mInfoModel
            // when the click happens.
            this.btnUnbindThird.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The logo value is the second argument of setImageUri, with null and false for the
            // rest. A missing model or observable passes 0.
            com.lib.frame.bindingadapter.image.ViewBindingAdapter.setImageUri(this.imgThirdLogo, InfoModelThirdLogoGet, (java.lang.Integer) null, false, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The String overload of the adapter is used because the account line is built text
            // rather than a resource id.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textThirdAccount, textThirdAccountAndroidStringSettingsBindingUnionDetailAccountTipsInfoModelThirdAccountGet0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // InfoModel != null
        boolean InfoModelJavaLangObjectNull = false;
        // InfoModel
        com.app.settings.viewmodel.ThirdPartyDetailViewModel InfoModel = mInfoModel;



        // Without a model the click is ignored; otherwise the model that is current at click time
        // receives unbindThird.
        InfoModelJavaLangObjectNull = (InfoModel) != (null);
        if (InfoModelJavaLangObjectNull) {


            InfoModel.unbindThird();
        }
    }
    @NonNull
    public static SettingsLayoutDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsLayoutDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the detail layout into root, attaching it when attachToRoot is
        // true.
        return (SettingsLayoutDetailBinding)android.databinding.DataBindingUtil.<SettingsLayoutDetailBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.settings_layout_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingsLayoutDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsLayoutDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then routes through bind so the tag check runs.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.settings_layout_detail, null, false), bindingComponent);
    }
    @NonNull
    public static SettingsLayoutDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsLayoutDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. Any other view is rejected with a
        // RuntimeException that names the tag found.
        if (!"layout/settings_layout_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsLayoutDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): infoModel.thirdAccount
        flag 1 (0x2L): infoModel.thirdLogo
        flag 2 (0x4L): infoModel
        flag 3 (0x8L): null
    flag mapping end*/
}
