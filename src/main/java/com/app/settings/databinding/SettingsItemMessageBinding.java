/*
 * Binds one message row layout to a MessageItemViewModel and a click listener. The constructor
 * takes six views out of the inflated root. Setters and observable callbacks record what changed
 * as bits in mDirtyFlags, and executeBindings later pushes only the affected values into the
 * title, subtitle, time text and icon. Four observables of the view model (time, type,
 * messageType, content) are watched under local ids 0–3. Clicks on messageView pass through
 * clickCallback to _internalCallbackOnClick, which forwards the model's type int to the listener.
 * Instances come from the static inflate and bind methods.
 */
package com.app.settings.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.settings.R;
import com.app.settings.viewmodel.MessageItemViewModel;
import com.app.settings.viewmodel.MessageViewModel;

public class SettingsItemMessageBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both lookup tables are null, so every view this binding holds comes out of the tagged
     * entries of the bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * messageImg shows the icon picked from the type value; messageView is the only view that
     * receives clicks.
     */
    @NonNull
    public final ImageView messageImg;
    @NonNull
    public final android.view.View messageView;
    @NonNull
    public final TextView subtitleTv;
    @NonNull
    public final TextView textShareTime;
    @NonNull
    public final TextView titleTv;
    // variables
    @Nullable
    private MessageItemViewModel mVm;
    /**
     * Read at click time rather than during binding, so changing it never requires the views to be
     * rewritten.
     */
    @Nullable
    private MessageViewModel.MessageClickListener mListener;
    // listeners
    @NonNull
    private final View.OnClickListener clickCallback;
    // state
    private long mDirtyFlags = -1L;
    /**
     * The 4 given to super matches the four observable slots 0–3 used by updateRegistration, and 6
     * is the size of the bindings array. Index to view: 0 root, 1 messageView, 2 messageImg, 3
     * title, 4 subtitle, 5 time. Each view's tag is cleared once it has been taken. invalidateAll
     * at the end makes the first executeBindings a full pass.
     */
    public SettingsItemMessageBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageImg = (ImageView) bindings[2];
        this.messageImg.setTag(null);
        this.messageView = (android.view.View) bindings[1];
        this.messageView.setTag(null);
        this.subtitleTv = (TextView) bindings[4];
        this.subtitleTv.setTag(null);
        this.textShareTime = (TextView) bindings[5];
        this.textShareTime.setTag(null);
        this.titleTv = (TextView) bindings[3];
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Bits of mDirtyFlags: 0x1 time, 0x2 type, 0x4 messageType, 0x8 content, 0x10 vm, 0x20
     * listener, 0x40 full rebind. Setting only 0x40 is enough for a full pass because every mask
     * in executeBindings contains 0x40. For example, 0x40 & 0x51 is non-zero, so time is read
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    /**
     * Any set bit counts as pending, including 0x20 alone, even though that bit changes no view.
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
            setVm((MessageItemViewModel) variable);
        }
        else if (26 == variableId) {
            setListener((MessageViewModel.MessageClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x10 lies in all four field masks, so the next pass reads all four observables of the new
     * model and moves the registrations onto them. A null model clears the three texts and falls
     * back to the default icon.
     */
    public void setVm(@Nullable MessageItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public MessageItemViewModel getVm() {
        return mVm;
    }
    /**
     * 0x20 is outside 0x5f and every apply mask, so executeBindings writes nothing for it. The new
     * listener takes effect on the next click.
     */
    public void setListener(@Nullable MessageViewModel.MessageClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public MessageViewModel.MessageClickListener getListener() {
        return mListener;
    }

    /**
     * Dispatches on the local id given to updateRegistration. It returns true only when a handler
     * set a dirty bit, and false for any unknown id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmType((ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmMessageType((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit. Any other id returns false and leaves mDirtyFlags untouched;
     * the same holds for the three handlers below.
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
    private boolean onChangeVmType(ObservableInt VmType, int fieldId) {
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
    private boolean onChangeVmMessageType(ObservableField<String> VmMessageType, int fieldId) {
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
     * The flags are copied and cleared under the lock, so a change that arrives while views are
     * being written sets bits for the next pass and is not lost. Locals start as null, 0 or false,
     * so a missing model or observable yields null texts and type 0.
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
        boolean booleanVmTypeTwo = false;
        int vmTypeGet = 0;
        android.graphics.drawable.Drawable vmTypeDrawable = null;
        com.app.settings.viewmodel.MessageItemViewModel vm = mVm;
        com.app.settings.viewmodel.MessageViewModel.MessageClickListener listener = mListener;
        android.databinding.ObservableField<String> vmTime = null;
        android.databinding.ObservableInt vmType = null;
        android.databinding.ObservableField<String> vmMessageType = null;
        android.databinding.ObservableField<String> vmContent = null;

        // 0x5f is every bit except 0x20, so a change to the listener alone skips all reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is time 0x1 plus vm 0x10 plus full 0x40. updateRegistration moves observation
            // onto the current time observable, or drops it when that observable is null, so a
            // replaced model stops being watched.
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
            // A type value of 2 gives the message-management icon. Any other value gives the
            // equipment-default icon, including 0 when the model or its type is null.
            if ((dirtyFlags & 0x52L) != 0) {
                    if (vm != null) {
                        // read vm.type
                        vmType = vm.getType();
                    }
                    updateRegistration(1, vmType);


                    if (vmType != null) {
                        // read vm.type.get()
                        vmTypeGet = vmType.get();
                    }


                        // read vm.type.get() == 2
                        booleanVmTypeTwo = (vmTypeGet) == (2);
                    if((dirtyFlags & 0x52L) != 0) {
                        if(booleanVmTypeTwo) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read vm.type.get() == 2 ? @drawable/settings_ic_message_management : @drawable/settings_ic_equipment_default
                        vmTypeDrawable = (booleanVmTypeTwo) ? (getDrawableFromResource(messageImg, R.drawable.settings_ic_message_management)) : (getDrawableFromResource(messageImg, R.drawable.settings_ic_equipment_default));
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (vm != null) {
                        // read vm.messageType
                        vmMessageType = vm.getMessageType();
                    }
                    updateRegistration(2, vmMessageType);


                    if (vmMessageType != null) {
                        // read vm.messageType.get()
                        vmMessageTypeGet = vmMessageType.get();
                    }
            }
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
        // Each view is written under the same mask that computed its value. For example, dirty 0x8
        // (content only) matches 0x58, so only subtitleTv is set and the icon, title and time are
        // left as they are.
        if ((dirtyFlags & 0x52L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.messageImg, vmTypeDrawable);
        }
        // The click listener is attached only on a full pass, after construction or invalidateAll.
        // It does not depend on vm or listener, because the callback reads both when clicked.
        if ((dirtyFlags & 0x40L) != 0) {
            this.messageView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTv, vmContentGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textShareTime, vmTimeGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, vmMessageTypeGet);
        }
    }
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // vm
        com.app.settings.viewmodel.MessageItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.app.settings.viewmodel.MessageViewModel.MessageClickListener listener = mListener;
        // vm.typeInt
        int vmTypeInt = 0;



        // mListener and mVm are copied into locals first, so later reads do not see a setter's
        // change partway through. The click is dropped unless both are non-null, and the listener
        // then receives vm.getTypeInt() rather than the observable type.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmTypeInt = vm.getTypeInt();
                // listener.messageClick(vm.typeInt)
                listener.messageClick(vmTypeInt);
            }
        }
    }
    /**
     * Uses the default binding component when none is given.
     */
    @NonNull
    public static SettingsItemMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsItemMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil and casts the result to this
        // type.
        return (SettingsItemMessageBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.settings_item_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingsItemMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsItemMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.settings_item_message, null, false), bindingComponent);
    }
    @NonNull
    public static SettingsItemMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsItemMessageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag string; a null tag also throws, because
        // equals is called on the literal.
        if (!"layout/settings_item_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsItemMessageBinding(bindingComponent, view);
    }

}
