/*
 * Holds direct references to the views of the local_activity_choice_item layout: a RecyclerView
 * list and four FrameLayout action areas inside a CoordinatorLayout root. Every static inflate and
 * bind path ends in the constructor, which maps the view tree once and casts each slot into a
 * final field. The binding has no variables and observes no fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package com.app.localmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.velsabex.sdk.smartlife.R;

public class LocalActivityChoiceItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * these five ids take slots 1 to 5, and the array needs 6 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.layout_add_to_favorite, 2);
        sViewsWithIds.put(R.id.layout_next_play, 3);
        sViewsWithIds.put(R.id.layout_add_to_playlist, 4);
        sViewsWithIds.put(R.id.layout_delete_songs, 5);
    }

    public final FrameLayout layoutAddToFavorite;

    public final FrameLayout layoutAddToPlaylist;

    public final FrameLayout layoutDeleteSongs;

    public final FrameLayout layoutNextPlay;

    public final RecyclerView list;

    private final CoordinatorLayout mboundView0;

    public LocalActivityChoiceItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 6 must be larger than the highest slot in sViewsWithIds, which is 5. The casts below
        // depend on each id keeping its slot: for example, R.id.layout_delete_songs at slot 5
        // becomes layoutDeleteSongs.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutAddToFavorite = (android.widget.FrameLayout) bindings[2];
        this.layoutAddToPlaylist = (android.widget.FrameLayout) bindings[4];
        this.layoutDeleteSongs = (android.widget.FrameLayout) bindings[5];
        this.layoutNextPlay = (android.widget.FrameLayout) bindings[3];
        this.list = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any flags already set with the single flag 0x1. Any nonzero value makes
                // hasPendingBindings report true until executeBindings clears it.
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
        // There are no binding variables, so every id is rejected with false.
        switch(variableId) {
            default: {
                return false;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the same lock that invalidateAll uses. No view here is
        // bound to data, so clearing the flags is the whole update, and hasPendingBindings returns
        // false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Uses the default DataBindingComponent from DataBindingUtil. The four-argument overload
     * passes the parent and the attach choice to DataBindingUtil.inflate.
     */
    public static LocalActivityChoiceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LocalActivityChoiceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LocalActivityChoiceItemBinding)DataBindingUtil.<LocalActivityChoiceItemBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.local_activity_choice_item, root, attachToRoot, bindingComponent);
    }
    public static LocalActivityChoiceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LocalActivityChoiceItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, so the tag check still applies on
        // this path.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.local_activity_choice_item, null, false), bindingComponent);
    }
    public static LocalActivityChoiceItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LocalActivityChoiceItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal is on the left, so a view with a null tag fails the check instead of
        // throwing NullPointerException. Any view whose tag differs, such as the root of another
        // layout, is rejected and its tag appears in the message.
        if (!"layout/local_activity_choice_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalActivityChoiceItemBinding(bindingComponent, view);
    }
}
