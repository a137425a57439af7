/*
 * Contract for loading playlists as a Flowable list response whose single object and rows are both
 * PlayList.
 */
package com.app.localmusic.playlist.model;

import com.lib.frame.model.BaseModel;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList;
import com.alrevan.hopelauncher.lib.network.bean.response.BaseListResponse;

import io.reactivex.Flowable;

public interface IPlaylistModel extends BaseModel {
    Flowable<BaseListResponse<PlayList, PlayList>> loadPlayLists();
}
