/*
 * Fills one row of a playlist choice list from a PlayList. The root LinearLayout becomes
 * clickable, and two TextViews show the sheet name and the song count followed by the
 * local_song_unit string. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. A row click goes through mCallback6 to _internalCallbackOnClick, which hands the
 * current playlist to the click action if one is set.
 */
package com.app.localmusic.databinding;

import android.view.View;

import com.app.localmusic.R;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList;

public class LocalItemChoicePlaylistBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings collects only the three tagged views of this layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvSongName;
    public final android.widget.TextView tvSongSinger;
    // variables
    private PlayList mPlaylist;
    /**
     * Receives the row's playlist on click. Setting it raises bit 0x1, which no view update
     * depends on, because the click handler reads this field at click time.
     */
    private com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 mItemClickAction;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    // dirty flags
    private long mDirtyFlags = -1L;

    public LocalItemChoicePlaylistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 3-slot array from the views' binding tags: slot 0 is the root LinearLayout, slot
        // 1 the name label and slot 2 the count label.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once mapped; the root is then tagged with this binding by
        // setRootTag.
        this.mboundView0.setTag(null);
        this.tvSongName = (android.widget.TextView) bindings[1];
        this.tvSongName.setTag(null);
        this.tvSongSinger = (android.widget.TextView) bindings[2];
        this.tvSongSinger.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts at -1 (all bits set) and is narrowed here to 0x4, which both masks in
        // executeBindings include, so the first pass sets the listener and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone already forces every branch of
                // executeBindings, so any earlier bits add nothing.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids are matched by number: 35 goes to setPlaylist and 21 to setItemClickAction. Any
        // other id stores nothing and returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (35 == variableId) {
            setPlaylist((PlayList) variable);
        }
        else if (21 == variableId) {
            setItemClickAction((com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaylist(PlayList Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            // Bit 0x2 lies in the 0x6 mask, so the next pass rewrites both labels.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public PlayList getPlaylist() {
        return mPlaylist;
    }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock the setters use, so a change made
            // after this point sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 itemClickAction = mItemClickAction;
        int playlistMusicNum = 0;
        java.lang.String playlistMusicNumSongUnit = null;
        java.lang.String playlistSheetName = null;
        com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList playlist = mPlaylist;

        // Mask 0x6 means the playlist changed or a full refresh is due. If the playlist is null,
        // the count stays 0 and the name stays null, so the count label reads "0" plus the unit
        // string. A musicNum of 12 gives "12" plus the unit string.
        if ((dirtyFlags & 0x6L) != 0) {

                if (playlist != null) {
                    // read Playlist.musicNum
                    playlistMusicNum = playlist.getMusicNum();
                    // read Playlist.sheetName
                    playlistSheetName = playlist.getSheetName();
                }


                // read Playlist.musicNum + @string/local_song_unit
                playlistMusicNumSongUnit = playlistMusicNum + tvSongSinger.getResources().getString(R.string.local_song_unit);
        }
        // The listener is attached only on a full refresh. It reads the current fields when
        // clicked, so later setter calls need not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, playlistSheetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongSinger, playlistMusicNumSongUnit);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickAction != null
        boolean itemClickActionJavaLangObjectNull = false;
        // Playlist
        PlayList playlist = mPlaylist;
        // itemClickAction
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 itemClickAction = mItemClickAction;



        // If no action is set, the click does nothing. The playlist passed may be null if none was
        // set.
        itemClickActionJavaLangObjectNull = (itemClickAction) != (null);
        if (itemClickActionJavaLangObjectNull) {



            itemClickAction.call(playlist);
        }
    }
    /**
     * Every overload that takes no component uses DataBindingUtil's default component.
     */
    public static LocalItemChoicePlaylistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalItemChoicePlaylistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LocalItemChoicePlaylistBinding)android.databinding.DataBindingUtil.<LocalItemChoicePlaylistBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.local_item_choice_playlist, root, attachToRoot, bindingComponent);
    }
    public static LocalItemChoicePlaylistBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalItemChoicePlaylistBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root's tag
        // is checked.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.local_item_choice_playlist, null, false), bindingComponent);
    }
    public static LocalItemChoicePlaylistBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalItemChoicePlaylistBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag. A view from another layout, or a view
        // with a null tag, throws RuntimeException, and the message shows the tag that was found.
        if (!"layout/local_item_choice_playlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalItemChoicePlaylistBinding(bindingComponent, view);
    }
}
