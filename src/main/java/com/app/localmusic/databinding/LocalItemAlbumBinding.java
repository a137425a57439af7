/*
 * Binds one album row: it puts an Album's cover image, name and song count into the row's views
 * and passes taps on the inner layout to an item-click action. Each setter stores its variable,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. The click callback reads
 * the action and the album at the moment of the tap, so it needs no rebind when they change.
 */
package com.app.localmusic.databinding;

import android.view.View;

import com.app.localmusic.R;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Album;

public class LocalItemAlbumBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Public views that callers may reach directly; the two LinearLayouts stay private and are
     * used only for the root and the click target.
     */
    public final android.widget.ImageView imgAlbum;
    public final android.widget.TextView tvSongName;
    public final android.widget.TextView tvSongSinger;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 mItemClickAction;
    private Album mAlbum;
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Bit 0x1 marks a new item-click action, 0x2 a new album and 0x4 a full rebind. The field
     * starts with all bits set, and the constructor's invalidateAll narrows it to 0x4 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public LocalItemAlbumBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the five tagged views of the layout by index; with null includes and a null id
        // table, only the tagged views are found.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgAlbum = (android.widget.ImageView) bindings[2];
        // Clears the lookup tag, so the view's tag is empty once the binding holds the reference.
        this.imgAlbum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSongName = (android.widget.TextView) bindings[3];
        this.tvSongName.setTag(null);
        this.tvSongSinger = (android.widget.TextView) bindings[4];
        this.tvSongSinger.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4, which every block in executeBindings
                // tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings swaps the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 21 is routed to the click action and id 1 to the album. Any other id returns
     * false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // itemClickAction
            case 21 :
                setItemClickAction((com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1) variable);
                break;
            // album
            case 1 :
                setAlbum((Album) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemClickAction(com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 ItemClickAction) {
        this.mItemClickAction = ItemClickAction;
        synchronized(this) {
            // No block in executeBindings tests 0x1 on its own, because the click callback reads
            // mItemClickAction when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 getItemClickAction() {
        return mItemClickAction;
    }
    public void setAlbum(Album Album) {
        this.mAlbum = Album;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new album refreshes the image and both
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public Album getAlbum() {
        return mAlbum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a setter that runs during binding
            // sets bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String albumMusicNumTvSongSingerAndroidStringLocalSongUnit = null;
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 itemClickAction = mItemClickAction;
        java.lang.String albumAlbumName = null;
        java.lang.String albumMusicImage = null;
        Album album = mAlbum;
        int albumMusicNum = 0;

        // 0x6 means either a new album or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null album leaves the name and image null and the count 0. For example,
                // musicNum 12 yields "12" followed by the local_song_unit string, and a null album
                // still yields "0" followed by that string.
                if (album != null) {
                    // read album.albumName
                    albumAlbumName = album.getAlbumName();
                    // read album.musicImage
                    albumMusicImage = album.getMusicImage();
                    // read album.musicNum
                    albumMusicNum = album.getMusicNum();
                }


                // read album.musicNum + tvSongSinger.getResources().getString(R.string.local_song_unit)
                albumMusicNumTvSongSingerAndroidStringLocalSongUnit = (albumMusicNum) + (tvSongSinger.getResources().getString(R.string.local_song_unit));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Loads the album image URI into imgAlbum and passes R.mipmap.ic_default as the
            // fallback image.
            com.lib.frame.bindingadapter.image.ViewBindingAdapter.setImageUri(this.imgAlbum, albumMusicImage, R.mipmap.ic_default, false, (java.lang.Integer) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, albumAlbumName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongSinger, albumMusicNumTvSongSingerAndroidStringLocalSongUnit);
        }
        // Only a full rebind attaches the listener, because mCallback7 is final and never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback7);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickAction
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 itemClickAction = mItemClickAction;
        // album
        Album album = mAlbum;
        // itemClickAction != null
        boolean itemClickActionJavaLangObjectNull = false;



        // When no action is set, the tap is ignored. The album is passed on as it is, even when it
        // is null.
        itemClickActionJavaLangObjectNull = (itemClickAction) != (null);
        if (itemClickActionJavaLangObjectNull) {


            itemClickAction.call(album);
        }
    }
    public static LocalItemAlbumBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalItemAlbumBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates local_item_album into root and attaches it to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<LocalItemAlbumBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.local_item_album, root, attachToRoot, bindingComponent);
    }
    public static LocalItemAlbumBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalItemAlbumBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the new root view.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.local_item_album, null, false), bindingComponent);
    }
    public static LocalItemAlbumBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalItemAlbumBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not the one this layout gives its root is rejected, so a binding is
        // never built over the wrong layout.
        if (!"layout/local_item_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalItemAlbumBinding(bindingComponent, view);
    }
}
