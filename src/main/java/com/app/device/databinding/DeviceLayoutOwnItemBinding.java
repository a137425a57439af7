/*
 * Binds one owned-device list row to an OwnDeviceItemViewModel and a ManageItemClick handler using
 * the Android data binding library. Setters and observable callbacks only OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes a snapshot of those bits and
 * refreshes just the affected views: head image, name, status text and status color. The view
 * model's four observables are registered under local ids 0 to 3, so their changes route back
 * through onFieldChange. A click on the row root passes the view model's item status to the
 * listener. The static inflate and bind factories check the root view's layout tag before building
 * an instance.
 */
package com.app.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.device.R;
import com.app.device.viewmodel.DeviceManageViewModel.ManageItemClick;
import com.app.device.viewmodel.OwnDeviceItemViewModel;
import com.lib.frame.bindingadapter.image.ViewBindingAdapter;

public class DeviceLayoutOwnItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views bound only by id, not by any expression; imgbt_more maps to binding slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgbt_more, 4);
    }

    @NonNull
    public final ImageView imgOwnHead;
    @NonNull
    public final ImageButton imgbtMore;
    /**
     * Pending-change bits: 1 online, 2 status, 4 head, 8 name, 16 view model replaced, 32 listener
     * replaced, 64 full refresh. The constructor resets it to 64 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private ManageItemClick mItemClickListener;
    @Nullable
    private OwnDeviceItemViewModel mOwnDeviceItem;
    @NonNull
    public final TextView textOwnDeviceName;
    @NonNull
    public final TextView textOwnDeviceStatus;
    /**
     * The one click listener for the row root; it is attached only on a full refresh.
     */
    @NonNull
    private final View.OnClickListener mCallback5;

    public DeviceLayoutOwnItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves listener slots for the four observables that executeBindings registers
        // under ids 0 to 3.
        super(bindingComponent, root, 4);
        // mapBindings fills 5 slots: tagged views by their tag index, and imgbt_more by index 4
        // from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgOwnHead = (ImageView) bindings[1];
        // Binding tags are cleared once a view is mapped; imgbtMore is found by id, so its tag is
        // left alone.
        this.imgOwnHead.setTag(null);
        this.imgbtMore = (ImageButton) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textOwnDeviceName = (TextView) bindings[2];
        this.textOwnDeviceName.setTag(null);
        this.textOwnDeviceStatus = (TextView) bindings[3];
        this.textOwnDeviceStatus.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback here; clicks on the root arrive in
        // _internalCallbackOnClick.
        this.mCallback5 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask tested in executeBindings, so this forces every update,
            // including the click listener, which only bit 64 triggers.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 22 and 30 match those passed to notifyPropertyChanged by the two setters; any other
        // id returns false, meaning this layout has no such variable.
        switch (variableId) {
            case 22:
                setItemClickListener((ManageItemClick) variable);
                break;
            case 30:
                setOwnDeviceItem((OwnDeviceItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 16 is in the 81, 82, 84 and 88 masks, so a new view model re-fetches and re-registers
     * all four observables. Passing null blanks both texts and shows the offline color.
     */
    public void setOwnDeviceItem(@Nullable OwnDeviceItemViewModel OwnDeviceItem) {
        this.mOwnDeviceItem = OwnDeviceItem;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public OwnDeviceItemViewModel getOwnDeviceItem() {
        return this.mOwnDeviceItem;
    }

    /**
     * Bit 32 is in no mask of executeBindings. The click handler reads this field at click time,
     * so a new listener works without any view update.
     */
    public void setItemClickListener(@Nullable ManageItemClick itemClickListener) {
        this.mItemClickListener = itemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public ManageItemClick getItemClickListener() {
        return this.mItemClickListener;
    }

    /**
     * localFieldId is the index given to updateRegistration. A true result tells the base class
     * that the change needs a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOwnDeviceItemOwnDeviceOnline((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeOwnDeviceItemOwnDeviceStatus((ObservableField) object, fieldId);
            case 2:
                return onChangeOwnDeviceItemOwnDeviceHead((ObservableField) object, fieldId);
            case 3:
                return onChangeOwnDeviceItemOwnDeviceName((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOwnDeviceItemOwnDeviceOnline(ObservableBoolean ownDeviceItemOwnDeviceOnline, int fieldId) {
        // Only field id 0, a change to the whole value, is tracked; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 feeds only the 81 mask, which refreshes the online value and the status color.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeOwnDeviceItemOwnDeviceStatus(ObservableField<String> ownDeviceItemOwnDeviceStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 feeds only the 82 mask, so only the status text is rebound.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeOwnDeviceItemOwnDeviceHead(ObservableField<String> ownDeviceItemOwnDeviceHead, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 feeds only the 84 mask, so only the head image is reloaded.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeOwnDeviceItemOwnDeviceName(ObservableField<String> ownDeviceItemOwnDeviceName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 feeds only the 88 mask, so only the name text is rebound.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int textOwnDeviceStatusAndroidColorColorHighLightTextOwnDeviceStatusAndroidColorColorPrimaryText = 0;
        // The bits are copied and cleared under the lock, so bits set by another thread during
        // this pass stay for the next rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OwnDeviceItemViewModel ownDeviceItem = this.mOwnDeviceItem;
        ManageItemClick itemClickListener = this.mItemClickListener;
        boolean ownDeviceItemOwnDeviceOnlineGet = false;
        String ownDeviceItemOwnDeviceHeadGet = null;
        String ownDeviceItemOwnDeviceNameGet = null;
        ObservableBoolean ownDeviceItemOwnDeviceOnline = null;
        String ownDeviceItemOwnDeviceStatusGet = null;
        ObservableField<String> ownDeviceItemOwnDeviceHead = null;
        ObservableField<String> ownDeviceItemOwnDeviceStatus = null;
        ObservableField<String> ownDeviceItemOwnDeviceName = null;
        // 95 is 64|16|8|4|2|1, every bit that changes a value; a pass with only bit 32 skips all
        // reads.
        if ((dirtyFlags & 95) != 0) {
            // 81 is 64|16|1. Example: if only the name changed, the flags are 8, so only the 88
            // blocks run and the other views are untouched.
            if ((81 & dirtyFlags) != 0) {
                if (ownDeviceItem != null) {
                    ownDeviceItemOwnDeviceOnline = ownDeviceItem.getOwnDeviceOnline();
                }
                // Moves slot 0 to the current observable and drops the old one. With a null view
                // model, null is passed and nothing is watched.
                updateRegistration(0, ownDeviceItemOwnDeviceOnline);
                if (ownDeviceItemOwnDeviceOnline != null) {
                    ownDeviceItemOwnDeviceOnlineGet = ownDeviceItemOwnDeviceOnline.get();
                }
                if ((81 & dirtyFlags) != 0) {
                    if (ownDeviceItemOwnDeviceOnlineGet) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // Online picks colorHighLight. Offline, or a null view model or observable, gives
                // colorPrimaryText, resolved through the status TextView.
                if (ownDeviceItemOwnDeviceOnlineGet) {
                    textOwnDeviceStatusAndroidColorColorHighLightTextOwnDeviceStatusAndroidColorColorPrimaryText = getColorFromResource(this.textOwnDeviceStatus, R.color.colorHighLight);
                } else {
                    textOwnDeviceStatusAndroidColorColorHighLightTextOwnDeviceStatusAndroidColorColorPrimaryText = getColorFromResource(this.textOwnDeviceStatus, R.color.colorPrimaryText);
                }
            }
            if ((82 & dirtyFlags) != 0) {
                if (ownDeviceItem != null) {
                    ownDeviceItemOwnDeviceStatus = ownDeviceItem.getOwnDeviceStatus();
                }
                // Slot 1 must match case 1 in onFieldChange, or status changes would mark the
                // wrong bit.
                updateRegistration(1, ownDeviceItemOwnDeviceStatus);
                if (ownDeviceItemOwnDeviceStatus != null) {
                    ownDeviceItemOwnDeviceStatusGet = ownDeviceItemOwnDeviceStatus.get();
                }
            }
            if ((84 & dirtyFlags) != 0) {
                if (ownDeviceItem != null) {
                    ownDeviceItemOwnDeviceHead = ownDeviceItem.getOwnDeviceHead();
                }
                updateRegistration(2, ownDeviceItemOwnDeviceHead);
                if (ownDeviceItemOwnDeviceHead != null) {
                    ownDeviceItemOwnDeviceHeadGet = ownDeviceItemOwnDeviceHead.get();
                }
            }
            if ((88 & dirtyFlags) != 0) {
                if (ownDeviceItem != null) {
                    ownDeviceItemOwnDeviceName = ownDeviceItem.getOwnDeviceName();
                }
                updateRegistration(3, ownDeviceItemOwnDeviceName);
                if (ownDeviceItemOwnDeviceName != null) {
                    ownDeviceItemOwnDeviceNameGet = ownDeviceItemOwnDeviceName.get();
                }
            }
        }
        if ((84 & dirtyFlags) != 0) {
            // Runs for bit 4, 16 or 64. The head string, possibly null, goes with the mipmap
            // resource given here.
            ViewBindingAdapter.setImageUri(this.imgOwnHead, ownDeviceItemOwnDeviceHeadGet, R.mipmap.equipment_pictures_a7, false, (Integer) null);
        }
        if ((dirtyFlags & 64) != 0) {
            // Only a full refresh attaches the listener; it stays attached through later partial
            // passes.
            this.mboundView0.setOnClickListener(this.mCallback5);
        }
        if ((88 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textOwnDeviceName, ownDeviceItemOwnDeviceNameGet);
        }
        if ((82 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textOwnDeviceStatus, ownDeviceItemOwnDeviceStatusGet);
        }
        if ((81 & dirtyFlags) != 0) {
            // The color is written in any pass where bit 1, 16 or 64 is set.
            this.textOwnDeviceStatus.setTextColor(textOwnDeviceStatusAndroidColorColorHighLightTextOwnDeviceStatusAndroidColorColorPrimaryText);
        }
    }

    /**
     * Both the listener and the view model must be non-null at click time, or the click does
     * nothing. sourceId is not checked because callback 1 is the only one.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ManageItemClick itemClickListener = this.mItemClickListener;
        OwnDeviceItemViewModel ownDeviceItem = this.mOwnDeviceItem;
        boolean itemClickListenerJavaLangObjectNull = itemClickListener != null;
        if (itemClickListenerJavaLangObjectNull) {
            boolean ownDeviceItemJavaLangObjectNull = ownDeviceItem != null;
            if (ownDeviceItemJavaLangObjectNull) {
                itemClickListener.itemClick(ownDeviceItem.getItemStatus());
            }
        }
    }

    @NonNull
    public static DeviceLayoutOwnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceLayoutOwnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, binds it and returns it cast to this type.
        return (DeviceLayoutOwnItemBinding) DataBindingUtil.inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.device_layout_own_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeviceLayoutOwnItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceLayoutOwnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then bind checks the root tag.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.device_layout_own_item, null, false), bindingComponent);
    }

    @NonNull
    public static DeviceLayoutOwnItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceLayoutOwnItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other tag, or null, throws, so a view from a
        // different layout is never bound.
        if ("layout/device_layout_own_item_0".equals(view.getTag())) {
            return new DeviceLayoutOwnItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
