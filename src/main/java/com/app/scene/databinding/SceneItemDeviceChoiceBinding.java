/*
 * Binds one selectable device row of scene_item_device_choice: a checkbox mirroring the device's
 * observable isCheck flag and a text view showing its name. setDevice and setItemClickAction store
 * a variable, set a dirty bit and request a rebind; executeBindings later reads those bits and
 * updates only the views whose inputs changed. Registering isCheck through updateRegistration lets
 * a later change to that flag alone refresh the checkbox. Clicking the row layout passes the
 * current device to the item click action.
 */
package com.app.scene.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velsabex.sdk.smartlife.R;

import com.app.scene.bean.Device;
import com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1;

public class SceneItemDeviceChoiceBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every view in this layout is found through binding tags, not ids.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // variables
    private Device mDevice;
    /**
     * Read when the row is clicked rather than during binding, so a newly set action applies
     * without waiting for a rebind.
     */
    private BrvahAction1 mItemClickAction;

    // views
    private final LinearLayout itemLayout;

    private final CheckBox deviceCheckBox;

    private final TextView deviceNameView;

    // listeners
    private final View.OnClickListener mCallback1;

    public SceneItemDeviceChoiceBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field 0, used for device.isCheck.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.deviceCheckBox = (CheckBox) bindings[1];
        this.deviceCheckBox.setTag(null);
        this.deviceNameView = (TextView) bindings[2];
        this.deviceNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 also passes the 0xb and 0xa tests in executeBindings, since both masks include
            // bit 3, so a full invalidate refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 and 21 are the variable ids that the setters below also pass to
        // notifyPropertyChanged.
        if (10 == variableId) {
            setDevice((Device) variable);
        }
        else if (21 == variableId) {
            setItemClickAction((BrvahAction1) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x2 marks the device as changed, which selects both the checkbox and the name
            // update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public Device getDevice() {
        return mDevice;
    }
    public void setItemClickAction(BrvahAction1 itemClickAction) {
        this.mItemClickAction = itemClickAction;
        synchronized(this) {
            // No mask tested in executeBindings contains 0x4, because the action is only read when
            // the row is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public BrvahAction1 getItemClickAction() {
        return mItemClickAction;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the device.isCheck observable registered in executeBindings.
                return onChangeDeviceIsCheck((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceIsCheck(ObservableBoolean DeviceIsCheck, int fieldId) {
        switch (fieldId) {
            // ObservableBoolean.set reports fieldId 0, meaning the whole value changed; any other
            // id is ignored.
            case 0: {
                synchronized(this) {
                    // Bit 0x1 refreshes only the checkbox; returning true lets the base class
                    // schedule the rebind.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Device device = mDevice;
        boolean deviceDeviceIsCheckGet = false;
        final BrvahAction1 itemClickAction = mItemClickAction;
        ObservableBoolean deviceIsCheck = null;
        java.lang.String deviceDeviceName = null;

        // 0xb covers isCheck, device and full rebind, the inputs of the checkbox; the name needs
        // only 0xa, device or full rebind.
        if ((dirtyFlags & 0xbL) != 0) {

                if (device != null) {
                    // read Device.isCheck
                    deviceIsCheck = device.isCheck;
                }
                // Moves the listener to the current device's isCheck, dropping the previous
                // device's; a null device or flag unregisters it and the checkbox ends up
                // unchecked.
                updateRegistration(0, deviceIsCheck);


                if (deviceIsCheck != null) {
                    // read Device.isCheck.get()
                    deviceDeviceIsCheckGet = deviceIsCheck.get();
                }
            // The name is read only when the device itself changed; for an isCheck-only change,
            // 0x1 & 0xa is 0, so getName is skipped.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (device != null) {
                        // read Device.getName()
                        deviceDeviceName = device.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the full-rebind pass, because the listener object never changes.
            this.itemLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null device or isCheck this sets the box to false, the initial value of
            // deviceDeviceIsCheckGet.
            CompoundButtonBindingAdapter.setChecked(this.deviceCheckBox, deviceDeviceIsCheckGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null device leaves deviceDeviceName null, and that null is passed on as the text.
            TextViewBindingAdapter.setText(this.deviceNameView, deviceDeviceName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads both fields at click time so the latest values are used; with no action set the
        // click does nothing, while a null device is still passed to the action.
        BrvahAction1 itemClickAction = mItemClickAction;
        Device device = mDevice;
        if (itemClickAction != null) {
            itemClickAction.call(device);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static SceneItemDeviceChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SceneItemDeviceChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SceneItemDeviceChoiceBinding)DataBindingUtil.<SceneItemDeviceChoiceBinding>inflate(inflater, R.layout.scene_item_device_choice, root, attachToRoot, bindingComponent);
    }

    public static SceneItemDeviceChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SceneItemDeviceChoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container, then validates and wraps the view through bind.
        return bind(inflater.inflate(R.layout.scene_item_device_choice, null, false), bindingComponent);
    }

    public static SceneItemDeviceChoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SceneItemDeviceChoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from another layout, or with no
        // tag, fails with a RuntimeException naming the tag found.
        if (!"layout/scene_item_device_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SceneItemDeviceChoiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): device.isCheck
        flag 1 (0x2L): device
        flag 2 (0x4L): itemClickAction
        flag 3 (0x8L): null
    flag mapping end*/
}
