/*
 * Holds the inflated player screen layout and gives out its 22 id-bearing views as typed final
 * fields, found in one tree walk by mapBindings in the constructor. The layout declares no
 * variables or expressions: setVariable refuses every id, onFieldChange never reports a change,
 * and executeBindings only clears the dirty flags, so the class acts as a view holder. Each static
 * inflate and bind overload ends in the constructor, either through DataBindingUtil or through
 * bind, which first checks the root's tag.
 */
package com.evtaza.playaty.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.localmusic.R;
import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.galrovan.rotatecircleimageview.RotateCircleImageView;

public class PlayatyActivityPlayerBinding extends ViewDataBinding  {

    /**
     * Null because the layout has no included layouts whose bindings would be nested here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the numbers start at 1, and each field below reads back the slot given here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_bg, 1);
        sViewsWithIds.put(R.id.layout_operation, 2);
        sViewsWithIds.put(R.id.layout_back_button, 3);
        // This id and view_anchor1 come from com.evtaza.playaty.R while the rest come from
        // com.app.localmusic.R. Both must resolve to the ids in the same inflated layout, or
        // mapBindings leaves the slot null.
        sViewsWithIds.put(com.evtaza.playaty.R.id.layout_menu_more, 4);
        sViewsWithIds.put(R.id.song_title, 5);
        sViewsWithIds.put(R.id.artist, 6);
        sViewsWithIds.put(com.evtaza.playaty.R.id.view_anchor1, 7);
        sViewsWithIds.put(R.id.layout_play_effect, 8);
        sViewsWithIds.put(R.id.tv_sound_effect, 9);
        sViewsWithIds.put(R.id.layout_media_source, 10);
        sViewsWithIds.put(R.id.tv_play_mode, 11);
        sViewsWithIds.put(R.id.img_album_img, 12);
        sViewsWithIds.put(R.id.tv_curr_progress, 13);
        sViewsWithIds.put(R.id.seek_bar_progress, 14);
        sViewsWithIds.put(R.id.tv_max_progress, 15);
        sViewsWithIds.put(R.id.layout_voice_dec, 16);
        sViewsWithIds.put(R.id.layout_tunnel, 17);
        sViewsWithIds.put(R.id.layout_playing_play_list, 18);
        sViewsWithIds.put(R.id.layout_play_mode, 19);
        sViewsWithIds.put(R.id.img_play_mode, 20);
        sViewsWithIds.put(R.id.play_btn, 21);
        sViewsWithIds.put(R.id.img_favorite, 22);
    }
    private final RelativeLayout mboundView0;
    /**
     * All bits are set, so a new binding reports pending work from creation until its first
     * executeBindings, even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public final TextView artist;
    public final RotateCircleImageView imgAlbumImg;
    public final ImageView imgBg;
    public final MaterialFavoriteButton imgFavorite;
    public final ImageView imgPlayMode;
    public final FrameLayout layoutBackButton;
    public final LinearLayout layoutMediaSource;
    public final LinearLayout layoutMenuMore;
    public final FrameLayout layoutOperation;
    public final LinearLayout layoutPlayEffect;
    public final FrameLayout layoutPlayMode;
    public final FrameLayout layoutPlayingPlayList;
    public final FrameLayout layoutTunnel;
    public final FrameLayout layoutVoiceDec;
    public final ImageView playBtn;
    public final AppCompatSeekBar seekBarProgress;
    public final TextView songTitle;
    public final TextView tvCurrProgress;
    public final TextView tvMaxProgress;
    public final TextView tvPlayMode;
    public final TextView tvSoundEffect;
    public final View viewAnchor1;

    public PlayatyActivityPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 23 covers slots 0 through 22. It must be larger than every slot in
        // sViewsWithIds, or the view at slot 22 would have no room in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        // Each cast must match the class of the view in the layout, such as the
        // RotateCircleImageView at slot 12, or construction throws ClassCastException.
        this.artist = (TextView) bindings[6];
        this.imgAlbumImg = (RotateCircleImageView) bindings[12];
        this.imgBg = (ImageView) bindings[1];
        this.imgFavorite = (MaterialFavoriteButton) bindings[22];
        this.imgPlayMode = (ImageView) bindings[20];
        this.layoutBackButton = (FrameLayout) bindings[3];
        this.layoutMediaSource = (LinearLayout) bindings[10];
        this.layoutMenuMore = (LinearLayout) bindings[4];
        this.layoutOperation = (FrameLayout) bindings[2];
        this.layoutPlayEffect = (LinearLayout) bindings[8];
        this.layoutPlayMode = (FrameLayout) bindings[19];
        this.layoutPlayingPlayList = (FrameLayout) bindings[18];
        this.layoutTunnel = (FrameLayout) bindings[17];
        this.layoutVoiceDec = (FrameLayout) bindings[16];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the "layout/playaty_activity_player_0" marker tag, so a later bind on the same
        // root fails its tag check and throws instead of building a second binding.
        this.mboundView0.setTag(null);
        this.playBtn = (ImageView) bindings[21];
        this.seekBarProgress = (AppCompatSeekBar) bindings[14];
        this.songTitle = (TextView) bindings[5];
        this.tvCurrProgress = (TextView) bindings[13];
        this.tvMaxProgress = (TextView) bindings[15];
        this.tvPlayMode = (TextView) bindings[11];
        this.tvSoundEffect = (TextView) bindings[9];
        this.viewAnchor1 = (View) bindings[7];
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists because the layout has no variables. Any nonzero value makes
                // hasPendingBindings return true.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock so an invalidateAll from another thread
            // is not lost. The copied value goes unused because there is nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static PlayatyActivityPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PlayatyActivityPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the matching binding, which this cast
        // expects to be this class.
        return (PlayatyActivityPlayerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.playaty_activity_player, root, attachToRoot, bindingComponent);
    }
    public static PlayatyActivityPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PlayatyActivityPlayerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout parameters are not
        // resolved against any container before bind runs.
        return bind(inflater.inflate(R.layout.playaty_activity_player, null, false), bindingComponent);
    }
    public static PlayatyActivityPlayerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PlayatyActivityPlayerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected string is the tag the data binding compiler writes on the layout root. A
        // view from another layout, or one whose tag was already cleared, fails here with its tag
        // in the message.
        if (!"layout/playaty_activity_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlayatyActivityPlayerBinding(bindingComponent, view);
    }
}
