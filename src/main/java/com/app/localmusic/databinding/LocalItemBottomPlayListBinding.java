/*
 * Binds one row of the current play list: the song's name and artist text, a highlight colour when
 * the song's id equals the view model's current song id, and three click targets. The click
 * targets call the view model's onItemClick, setFavorite and removeSong with the song. The vm and
 * song variables and each observable field own a bit in mDirtyFlags; setters and observable change
 * callbacks set those bits. executeBindings takes and clears the bits under the lock and
 * recomputes only the affected views, and it registers each observable it reads so that a later
 * change re-runs that part. Clicks read vm and song at the moment of the tap.
 */
package com.app.localmusic.databinding;

import android.view.View;

import com.app.zxing.R;

public class LocalItemBottomPlayListBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.github.ivbaranov.mfb.MaterialFavoriteButton imgFavorite;
    public final android.widget.TextView tvSongName;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.FrameLayout mboundView5;
    private com.app.localmusic.currlist.viewmodel.CurrListViewModel mVm;
    private android.databinding.ObservableInt mCurrSongId;
    private com.app.localmusic.single.bean.Song mSong;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Bits: 0x1 currSongId observable, 0x2 song name, 0x4 song artist, 0x8 the vm's current song
     * id, 0x10 vm, 0x20 song, 0x40 full rebind. The field starts with all bits set, and the
     * constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public LocalItemBottomPlayListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves four observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Collects the six tagged views by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgFavorite = (com.github.ivbaranov.mfb.MaterialFavoriteButton) bindings[4];
        this.imgFavorite.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSongName = (android.widget.TextView) bindings[2];
        this.tvSongName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 alone, and every mask in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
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

    /**
     * Variable ids 47, 7 and 44 map to vm, currSongId and song. Any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // vm
            case 47 :
                setVm((com.app.localmusic.currlist.viewmodel.CurrListViewModel) variable);
                break;
            // currSongId
            case 7 :
                setCurrSongId((android.databinding.ObservableInt) variable);
                break;
            // song
            case 44 :
                setSong((com.app.localmusic.single.bean.Song) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(com.app.localmusic.currlist.viewmodel.CurrListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 lies in the 0x78 mask, so a new view model recomputes the highlight.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.app.localmusic.currlist.viewmodel.CurrListViewModel getVm() {
        return mVm;
    }
    public void setCurrSongId(android.databinding.ObservableInt CurrSongId) {
        // Only stores the reference. Unlike setVm and setSong it sets no bit and requests no
        // rebind; the highlight reads the current id through vm instead.
        this.mCurrSongId = CurrSongId;
    }
    public android.databinding.ObservableInt getCurrSongId() {
        return mCurrSongId;
    }
    public void setSong(com.app.localmusic.single.bean.Song Song) {
        this.mSong = Song;
        synchronized(this) {
            // 0x20 lies in all three masks 0x78, 0x64 and 0x62, so a new song refreshes the
            // colours, the artist and the name.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public com.app.localmusic.single.bean.Song getSong() {
        return mSong;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 1 is the name, 2 the artist and 3 the
        // vm's current id. Returning true tells the base class to schedule a rebind. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrSongId((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSongName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSongArtist((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCurrSongId((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrSongId(android.databinding.ObservableInt ObservableCurrSongId, int fieldId) {
        // Field id 0 means the whole observable changed. Any other field id is ignored and returns
        // false.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSongName(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSongArtist(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCurrSongId(android.databinding.ObservableInt ObservableCurrSongId, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    // 0x8 lies in the 0x78 mask, so a set() on the vm's current id recolours this
                    // row without a new vm or song.
                    mDirtyFlags |= 0x8L;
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
            // Takes and clears the bits in one locked step, so changes made during binding carry
            // over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.localmusic.currlist.viewmodel.CurrListViewModel vm = mVm;
        android.databinding.ObservableInt currSongId = null;
        android.databinding.ObservableField<java.lang.String> songSongArtist = null;
        boolean vmCurrSongIdSongId = false;
        java.lang.String songSongArtistGet = null;
        android.databinding.ObservableField<java.lang.String> songSongName = null;
        java.lang.String songSongNameGet = null;
        int vmCurrSongId = 0;
        com.app.localmusic.single.bean.Song song = mSong;
        int mboundView3TextColor = 0;
        int tvSongNameTextColor = 0;
        int songId = 0;

        // 0x78 means a full rebind, a new song, a new vm or a change of the vm's current id.
        if ((dirtyFlags & 0x78L) != 0) {
                if (vm != null) {
                    // read vm.currSongId
                    currSongId = vm.getCurrSongId();
                }
                // Moves slot 3 to whatever ObservableInt the vm now returns, so its later set()
                // calls mark 0x8. With a null vm, null is registered and vmCurrSongId stays 0.
                updateRegistration(3, currSongId);
                if (currSongId != null) {
                    // read vm.currSongId.get()
                    vmCurrSongId = currSongId.get();
                }
        }
        // 0x7e covers every bit except 0x1.
        if ((dirtyFlags & 0x7eL) != 0) {


                if ((dirtyFlags & 0x78L) != 0) {
                        // For example, a current id of 7 and a song id of 7 give colorPrimary on
                        // both texts, and a song id of 9 gives colorPrimaryText. With a null vm
                        // and a null song, both ids are 0, so they match and the row is
                        // highlighted.
                        if (song != null) {
                            // read song.id
                            songId = song.getId();
                        }
                        // read vm.currSongId.get() == song.id
                        vmCurrSongIdSongId = (vmCurrSongId) == (songId);
                    if((dirtyFlags & 0x78L) != 0) {
                        if(vmCurrSongIdSongId) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // highlight the song that is currently playing
                        mboundView3TextColor = ((vmCurrSongIdSongId) ? (getColorFromResource(mboundView3, R.color.colorPrimary)) : (getColorFromResource(mboundView3, com.app.localmusic.R.color.colorPrimaryText)));
                        tvSongNameTextColor = ((vmCurrSongIdSongId) ? (getColorFromResource(tvSongName, R.color.colorPrimary)) : (getColorFromResource(tvSongName, com.app.localmusic.R.color.colorPrimaryText)));
                }
                // 0x64 means a full rebind, a new song or a change of the artist observable.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (song != null) {
                            // read song.artist
                            songSongArtist = song.getArtist();
                        }
                        // Registers the artist observable in slot 2, so its set() marks 0x4 and
                        // only the artist text is redone.
                        updateRegistration(2, songSongArtist);
                        if (songSongArtist != null) {
                            // read song.artist.get()
                            songSongArtistGet = songSongArtist.get();
                        }
                }
                // 0x62 means a full rebind, a new song or a change of the name observable.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (song != null) {
                            // read song.name
                            songSongName = song.getName();
                        }
                        // Registers the name observable in slot 1, so its set() marks 0x2.
                        updateRegistration(1, songSongName);
                        if (songSongName != null) {
                            // read song.name.get()
                            songSongNameGet = songSongName.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            // A null artist observable or a null song leaves songSongArtistGet null for the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, songSongArtistGet);
        }
        // The three listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.imgFavorite.setOnClickListener(mCallback19);
            this.mboundView1.setOnClickListener(mCallback18);
            this.mboundView5.setOnClickListener(mCallback20);
        }
        // Both texts take the same colour, worked out from the single id comparison above.
        if ((dirtyFlags & 0x78L) != 0) {
            this.mboundView3.setTextColor(mboundView3TextColor);
            this.tvSongName.setTextColor(tvSongNameTextColor);
        }
        // The name text is updated only for the 0x62 causes, independent of the colour update.
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, songSongNameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // song
                com.app.localmusic.single.bean.Song song = mSong;
                // vm
                com.app.localmusic.currlist.viewmodel.CurrListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // When no view model is set, the tap on the row is ignored. The song is passed on
                // even when it is null.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onItemClick(song);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // song
                com.app.localmusic.single.bean.Song song = mSong;
                // vm
                com.app.localmusic.currlist.viewmodel.CurrListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Passes the clicked favourite button view along with the song.
                    vm.setFavorite(callbackArg_0, song);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // song
                com.app.localmusic.single.bean.Song song = mSong;
                // vm
                com.app.localmusic.currlist.viewmodel.CurrListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // As with the other targets, the tap does nothing while vm is null.
                if (vmJavaLangObjectNull) {


                    vm.removeSong(song);
                }
                break;
            }
        }
    }
    public static LocalItemBottomPlayListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalItemBottomPlayListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates local_item_bottom_play_list into root and attaches it only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<LocalItemBottomPlayListBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.local_item_bottom_play_list, root, attachToRoot, bindingComponent);
    }
    public static LocalItemBottomPlayListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalItemBottomPlayListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the new root view.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.local_item_bottom_play_list, null, false), bindingComponent);
    }
    public static LocalItemBottomPlayListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalItemBottomPlayListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag does not name this layout is rejected with a RuntimeException instead
        // of being bound.
        if (!"layout/local_item_bottom_play_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalItemBottomPlayListBinding(bindingComponent, view);
    }
}
