/*
 * Binds one song row to a Song and a click action using Android data binding. The setters and the
 * observable-field callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes a snapshot of those bits and rereads only the parts they call for, putting the
 * song's name and artist into the two TextViews. The name and artist fields are watched through
 * observable slots 0 and 1, so setting either one refreshes its text without another setSong call.
 * A click on the inner layout reaches _internalCallbackOnClick, which passes the song held at that
 * moment to the current action.
 */
package com.app.localmusic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LocalItemSongBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
        public final android.widget.TextView tvSongName;
    @NonNull
        public final android.widget.TextView tvSongSinger;
    // variables
    @Nullable
    private com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 mItemClickAction;
    @Nullable
    private com.app.localmusic.single.bean.Song mSong;
    // listeners
    private final android.view.View.OnClickListener mCallback16;

    /**
     * The 2 passed to super is the number of observable slots, which matches slots 0 and 1
     * registered for song.name and song.artist. mapBindings collects 4 views, indexed 0 to 3 as
     * cast below.
     */
    public LocalItemSongBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSongName = (android.widget.TextView) bindings[2];
        this.tvSongName.setTag(null);
        this.tvSongSinger = (android.widget.TextView) bindings[3];
        this.tvSongSinger.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first pass sees every view field and the callback already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 0x10. Every mask in executeBindings
                // includes 0x10, so the next pass rereads the song and reattaches the click
                // listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a field change not yet handled, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 21 and 44 return false, so the caller can tell that the variable does not
        // belong to this layout.
        switch (variableId) {
            case 21 :
                setItemClickAction((com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1) variable);
                break;
            case 44 :
                setSong((com.app.localmusic.single.bean.Song) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickAction(@Nullable com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 ItemClickAction) {
        this.mItemClickAction = ItemClickAction;
        synchronized(this) {
            // Bit 0x4 is recorded, but no mask in executeBindings depends on it. The click handler
            // reads mItemClickAction when the click happens, so a new action takes effect without
            // a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 getItemClickAction() {
        return mItemClickAction;
    }
    public void setSong(@Nullable com.app.localmusic.single.bean.Song Song) {
        this.mSong = Song;
        synchronized(this) {
            // Bit 0x8 is in both text masks, so a new song, or null, makes the next pass reread
            // and re-register both its name field and its artist field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public com.app.localmusic.single.bean.Song getSong() {
        return mSong;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the field registered for song.name and slot 1 the one for song.artist. Any
        // other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSongName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSongArtist((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSongName(android.databinding.ObservableField<java.lang.String> SongName, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1. Returning true tells the base class a rebind is
            // needed, while other ids leave the bits unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSongArtist(android.databinding.ObservableField<java.lang.String> SongArtist, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String songNameGet = null;
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 itemClickAction = mItemClickAction;
        android.databinding.ObservableField<java.lang.String> songName = null;
        android.databinding.ObservableField<java.lang.String> songArtist = null;
        com.app.localmusic.single.bean.Song song = mSong;
        java.lang.String songArtistGet = null;

        // 0x1b is the union of the two text masks below. For example, song.name.set(...) sets only
        // 0x1. That passes 0x19, so the name is reread, but fails 0x1a, so the artist text is left
        // as it is.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (song != null) {
                        // read song.name
                        songName = song.getName();
                    }
                    // Called even when songName is null, so a new or null song drops the listener
                    // on the previous name field and listens to the current one, if any.
                    updateRegistration(0, songName);


                    if (songName != null) {
                        // read song.name.get()
                        songNameGet = songName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (song != null) {
                        // read song.artist
                        songArtist = song.getArtist();
                    }
                    // Same re-registration for the artist field in slot 1, so changes to the old
                    // song's artist stop reaching this row.
                    updateRegistration(1, songArtist);


                    if (songArtist != null) {
                        // read song.artist.get()
                        songArtistGet = songArtist.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full invalidation reaches here. The listener object never changes and reads
            // its data at click time, so it does not need setting again on field or variable
            // changes.
            this.mboundView1.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when the song or its name field is missing, which clears the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, songNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongSinger, songArtistGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
// localize variables for thread safety
                // song
                com.app.localmusic.single.bean.Song song = mSong;
                // itemClickAction
                com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 itemClickAction = mItemClickAction;
                // itemClickAction != null
                boolean itemClickActionJavaLangObjectNull = false;



                // The song and action are copied into locals first, so both come from the same
                // moment. A null action makes the click do nothing, while a null song is still
                // passed on when an action exists.
                itemClickActionJavaLangObjectNull = (itemClickAction) != (null);
                if (itemClickActionJavaLangObjectNull) {



                    itemClickAction.call(song);
                }
    }
    @NonNull
    public static LocalItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocalItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag, and uses the
        // data binding component passed in.
        return android.databinding.DataBindingUtil.<LocalItemSongBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.local_item_song, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LocalItemSongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocalItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.local_item_song, null, false), bindingComponent);
    }
    @NonNull
    public static LocalItemSongBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocalItemSongBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string. Any other view, including one with
        // no tag, throws, and the message includes the tag that was found.
        if (!"layout/local_item_song_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalItemSongBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): song.name
        flag 1 (0x2L): song.artist
        flag 2 (0x4L): itemClickAction
        flag 3 (0x8L): song
        flag 4 (0x10L): null
    flag mapping end*/
}
