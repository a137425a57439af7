/*
 * View callbacks for the song list: one receives the loaded songs, the other an error message when
 * loading fails.
 */
package com.app.localmusic.single.view;

import com.app.localmusic.single.bean.Song;
import com.lib.frame.view.BaseView;

import java.util.List;

public interface ISingleView extends BaseView {

    void loadSingleSongsSuccess(List<Song> song);

    void loadSingleSongsFailed(String errorMsg);

}
