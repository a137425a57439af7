/*
 * Binds one playlist row layout to a playlist object and an item-click action. Setters store a
 * value, set its bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, then pushes only the affected values into the views. The root view
 * gets one click listener on the first binding. Each click reads the current action and playlist
 * at that moment, so an action set later works without rebinding. Instances come from the static
 * inflate and bind methods, which end in the constructor.
 */
package com.app.localmusic.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.app.localmusic.R;

public class LocalAddToPlaylistBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-mapped views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView imgAlbum;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvSongName;
    public final android.widget.TextView tvSongSinger;
    // variables
    private com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList mPlaylist;
    private com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 mItemClickAction;
    private com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 mItemMoreAction;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public LocalAddToPlaylistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a four-slot array: slot 0 is the root LinearLayout, 1 the album image,
        // 2 the name text and 3 the count text. Each view's tag is cleared after it is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgAlbum = (android.widget.ImageView) bindings[1];
        this.imgAlbum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSongName = (android.widget.TextView) bindings[2];
        this.tvSongName.setTag(null);
        this.tvSongSinger = (android.widget.TextView) bindings[3];
        this.tvSongSinger.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Marks the initial-binding bit, so the first executeBindings attaches the click listener
        // and fills the views even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a setter or invalidateAll has run since executeBindings last
        // cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 35 to the playlist, 21 to the click action, 24 to
     * the more action. Any other id returns false, so the caller knows this binding has no such
     * variable. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 35 :
                setPlaylist((com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList) variable);
                break;
            case 21 :
                setItemClickAction((com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1) variable);
                break;
            case 24 :
                setItemMoreAction((com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The click handler reads mItemClickAction at click time, so a new action takes effect on the
     * next click without any view update.
     */
    public void setItemClickAction(com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 ItemClickAction) {
        this.mItemClickAction = ItemClickAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 getItemClickAction() {
        return mItemClickAction;
    }
    public void setItemMoreAction(com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 ItemMoreAction) {
        this.mItemMoreAction = ItemMoreAction;
    }
    public com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 getItemMoreAction() {
        return mItemMoreAction;
    }
    /**
     * Bit 0x4 makes the next executeBindings re-read the name, image and count. Null is accepted:
     * the name text is set to null and the count shows 0 followed by the unit string.
     */
    public void setPlaylist(com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList getPlaylist() {
        return mPlaylist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter running during the update
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmPlaylistMusicNum = 0;
        java.lang.String vmPlaylistSheetImage = null;
        java.lang.String vmPlaylistSongCountTvSongSi0 = null;
        java.lang.String vmPlaylistSheetName = null;
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 itemClickAction = mItemClickAction;
        com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList vmPlaylist = mPlaylist;

        // Mask 0xc covers the playlist bit 0x4 and the initial bit 0x8. For example, a playlist
        // with musicNum 12 makes the second text the number 12 followed by the local_song_unit
        // string. With a null playlist, the count stays 0 and the image and name stay null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vmPlaylist != null) {
                    // read playlist.musicNum
                    vmPlaylistMusicNum = vmPlaylist.getMusicNum();
                    // read playlist.sheetName
                    vmPlaylistSheetName = vmPlaylist.getSheetName();
                    // read playlist.sheetImage
                    vmPlaylistSheetImage = vmPlaylist.getSheetImage();
                }

                // read (playlist.musicNum) + (@string/local_song_unit)
                vmPlaylistSongCountTvSongSi0 = (vmPlaylistMusicNum) + (tvSongSinger.getResources().getString(R.string.local_song_unit));
        }
        // The same mask guards the view writes, so the views change only together with the values
        // computed above.
        if ((dirtyFlags & 0xcL) != 0) {

            com.lib.frame.bindingadapter.image.ViewBindingAdapter.setImageUri(this.imgAlbum, vmPlaylistSheetImage, R.mipmap.ic_default, false, 10);
            TextViewBindingAdapter.setText(this.tvSongName, vmPlaylistSheetName);
            TextViewBindingAdapter.setText(this.tvSongSinger, vmPlaylistSongCountTvSongSi0);
        }
        // The listener is attached only on the initial binding. It never needs replacing because
        // it reads the action and playlist when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 itemClickAction = mItemClickAction;
        // With no action set, a click does nothing. Otherwise the action receives the playlist as
        // it is now, which may be null.
        com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList vm = mPlaylist;
        // itemClickAction != null
        boolean itemClickActionJavaLangObjectNull = false;

        itemClickActionJavaLangObjectNull = (itemClickAction) != (null);
        if (itemClickActionJavaLangObjectNull) {

            itemClickAction.call(vm);
        }
    }
    public static LocalAddToPlaylistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; DataBindingUtil inflates the layout and returns
        // the binding created for it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalAddToPlaylistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LocalAddToPlaylistBinding)android.databinding.DataBindingUtil
            .<LocalAddToPlaylistBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.local_add_to_playlist, root, attachToRoot, bindingComponent);
    }
    public static LocalAddToPlaylistBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalAddToPlaylistBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then checks and wraps the view through
        // bind.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.local_add_to_playlist, null, false), bindingComponent);
    }
    public static LocalAddToPlaylistBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalAddToPlaylistBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag string. A missing tag also fails, since
        // equals on the literal returns false for null, and the exception message shows the tag
        // found.
        if (!"layout/local_add_to_playlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalAddToPlaylistBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: itemClickAction
        0x4L: playlist
        0x8L: initial binding
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;
}
