/*
 * Returns twenty fixed songs with numbered titles and one shared image as a single-item
 * `Flowable`, so the list can be shown without a server call.
 */
package com.app.localmusic.single.model;

import com.app.localmusic.single.bean.Song;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class TestSingleModel implements ISingleModel {
    @Override
    public Flowable<List<Song>> loadSongs() {
        List<Song> data = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            data.add(new Song("告白气球" + i, "http://img1.touxiang.cn/uploads/20131011/11-084725_163.jpg"));
        }
        return Flowable.just(data);
    }
}
