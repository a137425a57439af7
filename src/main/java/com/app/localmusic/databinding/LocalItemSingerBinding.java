/*
 * Fills one row of a singer list from a Singer: an optional index label, an image, the author
 * name, and the song count followed by the local_song_unit string. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits,
 * reads every Singer value at once and updates all bound views when the singer bit or the
 * full-refresh bit is set. Clicks land on layoutItemBody, not on the root, and pass the current
 * singer to the click action if one is set.
 */
package com.app.localmusic.databinding;

import android.view.View;

import com.app.localmusic.R;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Singer;

public class LocalItemSingerBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView imgAlbum;
    /**
     * This inner layout, not the root, is the click target for the row.
     */
    public final android.widget.LinearLayout layoutItemBody;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvIndex;
    public final android.widget.TextView tvSongName;
    public final android.widget.TextView tvSongSinger;
    // variables
    private com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 mItemClickAction;
    private Singer mSinger;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    // dirty flags
    private long mDirtyFlags = -1L;

    public LocalItemSingerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots are filled by binding tag: 0 is the root, 1 tvIndex, 2 layoutItemBody, 3 the
        // image, 4 the name and 5 the count. The casts below rely on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgAlbum = (android.widget.ImageView) bindings[3];
        this.imgAlbum.setTag(null);
        this.layoutItemBody = (android.widget.LinearLayout) bindings[2];
        this.layoutItemBody.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIndex = (android.widget.TextView) bindings[1];
        this.tvIndex.setTag(null);
        this.tvSongName = (android.widget.TextView) bindings[4];
        this.tvSongName.setTag(null);
        this.tvSongSinger = (android.widget.TextView) bindings[5];
        this.tvSongSinger.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // After this call only bit 0x4 is set, so the first pass binds every view and attaches the
        // body's listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both masks in executeBindings include it, so
                // assigning it rather than ORing it loses nothing.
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
        // Id 43 goes to setSinger and id 21 to setItemClickAction. Any other id stores nothing and
        // returns false.
        if (43 == variableId) {
            setSinger((Singer) variable);
        }
        else if (21 == variableId) {
            setItemClickAction((com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSinger(Singer Singer) {
        this.mSinger = Singer;
        synchronized(this) {
            // Bit 0x2 lies in the 0x6 mask, which rebinds the index, image, name and count
            // together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public Singer getSinger() {
        return mSinger;
    }
    public void setItemClickAction(com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 ItemClickAction) {
        this.mItemClickAction = ItemClickAction;
        synchronized(this) {
            // Bit 0x1 triggers no view update. The click handler reads mItemClickAction when the
            // click happens.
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
        // No observable fields are registered, so changes inside a Singer reach the views only
        // through another setSinger or invalidateAll call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits under the setters' lock keeps any later setter's bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        int tvIndexVISIBLEGONE = 0;
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 itemClickAction = mItemClickAction;
        boolean singerIndexVisible = false;
        int singerMusicNum = 0;
        java.lang.String singerAuthorName = null;
        java.lang.String singerMusicNumSongUnit = null;
        java.lang.String singerIndexText = null;
        java.lang.String singerMusicImage = null;
        com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Singer singer = mSinger;

        // If the singer is null, every value keeps its default: indexVisible is false, the count
        // is 0, and the strings are null. The count label then reads "0" plus the unit string, and
        // tvIndex is hidden. A musicNum of 7 reads "7" plus the unit.
        if ((dirtyFlags & 0x6L) != 0) {

                if (singer != null) {
                    // read Singer.indexVisible
                    singerIndexVisible = singer.isIndexVisible();
                    // read Singer.musicNum
                    singerMusicNum = singer.getMusicNum();
                    // read Singer.authorName
                    singerAuthorName = singer.getAuthorName();
                    // read Singer.indexText
                    singerIndexText = singer.getIndexText();
                    // read Singer.musicImage
                    singerMusicImage = singer.getMusicImage();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (singerIndexVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Singer.indexVisible ? View.VISIBLE : View.GONE
                tvIndexVISIBLEGONE = ((singerIndexVisible) ? (0) : (android.view.View.GONE));


                // read Singer.musicNum + @string/local_song_unit
                singerMusicNumSongUnit = singerMusicNum + tvSongSinger.getResources().getString(R.string.local_song_unit);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes musicImage, the ic_default mipmap, true and a null Integer to the library
            // adapter. The playlist row's call passes false and 10 in those positions.
            com.lib.frame.bindingadapter.image.ViewBindingAdapter.setImageUri(this.imgAlbum, singerMusicImage, R.mipmap.ic_default, true, (java.lang.Integer) null);
            // The visibility is 0 (the value of View.VISIBLE) when indexVisible is true and
            // View.GONE otherwise. The index text is set either way.
            this.tvIndex.setVisibility(tvIndexVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, singerIndexText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, singerAuthorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongSinger, singerMusicNumSongUnit);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only layoutItemBody gets a listener. No listener is set here on the root or on
            // tvIndex.
            this.layoutItemBody.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickAction != null
        boolean itemClickActionJavaLangObjectNull = false;
        // Singer
        Singer singer = mSinger;
        // itemClickAction
        com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1 itemClickAction = mItemClickAction;



        // If no click action is set, the click does nothing. The singer is read from the field at
        // click time and may be null.
        itemClickActionJavaLangObjectNull = (itemClickAction) != (null);
        if (itemClickActionJavaLangObjectNull) {



            itemClickAction.call(singer);
        }
    }
    public static LocalItemSingerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalItemSingerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LocalItemSingerBinding)android.databinding.DataBindingUtil.<LocalItemSingerBinding>inflate(inflater, cn.velsabex.sdk.smartlife.R.layout.local_item_singer, root, attachToRoot, bindingComponent);
    }
    public static LocalItemSingerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalItemSingerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then calls bind so the root's tag is
        // verified.
        return bind(inflater.inflate(cn.velsabex.sdk.smartlife.R.layout.local_item_singer, null, false), bindingComponent);
    }
    public static LocalItemSingerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LocalItemSingerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or none, throws RuntimeException,
        // and the message includes the tag that was found.
        if (!"layout/local_item_singer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalItemSingerBinding(bindingComponent, view);
    }
}
