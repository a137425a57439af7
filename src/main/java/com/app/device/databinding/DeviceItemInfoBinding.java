/*
 * Binds one device card's views to a DeviceItemViewModel. It fills the device-name and
 * display-name texts, swaps the play button background between a stop and a play drawable, marks
 * the root layout selected when the device is online, and sends six button clicks to the view
 * model. The constructor picks the views out of the inflated layout once. After that, changes come
 * in through setDeviceItem or through four registered observables, and each change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock,
 * then updates only the views that the set bits cover.
 */
package com.app.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.device.R;
import com.app.device.viewmodel.DeviceItemViewModel;

public class DeviceItemInfoBinding extends ViewDataBinding {
    /**
     * Null means the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, keyed by id to their slot in the
     * bindings array; img_device_icon lands in slot 10, which is where imgDeviceIcon is read from.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_device_icon,10);
    }
    // views
    public final android.widget.ImageView imgDeviceIcon;
    public final android.widget.ImageButton imgbtNext;
    public final android.widget.ImageView imgbtPlay;
    public final android.widget.ImageButton imgbtPre;
    public final android.widget.ImageButton imgbtVolDec;
    public final android.widget.ImageButton imgbtVolInc;
    public final android.widget.LinearLayout layoutDeviceInfoRoot;
    public final android.widget.LinearLayout layoutDeviceInfoTop;
    public final android.widget.TextView textDeviceText;
    // variables
    private DeviceItemViewModel mDeviceItem;
    // listeners
    private OnClickListenerImpl mPlayClickListener;
    /**
     * These listeners, like mPlayClickListener, are created on first need inside executeBindings
     * and then reused on later rebinds; setValue swaps in the current view model each time.
     */
    private OnClickListenerImpl1 mVolDecClickListener;
    private OnClickListenerImpl2 mVolIncClickListener;
    private OnClickListenerImpl3 mNextClickListener;
    private OnClickListenerImpl4 mPreClickListener;
    private OnClickListenerImpl5 mGoMusicActivityListener;

