/*
 * Binds one third-party account row: the icon, name and bind-state text follow three ObservableInt
 * values on a ThirdPartyItemViewModel, and a click on the root layout hands that model's union
 * info to a ThirdInfoClick handler. Setters and observable callbacks only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * just the views whose masks match. The observables are watched through three registration slots
 * (0 bind state, 1 image, 2 name), which are re-pointed each time the model is read. The static
 * inflate and bind methods create instances, and bind checks the root view's tag first.
 */
package com.app.settings.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.settings.R;

public class SettingsItemThirdPartInfoBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // img_bind_more has an id but no bound value, so it is located by id into slot 4 instead
        // of through a binding tag.
        sViewsWithIds.put(R.id.img_bind_more, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgBindIcon;
    @NonNull
    public final android.widget.ImageView imgBindMore;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView textBindName;
    @NonNull
    public final android.widget.TextView textBindState;
    // variables
    @Nullable
    private com.app.settings.viewmodel.ThirdPartyBindViewModel.ThirdInfoClick mThirdItemClick;
    @Nullable
    private com.app.settings.viewmodel.ThirdPartyItemViewModel mThirdItemInfo;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    /**
     * The 3 passed to super is the number of observable slots, matching registration ids 0 to 2 in
     * executeBindings. mapBindings fills a five-entry array: 0 root, 1 icon, 2 name, 3 state, 4
     * the more arrow.
     */
    public SettingsItemThirdPartInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgBindIcon = (android.widget.ImageView) bindings[1];
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        // imgBindMore is found by id, so its tag is left alone.
        this.imgBindIcon.setTag(null);
        this.imgBindMore = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBindName = (android.widget.TextView) bindings[2];
        this.textBindName.setTag(null);
        this.textBindState = (android.widget.TextView) bindings[3];
        this.textBindState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first executeBindings pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask in executeBindings contains it (0x37, 0x31,
                // 0x32, 0x34, 0x20). So one pass re-reads all three observables and re-attaches
                // the listener, and the initial all-ones value is replaced.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view may be stale; executeBindings resets the field to 0 when
            // it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 45 and 46 select the handler and the model. An unknown id returns false and changes
        // nothing, and a value of the wrong type fails the cast with ClassCastException.
        switch (variableId) {
            case 45 :
                setThirdItemClick((com.app.settings.viewmodel.ThirdPartyBindViewModel.ThirdInfoClick) variable);
                break;
            case 46 :
                setThirdItemInfo((com.app.settings.viewmodel.ThirdPartyItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setThirdItemClick(@Nullable com.app.settings.viewmodel.ThirdPartyBindViewModel.ThirdInfoClick ThirdItemClick) {
        this.mThirdItemClick = ThirdItemClick;
        // Bit 0x8 is in no mask of executeBindings, so swapping the handler updates no view; the
        // click callback reads mThirdItemClick only when the click happens.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public com.app.settings.viewmodel.ThirdPartyBindViewModel.ThirdInfoClick getThirdItemClick() {
        return mThirdItemClick;
    }
    public void setThirdItemInfo(@Nullable com.app.settings.viewmodel.ThirdPartyItemViewModel ThirdItemInfo) {
        this.mThirdItemInfo = ThirdItemInfo;
        // Bit 0x10 falls inside 0x31, 0x32 and 0x34, so a new model makes the next pass re-read
        // and re-register all three observables; for example 0x10 & 0x32 = 0x10. The listener bit
        // 0x20 is untouched.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public com.app.settings.viewmodel.ThirdPartyItemViewModel getThirdItemInfo() {
        return mThirdItemInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 bind state, 1 image, 2 name.
        // Returning true tells the base class to schedule a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeThirdItemInfoItemBindState((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeThirdItemInfoItemImg((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeThirdItemInfoItemName((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThirdItemInfoItemBindState(android.databinding.ObservableInt ThirdItemInfoItemBindState, int fieldId) {
        // fieldId 0 is what an ObservableInt reports when its whole value changes. Bit 0x1 then
        // selects only the 0x31 work, which re-reads the state and re-sets the state text.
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
    private boolean onChangeThirdItemInfoItemImg(android.databinding.ObservableInt ThirdItemInfoItemImg, int fieldId) {
        // Bit 0x2 selects the 0x32 work, which re-reads the image value and reloads the icon.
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
    private boolean onChangeThirdItemInfoItemName(android.databinding.ObservableInt ThirdItemInfoItemName, int fieldId) {
        // Bit 0x4 selects the 0x34 work, which re-reads the name value and re-sets the name text.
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

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ThirdItemInfoItemNameInt0 = 0;
        android.databinding.ObservableInt ThirdItemInfoItemBindState = null;
        android.databinding.ObservableInt ThirdItemInfoItemImg = null;
        com.app.settings.viewmodel.ThirdPartyBindViewModel.ThirdInfoClick ThirdItemClick = mThirdItemClick;
        int ThirdItemInfoItemBindStateInt0 = 0;
        int ThirdItemInfoItemImgInt0 = 0;
        android.databinding.ObservableInt ThirdItemInfoItemName = null;
        com.app.settings.viewmodel.ThirdPartyItemViewModel ThirdItemInfo = mThirdItemInfo;

        // 0x37 is the union of the three observable masks. A pass caused only by the handler bit
        // 0x8 skips every read.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null model the observable stays null, so updateRegistration drops
                    // whatever slot 0 watched and the state value stays 0. This keeps a replaced
                    // model from still feeding this row.
                    if (ThirdItemInfo != null) {
                        // read ThirdItemInfo.itemBindState
                        ThirdItemInfoItemBindState = ThirdItemInfo.getItemBindState();
                    }
                    updateRegistration(0, ThirdItemInfoItemBindState);


                    if (ThirdItemInfoItemBindState != null) {
                        // read ThirdItemInfo.itemBindState.get()
                        ThirdItemInfoItemBindStateInt0 = ThirdItemInfoItemBindState.get();
                    }
            }
            // Same pattern for the image in slot 1, selected by 0x2 | 0x10 | 0x20.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (ThirdItemInfo != null) {
                        // read ThirdItemInfo.itemImg
                        ThirdItemInfoItemImg = ThirdItemInfo.getItemImg();
                    }
                    updateRegistration(1, ThirdItemInfoItemImg);


                    if (ThirdItemInfoItemImg != null) {
                        // read ThirdItemInfo.itemImg.get()
                        ThirdItemInfoItemImgInt0 = ThirdItemInfoItemImg.get();
                    }
            }
            // Same pattern for the name in slot 2, selected by 0x4 | 0x10 | 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ThirdItemInfo != null) {
                        // read ThirdItemInfo.itemName
                        ThirdItemInfoItemName = ThirdItemInfo.getItemName();
                    }
                    updateRegistration(2, ThirdItemInfoItemName);


                    if (ThirdItemInfoItemName != null) {
                        // read ThirdItemInfo.itemName.get()
                        ThirdItemInfoItemNameInt0 = ThirdItemInfoItemName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // The image value goes in as the third argument of setImageUri, with null and false
            // for the rest. A missing model or observable passes 0.
            com.lib.frame.bindingadapter.image.ViewBindingAdapter.setImageUri(this.imgBindIcon, null, ThirdItemInfoItemImgInt0, false, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on a full invalidation, because the callback looks up
            // the handler and model at click time.
            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // setText(int) treats the ObservableInt value as a string resource id, so the name and
            // state observables hold resource ids rather than text.
            this.textBindName.setText(ThirdItemInfoItemNameInt0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.textBindState.setText(ThirdItemInfoItemBindStateInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ThirdItemClick
        com.app.settings.viewmodel.ThirdPartyBindViewModel.ThirdInfoClick ThirdItemClick = mThirdItemClick;
        // ThirdItemClick != null, then ThirdItemInfo != null
        boolean ThirdItemInfoJavaLangObjectNull = false;
        // ThirdItemInfo.unionInfo
        com.alrevan.hopelauncher.lib.network.bean.response.UnionBindInfo ThirdItemInfoUnionInfo = null;
        // ThirdItemInfo
        com.app.settings.viewmodel.ThirdPartyItemViewModel ThirdItemInfo = mThirdItemInfo;



        // Both the handler and the model must be non-null, otherwise the click does nothing. The
        // union info is passed on exactly as getUnionInfo returns it.
        ThirdItemInfoJavaLangObjectNull = (ThirdItemClick) != (null);
        if (ThirdItemInfoJavaLangObjectNull) {
            ThirdItemInfoJavaLangObjectNull = (ThirdItemInfo) != (null);
            if (ThirdItemInfoJavaLangObjectNull) {


                ThirdItemInfoUnionInfo = ThirdItemInfo.getUnionInfo();


                ThirdItemClick.clickInfo(ThirdItemInfoUnionInfo);
            }
        }
    }
    @NonNull
    public static SettingsItemThirdPartInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsItemThirdPartInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it when attachToRoot is true,
        // and returns the binding for the inflated view.
        return (SettingsItemThirdPartInfoBinding)android.databinding.DataBindingUtil.<SettingsItemThirdPartInfoBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.settings_item_third_part_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingsItemThirdPartInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsItemThirdPartInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.settings_item_third_part_info, null, false), bindingComponent);
    }
    @NonNull
    public static SettingsItemThirdPartInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsItemThirdPartInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view is rejected with a
        // RuntimeException that names the tag found.
        if (!"layout/settings_item_third_part_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsItemThirdPartInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): thirdItemInfo.itemBindState
        flag 1 (0x2L): thirdItemInfo.itemImg
        flag 2 (0x4L): thirdItemInfo.itemName
        flag 3 (0x8L): thirdItemClick
        flag 4 (0x10L): thirdItemInfo
        flag 5 (0x20L): null
    flag mapping end*/
}
