/*
 * Backs the bottom-sheet list of the songs queued for playback on the local music device, reading
 * the queue through DetailListModel and controlling playback through a music director from
 * MusicFacade. load fetches the queue, keeps its sheet id for later removals and fills the bound
 * items and the observable count. Row handlers play, favorite or remove a song, and clearing asks
 * for confirmation first. songCount is set only in load and removeSong, so it has to be updated
 * wherever items change.
 */
package com.app.localmusic.currlist.viewmodel

import android.app.Activity
import android.databinding.ObservableInt
import android.support.design.widget.BottomSheetDialog
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.app.localmusic.BR
import com.app.localmusic.LocalGlobal
import com.app.localmusic.R
import com.app.localmusic._base.viewmodel.ConvertUtil
import com.app.localmusic.currlist.view.AddToPlayListDialog
import com.app.localmusic.detail.model.DetailListModel
import com.app.localmusic.single.bean.Song
import com.app.localmusic.utils.LocalUtil
import com.base.muisc.outuse.MusicFacade
import com.github.ivbaranov.mfb.MaterialFavoriteButton
import com.lib.frame.view.BaseView
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding
import com.lib.frame.viewmodel.BaseBindingViewModel
import com.lib.frame.viewmodel._enum.EmptyViewType
import com.lib.tcp.MinaTcpManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Desction : 当前播放列表
 */
class CurrListViewModel
/**
 * The sheet is passed in so the click and clear handlers can close it once they act.
 */
constructor(private val bottomDialog: BottomSheetDialog)
    : BaseBindingViewModel<BaseView, Song>() {

    // Stays 0 until load's first successful emission, so a removal before that sends sheet 0 to
    // the server.
    var sheetId: Int = 0
    private val model = DetailListModel()

    var songCount = ObservableInt(0)
    // Taken only at load time; onItemClick starting another song does not update it.
    var currSongId = ObservableInt(0)

    // Keyed by the "localMusic" name and this device's id, and every playback call in this class
    // goes through this one instance.
    var musicDirector = MusicFacade.getInstance().getMusicDirector("localMusic", LocalGlobal.getDeviceId().toString())

    // Exposes this view model to each row under BR.vm so row bindings can reach its handlers.
    override fun getItemBinding(): BrvahItemBinding<Song> =
            BrvahItemBinding.of<Song>(BR.song, R.layout.local_item_bottom_play_list)
                    .clearExtras()
                    .bindExtra(BR.vm, this)

    override fun load() {
        // The director's song id is a String; toInt throws NumberFormatException if it is not
        // numeric.
        currSongId.set(musicDirector.getCurrentSong().id.toInt())
        if (isSwipeRefreshing.get()) {
            emptyResId.set(getEmptyViewRes(EmptyViewType.REFRESH))
        }
        // sheetCata 1 selects the playing list; results are observed on the main thread because
        // they update bound observables.
        disposable = model.loadPlayingLocalSongsSimple(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Backticks are needed because object is a Kotlin keyword; the sheet info
                    // carries the id that removeSong sends.
                    sheetId = it.`object`.sheetId
                    addItems(ConvertUtil.toSongs(it.rows))
                    songCount.set(it.rows.size)
                }, {
                    // On error the refresh indicator is stopped so the list does not stay in a
                    // loading state.
                    emptyResId.set(getEmptyViewRes(EmptyViewType.ERROR))
                    isSwipeRefreshing.set(false)
                }, {
                    // On completion the empty-state resource becomes EMPTY whether or not rows
                    // arrived.
                    emptyResId.set(getEmptyViewRes(EmptyViewType.EMPTY))
                    isSwipeRefreshing.set(false)
                })
    }

    fun onItemClick(song: Song) {
        // The director takes the id as a String, so the numeric id is converted.
        musicDirector.play(song.id.toString())
        bottomDialog?.dismiss()
    }

    fun onClearPlayingList(view: View) {
        MaterialDialog.Builder(view.context)
                .title("提示")
                .content("确定要清空播放列表？")
                .negativeText("取消")
                .positiveText("确定")
                .onPositive { messageDialog, _ ->
                    musicDirector.pause()
                    MinaTcpManager.getInstance().clearCurrent(LocalGlobal.getDeviceId())
                    musicDirector.skipProgress(-1)
                    messageDialog.dismiss()
                    bottomDialog?.dismiss()
                }
                .show()
    }

    fun setFavorite(view: View, song: Song) {
        if (view is MaterialFavoriteButton) {
            // Reads the current state before toggling, so the director gets the new state;
            // toggling first would send the old one.
            musicDirector.setFavorite(!view.isFavorite, song.id.toString())
            view.toggleFavorite()
        }
    }

    fun removeSong(song: Song) {
        // The server removal goes out before the local lookup and uses the sheetId from the last
        // load.
        MinaTcpManager.getInstance().removeSong(LocalGlobal.getDeviceId(), sheetId, song.id.toString())
        // Only the first item whose id matches is removed.
        items.find {
            it.id == song.id
        }.apply {
            // Removing the song that is playing pauses playback; it does not skip to another song.
            if (musicDirector.getCurrentSong().id == (this?.id).toString()){
                musicDirector.pause()
            }
            items.remove(this)
        }

        // Recounted from the remaining items, so a removal is reflected at once.
        songCount.set(items.size)
    }

    fun onAddToPlayList(view: View) {
        // The cast throws ClassCastException if the view's context is not an Activity.
        AddToPlayListDialog.showDialog((view.context as Activity), LocalUtil.toSongAs(items))
    }

}
