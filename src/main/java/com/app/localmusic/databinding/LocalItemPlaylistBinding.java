/*
 * Fills one row of a playlist list from a PlayList: an album image, the sheet name, and the song
 * count followed by the local_song_unit string. The row has two click targets. The root
 * LinearLayout is wired through mCallback11 with id 1, and the FrameLayout mboundView4 through
 * mCallback12 with id 2. _internalCallbackOnClick switches on that id and passes the current
 * playlist to either the click action or the more action. Each setter sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits and refreshes the
 * image and texts only when the playlist bit or the full-refresh bit is set.
 */
package com.app.localmusic.databinding;

import android.view.View;

import com.app.localmusic.R;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList;

public class LocalItemPlaylistBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView imgAlbum;
    private final android.widget.LinearLayout mboundView0;
    /**
     * This FrameLayout has no data of its own. It only receives the second click listener, which
     * routes to mItemMoreAction.
     */
    private final android.widget.FrameLayout mboundView4;
    public final android.widget.TextView tvSongName;
    public final android.widget.TextView tvSongSinger;
    // variables
    private com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 mItemMoreAction;
    private com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 mItemClickAction;
    private PlayList mPlaylist;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Both listeners point back to this binding, and the numbers 1 and 2 passed to them become the
     * sourceId used to tell the root click from the frame click.
     */
    private final android.view.View.OnClickListener mCallback12;
    // dirty flags
    private long mDirtyFlags = -1L;

    public LocalItemPlaylistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots are filled by binding tag. Slot 0 is the root, 1 the image, 2 the name, 3 the
        // count and 4 the frame. The casts below depend on this order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgAlbum = (android.widget.ImageView) bindings[1];
        this.imgAlbum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSongName = (android.widget.TextView) bindings[2];
        this.tvSongName.setTag(null);
        this.tvSongSinger = (android.widget.TextView) bindings[3];
        this.tvSongSinger.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The first pass runs with only bit 0x8 set. That bit is in the 0xc mask and in the
        // listener check, so the image, the texts and both listeners are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the highest bit here and is the full-refresh bit. Assigning it replaces
                // any earlier bits, because every branch of executeBindings already accepts it.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 35, 21 and 24 go to the playlist, the click action and the more action. Any other id
        // stores nothing and returns false.
        if (35 == variableId) {
            setPlaylist((PlayList) variable);
        }
        else if (21 == variableId) {
            setItemClickAction((com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1) variable);
        }
        else if (24 == variableId) {
            setItemMoreAction((com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaylist(PlayList Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            // Bit 0x4 is the playlist bit. Together with 0x8 it forms the 0xc mask that guards the
            // image and text updates.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public PlayList getPlaylist() {
        return mPlaylist;
    }
    public void setItemMoreAction(com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 ItemMoreAction) {
        this.mItemMoreAction = ItemMoreAction;
        synchronized(this) {
            // Bit 0x2 does not match any mask in executeBindings. The more action is read from the
            // field only when the frame is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 getItemMoreAction() {
        return mItemMoreAction;
    }
    public void setItemClickAction(com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 ItemClickAction) {
        this.mItemClickAction = ItemClickAction;
        synchronized(this) {
            // Bit 0x1 is likewise matched by no update branch. The click action is read at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 getItemClickAction() {
        return mItemClickAction;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the setters' lock, so a setter that runs after
            // this point leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 itemClickAction = mItemClickAction;
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 itemMoreAction = mItemMoreAction;
        int playlistMusicNum = 0;
        java.lang.String playlistMusicNumSongUnit = null;
        java.lang.String playlistSheetImage = null;
        java.lang.String playlistSheetName = null;
        com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList playlist = mPlaylist;

        // 0xc covers the playlist bit 0x4 and the full-refresh bit 0x8. If the playlist is null,
        // the image and name stay null and the count is 0, so the label reads "0" plus the unit.
        // With musicNum 3 it reads "3" plus the unit.
        if ((dirtyFlags & 0xcL) != 0) {

                if (playlist != null) {
                    // read Playlist.musicNum
                    playlistMusicNum = playlist.getMusicNum();
                    // read Playlist.sheetImage
                    playlistSheetImage = playlist.getSheetImage();
                    // read Playlist.sheetName
                    playlistSheetName = playlist.getSheetName();
                }


                // read Playlist.musicNum + @string/local_song_unit
                playlistMusicNumSongUnit = playlistMusicNum + tvSongSinger.getResources().getString(R.string.local_song_unit);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The image, name and count are written together under the same mask, so a new
            // playlist never leaves one of them showing the old row. The image call passes the
            // ic_default mipmap, false and 10 to the library adapter as given.
            com.lib.frame.bindingadapter.image.ViewBindingAdapter.setImageUri(this.imgAlbum, playlistSheetImage, R.mipmap.ic_default, false, 10);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, playlistSheetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongSinger, playlistMusicNumSongUnit);
        }
        // The listeners are attached only on a full refresh. They stay attached and read the
        // current fields on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickAction != null
        boolean itemClickActionJavaLangObjectNull = false;
        // itemClickAction
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 itemClickAction = mItemClickAction;
        // Playlist
        PlayList playlist = mPlaylist;
        // itemMoreAction != null
        boolean itemMoreActionJavaLangObjectNull = false;
        // itemMoreAction
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 itemMoreAction = mItemMoreAction;
        // Playlist
        PlayList playlist1 = mPlaylist;



        // sourceId 1 comes from the root listener and 2 from the frame listener. Any other id
        // falls through without action.
        switch(sourceId) {
            case 1: {
                // itemClickAction != null
                itemClickActionJavaLangObjectNull = (itemClickAction) != (null);
                if (itemClickActionJavaLangObjectNull) {



                    // The playlist is read from the field at click time, so a click after
                    // setPlaylist(null) passes null.
                    itemClickAction.call(playlist);
                }
                break;
            }
            case 2: {
                // itemMoreAction != null
                itemMoreActionJavaLangObjectNull = (itemMoreAction) != (null);
                if (itemMoreActionJavaLangObjectNull) {



                    // Same rule as the root click: if no more action is set, the click does
                    // nothing.
                    itemMoreAction.call(playlist1);
                }
                break;
            }
        }
    }
    public static LocalItemPlaylistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalItemPlaylistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LocalItemPlaylistBinding)android.databinding.DataBindingUtil.<LocalItemPlaylistBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.local_item_playlist, root, attachToRoot, bindingComponent);
    }
    public static LocalItemPlaylistBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalItemPlaylistBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind so the tag check still applies.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.local_item_playlist, null, false), bindingComponent);
    }
    public static LocalItemPlaylistBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalItemPlaylistBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including null, throws
        // RuntimeException with that tag in the message.
        if (!"layout/local_item_playlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalItemPlaylistBinding(bindingComponent, view);
    }
}
