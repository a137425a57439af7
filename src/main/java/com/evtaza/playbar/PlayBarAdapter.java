/*
 * Supplies one pager page per song in the bar's playing list, each showing the title, the artist
 * and a rotating album cover loaded through ImageProxy. Pages currently in the container are
 * tracked in views so notifyDataSetChanged can start or pause each cover's rotation from the bar's
 * play state. getItemPosition returns POSITION_NONE, so every data change makes the ViewPager
 * destroy and re-create its pages, which rebinds them to the refilled list.
 */
package com.evtaza.playbar;

import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.alrevan.imageproxylib.ImageProxy;

import com.base.muisc.abs.IMusicDirector;
import com.galrovan.rotatecircleimageview.RotateCircleImageView;
import com.lib.hope.bean.control.PlayStateA;
import com.lib.hope.bean.control.SongA;

import java.util.ArrayList;
import java.util.List;

public class PlayBarAdapter extends PagerAdapter {
    public static final String TAG = "Z-PlayBarAdapter";
    /**
     * Same list object as PlayBar's songList; PlayBar refills it and then calls
     * notifyDataSetChanged.
     */
    private final List<SongA> playingList;
    private LayoutInflater inflater;
    private PlayBar playBar;
    private IMusicDirector musicDirectorCenter;

    private List<View> views = new ArrayList<>();

    public PlayBarAdapter(List<SongA> playingList, LayoutInflater inflater, PlayBar playBar, IMusicDirector musicDirectorCenter) {
        this.playingList = playingList;
        this.inflater = inflater;
        this.playBar = playBar;
        this.musicDirectorCenter = musicDirectorCenter;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Log.i(TAG, "instantiateItem:" + position + " getRoundPosition:" + getRoundPosition(position));
        View view = inflater.inflate(R.layout.item_play_bar, null, false);
        view.setTag(position);
        // With an empty list the page is still added, only without content bound.
        if (playingList.size() > 0) {
            SongA song = playingList.get(getRoundPosition(position));

            RotateCircleImageView imgAlbum = (RotateCircleImageView) view.findViewById(R.id.img_kit_play_album);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_kit_play_bar_title);
            TextView tvArtist = (TextView) view.findViewById(R.id.tv_kit_play_bar_artist);
            // Null or empty text becomes an empty string.
            String title = TextUtils.isEmpty(song.getTitle()) ? "" : song.getTitle();
            String artist = TextUtils.isEmpty(song.getArtist()) ? "" : song.getArtist();
            Log.i(TAG, "title:" + title + " artist:" + artist);
            tvTitle.setText(title);
            tvArtist.setText(artist);

            String coverUrl = song.getCoverUrl();
            Log.i("Z-PlayerBar-Adapter", "url:" + coverUrl);
            ImageProxy.with(container)
                      .load(coverUrl)
                      .error(R.drawable.ic_playlist_song_pictures)
                      .into(imgAlbum);
            // The rotation state is taken from the bar when the page is created; later changes
            // arrive through notifyDataSetChanged.
            if (playBar.getCurrPlayState() == PlayStateA.PLAY) {
                imgAlbum.startRotate();
            } else {
                imgAlbum.pauseRotate();
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a page opens the director's detail page.
                    musicDirectorCenter.goDetailPage(view.getContext());
                }
            });
        }
        container.addView(view);
        // views holds the pages currently in the container; destroyItem takes pages out of it.
        views.add(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Rotation is cancelled before the page leaves the container.
        RotateCircleImageView imgAlbum = (RotateCircleImageView) ((View) object).findViewById(R.id.img_kit_play_album);
        if (imgAlbum != null) {
            imgAlbum.cancelRotate();
        }
        // views is in order of creation, not by page index, so the page is removed by object.
        views.remove(object);
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return playingList.size();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        for (View view : views) {
            if (view != null) {
                RotateCircleImageView imgAlbum = (RotateCircleImageView) view.findViewById(R.id.img_kit_play_album);
                // Rotation follows the bar's state for every tracked page, not only the selected
                // one.
                if (playBar.getCurrPlayState() == PlayStateA.PLAY) {
                    imgAlbum.startRotate();
                } else {
                    imgAlbum.pauseRotate();
                }
            }
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // 虚拟position
    private int getRoundPosition(int position) {
        int count = playingList.size();
        // Wraps a position into the list's range; with 3 songs position 4 maps to 1. Since
        // getCount equals the list size, pager positions already fall below it and map to
        // themselves.
        return count > 0 ? position % count : position;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as gone after a data change, so notifyDataSetChanged
        // rebuilds all of them from the current list.
        return POSITION_NONE;
    }
}
