/*
 * Drives the "add to playlist" list shown inside a dialog for a given set of songs. load fetches
 * the playlists off the main thread: it fills the favourites header from the response object and
 * adds the rows as items. Picking a row adds the songs to that playlist over the TCP controller.
 * The header's action opens a second dialog to name a new playlist and creates it with the songs.
 * After either action a toast is shown and the parent dialog is closed; nothing here waits for a
 * reply from the device.
 */
package com.app.localmusic.currlist.viewmodel;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.localmusic.BR;
import com.app.localmusic.LocalGlobal;
import com.app.localmusic.R;
import com.app.localmusic.playlist.model.IPlaylistModel;
import com.app.localmusic.playlist.model.PlayListModel;
import com.app.localmusic.utils.LocalUtil;
import com.base.muisc.abs.IMusicDirector;
import com.base.muisc.outuse.MusicFacade;
import com.lib.frame.view.BaseView;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding;
import com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0;
import com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1;
import com.lib.frame.viewmodel.BaseBindingViewModel;
import com.lib.frame.viewmodel._enum.EmptyViewType;
import com.lib.hope.bean.control.SongA;
import com.lib.tcp.MinaTcpController;
import com.lib.tcp.MinaTcpManager;
import com.lib.utils.compat.ResourcesCompat;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddToPlayListViewModel extends BaseBindingViewModel<BaseView, PlayList> {
    private static final String TAG = "Z-PlayListViewModel";

    private final MinaTcpController tcpManager = MinaTcpManager.Companion.getInstance();
    private IPlaylistModel model = new PlayListModel();

    /**
     * The header binds this instance, and load copies the fetched favourites into it in place, so
     * the same object must be kept and not replaced.
     */
    private PlayList favoritePlayList = new PlayList("我喜欢的音乐", "");
    private Activity activity;
    private MaterialDialog parentDialog;
    private List<SongA> songs;
    private IMusicDirector musicDirector;

    /**
     * parentDialog may be null; both actions check it before dismissing.
     */
    public AddToPlayListViewModel(Activity activity, MaterialDialog parentDialog, List<SongA> songs) {

        this.activity = activity;
        this.parentDialog = parentDialog;
        this.songs = songs;

        // The director is looked up with the key "localMusic" and the current device id as a
        // string.
        musicDirector = MusicFacade.getInstance().getMusicDirector("localMusic", String.valueOf(LocalGlobal.getDeviceId()));


    }

    @Override
    public void load() {
       // subscribeOn runs the request on the io scheduler, and the callbacks run on the main
       // thread. On success the favourites header is updated and the rows are added. An error
       // switches the empty view to the error layout. Completion, after a success, sets the plain
       // empty layout. Both ending paths stop the swipe-refresh indicator.
       model.loadPlayLists()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(listResponse -> {
                    favoritePlayList.copyPlayList(listResponse.getObject());
                    addItems(listResponse.getRows());
                }, (throwable) -> {
                    emptyResId.set(getEmptyViewRes(EmptyViewType.ERROR));
                    isSwipeRefreshing.set(false);

                }, () -> {
                    emptyResId.set(getEmptyViewRes(EmptyViewType.EMPTY));
                    isSwipeRefreshing.set(false);
                });
    }

    @Override
    protected BrvahItemBinding<PlayList> getItemBinding() {
        // extras are cleared before the click action is bound, so each call gives a binding with
        // only this one action.
        BrvahItemBinding<PlayList> of = BrvahItemBinding.of(BR.playlist, R.layout.local_add_to_playlist);
        return of.clearExtras().
                bindExtra(BR.itemClickAction, (BrvahAction1<PlayList>) playlist -> {
                    // All songs given to the constructor go into one id string for the request.
                    String songIds = LocalUtil.songAsToIds(songs);
                    // The device id is read from LocalGlobal at click time, so a later setDeviceId
                    // takes effect.
                    tcpManager.addSong(LocalGlobal.getDeviceId(), playlist.getSheetId(), songIds);
                    Toast.makeText(activity, "已收藏到歌单", Toast.LENGTH_SHORT).show();
                    if (parentDialog != null) {
                        parentDialog.dismiss();
                    }
                });
    }

    @Override
    protected BrvahViewBinding getHeaderBinding() {
        // The header is bound to favoritePlayList, the object load fills.
        return BrvahViewBinding.of(favoritePlayList, BR.favorite_playlist, R.layout.local_add_to_play_list_header)
                .clearExtras()
                .bindExtra(BR.newPlayListAction, (BrvahAction0) () -> {

                    // One colour is used both for the length counter and for the dialog widgets.
                    int color = ResourcesCompat.getColor(activity, R.color.colorPrimary);

                    // inputRange(1, 8) keeps the name between 1 and 8 characters, and the false
                    // passed to input forbids empty input. So onInput only runs for a name of 1 to
                    // 8 characters.
                    new MaterialDialog.Builder(activity)
                            .title("新建歌单")
                            .inputType(InputType.TYPE_CLASS_TEXT
                                    | InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                                    | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                            .inputRange(1, 8, color)
                            .widgetColor(color)
                            .positiveText("确定")
                            .negativeText("取消")
                            .input("请输入歌单名", "", false,
                                    new MaterialDialog.InputCallback() {
                                        @Override
                                        public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                                            // Creates a new playlist and adds the songs to it in
                                            // one request, with the entered text as its name.
                                            String songIds = LocalUtil.songAsToIds(songs);
                                            tcpManager.createPlaylistWithSong(LocalGlobal.getDeviceId(), input.toString(), songIds);
                                            Toast.makeText(activity, "已收藏到歌单", Toast.LENGTH_SHORT).show();
                                            // The name dialog is closed first, then the parent
                                            // list dialog if there is one.
                                            dialog.dismiss();
                                            if (parentDialog != null) {
                                                parentDialog.dismiss();
                                            }
                                        }
                                    })
                            .show();
                })
                ;
    }

    @Override
    protected int getEmptyViewRes(EmptyViewType type) {
        // Every type not listed, EMPTY included, falls to the plain empty layout.
        switch (type) {
            case LOADING:
                return com.lib.frame.R.layout.layout_frame_loading_view;
            case ERROR:
                return com.lib.frame.R.layout.layout_frame_error_view;
            case REFRESH:
                return com.lib.frame.R.layout.layout_frame_refresh_view;
            default:
                return com.lib.frame.R.layout.layout_frame_null_view;
        }
    }
}
