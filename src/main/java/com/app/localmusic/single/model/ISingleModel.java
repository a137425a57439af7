/*
 * Model contract that supplies the single-song list as a reactive `Flowable` stream.
 */
package com.app.localmusic.single.model;

import com.app.localmusic.single.bean.Song;
import com.lib.frame.model.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

public interface ISingleModel extends BaseModel {

    Flowable<List<Song>> loadSongs();

}
