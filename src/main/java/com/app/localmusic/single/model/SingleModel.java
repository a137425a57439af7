/*
 * Loads the song list from the server. It builds a list request from 1 and `Integer.MAX_VALUE`,
 * serialises it with `ParamsCreator`, and posts it through the default `APIService` from
 * `NetFacade`. It then maps the response's `LocalSong` rows into `Song` objects, one each in the
 * same order. Network errors reach subscribers through the returned `Flowable`.
 */
package com.app.localmusic.single.model;

import android.util.Log;

import com.app.localmusic._base.viewmodel.RequestFactory;
import com.app.localmusic.single.bean.Song;
import com.alrevan.hopelauncher.lib.network.APIService;
import com.alrevan.hopelauncher.lib.network.NetFacade;
import com.alrevan.hopelauncher.lib.network.ParamsCreator;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.LocalSong;
import com.alrevan.hopelauncher.lib.network.bean.request.ListRequest;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class SingleModel implements ISingleModel {

    @Override
    public Flowable<List<Song>> loadSongs() {
        Log.i("SingleModel", "loadSongs-->");
        APIService apiService = NetFacade.getInstance().provideDefaultService();
        ListRequest request = RequestFactory.createListRequest(1, Integer.MAX_VALUE);
        // `map` runs once per emitted response, so each response becomes a fresh list; an empty
        // rows list yields an empty song list.
        return apiService.listMusic(ParamsCreator.generateRequestBodyParams(request))
                .map(listResponse -> {
                            List<Song> songs = new ArrayList<>();
                            List<LocalSong> songBeans = listResponse.getRows();
                            for (LocalSong songBean : songBeans) {
                                songs.add(new Song(songBean));
                            }
                            return songs;
                        }
                );
    }

}
