/*
 * Binds the local_add_to_play_list_header layout, a clickable row holding an image and a text
 * view, to an action run when the row is tapped. On a full binding pass, marked by invalidateAll's
 * flag 0x8, the image is set to local_ic_new_songlist and the row gets a single shared click
 * callback. That callback reads mNewPlayListAction at tap time and calls it only when it is set,
 * so setNewPlayListAction takes effect without reattaching the listener. setFavoriteAction and
 * setFavoritePlaylist only store and return their values.
 */
package com.app.localmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.localmusic.R;

public class LocalAddToPlayListHeaderBinding extends ViewDataBinding implements OnClickListener.Listener   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the text view is listed by id. Slot 0 is the root, and slots 1 and 2 hold the row
        // and the image.
        sViewsWithIds.put(R.id.tv_new_play_list, 3);
    }

    public final ImageView imgNewPlayList;

    public final LinearLayout layoutItemBodyNewPlayList;

    private final LinearLayout mboundView0;

    public final TextView tvNewPlayList;
    // variables
    private com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 mFavoriteAction;
    private com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList mFavoritePlaylist;
    private com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 mNewPlayListAction;
    /**
     * Created once in the constructor with source id 1. Row clicks reach _internalCallbackOnClick
     * through this object.
     */
    private final View.OnClickListener mCallback4;
    public LocalAddToPlayListHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no variable is observed for changes, so onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgNewPlayList = (android.widget.ImageView) bindings[2];
        this.imgNewPlayList.setTag(null);
        this.layoutItemBodyNewPlayList = (android.widget.LinearLayout) bindings[1];
        this.layoutItemBodyNewPlayList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewPlayList = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is the only flag that executeBindings acts on.
                mDirtyFlags = 0x8L;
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
        // Ids 14, 29 and 15 select the three setters. Any other id returns false.
        switch(variableId) {
            case 14 :
                setFavoriteAction((com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1) variable);
                return true;
            case 29 :
                setNewPlayListAction((com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0) variable);
                return true;
            case 15 :
                setFavoritePlaylist((com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList) variable);
                return true;
        }
        return false;
    }

    public void setFavoriteAction(com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 FavoriteAction) {
        this.mFavoriteAction = FavoriteAction;
    }
    public com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 getFavoriteAction() {
        return mFavoriteAction;
    }
    public void setNewPlayListAction(com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 NewPlayListAction) {
        // Sets flag 0x2 and requests a rebind, but executeBindings acts only on 0x8, so that pass
        // only clears the flag. The new action is read at the next click.
        this.mNewPlayListAction = NewPlayListAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 getNewPlayListAction() {
        return mNewPlayListAction;
    }
    public void setFavoritePlaylist(com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList FavoritePlaylist) {
        this.mFavoritePlaylist = FavoritePlaylist;
    }
    public com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList getFavoritePlaylist() {
        return mFavoritePlaylist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 newPlayListAction = mNewPlayListAction;
        // Only a full invalidation sets 0x8, so the image and click listener are applied on the
        // first pass and after later invalidateAll calls, not when a setter runs.
        if ((dirtyFlags & 0x8L) != 0) {

            com.lib.frame.bindingadapter.image.ViewBindingAdapter.setImageUri(this.imgNewPlayList, R.drawable.local_ic_new_songlist, (java.lang.Integer) null, false, (java.lang.Integer) null);
            this.layoutItemBodyNewPlayList.setOnClickListener(mCallback4);
        }
    }
    /**
     * The action is read when the tap happens, so a tap before any action is set does nothing. The
     * source id and the view argument do not affect the result.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 newPlayListAction = mNewPlayListAction;
        // newPlayListAction != null
        boolean newPlayListActionJavaLangObjectNull = false;



        newPlayListActionJavaLangObjectNull = (newPlayListAction) != (null);
        if (newPlayListActionJavaLangObjectNull) {


            newPlayListAction.call();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FavoriteAction
        flag 1 (0x2L): NewPlayListAction
        flag 2 (0x4L): favoritePlaylist
        flag 3 (0x8L): null
    flag mapping end*/
    public static LocalAddToPlayListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LocalAddToPlayListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LocalAddToPlayListHeaderBinding)DataBindingUtil.<LocalAddToPlayListHeaderBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.local_add_to_play_list_header, root, attachToRoot, bindingComponent);
    }
    public static LocalAddToPlayListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LocalAddToPlayListHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.local_add_to_play_list_header, null, false), bindingComponent);
    }
    public static LocalAddToPlayListHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LocalAddToPlayListHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, and puts
        // the tag in the message.
        if (!"layout/local_add_to_play_list_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalAddToPlayListHeaderBinding(bindingComponent, view);
    }
}
