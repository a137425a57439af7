/*
 * Loads a list of songs picked by a type key and a sign value, and turns a tap on a song into a
 * remote play command. The parameterized load stores type, sign and title and then calls the plain
 * load(), which picks a model query by type. getItemBinding binds each Song to an item layout with
 * a click action that reads the same type and sign fields. So load(type, sign, title) has to run
 * before the plain load() or any item click.
 */
package com.app.localmusic.detail.viewModel

import com.app.localmusic.BR
import com.app.localmusic.LocalGlobal
import com.app.localmusic.R
import com.app.localmusic.detail.model.DetailListModel
import com.app.localmusic.single.bean.Song
import com.google.gson.JsonObject
import com.lib.frame.view.BaseView
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding
import com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1
import com.lib.frame.viewmodel.BaseBindingViewModel
import com.lib.tcp.MinaTcpManager
import com.lib.tcp.SendController

class DetialListViewModel : BaseBindingViewModel<BaseView, Song>() {
    private val model = DetailListModel()

    /**
     * 定位页面打开数据
     */
    private var type: Any? = null

    /**
     * 歌手名称/专辑名称/播放列表id
     */
    private var sign: Any? = null

    /**
     * 播放列表名称
     */
    private var title: String? = null

    /**
     * Keeps the values in fields so that later calls to the plain load() and item clicks reuse
     * them.
     */
    fun load(type: String, sign: Any, title: String) {
        this.type = type
        this.sign = sign
        this.title = title
        load()
    }

    override fun load() {
        // Throws when the plain load() runs before the parameterized overload has set type and
        // sign.
        if (type == null || sign == null) {
            throw IllegalArgumentException("params is null. type:$type sign:$sign")
        }

        // Each branch casts sign to what its query needs: a String for singer and album, a numeric
        // String parsed with toInt for playlist, and an Int for playing. A wrong kind throws
        // ClassCastException or NumberFormatException, and an unmatched type loads nothing.
        when (type) {
            "type_Single" -> load(model.loadSongBySinger(sign as String))
            "type_album" -> load(model.loadSongByAlbum(sign as String))
            "type_playlist" -> load(model.loadSongByPlayList((sign as String).toInt()))
            "type_playing" -> load(model.loadPlayingSongs(sign as Int))
        }
    }

    override fun getItemBinding(): BrvahItemBinding<Song> {
        return BrvahItemBinding.of<Song>(BR.song, R.layout.local_item_song)
                .clearExtras()
                .bindExtra(BR.itemClickAction, object : BrvahAction1<Song> {
                    override fun call(song: Song) {
                        // Stays "keyName" when type matches no branch below.
                        var keyName = "keyName"
                        when (type) {
                            "type_Single" -> keyName = "author"
                            "type_album" -> keyName = "album"
                            "type_playlist" -> keyName = "sheet"
                            "type_playing" -> {
                                // Tapping a song in the playing list throws instead of sending a
                                // command.
                                throw IllegalArgumentException("playing 未实现")
                            }
                        }
                        // With type "type_album" and sign "A1", the body sent is {"album":"A1"}
                        // along with the device id and the song id.
                        val jo = JsonObject()
                        jo.addProperty(keyName, sign.toString())
                        (MinaTcpManager.getInstance() as SendController)
                                .playList(LocalGlobal.getDeviceId(), song.id, jo.toString())
                    }
                })
    }
}
