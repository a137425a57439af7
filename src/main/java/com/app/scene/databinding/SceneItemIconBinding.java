/*
 * Binds an icon choice item to an Icon and a click action. Setters mark dirty bits and request a
 * rebind. executeBindings clears the bits under the lock and, when the icon or the initial-bind
 * bit is set, passes the icon's choice drawable to ViewBindingAdapter.setImageUri for the image
 * view. No observable fields are tracked, so only setter calls cause updates. Taps on the click
 * frame deliver the current Icon to the action.
 */
package com.app.scene.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.velsabex.sdk.smartlife.R;

import com.app.scene.icon.bean.Icon;
import com.lib.frame.bindingadapter.image.ViewBindingAdapter;
import com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1;

public class SceneItemIconBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
                null;
    private static final SparseIntArray sViewsWithIds =
                null;
    // views
    private final FrameLayout rootFrame;
    private final FrameLayout clickFrame;
    private final ImageView iconImage;
    // variables
    private Icon mIcon;
    private BrvahAction1 mItemClickAction;
    // dirty bits: 0x1 itemClickAction, 0x2 icon, 0x4 initial bind
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final View.OnClickListener clickCallback;

    public SceneItemIconBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since no bound value here is observable.
        super(bindingComponent, root, 0);
        // Three views, indexed 0 to 2, match rootFrame, clickFrame and iconImage.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.clickFrame = (FrameLayout) bindings[1];
        this.clickFrame.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks used by executeBindings, so a full invalidation reloads
                // the image and attaches the click listener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 21 is itemClickAction and 16 is icon; any other id returns false.
        if (21 == variableId) {
            setItemClickAction((BrvahAction1) variable);
        }
        else if (16 == variableId) {
            setIcon((Icon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which no view update tests; the click callback reads the new action directly.
     */
    public void setItemClickAction(BrvahAction1 ItemClickAction) {
        this.mItemClickAction = ItemClickAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public BrvahAction1 getItemClickAction() {
        return mItemClickAction;
    }
    public void setIcon(Icon Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public Icon getIcon() {
        return mIcon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int IconComIconChoiceDrawable = 0;
        BrvahAction1 ItemClickAction = mItemClickAction;
        Integer intNull = null;
        Icon Icon = mIcon;
        Integer IntegerNull = null;

        // 0x6 means the icon or the initial bind changed; a null icon leaves the drawable id at 0.
        if ((dirtyFlags & 0x6L) != 0) {

            if (Icon != null) {
                // read icon.choiceDrawable
                IconComIconChoiceDrawable = Icon.getChoiceDrawable();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once on the initial bind; later action changes take effect through the field
            // read in the callback.
            this.clickFrame.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The last three arguments are always null, false and null here; only the drawable id
            // varies with the bound Icon.
            ViewBindingAdapter.setImageUri(this.iconImage, IconComIconChoiceDrawable, intNull, false, IntegerNull);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // itemClickAction != null
        boolean ItemClickActionBooleanTrue = false;
        // itemClickAction
        BrvahAction1 ItemClickAction = mItemClickAction;
        // icon
        Icon Icon = mIcon;

        // itemClickAction != null
        ItemClickActionBooleanTrue = (ItemClickAction) != (null);
        // No action means the tap is ignored; otherwise the current Icon, possibly null, is passed
        // on.
        if (ItemClickActionBooleanTrue) {
            ItemClickAction.call(Icon);
        }
    }
    /**
     * Uses the default DataBindingComponent and delegates to the four-argument overload.
     */
    public static SceneItemIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SceneItemIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SceneItemIconBinding>inflate(inflater, R.layout.scene_item_icon, root, attachToRoot, bindingComponent);
    }
    public static SceneItemIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SceneItemIconBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.scene_item_icon, null, false), bindingComponent);
    }
    public static SceneItemIconBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SceneItemIconBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not match this layout's tag by throwing, so a wrong
        // layout fails before any casts in the constructor.
        if (!"layout/scene_item_icon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SceneItemIconBinding(bindingComponent, view);
    }
}
