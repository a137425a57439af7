/*
 * Defines how song lists are loaded: by singer, album or playlist id, and the currently playing
 * list either as converted Song objects or as raw LocalSong rows.
 */
package com.app.localmusic.detail.model

import com.app.localmusic.single.bean.Song
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.LocalSong

import io.reactivex.Flowable

/**
 * Desction : 播放明细列表(歌手/专辑/歌单)model
 */
interface IDetailListModel {
    fun loadSongBySinger(singerName: String): Flowable<List<Song>>
    fun loadSongByAlbum(sign: String): Flowable<List<Song>>
    fun loadSongByPlayList(playListId: Int): Flowable<List<Song>>
    /**
     * 加载当前播放列表
     */
    fun loadPlayingSongs(sheetCata: Int): Flowable<List<Song>>

    /**
     * 加载当前播放列表
     */
    fun loadPlayingLocalSongs(sheetCata: Int): Flowable<List<LocalSong>>
}
