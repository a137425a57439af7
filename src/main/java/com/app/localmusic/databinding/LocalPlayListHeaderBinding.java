/*
 * Binds a playlist header with a favorite row and a new-playlist row; the favorite row shows a
 * playlist's name and a song count, and each row hands its clicks to an action supplied from
 * outside. Setters store a variable, set a bit in mDirtyFlags and request a rebind, while
 * onFieldChange sets bits when the watched observables change. executeBindings takes and clears
 * the bits and recomputes only the texts whose bits are set. On the first pass it also sets both
 * icons and click listeners, and those clicks come back through _internalCallbackOnClick.
 */
package com.app.localmusic.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.localmusic.R;
import com.app.localmusic.playlist.bean.PlayListOb;

public class LocalPlayListHeaderBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression go to fixed slots 7 to 10 of the bindings
     * array; the constructor does not clear their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_favorite_index, 7);
        sViewsWithIds.put(R.id.layout_my_favorite, 8);
        sViewsWithIds.put(R.id.tv_playlist_index, 9);
        sViewsWithIds.put(R.id.tv_new_play_list, 10);
    }
    // views
    public final android.widget.ImageView imgFavorite;
    public final android.widget.ImageView imgNewPlayList;
    public final android.widget.LinearLayout layoutItemBody;
    public final android.widget.LinearLayout layoutItemBodyNewPlayList;
    public final android.widget.FrameLayout layoutMyFavorite;
    /**
     * The root LinearLayout, held in slot 0.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvFavoriteIndex;
    public final android.widget.TextView tvNewPlayList;
    public final android.widget.TextView tvPlaylistIndex;
    public final android.widget.TextView tvSongName;
    public final android.widget.TextView tvSongSinger;
    // variables
    private com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 mFavoriteAction;
    private com.app.localmusic.playlist.bean.PlayListOb mFavoritePlaylist;
    private com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 mNewPlayListAction;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mDirtyFlags starts with all bits set and is reset by invalidateAll before the first binding;
     * the bit meanings are listed in the flag mapping at the end of the class.
     */
    public LocalPlayListHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots; slot 0 is musicNum and slot 1 is sheetName, the
        // ids passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the root view and fills 11 slots, placing tagged views by their tag
        // index and id-only views by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imgFavorite = (android.widget.ImageView) bindings[2];
        // Clears the marker tag that mapBindings used to find this view.
        this.imgFavorite.setTag(null);
        this.imgNewPlayList = (android.widget.ImageView) bindings[6];
        this.imgNewPlayList.setTag(null);
        this.layoutItemBody = (android.widget.LinearLayout) bindings[1];
        this.layoutItemBody.setTag(null);
        this.layoutItemBodyNewPlayList = (android.widget.LinearLayout) bindings[5];
        this.layoutItemBodyNewPlayList.setTag(null);
        this.layoutMyFavorite = (android.widget.FrameLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFavoriteIndex = (android.widget.TextView) bindings[7];
        this.tvNewPlayList = (android.widget.TextView) bindings[10];
        this.tvPlaylistIndex = (android.widget.TextView) bindings[9];
        this.tvSongName = (android.widget.TextView) bindings[3];
        this.tvSongName.setTag(null);
        this.tvSongSinger = (android.widget.TextView) bindings[4];
        this.tvSongSinger.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback24 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed because 0x20 is in every executeBindings
                // mask (0x21, 0x32 and 0x20), so it alone forces a full pass; for example 0x20 &
                // 0x21 = 0x20, which is nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 14, 15 and 29 match the notifyPropertyChanged ids used by the setters. An unknown id
        // returns false so the caller knows the variable was not taken, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (14 == variableId) {
            setFavoriteAction((com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1) variable);
        }
        else if (15 == variableId) {
            setFavoritePlaylist((com.app.localmusic.playlist.bean.PlayListOb) variable);
        }
        else if (29 == variableId) {
            setNewPlayListAction((com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFavoriteAction(com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 FavoriteAction) {
        this.mFavoriteAction = FavoriteAction;
        synchronized(this) {
            // Bit 0x4 is in no executeBindings mask, because the action is read only when a click
            // happens and no view shows it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 getFavoriteAction() {
        return mFavoriteAction;
    }
    public void setNewPlayListAction(com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 NewPlayListAction) {
        this.mNewPlayListAction = NewPlayListAction;
        synchronized(this) {
            // Bit 0x8 is likewise in no mask, so setting the new-playlist action never changes a
            // view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 getNewPlayListAction() {
        return mNewPlayListAction;
    }
    public void setFavoritePlaylist(com.app.localmusic.playlist.bean.PlayListOb FavoritePlaylist) {
        this.mFavoritePlaylist = FavoritePlaylist;
        synchronized(this) {
            // Bit 0x10 falls in mask 0x32, so replacing the playlist re-reads its sheetName and
            // moves the slot 1 listener to the new observable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public com.app.localmusic.playlist.bean.PlayListOb getFavoritePlaylist() {
        return mFavoritePlaylist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration, so 0 is the static song
                // count and 1 is the playlist name.
                return onChangeFavoritePlaylistMusicNum((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFavoritePlaylistSheetName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavoritePlaylistMusicNum(android.databinding.ObservableInt FavoritePlaylistMusicNum, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1 and rebuilds the count text; any other id returns false
            // and changes nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFavoritePlaylistSheetName(android.databinding.ObservableField<java.lang.String> FavoritePlaylistSheetName, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int favoritePlaylistMusicNumGet = 0;
        android.databinding.ObservableField<java.lang.String> favoritePlaylistSheetName = null;
        java.lang.String favoritePlaylistSheetNameGet = null;
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 favoriteAction = mFavoriteAction;
        java.lang.String favoritePlaylistMusicNumGetTvSongSingerAndroidStringLocalSongUnit = null;
        com.app.localmusic.playlist.bean.PlayListOb favoritePlaylist = mFavoritePlaylist;
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 newPlayListAction = mNewPlayListAction;
        android.databinding.ObservableInt favoritePlaylistMusicNum = null;

        // This runs when the count changed or on a full pass. It reads the static
        // PlayListOb.musicNum, whether or not a playlist is set.
        if ((dirtyFlags & 0x21L) != 0) {


                // read PlayListOb.musicNum
                favoritePlaylistMusicNum = PlayListOb.musicNum;
                // This links listener slot 0 to the observable, replacing whatever it watched
                // before.
                updateRegistration(0, favoritePlaylistMusicNum);


                // If musicNum is null the count stays 0. A count of 12 gives the text "12"
                // followed by the R.string.local_song_unit string.
                if (favoritePlaylistMusicNum != null) {
                    // read PlayListOb.musicNum.get()
                    favoritePlaylistMusicNumGet = favoritePlaylistMusicNum.get();
                }


                // read ("") + (PlayListOb.musicNum.get()) + (tvSongSinger.resources.getString(R.string.local_song_unit))
                favoritePlaylistMusicNumGetTvSongSingerAndroidStringLocalSongUnit = ("") + (favoritePlaylistMusicNumGet) + (tvSongSinger.getResources().getString(R.string.local_song_unit));
        }
        // This runs when the name changed, the playlist was replaced, or on a full pass. With a
        // null playlist the name stays null and the text is cleared.
        if ((dirtyFlags & 0x32L) != 0) {


                if (favoritePlaylist != null) {
                    // read favoritePlaylist.sheetName
                    favoritePlaylistSheetName = favoritePlaylist.sheetName;
                }
                // Passing null empties slot 1, so an old playlist's name no longer triggers
                // rebinds.
                updateRegistration(1, favoritePlaylistSheetName);


                if (favoritePlaylistSheetName != null) {
                    // read favoritePlaylist.sheetName.get()
                    favoritePlaylistSheetNameGet = favoritePlaylistSheetName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The icons and listeners depend on no variable, so they are set only on the full
            // pass.
            com.lib.frame.bindingadapter.image.ViewBindingAdapter.setImageUri(this.imgFavorite, R.drawable.local_ic_myfavourite, (java.lang.Integer) null, false, (java.lang.Integer) null);
            com.lib.frame.bindingadapter.image.ViewBindingAdapter.setImageUri(this.imgNewPlayList, R.drawable.local_ic_new_songlist, (java.lang.Integer) null, false, (java.lang.Integer) null);
            // Both rows use the same callback objects, and the current actions are read only when
            // a click happens.
            this.layoutItemBody.setOnClickListener(mCallback23);
            this.layoutItemBodyNewPlayList.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, favoritePlaylistSheetNameGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongSinger, favoritePlaylistMusicNumGetTvSongSingerAndroidStringLocalSongUnit);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // favoriteAction != null
        boolean favoriteActionJavaLangObjectNull = false;
        // favoritePlaylist
        com.app.localmusic.playlist.bean.PlayListOb favoritePlaylist = mFavoritePlaylist;
        // favoriteAction
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 favoriteAction = mFavoriteAction;
        // newPlayListAction
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0 newPlayListAction = mNewPlayListAction;
        // newPlayListAction != null
        boolean newPlayListActionJavaLangObjectNull = false;



        // The fields are copied to locals first, so a setter running between the null check and
        // the call cannot clear the action. A click with no action set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // favoriteAction != null
                favoriteActionJavaLangObjectNull = (favoriteAction) != (null);
                // favoriteAction != null
                if (favoriteActionJavaLangObjectNull) {


                    // The stored playlist is passed even when it is null.
                    favoriteAction.call(favoritePlaylist);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // newPlayListAction != null
                newPlayListActionJavaLangObjectNull = (newPlayListAction) != (null);
                // newPlayListAction != null
                if (newPlayListActionJavaLangObjectNull) {


                    newPlayListAction.call();
                }
                break;
            }
        }
    }
    public static LocalPlayListHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalPlayListHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return android.databinding.DataBindingUtil.<LocalPlayListHeaderBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.local_play_list_header, root, attachToRoot, bindingComponent);
    }
    public static LocalPlayListHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalPlayListHeaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and bound directly, so it is never attached.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.local_play_list_header, null, false), bindingComponent);
    }
    public static LocalPlayListHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalPlayListHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this layout marker is accepted; any other tag,
        // including null, throws.
        if (!"layout/local_play_list_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalPlayListHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): PlayListOb.musicNum
        flag 1 (0x2L): favoritePlaylist.sheetName
        flag 2 (0x4L): favoriteAction
        flag 3 (0x8L): newPlayListAction
        flag 4 (0x10L): favoritePlaylist
        flag 5 (0x20L): null
    flag mapping end*/
}
