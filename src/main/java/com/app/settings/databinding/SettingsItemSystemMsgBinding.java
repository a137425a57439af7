/*
 * Binds one system-message row layout to a SystemMessageViewModel and a click listener. The
 * constructor takes nine views from the root; four of them are found by id and are only exposed,
 * never written. Observable callbacks and setters set bits in mDirtyFlags, and executeBindings
 * then updates title, time and content text and shows or hides the unread icon. Four observables
 * (time, messageType, readStatus, content) are watched under local ids 0–3. Clicks on contentTv
 * reach _internalCallbackOnClick, which passes the whole model to the listener.
 */
package com.app.settings.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.settings.R;
import com.app.settings.viewmodel.SystemMessageViewModel;
import com.app.settings.viewmodel.SystemMsgViewModel;

public class SettingsItemSystemMsgBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included layouts; only the id table below is used.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Indices 5–8 are located through these ids. Their tags are not cleared, and executeBindings
     * never writes to them.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_type, 5);
        sViewsWithIds.put(R.id.message_img, 6);
        sViewsWithIds.put(R.id.driver, 7);
        sViewsWithIds.put(R.id.message_content, 8);
    }
    // views
    @NonNull
    public final android.view.View driver;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView readStatusIcon;
    @NonNull
    private final android.widget.TextView contentTv;
    @NonNull
    public final android.view.View messageContent;
    @NonNull
    public final ImageView messageImg;
    @NonNull
    public final android.view.View messageType;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView titleTv;
    // variables
    @Nullable
    private SystemMessageViewModel mVm;
    @Nullable
    private SystemMsgViewModel.MessageClickListener mListener;
    // listeners
    @NonNull
    private final View.OnClickListener clickCallback;
    // state
    private long mDirtyFlags = -1L;
    /**
     * Index to view: 0 root, 1 title, 2 time, 3 readStatusIcon, 4 contentTv, 5–8 the id-mapped
     * views. The 4 given to super matches observable slots 0–3. invalidateAll makes the first
     * executeBindings a full pass.
     */
    public SettingsItemSystemMsgBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.driver = (android.view.View) bindings[7];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.readStatusIcon = (android.widget.ImageView) bindings[3];
        this.readStatusIcon.setTag(null);
        this.contentTv = (android.widget.TextView) bindings[4];
        this.contentTv.setTag(null);
        this.messageContent = (android.view.View) bindings[8];
        this.messageImg = (ImageView) bindings[6];
        this.messageType = (android.view.View) bindings[5];
        this.timeTv = (TextView) bindings[2];
        this.timeTv.setTag(null);
        this.titleTv = (TextView) bindings[1];
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Bits: 0x1 time, 0x2 messageType, 0x4 readStatus, 0x8 content, 0x10 vm, 0x20 listener, 0x40
     * full rebind. Each mask in executeBindings includes 0x40, so this single bit refreshes every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    /**
     * Reports pending for any set bit, even 0x20 on its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable ids: 47 = vm, 26 = listener
        if (47 == variableId) {
            setVm((SystemMessageViewModel) variable);
        }
        else if (26 == variableId) {
            setListener((SystemMsgViewModel.MessageClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x10 is in every field mask, so all four observables of the new model are read and
     * registered on the next pass. A null model gives null texts and a visible unread icon.
     */
    public void setVm(@Nullable SystemMessageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public SystemMessageViewModel getVm() {
        return mVm;
    }
    /**
     * Marks only 0x20, which no mask reads, so no view changes. The listener is picked up on the
     * next click.
     */
    public void setListener(@Nullable SystemMsgViewModel.MessageClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public SystemMsgViewModel.MessageClickListener getListener() {
        return mListener;
    }

    /**
     * Routes the local id from updateRegistration to its handler. It returns false when no bit was
     * set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmMessageType((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmReadStatus((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit. Other ids return false, and the three handlers below follow the
     * same rule.
     */
    private boolean onChangeVmTime(ObservableField<String> VmTime, int fieldId) {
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
    private boolean onChangeVmMessageType(ObservableField<String> VmMessageType, int fieldId) {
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
    private boolean onChangeVmReadStatus(ObservableBoolean VmReadStatus, int fieldId) {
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
    private boolean onChangeVmContent(ObservableField<String> VmContent, int fieldId) {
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
     * Snapshot and reset happen under the lock, so bits set during this pass survive for the next
     * one. Defaults of null and false mean a missing model clears the texts and leaves the icon
     * visible.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element declarations
        java.lang.String vmTimeGet = null;
        java.lang.String vmMessageTypeGet = null;
        java.lang.String vmContentGet = null;
        boolean booleanVmReadStatusGet = false;
        int vmReadStatusGetViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<String> vmTime = null;
        com.app.settings.viewmodel.SystemMessageViewModel vm = mVm;
        android.databinding.ObservableField<String> vmMessageType = null;
        android.databinding.ObservableBoolean vmReadStatus = null;
        com.app.settings.viewmodel.SystemMsgViewModel.MessageClickListener listener = mListener;
        android.databinding.ObservableField<String> vmContent = null;

        // 0x5f covers every bit but 0x20, so a listener-only change reads nothing.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 = time 0x1, vm 0x10, full 0x40. Re-registering slot 0 moves observation to the
            // current time observable, or drops it when that observable is null.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.time
                        vmTime = vm.getTime();
                    }
                    updateRegistration(0, vmTime);


                    if (vmTime != null) {
                        // read vm.time.get()
                        vmTimeGet = vmTime.get();
                    }
            }
            // messageType feeds titleTv, not a separate type view.
            if ((dirtyFlags & 0x52L) != 0) {
                    if (vm != null) {
                        // read vm.messageType
                        vmMessageType = vm.getMessageType();
                    }
                    updateRegistration(1, vmMessageType);


                    if (vmMessageType != null) {
                        // read vm.messageType.get()
                        vmMessageTypeGet = vmMessageType.get();
                    }
            }
            // readStatus true gives View.GONE. False, a null model or a null observable gives
            // View.VISIBLE, so an unread row shows the icon.
            if ((dirtyFlags & 0x54L) != 0) {
                    if (vm != null) {
                        // read vm.readStatus
                        vmReadStatus = vm.getReadStatus();
                    }
                    updateRegistration(2, vmReadStatus);


                    if (vmReadStatus != null) {
                        // read vm.readStatus.get()
                        booleanVmReadStatusGet = vmReadStatus.get();
                    }


                if ((dirtyFlags & 0x54L) != 0) {
                    if(booleanVmReadStatusGet) {
                                dirtyFlags |= 0x100L;
                    }
                    else {
                                dirtyFlags |= 0x80L;
                    }
                }


                        // read vm.readStatus.get() ? View.GONE : View.VISIBLE
                        vmReadStatusGetViewGONEViewVISIBLE = ((booleanVmReadStatusGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // content feeds contentTv, which is also the click target.
            if ((dirtyFlags & 0x58L) != 0) {
                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                    }
                    updateRegistration(3, vmContent);


                    if (vmContent != null) {
                        // read vm.content.get()
                        vmContentGet = vmContent.get();
                    }
            }
        }
        // Writes happen under the same masks as the reads. For example, dirty 0x4 alone matches
        // only 0x54, so just the icon visibility changes.
        if ((dirtyFlags & 0x54L) != 0) {
            this.readStatusIcon.setVisibility(vmReadStatusGetViewGONEViewVISIBLE);
        }
        // Attached once per full pass. It does not depend on vm or listener, since both are read
        // at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.contentTv.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, vmContentGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, vmTimeGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, vmMessageTypeGet);
        }
    }
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // vm
        com.app.settings.viewmodel.SystemMessageViewModel vm = mVm;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.app.settings.viewmodel.SystemMsgViewModel.MessageClickListener listener = mListener;



        // The fields are copied to locals before the check. handleClick is called whenever the
        // listener is set, even with a null model, which is passed through unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // listener.handleClick(vm)
            listener.handleClick(vm);
        }
    }
    /**
     * Falls back to the default binding component.
     */
    @NonNull
    public static SettingsItemSystemMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsItemSystemMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into the parent through DataBindingUtil and casts the result.
        return (SettingsItemSystemMsgBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.settings_item_system_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingsItemSystemMsgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsItemSystemMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the tag through bind.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.settings_item_system_msg, null, false), bindingComponent);
    }
    @NonNull
    public static SettingsItemSystemMsgBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsItemSystemMsgBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root's tag equals this layout's tag string; a missing tag also fails
        // this check.
        if (!"layout/settings_item_system_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsItemSystemMsgBinding(bindingComponent, view);
    }

}
