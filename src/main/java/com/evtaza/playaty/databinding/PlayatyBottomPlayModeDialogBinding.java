/*
 * Holds the views of the source sheet layout, looked up once when the binding is built. The
 * constructor fills five slots from the layout and clears the tags used to find them. The layout
 * has no variables, so setVariable and onFieldChange refuse everything, and executeBindings only
 * clears the dirty flag that invalidateAll sets. The static inflate methods all end in
 * DataBindingUtil or bind, and bind accepts only a root that carries this layout's tag.
 */
package com.evtaza.playaty.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.localmusic.R;

/**
 * Binding for playaty_bottom_play_mode_dialog, with no variables; it exposes the source sheet's
 * local, Bluetooth and line-in labels.
 */
public class PlayatyBottomPlayModeDialogBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 (layoutPlayListInner) is found by its binding tag; the
        // rest are found by id.
        sViewsWithIds.put(R.id.tv_local, 2);
        sViewsWithIds.put(R.id.tv_bluetooth, 3);
        sViewsWithIds.put(R.id.tv_linein, 4);
    }
    // views
    public final LinearLayout layoutPlayListInner;
    private final FrameLayout mboundView0;
    public final TextView tvBluetooth;
    public final TextView tvLinein;
    public final TextView tvLocal;
    // State
    private long mDirtyFlags = -1L;

    public PlayatyBottomPlayModeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 is the number of slots, one past the highest index put in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutPlayListInner = (LinearLayout) bindings[1];
        // The tag that located this view is cleared once the view is found.
        this.layoutPlayListInner.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBluetooth = (TextView) bindings[3];
        this.tvLinein = (TextView) bindings[4];
        this.tvLocal = (TextView) bindings[2];
        // Attaches this binding to the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because the only thing to redo is the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock. With no bound expressions, nothing else is
        // applied.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static PlayatyBottomPlayModeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PlayatyBottomPlayModeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PlayatyBottomPlayModeDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.playaty_bottom_play_mode_dialog, root, attachToRoot, bindingComponent);
    }
    public static PlayatyBottomPlayModeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PlayatyBottomPlayModeDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.playaty_bottom_play_mode_dialog, null, false), bindingComponent);
    }
    public static PlayatyBottomPlayModeDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PlayatyBottomPlayModeDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails here with its tag in the
        // message.
        if (!"layout/playaty_bottom_play_mode_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlayatyBottomPlayModeDialogBinding(bindingComponent, view);
    }
}
