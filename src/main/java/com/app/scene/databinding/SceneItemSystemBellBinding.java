/*
 * Binds a system bell item: the bell name fills one text view, and a tap on the root layout hands
 * that same name to the click action. Setters mark dirty bits and request a rebind;
 * executeBindings clears them under the lock and rewrites only the name text, plus attaching the
 * listener on the initial bind. tvTime is exposed publicly but gets no bound value, so callers set
 * it themselves. Nothing observable is watched, so updates happen only through the setters.
 */
package com.app.scene.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velsabex.sdk.smartlife.R;

import com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1;

public class SceneItemSystemBellBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
                null;
    /**
     * Holds views that are found by id rather than by binding tag; the value is their index in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds =
                new SparseIntArray();
    static {
        // tv_time lands at index 2, after the root layout and the bell name view.
        sViewsWithIds.put(R.id.tv_time, 2);
    }
    // views
    public final LinearLayout layoutStartPlay;
    private final TextView bellNameText;
    public final TextView tvTime;
    // variables
    private String mBellName;
    private BrvahAction1 mItemClickAction;
    // dirty bits: 0x1 bellName, 0x2 itemClickAction, 0x4 initial bind
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final View.OnClickListener clickCallback;

    public SceneItemSystemBellBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, because the bell name is a plain String.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutStartPlay = (LinearLayout) bindings[0];
        this.layoutStartPlay.setTag(null);
        this.bellNameText = (TextView) bindings[1];
        this.bellNameText.setTag(null);
        // Only views found through their binding tag get their tag cleared; tvTime is found by id,
        // so it has none to clear.
        this.tvTime = (TextView) bindings[2];
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks used by executeBindings, so a full invalidation sets
                // the text and attaches the click listener.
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
        // Id 2 is bellName and 21 is itemClickAction; any other id returns false.
        if (2 == variableId) {
            setBellName((String) variable);
        }
        else if (21 == variableId) {
            setItemClickAction((BrvahAction1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBellName(String BellName) {
        this.mBellName = BellName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public String getBellName() {
        return mBellName;
    }
    /**
     * Marks bit 0x2, which no view update tests; the click callback reads the action directly when
     * tapped.
     */
    public void setItemClickAction(BrvahAction1 ItemClickAction) {
        this.mItemClickAction = ItemClickAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public BrvahAction1 getItemClickAction() {
        return mItemClickAction;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String BellName = mBellName;
        BrvahAction1 ItemClickAction = mItemClickAction;

        // The listener is attached once; a later action change needs no rebinding because the
        // callback reads the field on each tap.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutStartPlay.setOnClickListener(clickCallback);
        }
        // 0x5 means the bell name or the initial bind changed; a null name passes null to the text
        // adapter.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.bellNameText, BellName);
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
        // bellName
        String BellName = mBellName;

        // itemClickAction != null
        ItemClickActionBooleanTrue = (ItemClickAction) != (null);
        // No action means the tap is ignored; otherwise the action receives the current name
        // string, which may be null.
        if (ItemClickActionBooleanTrue) {
            ItemClickAction.call(BellName);
        }
    }
    /**
     * Uses the default DataBindingComponent and delegates to the four-argument overload.
     */
    public static SceneItemSystemBellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SceneItemSystemBellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SceneItemSystemBellBinding>inflate(inflater, R.layout.scene_item_system_bell, root, attachToRoot, bindingComponent);
    }
    public static SceneItemSystemBellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SceneItemSystemBellBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.scene_item_system_bell, null, false), bindingComponent);
    }
    public static SceneItemSystemBellBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SceneItemSystemBellBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's tag, or a view with no tag, throws instead
        // of being bound.
        if (!"layout/scene_item_system_bell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SceneItemSystemBellBinding(bindingComponent, view);
    }
}
