/*
 * Holds the message-filter list shown through data binding and tracks which device and scene ids
 * the user has ticked. getData posts the login token and, on the main thread, rebuilds items in
 * this order: an "all" row (type 0), a title row (type -1), the returned devices, a second title
 * row, then the returned scenes. Each tap goes through listener. It flips the row's isSelected and
 * keeps devices and scenes in step with it. getFilterResult then turns those two id lists into a
 * JSON string. itemBind picks each row's layout by filterType, and only rows of type 0 or more
 * receive the listener.
 */
package com.app.settings.viewmodel

import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean

import com.app.settings.BR
import com.app.settings.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.kelin.mvvmlight.command.ReplyCommand
import com.lib.frame.viewmodel.BaseViewModel
import com.lib.utils.login.LoginService
import com.alrevan.hopelauncher.lib.network.APIService
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.tatarka.bindingcollectionadapter2.ItemBinding

class MsgFilterViewModel : BaseViewModel<Any>() {
    val apiService: APIService = NetFacade.getInstance().provideDefaultService(true)
    private var hasMore = true
    var isRefresh: ObservableBoolean = ObservableBoolean(false)
    //筛选
    private val scenes = ArrayList<Long>()
    /**
     * Holds the ids of ticked rows with filterType 1, while scenes above holds those with
     * filterType 2. Both are filled only by listener and read by getFilterResult.
     */
    private val devices = ArrayList<Long>()
    val listener: ItemClickListener = object : ItemClickListener {
        override fun itemClick(item: FilterItemViewModel) {
            // The new state is set first, so every branch below works with the state after the
            // tap.
            item.isSelected.set(!item.isSelected.get())
            when {
                item.filterType == 0 -> {
                    //刷选类型   全部选择
                    when (item.isSelected.get()) {
                        true -> {
                            // Selecting "all" rebuilds both lists from scratch, so ids that were
                            // already present are not added twice. Rows of any other type, such as
                            // the -1 titles, are left as they were.
                            devices.clear()
                            scenes.clear()
                            for (i in 0 until items.size) {
                                when {
                                    items[i].filterType == 1 -> {
                                        items[i].isSelected.set(true)
                                        // A row whose refrenceId is null is still ticked but adds
                                        // no id.
                                        items[i].refrenceId?.let { devices.add(it) }
                                    }
                                    items[i].filterType == 2 -> {
                                        items[i].isSelected.set(true)
                                        items[i].refrenceId?.let { scenes.add (it)}
                                    }
                                }
                            }
                        }
                        else -> {
                            // Unticking "all" clears every row, including the title rows and the
                            // "all" row itself, and empties both id lists.
                            devices.clear()
                            scenes.clear()
                            for (i in 0 until items.size) {
                                items[i].isSelected.set(false)
                            }
                        }
                    }
                }
                item.filterType == 1 -> {
                    //刷选类型   单个设备选择
                    item.refrenceId?.let {
                        when (item.isSelected.get()) {
                            //已被选中
                            true -> {
                                // Ticking or unticking a single row does not change the "all"
                                // row's state. For example, ticking a row with id 7 adds 7, and
                                // unticking it removes that 7 again.
                                devices.add(it)
                            }
                            else -> {
                                // remove takes out only the first matching id.
                                devices.remove(it)
                            }
                        }
                    }
                }
                item.filterType == 2 -> {
                    //刷选类型   单个情景选择
                    item.refrenceId?.let {
                        when (item.isSelected.get()) {
                            //已被选中
                            true -> {
                                scenes.add(it)
                            }
                            else -> {
                                scenes.remove(it)
                            }
                        }
                    }
                }
            }
        }
    }

    val items = ObservableArrayList<FilterItemViewModel>()

    /**
     * Runs for each row as it is bound. A null filterType leaves the binding as it was.
     */
    val itemBind: ItemBinding<FilterItemViewModel> = ItemBinding.of { itemBinding, _, vm ->
        if (vm.filterType != null) {
            when {
                // Types 0, 1 and 2 get the clickable content layout with listener passed as an
                // extra. Negative types, the section titles, get the title layout without
                // listener, so they never reach itemClick through this binding.
                vm.filterType!! >= 0 -> {
                    itemBinding.clearExtras()
                            .set(BR.vm, R.layout.settings_item_filter_content)
                            .bindExtra(BR.listener, listener)
                }
                else -> {
                    itemBinding.clearExtras()
                            .set(BR.vm, R.layout.settings_item_filter_title)
                }
            }
        }

    }

    /**
     * Clears items and resets hasMore, then reloads through getData, which clears items again.
     */
    val onRreshCommand = ReplyCommand<Any> {
        items.clear()
        hasMore = true
        getData()
    }

    fun getData() {
        // Items are removed at once, but new ones only arrive when the response comes back; on
        // error the list stays empty. The devices and scenes lists are cleared too, so earlier
        // picks do not count in the result.
        items.clear()
        devices.clear()
        scenes.clear()
        val jo = JsonObject()
        // The request body carries only the login token, wrapped by ParamsCreator.
        jo.addProperty("tokenId", LoginService.getInstance().tokenBase64)
        val options = ParamsCreator.generateRequestBodyParams(jo.toString())
        // The request runs on the io scheduler and both callbacks run on the main thread, so the
        // bound items list is only changed there.
        apiService.getMsgFilter(options).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe({
                    //设备
                    items.add(FilterItemViewModel("全部消息", 0))
                    // -1 marks a section title row, while 0 marks the "all" row added just above.
                    items.add(FilterItemViewModel("设备消息", -1))
                    for (item in it.`object`.device) {
                        items.add(FilterItemViewModel(item))
                    }
                    items.add(FilterItemViewModel("情景消息", -1))
                    //情景
                    for (item in it.`object`.scene) {
                        items.add(FilterItemViewModel(item))
                    }

                }, {
                    // On failure the error is only printed and no row is added.
                    it.printStackTrace()
                })
    }

    /**
     * Implemented by listener and handed to content rows through BR.listener.
     */
    interface ItemClickListener {
        /**
         * item的点击回调
         *
         * @param item 当前item的viewModel
         */
        fun itemClick(item: FilterItemViewModel)
    }

    /**
     * Returns null when nothing is ticked. Otherwise, devices [3, 5] with no scenes give
     * {"devices":[{"deviceId":3},{"deviceId":5}]}. A list that is empty adds no key to the output.
     */
    fun getFilterResult(): String? {
        return when {
            devices.size == 0 && scenes.size == 0 -> {
                null
            }
            else -> {
               val jo = JsonObject()
                if(devices.size>0){
                    val ja = JsonArray()
                    for(i in 0 until  devices.size){
                        val joDevice = JsonObject()
                        joDevice.addProperty("deviceId",devices[i])
                        ja.add(joDevice)
                    }
                    jo.add("devices",ja)
                }
                if(scenes.size>0){
                    val ja = JsonArray()
                    for(i in 0 until  scenes.size){
                        val joScene = JsonObject()
                        joScene.addProperty("sceneId",scenes[i])
                        ja.add(joScene)
                    }
                    jo.add("scenes",ja)
                }
                jo.toString()
            }
        }
    }



}
