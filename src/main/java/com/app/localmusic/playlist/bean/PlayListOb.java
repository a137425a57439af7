/*
 * Mirrors a playlist in observable fields, so bound views update whenever setPlayList copies in
 * new values.
 */
package com.app.localmusic.playlist.bean;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;

import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList;

public class PlayListOb {
    /**
     * Because musicNum is static, every instance shares one count, and each setPlayList call
     * overwrites it. The header binding reads it through the class.
     */
    public static ObservableInt musicNum = new ObservableInt();
    public ObservableLong refrenceId = new ObservableLong();
    public ObservableInt sheetCatalog = new ObservableInt();
    public ObservableInt sheetId = new ObservableInt();
    public ObservableField<String> sheetImage = new ObservableField<>();
    public ObservableField<String> sheetName = new ObservableField<>();
    private PlayList playList;

    public PlayListOb(PlayList playList) {
        this.playList = playList;
        setPlayList(playList);
    }

    public void setPlayList(PlayList playList) {
        this.playList = playList;
        musicNum.set(playList.getMusicNum());
        refrenceId.set(playList.getRefrenceId());
        sheetCatalog.set(playList.getSheetCatalog());
        sheetId.set(playList.getSheetId());
        sheetImage.set(playList.getSheetImage());
        // A sheet name equal to this exact label is rewritten on the passed PlayList before it is
        // copied, so the source object changes too.
        if("我喜欢".equals(playList.getSheetName())){
            playList.setSheetName("我喜欢的音乐");
        }
        sheetName.set(playList.getSheetName());
    }

    public PlayList getPlayList() {
        return playList;
    }
}