    /**
     * The root CardView and the display-name text are bound but have no id, so they are kept only
     * as private fields.
     */
    private final android.support.v7.widget.CardView mboundView0;
    private final android.widget.TextView mboundView4;
    // runtime
    public DeviceItemInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots used by updateRegistration and onFieldChange:
        // isPlaying, onlineStatus, displayName and deviceName.
        super(bindingComponent, root, 4);
        // Walks the inflated tree into an array of 11 views. Slots 0 to 9 are bound views, and
        // slot 10 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imgDeviceIcon = (android.widget.ImageView) bindings[10];
        this.imgbtNext = (android.widget.ImageButton) bindings[8];
        // Each bound view's tag is cleared once the view has been captured, so the tag no longer
        // carries the layout's binding marker.
        this.imgbtNext.setTag(null);
        this.imgbtPlay = (android.widget.ImageView) bindings[7];
        this.imgbtPlay.setTag(null);
        this.imgbtPre = (android.widget.ImageButton) bindings[6];
        this.imgbtPre.setTag(null);
        this.imgbtVolDec = (android.widget.ImageButton) bindings[5];
        this.imgbtVolDec.setTag(null);
        this.imgbtVolInc = (android.widget.ImageButton) bindings[9];
        this.imgbtVolInc.setTag(null);
        this.layoutDeviceInfoRoot = (android.widget.LinearLayout) bindings[1];
        this.layoutDeviceInfoRoot.setTag(null);
        this.layoutDeviceInfoTop = (android.widget.LinearLayout) bindings[2];
        this.layoutDeviceInfoTop.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textDeviceText = (android.widget.TextView) bindings[3];
        this.textDeviceText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view and registers
        // every observable.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is part of every mask tested in executeBindings (0x30, 0x31, 0x32,
                // 0x34, 0x38), so this one bit forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 12 is the variable id for deviceItem. Any other id returns false, so the caller
            // learns the variable does not belong to this layout.
            case 12 :
                setDeviceItem((DeviceItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag 4 (0x10), which every mask includes, so a new view model refreshes the texts,
     * background, selected state and listeners, and re-registers the observables. A null view
     * model leaves null text, false states and no listeners.
     */
    public void setDeviceItem(DeviceItemViewModel DeviceItem) {
        this.mDeviceItem = DeviceItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public DeviceItemViewModel getDeviceItem() {
        return mDeviceItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 isPlaying, 1 onlineStatus, 2
        // displayName, 3 deviceName. True asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceItemIsPlaying((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDeviceItemOnlineStatus((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDeviceItemDisplayName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDeviceItemDeviceName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceItemIsPlaying(ObservableBoolean DeviceItemIsPlaying, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 (a change of the whole value) counts. It sets flag 0 (0x1), and only
            // the 0x31 mask tests that flag, so just the play background is redone.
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
     * Sets flag 1 (0x2), which only the 0x32 mask tests, so only the root layout's selected state
     * is redone.
     */
    private boolean onChangeDeviceItemOnlineStatus(ObservableBoolean DeviceItemOnlineStatus, int fieldId) {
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
     * Sets flag 2 (0x4), which only the 0x34 mask tests, so only the display-name text in
     * mboundView4 is redone.
     */
    private boolean onChangeDeviceItemDisplayName(ObservableField<String> DeviceItemDisplayName, int fieldId) {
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
     * Sets flag 3 (0x8), which only the 0x38 mask tests, so only textDeviceText is redone.
     */
    private boolean onChangeDeviceItemDeviceName(ObservableField<String> DeviceItemDeviceName, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means a change that lands during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean deviceItemIsPlaying = null;
        boolean deviceItemIsPlayingGet = false;
        android.graphics.drawable.Drawable deviceItemIsPlayingGetImgbtPlayAndroidDrawableIcStopImgbtPlayAndroidDrawablePlay = null;
        android.databinding.ObservableField<java.lang.String> deviceItemDisplayName = null;
        android.databinding.ObservableBoolean deviceItemOnlineStatus = null;
        android.databinding.ObservableField<java.lang.String> deviceItemDeviceName = null;
        java.lang.String deviceItemDisplayNameGet = null;
        boolean deviceItemOnlineStatusGet = false;
        java.lang.String deviceItemDeviceNameGet = null;
        com.app.device.viewmodel.DeviceItemViewModel deviceItem = mDeviceItem;
        android.view.View.OnClickListener deviceItemGoMusicActivityLayoutDeviceInfoTopAndroidViewViewOnClickListenerDeviceItemGoMusicActivity = null;
        android.view.View.OnClickListener deviceItemPlayClickImgbtPlayAndroidViewViewOnClickListenerDeviceItemPlayClick = null;
        android.view.View.OnClickListener deviceItemVolIncClickImgbtVolIncAndroidViewViewOnClickListenerDeviceItemVolIncClick = null;
        android.view.View.OnClickListener deviceItemVolDecClickImgbtVolDecAndroidViewViewOnClickListenerDeviceItemVolDecClick = null;
        android.view.View.OnClickListener deviceItemNextClickImgbtNextAndroidViewViewOnClickListenerDeviceItemNextClick = null;
        android.view.View.OnClickListener deviceItemPreClickImgbtPreAndroidViewViewOnClickListenerDeviceItemPreClick = null;

        // 0x3f covers flags 0 to 5. When none of them is set, no value is read, and the update
        // blocks below test the same bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Only flag 4 or flag 5 rebuilds the listeners, so changes to the observable fields
            // leave the click handlers untouched.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null view model the listener locals stay null, and each button is
                    // then given a null listener.
                    if (deviceItem != null) {
                        // read deviceItem::goMusicActivity
                        deviceItemGoMusicActivityLayoutDeviceInfoTopAndroidViewViewOnClickListenerDeviceItemGoMusicActivity = (((mGoMusicActivityListener == null) ? (mGoMusicActivityListener = new OnClickListenerImpl5()) : mGoMusicActivityListener).setValue(deviceItem));
                        // read deviceItem::playClick
                        deviceItemPlayClickImgbtPlayAndroidViewViewOnClickListenerDeviceItemPlayClick = (((mPlayClickListener == null) ? (mPlayClickListener = new OnClickListenerImpl()) : mPlayClickListener).setValue(deviceItem));
                        // read deviceItem::volIncClick
                        deviceItemVolIncClickImgbtVolIncAndroidViewViewOnClickListenerDeviceItemVolIncClick = (((mVolIncClickListener == null) ? (mVolIncClickListener = new OnClickListenerImpl2()) : mVolIncClickListener).setValue(deviceItem));
                        // read deviceItem::volDecClick
                        deviceItemVolDecClickImgbtVolDecAndroidViewViewOnClickListenerDeviceItemVolDecClick = (((mVolDecClickListener == null) ? (mVolDecClickListener = new OnClickListenerImpl1()) : mVolDecClickListener).setValue(deviceItem));
                        // read deviceItem::nextClick
                        deviceItemNextClickImgbtNextAndroidViewViewOnClickListenerDeviceItemNextClick = (((mNextClickListener == null) ? (mNextClickListener = new OnClickListenerImpl3()) : mNextClickListener).setValue(deviceItem));
                        // read deviceItem::preClick
                        deviceItemPreClickImgbtPreAndroidViewViewOnClickListenerDeviceItemPreClick = (((mPreClickListener == null) ? (mPreClickListener = new OnClickListenerImpl4()) : mPreClickListener).setValue(deviceItem));
                    }
            }
            // Example: an isPlaying change gives 0x1, and 0x1 & 0x31 is nonzero, so this block
            // runs. 0x1 & 0x30 is zero, so the listener block above is skipped.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (deviceItem != null) {
                        // read deviceItem.isPlaying
                        deviceItemIsPlaying = deviceItem.isPlaying();
                    }
                    // Points slot 0 at the current isPlaying observable, so its later changes
                    // reach onFieldChange with localFieldId 0. With null, the slot is left
                    // unregistered.
                    updateRegistration(0, deviceItemIsPlaying);


                    // A missing observable leaves the value false, which selects the play
                    // drawable.
                    if (deviceItemIsPlaying != null) {
                        // read deviceItem.isPlaying.get()
                        deviceItemIsPlayingGet = deviceItemIsPlaying.get();
                    }
                // Records in the local copy which drawable branch was picked: 0x80 while playing,
                // 0x40 otherwise.
                if((dirtyFlags & 0x31L) != 0) {
                    if(deviceItemIsPlayingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read deviceItem.isPlaying.get() ? @drawable/ic_stop : @drawable/play
                    deviceItemIsPlayingGetImgbtPlayAndroidDrawableIcStopImgbtPlayAndroidDrawablePlay = getDrawableFromResource(imgbtPlay, deviceItemIsPlayingGet ? R.drawable.ic_stop : R.drawable.play);
            }
            // Reads onlineStatus for the root layout's selected state.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (deviceItem != null) {
                        // read deviceItem.onlineStatus
                        deviceItemOnlineStatus = deviceItem.getOnlineStatus();
                    }
                    // Slot 1 follows the onlineStatus observable in the same way that slot 0
                    // follows isPlaying.
                    updateRegistration(1, deviceItemOnlineStatus);


                    // A missing observable leaves the value false, so the root is shown as not
                    // selected.
                    if (deviceItemOnlineStatus != null) {
                        // read deviceItem.onlineStatus.get()
                        deviceItemOnlineStatusGet = deviceItemOnlineStatus.get();
                    }
            }
            // Reads deviceName for textDeviceText and re-registers it in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (deviceItem != null) {
                        // read deviceItem.deviceName
                        deviceItemDeviceName = deviceItem.getDeviceName();
                    }
                    // Slot 3 follows the deviceName observable, matching case 3 in onFieldChange.
                    updateRegistration(3, deviceItemDeviceName);


                    // A missing observable leaves the text null.
                    if (deviceItemDeviceName != null) {
                        // read deviceItem.deviceName.get()
                        deviceItemDeviceNameGet = deviceItemDeviceName.get();
                    }
            }
            // Reads displayName for mboundView4 and re-registers it in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (deviceItem != null) {
                        // read deviceItem.displayName
                        deviceItemDisplayName = deviceItem.getDisplayName();
                    }
                    // Slot 2 follows the displayName observable, matching case 2 in onFieldChange.
                    updateRegistration(2, deviceItemDisplayName);


                    // A missing observable leaves the text null.
                    if (deviceItemDisplayName != null) {
                        // read deviceItem.displayName.get()
                        deviceItemDisplayNameGet = deviceItemDisplayName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Applied only on a new view model or a full invalidate; the same listener objects are
            // reattached, now carrying the current view model.
            this.imgbtNext.setOnClickListener(deviceItemNextClickImgbtNextAndroidViewViewOnClickListenerDeviceItemNextClick);
            this.imgbtPlay.setOnClickListener(deviceItemPlayClickImgbtPlayAndroidViewViewOnClickListenerDeviceItemPlayClick);
            this.imgbtPre.setOnClickListener(deviceItemPreClickImgbtPreAndroidViewViewOnClickListenerDeviceItemPreClick);
            this.imgbtVolDec.setOnClickListener(deviceItemVolDecClickImgbtVolDecAndroidViewViewOnClickListenerDeviceItemVolDecClick);
            this.imgbtVolInc.setOnClickListener(deviceItemVolIncClickImgbtVolIncAndroidViewViewOnClickListenerDeviceItemVolIncClick);
            // Clicking the top part of the card calls goMusicActivity on the view model.
            this.layoutDeviceInfoTop.setOnClickListener(deviceItemGoMusicActivityLayoutDeviceInfoTopAndroidViewViewOnClickListenerDeviceItemGoMusicActivity);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // While playing, the button shows ic_stop, and otherwise it shows play.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.imgbtPlay, deviceItemIsPlayingGetImgbtPlayAndroidDrawableIcStopImgbtPlayAndroidDrawablePlay);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // Marks the root layout selected when the device is online, so the layout's
                // drawables can render that state.
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.selected(this.layoutDeviceInfoRoot, deviceItemOnlineStatusGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // Shows deviceName in textDeviceText.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textDeviceText, deviceItemDeviceNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Shows displayName in the root-less text view at slot 4.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deviceItemDisplayNameGet);
        }
    }

    /**
     * Inflates device_item_info with the default binding component and binds it.
     */
    public static DeviceItemInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceItemInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the layout under the given parent and returns its binding.
        return DataBindingUtil.<DeviceItemInfoBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.device_item_info, root, attachToRoot, bindingComponent);
    }
    public static DeviceItemInfoBinding inflate(LayoutInflater inflater) {
        // With no parent given, the view is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceItemInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.device_item_info, null, false), bindingComponent);
    }
    public static DeviceItemInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceItemInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other tag, including none, makes bind throw,
        // which stops the binding being used on a different layout.
        if (!"layout/device_item_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds the binding, which maps the views and schedules the first full bind.
        return new DeviceItemInfoBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose playClick handles clicks on imgbtPlay.
         */
        private DeviceItemViewModel value;
        public OnClickListenerImpl setValue(DeviceItemViewModel value) {
            this.value = value;
            // Returning null for a null view model leaves the view with no listener instead of one
            // that has nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to playClick.
            this.value.playClick(arg0); 
        }
    }
    /**
     * Forwards clicks on imgbtVolDec to volDecClick on the held view model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DeviceItemViewModel value;
        public OnClickListenerImpl1 setValue(DeviceItemViewModel value) {
            this.value = value;
            // Returns null for a null view model, just as OnClickListenerImpl does.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.volDecClick(arg0); 
        }
    }
    /**
     * Forwards clicks on imgbtVolInc to volIncClick on the held view model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private DeviceItemViewModel value;
        public OnClickListenerImpl2 setValue(DeviceItemViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.volIncClick(arg0); 
        }
    }
    /**
     * Forwards clicks on imgbtNext to nextClick on the held view model.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private DeviceItemViewModel value;
        public OnClickListenerImpl3 setValue(DeviceItemViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.nextClick(arg0); 
        }
    }
    /**
     * Forwards clicks on imgbtPre to preClick on the held view model.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private DeviceItemViewModel value;
        public OnClickListenerImpl4 setValue(DeviceItemViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.preClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the card's top layout to goMusicActivity on the held view model.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private DeviceItemViewModel value;
        public OnClickListenerImpl5 setValue(DeviceItemViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goMusicActivity(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceItem.isPlaying
        flag 1 (0x2L): deviceItem.onlineStatus
        flag 2 (0x4L): deviceItem.displayName
        flag 3 (0x8L): deviceItem.deviceName
        flag 4 (0x10L): deviceItem
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): !deviceItem.isPlaying.get()
        flag 7 (0x80L): deviceItem.isPlaying.get()
    flag mapping end*/
}
