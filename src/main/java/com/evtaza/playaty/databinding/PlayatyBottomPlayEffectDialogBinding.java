/*
 * Holds the inflated sound-effect dialog layout and exposes the root's inner LinearLayout and six
 * option TextViews as typed fields. Like the player binding, it declares no variables, so
 * setVariable refuses every id and executeBindings only clears the dirty flags. The inflate and
 * bind overloads all reach the constructor.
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

public class PlayatyBottomPlayEffectDialogBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 2 because slot 0 is the root FrameLayout and slot 1 is the inner
        // LinearLayout. mapBindings finds that LinearLayout by its tag rather than through this id
        // map.
        sViewsWithIds.put(R.id.tv_original, 2);
        sViewsWithIds.put(R.id.tv_rockroll, 3);
        sViewsWithIds.put(R.id.tv_modern, 4);
        sViewsWithIds.put(R.id.tv_pop, 5);
        sViewsWithIds.put(R.id.tv_classical, 6);
        sViewsWithIds.put(R.id.tv_dance, 7);
    }
    // views
    public final LinearLayout layoutPlayListInner;
    private final FrameLayout mboundView0;
    public final TextView tvClassical;
    public final TextView tvDance;
    public final TextView tvModern;
    public final TextView tvOriginal;
    public final TextView tvPop;
    public final TextView tvRockroll;
    // State
    private long mDirtyFlags = -1L;

    public PlayatyBottomPlayEffectDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover indexes 0 through 7, the highest being tv_dance.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.layoutPlayListInner = (LinearLayout) bindings[1];
        // The inner layout carried a binding tag so mapBindings could find it. Clearing it, as
        // with the root, leaves no such tag behind in the view tree.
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
                // Sets the single flag 0x1 and asks for a rebind. With no expressions, the rebind
                // only resets the flag.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since the dialog layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static PlayatyBottomPlayEffectDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PlayatyBottomPlayEffectDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PlayatyBottomPlayEffectDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.playaty_bottom_play_effect_dialog, root, attachToRoot, bindingComponent);
    }
    public static PlayatyBottomPlayEffectDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PlayatyBottomPlayEffectDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching and passes the root to bind, which rejects it
        // unless its tag names this dialog layout.
        return bind(inflater.inflate(R.layout.playaty_bottom_play_effect_dialog, null, false), bindingComponent);
    }
    public static PlayatyBottomPlayEffectDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PlayatyBottomPlayEffectDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view from any other layout, or for one already bound, since construction
        // clears the root tag this check reads.
        if (!"layout/playaty_bottom_play_effect_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlayatyBottomPlayEffectDialogBinding(bindingComponent, view);
    }
}
