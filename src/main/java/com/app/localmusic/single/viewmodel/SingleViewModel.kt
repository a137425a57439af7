/*
 * Backs the local song list. It loads songs from SingleModel, binds each row and a header bar to
 * actions, and keeps the header's play-mode icon in line with the device's music director. Row
 * taps and the play-all button send playListLocal with a song id over MinaTcpManager. The mode
 * button writes the next mode to the director. Play-mode changes reported through MusicStore reach
 * SingleMusicNotify, which sets playMode. That notify object is registered only between attachView
 * and detachView, so changes outside that window do not update the icon.
 */
package com.app.localmusic.single.viewmodel

import android.app.Activity
import android.databinding.ObservableInt
import com.alibaba.android.arouter.launcher.ARouter
import com.app.localmusic.BR
import com.app.localmusic.LocalGlobal
import com.app.localmusic.R
import com.app.localmusic.single.bean.Song
import com.app.localmusic.single.model.SingleModel
import com.base.muisc.common.MusicStore
import com.base.muisc.outuse.MusicFacade
import com.base.muisc.simple.SimpleMusicNotify
import com.evtaza.playaty.PlayModeUtil
import com.lib.frame.view.BaseView
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding
import com.lib.frame.view.encapsulation.brvah.binding.BrvahViewBinding
import com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction0
import com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1
import com.lib.frame.viewmodel.BaseBindingViewModel
import com.lib.hope.bean.control.PlayModeA
import com.lib.kotlinex.extension.toast
import com.lib.tcp.MinaTcpManager
import java.io.Serializable

class SingleViewModel(val activity: Activity, val deviceId: Long) : BaseBindingViewModel<BaseView, Song>() {
    private val model = SingleModel()
    /**
     * Holds the drawable resource id for the header's play-mode icon. It starts at the shuffle
     * icon until attachView maps the director's current mode.
     */
    var playMode = ObservableInt(R.drawable.local_ic_playlist_shuffle_play)

    private val barStore = MusicStore.getInstance()
    /**
     * The director is keyed by "localMusic" and this view model's device id as a string.
     */
    private val musicDirector = MusicFacade.getInstance().getMusicDirector("localMusic", deviceId.toString())
    private val musicNotify = SingleMusicNotify(this)

    override fun attachView(view: BaseView?) {
        super.attachView(view)
        barStore.registerMusicNotify(musicNotify)
        // This refreshes the icon from the director each time a view attaches, since changes while
        // detached were not received.
        playMode.set(PlayModeUtil.toPlayModeDrawable(musicDirector.playMode))
    }

    override fun detachView() {
        super.detachView()
        barStore.unregisterMusicNotify(musicNotify)
    }

    override fun load() {
        load(model.loadSongs())
    }

    override fun getItemBinding(): BrvahItemBinding<Song> {
        return BrvahItemBinding.of<Song>(BR.song, R.layout.local_item_song)
                .clearExtras()
                .bindExtra(BR.itemClickAction, BrvahAction1<Song> {
                    // Row taps read the device id from LocalGlobal rather than the constructor's
                    // deviceId. The fragment builds this view model from the same source, so the
                    // two agree there.
                    MinaTcpManager.getInstance().playListLocal(LocalGlobal.getDeviceId(), it.id)
                })
    }

    override fun getHeaderBinding(): BrvahViewBinding<*>? {
        return BrvahViewBinding.of(R.layout.local_play_all_bar)
                .clearExtras()
                .bindExtra(BR.playAllAction, BrvahAction0 {
                    // Play-all starts from the first loaded song. With an empty list it only shows
                    // a toast and sends nothing.
                    if (items.size > 0) {
                        MinaTcpManager.getInstance().playListLocal(deviceId, items[0].id)
                    } else {
                        toast("暂无歌曲")
                    }
                })
                .bindExtra(BR.changePlayModeAction, BrvahAction0 {
                    // This only advances the director's mode, for example SINGLE to whatever
                    // nextPlayMode returns. The icon is not set here but in onPlayModeChange.
                    musicDirector.playMode = PlayModeUtil.nextPlayMode(musicDirector.playMode)
                })
                .bindExtra(BR.showPlayingListAction, BrvahAction0 {
                    // Passes the current items as the key_data extra plus deviceId, so the target
                    // screen gets the list as it stood at tap time.
                    ARouter.getInstance().build("/localmusic/choice_item")
                            .withSerializable("key_data", items as Serializable)
                            .withLong("deviceId", deviceId)
                            .navigation(activity)
                })
                .bindExtra(BR.playMode, playMode)
    }

    /**
     * Filters play-mode callbacks to this view model's device. A null or different device, or a
     * null mode, leaves the icon unchanged.
     */
    class SingleMusicNotify(val vm: SingleViewModel) : SimpleMusicNotify() {
        override fun onPlayModeChange(deviceId: Long?, playModeA: PlayModeA?) {
            if (vm.deviceId == deviceId && playModeA != null) {
                // These ids come from the com.evtaza.playaty R class, not this module's R used for
                // the initial value.
                when (playModeA) {
                    PlayModeA.SINGLE -> {
                        vm.playMode.set(com.evtaza.playaty.R.drawable.local_ic_single_play)
                    }
                    PlayModeA.CYCLE -> {
                        vm.playMode.set(com.evtaza.playaty.R.drawable.local_ic_cycle_play)
                    }
                    PlayModeA.LIST -> {
                        vm.playMode.set(com.evtaza.playaty.R.drawable.local_ic_list_play)
                    }
                    PlayModeA.RANDOM -> {
                        vm.playMode.set(com.evtaza.playaty.R.drawable.local_ic_shuffle_play)
                    }
                }
            }
        }
    }
}
