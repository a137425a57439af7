/*
 * Holds the views of a sound-effect bottom sheet and keeps only the bookkeeping the binding base
 * class expects. The constructor maps eight slots in one pass, and invalidateAll then sets one
 * dirty bit. executeBindings only clears that bit, since nothing is bound to data. Instances come
 * from the static inflate and bind methods, and bind checks the root's layout tag first.
 */
package com.app.localmusic.databinding;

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
 * Binding for local_bottom_play_effect_dialog, with no variables; it exposes the sheet's root,
 * inner list layout and six sound-effect labels.
 */
public class LocalBottomPlayEffectDialogBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block and shared by every instance.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 (layoutPlayListInner) is found by its binding tag; the
        // rest are found by id.
        sViewsWithIds.put(R.id.tv_original, 2);
        sViewsWithIds.put(R.id.tv_rockroll, 3);
        sViewsWithIds.put(R.id.tv_modern, 4);
        sViewsWithIds.put(R.id.tv_pop, 5);
        sViewsWithIds.put(R.id.tv_classical, 6);
        sViewsWithIds.put(R.id.tv_dance, 7);
    }
    // views
    public final LinearLayout layoutPlayListInner;
    /**
     * Slot 0, the root FrameLayout.
     */
    private final FrameLayout mboundView0;
    public final TextView tvClassical;
    public final TextView tvDance;
    public final TextView tvModern;
    public final TextView tvOriginal;
    public final TextView tvPop;
    public final TextView tvRockroll;
    // State
    private long mDirtyFlags = -1L;

    public LocalBottomPlayEffectDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Zero field-listener slots, since there are no observable fields to follow.
        super(bindingComponent, root, 0);
        // Eight slots: the root, the inner list layout and the six labels.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.layoutPlayListInner = (LinearLayout) bindings[1];
        // Only the two tagged views have their tags cleared; the labels found by id keep theirs.
        this.layoutPlayListInner.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassical = (TextView) bindings[6];
        this.tvDance = (TextView) bindings[7];
        this.tvModern = (TextView) bindings[4];
        this.tvOriginal = (TextView) bindings[2];
        this.tvPop = (TextView) bindings[5];
        this.tvRockroll = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a full rebind. With no bindings, the next pass only
                // clears it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidate and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are ever registered, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copied value is unused; the pass only resets the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static LocalBottomPlayEffectDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LocalBottomPlayEffectDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for the inflated root, and the cast gives it this
        // type.
        return (LocalBottomPlayEffectDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.local_bottom_play_effect_dialog, root, attachToRoot, bindingComponent);
    }
    public static LocalBottomPlayEffectDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LocalBottomPlayEffectDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached.
        return bind(inflater.inflate(R.layout.local_bottom_play_effect_dialog, null, false), bindingComponent);
    }
    public static LocalBottomPlayEffectDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LocalBottomPlayEffectDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not "layout/local_bottom_play_effect_dialog_0" and names
        // the found tag in the RuntimeException.
        if (!"layout/local_bottom_play_effect_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalBottomPlayEffectDialogBinding(bindingComponent, view);
    }
}
