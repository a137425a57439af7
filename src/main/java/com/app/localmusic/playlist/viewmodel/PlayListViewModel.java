/*
 * Drives the playlist screen. load() fetches the playlists of all devices on an IO thread, stores
 * the response object as the favorite header entry, and adds the rows to items while skipping
 * blank or repeated names. attachView registers this object for TCP player callbacks and sets up
 * the music director, and detachView unregisters it. Row and header bindings send clicks to the
 * detail screen or back to the view. Create and rename requests go out through the director and
 * the TCP controller, and list add and delete callbacks change items on the main thread.
 */
package com.app.localmusic.playlist.viewmodel;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.localmusic.BR;
import com.app.localmusic.LocalGlobal;
import com.app.localmusic.R;
import com.app.localmusic.playlist.bean.PlayListOb;
import com.app.localmusic.playlist.model.IPlaylistModel;
import com.app.localmusic.playlist.model.PlayListModel;
import com.app.localmusic.playlist.view.IPlayListView;
import com.base.muisc.abs.IMusicDirector;
import com.base.muisc.outuse.MusicFacade;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding;
import com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0;
import com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1;
import com.lib.frame.viewmodel.BaseBindingViewModel;
import com.lib.frame.viewmodel._enum.EmptyViewType;
import com.lib.hope.bean.control.PlayListA;
import com.lib.tcp.MinaTcpController;
import com.lib.tcp.MinaTcpManager;
import com.lib.tcp.callback.PlayerCallback;
import com.lib.utils.app.MainThreadUtil;
import com.lib.utils.print.T;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlayListViewModel extends BaseBindingViewModel<IPlayListView, PlayList> implements PlayerCallback {
    private final static String TAG = "Z-PlayListViewModel";
    /**
     * Set only in attachView, so newPlayList needs attachView to have run first or this is still
     * null.
     */
    private IMusicDirector musicDirector;
    private final MinaTcpController tcpManager;
    private IPlaylistModel model;
    private Activity activity;

    public PlayListViewModel(Activity activity) {
        tcpManager = MinaTcpManager.Companion.getInstance();
        // The no-argument model keeps deviceId at 0, so load() asks for the playlists of every
        // device.
        model = new PlayListModel();
        this.activity = activity;
    }

    @Override
    public void attachView(IPlayListView view) {
        super.attachView(view);
        // Registers for callbacks such as notifyListOperate and notifyListDel; detachView removes
        // the registration, so each attach should be paired with a detach.
        tcpManager.addPlayerCallback(this);
        //初始化音乐导演类
        musicDirector = MusicFacade.getInstance().getMusicDirector("localMusic", String.valueOf(LocalGlobal.getDeviceId()));
    }

    @Override
    public void detachView() {
        super.detachView();
        tcpManager.removePlayerCallback(this);
    }

    @Override
    public void load() {
        // The request runs on Schedulers.io() and results are handled on the main thread, so items
        // and the observable fields are changed there.
        model.loadPlayLists()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(httpBaseResponse -> {
                    //获取我喜欢的列表给头部使用

                    PlayList playList = new PlayList();
                    // The response's single object becomes the favorite list in the header: it is
                    // copied into a fresh PlayList and stored in LocalGlobal.favoritePlayList,
                    // which getHeaderBinding binds.
                    playList.copyPlayList(httpBaseResponse.getObject());
                    LocalGlobal.favoritePlayList.setPlayList(playList);

                    //  获取小车的列表 给定单使用
                    addItems(httpBaseResponse.getRows());
                }, throwable -> {
                    // On failure the empty view switches to the error resource and the refresh
                    // indicator stops.
                    emptyResId.set(getEmptyViewRes(EmptyViewType.ERROR));
                    isSwipeRefreshing.set(false);
                }, () -> {
                    // On completion the empty resource is set to the empty type and refreshing
                    // ends.
                    emptyResId.set(getEmptyViewRes(EmptyViewType.EMPTY));
                    isSwipeRefreshing.set(false);
                });
    }

    @Override
    protected void addItems(List<PlayList> increment) {
        // Null or empty rows leave items as they are.
        if (null == increment || increment.size() <= 0) {
            return;
        }
        for (PlayList oper : increment) {
            // Each row is checked against items, which already holds rows added earlier in this
            // loop; names A, blank, A, B add only A and B.
            if (isContainsPlayListName(oper.getSheetName())) continue;
            items.add(oper);
        }
    }

    /**
     * 判断该列表名称是否重复，名称为空时视为重复
     *
     * @param listName
     * @return
     */
    private boolean isContainsPlayListName(String listName) {
        // A null or empty name counts as a duplicate, so addItems drops such rows.
        if (TextUtils.isEmpty(listName)) return true;
        for (PlayList item : items) {
            if (listName.equals(item.getSheetName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected BrvahItemBinding<PlayList> getItemBinding() {
        // Each row binds its PlayList to BR.playlist in local_item_playlist; extras are cleared
        // before the two actions are bound.
        BrvahItemBinding<PlayList> itemBinding = BrvahItemBinding.of(BR.playlist, R.layout.local_item_playlist);
        itemBinding.clearExtras()
                //跳转到歌单详情
                .bindExtra(BR.itemClickAction, (BrvahAction1<PlayList>) playlist -> {
                    goDetailListActivity(playlist);
                })
                //展开更多操作对话框
                .bindExtra(BR.itemMoreAction, (BrvahAction1<PlayList>) playlist -> {
                    // The view owns the more-options dialog; only the tapped PlayList is passed
                    // on.
                    getView().showPlayListMoreOperDialog(playlist);
                });
        return itemBinding;
    }

    private void goDetailListActivity(PlayList playlist) {
        // Opens the detail screen with type_playlist, the sheet id as a string in sign and the
        // sheet name as title; sheet 12 named Road gives sign "12" and title "Road". Row clicks
        // and the header favorite action both come here.
        ARouter.getInstance()
                .build("/localmusic/detail_list")
                .withString("type", "type_playlist")
                .withString("sign", String.valueOf(playlist.getSheetId()))
                .withString("title", playlist.getSheetName())
                .navigation(activity);
    }

    @Override
    protected BrvahViewBinding getHeaderBinding() {
        // The header binds LocalGlobal.favoritePlayList, the object load fills; the favorite
        // action opens its wrapped PlayList in the detail screen and the new-list action asks the
        // view to start creation.
        return BrvahViewBinding.of(LocalGlobal.favoritePlayList, BR.favorite_playlist, R.layout.local_play_list_header)
                .clearExtras()
                .bindExtra(BR.favoriteAction, (BrvahAction1<PlayListOb>) playlist -> {
                    goDetailListActivity(playlist.getPlayList());
                })
                .bindExtra(BR.newPlayListAction, (BrvahAction0) () -> {
                    getView().onNewPlayList();
                });
    }

    /**
     * 新建歌单
     *
     * @param playListName
     */
    public void newPlayList(@NotNull String playListName) {
        // Shows a toast, then asks the director to make the list; items is not changed here.
        T.show("新建歌单:" + playListName);
        musicDirector.mkPlayList(new PlayListA(playListName));
    }

    /**
     * 刷新列表操作,增加或者删除了列表
     *
     * @param id
     * @param success
     * @param listId
     * @param listName
     */
    @Override
    public synchronized void notifyListOperate(long id, boolean success, int operate, int listId, @NotNull String listName) {
        // Operate 1 appends a row when no item has listId, operate 0 reloads when one does, and
        // any other value does nothing.
        if (operate == 1) {
            boolean isAdded = false;
            for (PlayList item : items) {
                if (item.getSheetId() == listId) {
                    Log.i(TAG, "notifyListOperate isAdded:" + isAdded);
                    isAdded = true;
                    break;
                }
            }
            if (!isAdded) {
                Log.i(TAG, "notifyListOperate items.add shtNm:" + listName);
                // The lookup runs on the callback's thread but the add is posted to the UI thread,
                // appending at the end with the id and name from the callback.
                MainThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(TAG, "notifyListOperate");
                        items.add(items.size(), new PlayList(listId, listName));
                    }
                });
            }
            return;
        }

        if (operate == 0) {
            PlayList temp = null;
            for (PlayList item : items) {
                if (item.getSheetId() == listId) {
                    Log.i(TAG, "notifyListOperate temp:" + temp);
                    temp = item;
                    break;
                }
            }
            if (null != temp) {
                MainThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(TAG, "notifyListOperate");
                        // A delete reloads the whole list rather than removing a single row.
                        reload();
                    }
                });
            }
        }
    }

    /**
     * 创建车载列表
     *
     * @param id
     * @param success
     * @param listId
     * @param listName
     */
    @Override
    public void notifyListCreateAndAdd(long id, boolean success, int listId, @NotNull String listName) {

    }

    /**
     * 删除列表，通知刷新歌单状态
     *
     * @param id
     * @param listId
     */
    @Override
    public synchronized void notifyListDel(long id, int listId) {
        // Like notifyListOperate this is synchronized, so the two callbacks never run their
        // lookups at once on this object.
        Log.i(TAG, "notifyListDel deviceId:" + id + " shtId:" + listId);
        // Stays -1 when no row has listId, and then nothing is posted.
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (listId == items.get(i).getSheetId()) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            // The row is looked up again by sheet id when the runnable runs, since items may
            // change before then.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < items.size(); i++) {
                        if (listId == items.get(i).getSheetId()) {
                            Log.i(TAG, "notifyListDel remove:" + i);
                            items.remove(i);
                            break;
                        }
                    }
                    for (PlayList item : items) {
                        Log.i(TAG, "notifyListDel item:" + item.getSheetName());
                    }
                }
            });
        }
    }

    /**
     * 列表添加歌曲
     *
     * @param id      设备id
     * @param success 是否成功
     * @param shtId   歌单id
     * @param nowNum  当前总共数量
     * @param musList 歌曲id数组
     */
    @Override
    public void notifySongAdd(long id, boolean success, int shtId, int nowNum, @NotNull List<Integer> musList) {

    }

    /**
     * 删除车载列表歌曲
     *
     * @param id
     * @param success
     * @param shtId    歌单id
     * @param nowNum
     * @param musicIds 歌曲id
     */
    @Override
    public void notifySongDel(long id, boolean success, int shtId, int nowNum, @NotNull List<Integer> musicIds) {

    }

    /**
     * This and the other empty callbacks take no action on this screen.
     */
    @Override
    public void notifyListReplace(long id, boolean success, int shtId, @NotNull List<Integer> musList) {

    }

    /**
     * 编辑歌单名称
     *
     * @param sheetId
     * @param name
     */
    public void editPlayListName(int sheetId, @NotNull String name) {
        // Only sends the rename for this device's sheet over TCP; items is left unchanged here.
        tcpManager.editPlayList(LocalGlobal.getDeviceId(), sheetId, name);
    }

    /**
     * 本地音乐变化情况（文件删除了）
     */
    @Override
    public void notifyLocalSongChange() {

    }

}
