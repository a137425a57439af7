/*
 * Builds the playlist request and sends it through the default network service, asking for one
 * device's playlists when a positive device id was given and for all devices otherwise.
 */
package com.app.localmusic.playlist.model;

import com.app.localmusic._base.viewmodel.RequestFactory;
import com.alrevan.hopelauncher.lib.network.NetFacade;
import com.alrevan.hopelauncher.lib.network.ParamsCreator;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList;
import com.alrevan.hopelauncher.lib.network.bean.request.ListRequest;
import com.alrevan.hopelauncher.lib.network.bean.response.BaseListResponse;

import io.reactivex.Flowable;

public class PlayListModel implements IPlaylistModel {
    /**
     * Zero or any negative value means all devices; only the one-argument constructor changes it.
     */
    private long deviceId=0;
    public PlayListModel(){

    }

    public PlayListModel(long deviceId){
        this.deviceId=deviceId;
    }

    @Override
    public Flowable<BaseListResponse<PlayList, PlayList>> loadPlayLists() {
        ListRequest userRequest;
        /**
         * 构造函数 传入了设备id,则查询对应的设备歌单
         * 否则查询全部设备
         */
        if (deviceId<=0){
            /**
             * id 传入0 则查询所有 否则查询指定
             */
            userRequest = RequestFactory.createListRequest(1, Integer.MAX_VALUE);
        }else {
            // Same arguments as the other branch plus deviceId, so new PlayListModel(7) queries
            // device 7 only.
            userRequest = RequestFactory.createListRequest(1, Integer.MAX_VALUE, deviceId);
        }
        return NetFacade.getInstance()
                .provideDefaultService()
                .loadPlayList(ParamsCreator.generateRequestBodyParams(userRequest));
    }
}
