/*
 * Binds one classification row, made of a ConstraintLayout root, an icon ImageView, a name
 * TextView and a second ImageView found by id, to a DeviceClassfyItemViewModel and a click
 * listener. The item's two ObservableField<String> values, name and head, are watched in separate
 * slots, each with its own dirty bit, so a change to one refreshes only its own view.
 * executeBindings copies and clears the mask under the lock, reads the fields it needs, sets the
 * text, loads the icon and attaches the click callback after a full invalidation. A tap on the
 * root reads the current item and listener and forwards the item's device entry.
 */
package com.app.device.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.device.R;
import com.app.device.viewmodel.DeviceClassfyItemViewModel;
import com.app.device.viewmodel.DeviceClassfyViewModel;

public class DeviceLayoutClassfyItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        sIncludes = null;
        // Only img_item_back is found by view id, into slot 3; the other three views are found by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_item_back, 3);
    }
    /**
     * Bits: 0x1 name field changed, 0x2 head field changed, 0x4 item set, 0x8 click listener set,
     * 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView imgItemBack;
    @NonNull
    public final android.widget.ImageView imgItemIcon;
    @NonNull
    private final android.support.constraint.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mNameView;
    /**
     * One listener object for the root, created in the constructor with source id 1; taps are
     * routed back to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback;
    public DeviceLayoutClassfyItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 watches item.itemName and 1 watches item.itemHead.
        super(bindingComponent, root, 2);
        // Four view slots: 0 root, 1 icon, 2 name text, 3 the id-mapped back image.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // imgItemBack keeps its tag, since it was found by id and no value is bound to it.
        this.imgItemBack = (android.widget.ImageView) bindings[3];
        this.imgItemIcon = (android.widget.ImageView) bindings[1];
        this.imgItemIcon.setTag(null);
        this.mRootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNameView = (android.widget.TextView) bindings[2];
        this.mNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask becomes exactly 0x10, a bit included in every test in executeBindings,
                // so text, icon and click listener are all applied.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 19 and 20 are accepted; any other id returns false without touching the binding.
        switch (variableId) {
            case 19 :
                setItem((DeviceClassfyItemViewModel) variable);
                break;
            case 20 :
                setItemClick((DeviceClassfyViewModel.ItemClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable DeviceClassfyItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is in both the name mask 0x15 and the icon mask 0x16, so a new item re-reads
            // both fields and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public DeviceClassfyItemViewModel getItem() {
        return mItem;
    }

    public void setItemClick(@Nullable DeviceClassfyViewModel.ItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // 0x8 appears in no executeBindings mask, so a new listener changes no view; the tap
            // handler reads mItemClick when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public DeviceClassfyViewModel.ItemClickListener getItemClick() {
        return mItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the name field and slot 1 the head field, as registered in executeBindings;
        // other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemItemName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemItemHead((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemItemName(android.databinding.ObservableField<java.lang.String> ItemItemName, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the name bit 0x1 and requests a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemItemHead(android.databinding.ObservableField<java.lang.String> ItemItemHead, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the head bit 0x2 and requests a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setters use means bits set during this pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        DeviceClassfyItemViewModel item = mItem;
        DeviceClassfyViewModel.ItemClickListener itemClick = mItemClick;
        java.lang.String itemItemNameGet = null;
        java.lang.String itemItemHeadGet = null;
        android.databinding.ObservableField<java.lang.String> itemItemName = null;
        android.databinding.ObservableField<java.lang.String> itemItemHead = null;

        // 0x17 is the union of the name mask 0x15 (0x10, 0x4, 0x1) and the icon mask 0x16 (0x10,
        // 0x4, 0x2).
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.itemName
                        itemItemName = item.getItemName();
                    }
                    // Moves slot 0 to the current name field; with a null item this passes null
                    // and the text is later set to null.
                    updateRegistration(0, itemItemName);


                    if (itemItemName != null) {
                        // read item.itemName.get()
                        itemItemNameGet = itemItemName.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (item != null) {
                        // read item.itemHead
                        itemItemHead = item.getItemHead();
                    }
                    // Moves slot 1 to the current head field, so only its changes set bit 0x2.
                    updateRegistration(1, itemItemHead);


                    if (itemItemHead != null) {
                        // read item.itemHead.get()
                        itemItemHeadGet = itemItemHead.get();
                    }
            }
        }
        // Example: if only the head field fires, dirtyFlags is 0x2; 0x17 and 0x16 match but 0x15
        // does not, so the icon reloads while the name text stays as it was.
        if ((dirtyFlags & 0x16L) != 0) {

            // The head string is passed with a mipmap resource and fixed extra arguments; a null
            // string still reaches the call.
            com.lib.frame.bindingadapter.image.ViewBindingAdapter.setImageUri(this.imgItemIcon, itemItemHeadGet, R.mipmap.equipment_pictures_a7, false, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation.
            this.mRootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, itemItemNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        DeviceClassfyItemViewModel item = mItem;
        // itemClick
        DeviceClassfyViewModel.ItemClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // itemClick.itemClick(item.deviceItem)
        boolean itemClickItemClickItemDeviceItem = false;
        // item.deviceItem
        com.alrevan.hopelauncher.lib.network.bean.response.DeviceClassfyInfo itemDeviceItem = null;



        itemClickJavaLangObjectNull = (itemClick) != (null);
        itemJavaLangObjectNull = (item) != (null);
        // The listener is called only when both the listener and the item are set; otherwise the
        // tap does nothing.
        itemClickItemClickItemDeviceItem = itemClickJavaLangObjectNull && itemJavaLangObjectNull;
        if (itemClickItemClickItemDeviceItem) {


            if (item != null) {
                // getDeviceItem may return null, and that value is still passed to the listener.
                itemDeviceItem = item.getDeviceItem();
            }
            itemClick.itemClick(itemDeviceItem);
        }
    }
    // variable values
    private DeviceClassfyItemViewModel mItem;
    /**
     * Read only by the tap handler, not by executeBindings.
     */
    private DeviceClassfyViewModel.ItemClickListener mItemClick;

    @NonNull
    public static DeviceLayoutClassfyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceLayoutClassfyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DeviceLayoutClassfyItemBinding)DataBindingUtil.<DeviceLayoutClassfyItemBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.device_layout_classfy_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceLayoutClassfyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceLayoutClassfyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.device_layout_classfy_item, null, false), bindingComponent);
    }
    @NonNull 
    public static DeviceLayoutClassfyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceLayoutClassfyItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root lacking this exact tag, or with a null tag, throws before construction.
        if (!"layout/device_layout_classfy_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceLayoutClassfyItemBinding(bindingComponent, view);
    }
}
