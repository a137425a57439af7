/*
 * Loads the playlists of one device into a bound list and turns a row tap into an event bus post.
 * load() subscribes to the model's stream on an IO thread and handles results on the main thread,
 * while getItemBinding() maps each PlayList to its row layout with a click action.
 */
package com.app.localmusic.playlist.viewmodel

import com.app.localmusic.BR
import com.app.localmusic.R
import com.app.localmusic.playlist.model.PlayListModel
import com.lib.frame.eventbus.Activation
import com.lib.frame.view.BaseView
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding
import com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1
import com.lib.frame.viewmodel.BaseBindingViewModel
import com.lib.frame.viewmodel._enum.EmptyViewType
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * 选择播放列表界面的viewModel
 *
 * */
class ChoicePlayListViewModel(val deviceId: Long) : BaseBindingViewModel<BaseView, PlayList>() {

    /**
     * Built once per view model, so every load() queries the same deviceId.
     */
    private val model: PlayListModel = PlayListModel(deviceId)

    override fun load() {
        // Each emission's rows are appended, not replaced, and both the error and the completion
        // path end the swipe refresh.
        model.loadPlayLists()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer { rsp -> addItems(rsp.rows) },
                        Consumer {
                            emptyResId.set(getEmptyViewRes(EmptyViewType.ERROR))
                            isSwipeRefreshing.set(false)
                        },
                        Action {
                            emptyResId.set(getEmptyViewRes(EmptyViewType.EMPTY))
                            isSwipeRefreshing.set(false)
                        }
                )
    }

    /**
     * clearExtras() runs before bindExtra, so the click action is the only extra bound to each
     * row.
     */
    override fun getItemBinding(): BrvahItemBinding<PlayList> {
        return BrvahItemBinding.of<PlayList>(BR.playlist, R.layout.local_item_choice_playlist)
                .clearExtras()
                .bindExtra(BR.itemClickAction, BrvahAction1<PlayList> {
                    // 9002: add song to the chosen playlist
                    EventBus.getDefault().post(Activation(9002, it.sheetName))
                })
    }
}
