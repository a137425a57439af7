/*
 * Wraps an inflated local_bottom_player_oper_dialog view tree in typed fields for the
 * add-to-playlist, album and singer rows and their labels. The inflate overloads all end in bind
 * or DataBindingUtil.inflate, and both create the binding through the constructor after the layout
 * tag is checked. The constructor maps all eight slots in one mapBindings walk. The binding has no
 * variables or observed fields, so its dirty flag only marks the one initial pass, and
 * executeBindings binds nothing.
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
 * Binding for local_bottom_player_oper_dialog, with no variables; it exposes the operation sheet's
 * add-to-playlist, album and singer rows.
 */
public class LocalBottomPlayerOperDialogBinding extends ViewDataBinding  {

    /**
     * No included layouts, so no nested bindings are built.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 (layoutPlayListInner) is found by its binding tag; the
        // rest are found by id.
        sViewsWithIds.put(R.id.layout_add_to_play_list, 2);
        sViewsWithIds.put(R.id.tv_add_to_play_list, 3);
        sViewsWithIds.put(R.id.layout_album_detail, 4);
        sViewsWithIds.put(R.id.tv_album_detail, 5);
        sViewsWithIds.put(R.id.layout_singer_detail, 6);
        sViewsWithIds.put(R.id.tv_singer_detail, 7);
    }
    // views
    public final FrameLayout layoutAddToPlayList;
    public final FrameLayout layoutAlbumDetail;
    public final LinearLayout layoutPlayListInner;
    public final FrameLayout layoutSingerDetail;
    private final FrameLayout mboundView0;
    public final TextView tvAddToPlayList;
    public final TextView tvAlbumDetail;
    public final TextView tvSingerDetail;
    // State
    private long mDirtyFlags = -1L;

    public LocalBottomPlayerOperDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 slots: root at 0, inner layout at 1 (by binding tag), then the three rows and labels
        // at 2 to 7, as sViewsWithIds numbers them.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.layoutPlayListInner = (LinearLayout) bindings[1];
        // Only slots 0 and 1 were found by binding tag, so only their tags are cleared and
        // View.getTag is freed for other use.
        this.layoutPlayListInner.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each row is a FrameLayout, and its label sits in the next slot: row 2 and label 3, row 4
        // and label 5, row 6 and label 7.
        this.layoutAddToPlayList = (FrameLayout) bindings[2];
        this.layoutAlbumDetail = (FrameLayout) bindings[4];
        this.layoutSingerDetail = (FrameLayout) bindings[6];
        this.tvAddToPlayList = (TextView) bindings[3];
        this.tvAlbumDetail = (TextView) bindings[5];
        this.tvSingerDetail = (TextView) bindings[7];
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, marking the initial pass as pending; the field already
                // starts at -1.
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock is all the pass does; afterwards
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    public static LocalBottomPlayerOperDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LocalBottomPlayerOperDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the layout tag decides which binding class is built; the
        // cast relies on that tag matching this layout.
        return (LocalBottomPlayerOperDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.local_bottom_player_oper_dialog, root, attachToRoot, bindingComponent);
    }
    public static LocalBottomPlayerOperDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LocalBottomPlayerOperDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then validates through bind.
        return bind(inflater.inflate(R.layout.local_bottom_player_oper_dialog, null, false), bindingComponent);
    }
    public static LocalBottomPlayerOperDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LocalBottomPlayerOperDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout fails this tag check and throws, instead of reaching the
        // slot casts.
        if (!"layout/local_bottom_player_oper_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalBottomPlayerOperDialogBinding(bindingComponent, view);
    }
}
