/*
 * Binds one DeviceShareChooseItemViewModel row: the device name goes into a TextView, the check
 * state into a CheckBox in both directions, and a click on the row root goes to a
 * ChooseDeviceClick handler. Setting the item or the handler, or a change in the item's two
 * observable fields, sets bits in dirtyFlags. executeBindings clears those bits under the lock and
 * updates only the views whose masks are hit. Checkbox changes flow back into the item's
 * ObservableBoolean through an InverseBindingListener. Row clicks reach _internalCallbackOnClick
 * through a data-binding OnClickListener with source id 1.
 */
package com.app.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.velsabex.sdk.smartlife.R;

import com.app.device.viewmodel.DeviceShareChooseItemViewModel;
import com.app.device.viewmodel.DeviceShareChooseViewModel;

/**
 * Acts as the Listener target of clickCallback, so every row click comes back to
 * _internalCallbackOnClick.
 */
public class DeviceShareChooseItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable

    private static final SparseIntArray viewsWithIds;
    @NonNull

    public final CheckBox checkShareDeviceCheck;
    /**
     * Read only when a click happens. Its dirty bit 0x8 is in none of the masks in
     * executeBindings, so setting it changes no view.
     */
    private DeviceShareChooseViewModel.ChooseDeviceClick chooseClick;
    // Bits 0x1: device name, 0x2: check state, 0x4: share item, 0x8: click handler, 0x10: full rebind
    private long dirtyFlags;
    @NonNull

    private final ConstraintLayout headConstraintLayout;
    @Nullable

    private DeviceShareChooseItemViewModel shareItem;
    /**
     * Created once in the constructor and attached to the checkbox only on a full pass.
     */
    private InverseBindingListener checkShareDeviceCheckedListener;
    @NonNull

    public final TextView textShareDeviceName;
    /**
     * Created once with source id 1 and set on the row root only on a full pass.
     */
    private final View.OnClickListener clickCallback;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public DeviceShareChooseItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 2 observable slots: 0 for the device name field and 1 for the check state field.
        super(bindingComponent, root, 2);
        // Writes the checkbox state back into the item's check state (two-way binding)
        this.checkShareDeviceCheckedListener = new InverseBindingListener() {
            public void onChange() {
                final boolean checkShareDeviceCheckIsChecked = DeviceShareChooseItemBinding.this.checkShareDeviceCheck.isChecked();
                final DeviceShareChooseItemViewModel shareItem = DeviceShareChooseItemBinding.this.shareItem;

                // With no item or no check state field the change is dropped: the checkbox keeps
                // its new state, but no model holds it.
                final boolean hasShareItem = shareItem != null;
                if (hasShareItem) {
                    final ObservableBoolean bindDeviceCheckState = shareItem.getBindDeviceCheckState();
                    final boolean hasCheckState = bindDeviceCheckState != null;
                    if (hasCheckState) {
                        bindDeviceCheckState.set(checkShareDeviceCheckIsChecked);
                    }
                }
            }
        };
        // All bits are set while the views are mapped; invalidateAll narrows this to 0x10.
        this.dirtyFlags = -1L;
        // viewsWithIds is null, so all three views (root, name text, checkbox) are found by their
        // binding tags.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, DeviceShareChooseItemBinding.includes, DeviceShareChooseItemBinding.viewsWithIds);
        this.checkShareDeviceCheck = (CheckBox) bindings[2];
        this.checkShareDeviceCheck.setTag(null);
        this.headConstraintLayout = (ConstraintLayout) bindings[0];
        this.headConstraintLayout.setTag(null);
        this.textShareDeviceName = (TextView) bindings[1];
        this.textShareDeviceName.setTag(null);
        this.setRootTag(root);
        this.clickCallback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask that executeBindings tests, so the next pass sets text and
            // check state and attaches both listeners.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Id 5 sets the click handler and id 39 sets the item; other ids return false. A value of the
     * wrong type throws ClassCastException.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled = true;
        switch (variableId) {
            default: {
                handled = false;
                break;
            }
            case 5: {
                this.setChooseClick((DeviceShareChooseViewModel.ChooseDeviceClick) variable);
                break;
            }
            case 39: {
                this.setShareItem((DeviceShareChooseItemViewModel) variable);
                break;
            }
        }
        return handled;
    }

    public void setShareItem(@Nullable final DeviceShareChooseItemViewModel shareItem) {
        this.shareItem = shareItem;
        synchronized (this) {
            // 0x4 is in both the name and check masks, so a new item has both fields re-read and
            // the registrations moved to them.
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Nullable
    public DeviceShareChooseItemViewModel getShareItem() {
        return this.shareItem;
    }

    public void setChooseClick(@Nullable final DeviceShareChooseViewModel.ChooseDeviceClick chooseClick) {
        this.chooseClick = chooseClick;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public DeviceShareChooseViewModel.ChooseDeviceClick getChooseClick() {
        return this.chooseClick;
    }

    /**
     * Slot 0 is the name and slot 1 is the check state, matching the updateRegistration calls in
     * executeBindings; each handler sets its bit only for fieldId 0.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean handled = false;
        switch (localFieldId) {
            case 0: {
                handled = this.onChangeShareItemBindDeviceName((ObservableField<String>) object, fieldId);
                break;
            }
            case 1: {
                handled = this.onChangeShareItemBindDeviceCheckState((ObservableBoolean) object, fieldId);
                break;
            }
        }
        return handled;
    }

    private boolean onChangeShareItemBindDeviceName(final ObservableField<String> observableField, final int fieldId) {
        boolean handled = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                    handled = true;
                }
            }
        }
        return handled;
    }

    private boolean onChangeShareItemBindDeviceCheckState(final ObservableBoolean observableBoolean, final int fieldId) {
        boolean handled = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2;
                    handled = true;
                }
            }
        }
        return handled;
    }

    protected void executeBindings() {
        String shareItemBindDeviceNameGet = null;
        boolean shareItemBindDeviceCheckStateGet = false;
        ObservableField<String> shareItemBindDeviceName = null;
        ObservableBoolean shareItemBindDeviceCheckState = null;
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DeviceShareChooseItemViewModel shareItem = this.shareItem;
        final DeviceShareChooseViewModel.ChooseDeviceClick chooseClick = this.chooseClick;
        // 0x17 covers name 0x1, check state 0x2, item 0x4 and full rebind 0x10, but not the
        // handler bit 0x8.
        if ((0x17L & dirtyFlags) != 0x0L) {
            // Example: the name field changes and sets 0x1. 0x1 & 0x15 is non-zero but 0x1 & 0x16
            // is zero, so only the text is set and the checkbox is left alone.
            if ((0x15L & dirtyFlags) != 0x0L) {
                if (shareItem != null) {
                    shareItemBindDeviceName = shareItem.getBindDeviceName();
                }
                this.updateRegistration(0, shareItemBindDeviceName);
                if (shareItemBindDeviceName != null) {
                    shareItemBindDeviceNameGet = shareItemBindDeviceName.get();
                }
            }
            // A null item or field leaves the value false, so the box is shown unchecked.
            if ((0x16L & dirtyFlags) != 0x0L) {
                if (shareItem != null) {
                    shareItemBindDeviceCheckState = shareItem.getBindDeviceCheckState();
                }
                this.updateRegistration(1, shareItemBindDeviceCheckState);
                if (shareItemBindDeviceCheckState != null) {
                    shareItemBindDeviceCheckStateGet = shareItemBindDeviceCheckState.get();
                }
            }
        }
        if ((0x16L & dirtyFlags) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkShareDeviceCheck, shareItemBindDeviceCheckStateGet);
        }
        // Listeners are attached only on a full pass, which is the first pass after construction
        // or invalidateAll. Later item changes reuse them, and they read the current item when
        // they fire.
        if ((0x10L & dirtyFlags) != 0x0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkShareDeviceCheck, (CompoundButton.OnCheckedChangeListener) null, this.checkShareDeviceCheckedListener);
            this.headConstraintLayout.setOnClickListener(this.clickCallback);
        }
        if ((0x15L & dirtyFlags) != 0x0L) {
            // A null item or name field sets null text.
            TextViewBindingAdapter.setText(this.textShareDeviceName, shareItemBindDeviceNameGet);
        }
    }

    /**
     * sourceId is not checked because clickCallback is the only callback. A null item is passed to
     * chooseDevice as it is, and with no handler set the click does nothing.
     */
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        final DeviceShareChooseItemViewModel shareItem = this.shareItem;
        final DeviceShareChooseViewModel.ChooseDeviceClick chooseClick = this.chooseClick;

        final boolean hasChooseClick = chooseClick != null;
        if (hasChooseClick) {
            chooseClick.chooseDevice(shareItem);
        }
    }

    @NonNull
    public static DeviceShareChooseItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceShareChooseItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DeviceShareChooseItemBinding>inflate(inflater, R.layout.device_share_choose_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeviceShareChooseItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceShareChooseItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.device_share_choose_item, null, false), bindingComponent);
    }

    @NonNull
    public static DeviceShareChooseItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceShareChooseItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view, or one with no tag, throws a
        // RuntimeException that names the tag found.
        if (!"layout/device_share_choose_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceShareChooseItemBinding(bindingComponent, view);
    }
}
