/*
 * Callbacks the playlist screen must handle: starting creation of a new playlist and opening the
 * more-options dialog for one playlist.
 */
package com.app.localmusic.playlist.view;

import com.lib.frame.view.BaseView;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList;

public interface IPlayListView extends BaseView {
    /**
     * 新建播放列表
     */
    void onNewPlayList();

    void showPlayListMoreOperDialog(PlayList playList);

}
