/*
 * Drives the message overview screen, which loads the latest messages in one request and shows
 * them as rows through data binding. Clicking a row routes by message category to one of the two
 * screen callbacks of the MessageView this view model is typed for. Each load clears the list
 * first and keeps isRefresh true until the request succeeds or fails.
 */
package com.app.settings.viewmodel

import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.util.Log

import com.app.settings.BR
import com.app.settings.R
import com.app.settings.ui.abs.MessageView
import com.google.gson.JsonObject
import com.kelin.mvvmlight.command.ReplyCommand
import com.lib.frame.viewmodel.BaseViewModel
import com.lib.utils.login.LoginService
import com.alrevan.hopelauncher.lib.network.APIService
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class MessageViewModel : BaseViewModel<MessageView>() {
    //ObservableBoolean@Binding 数据刷新指示
    var isRefresh = ObservableBoolean(false)
    val apiService: APIService = NetFacade.getInstance().provideDefaultService(true)
    private var hasMore: Boolean = true
    val items = ObservableArrayList<MessageItemViewModel>()

    /**
     * Type 2 opens the system message screen and type 1 the device screen; any other type is only
     * logged.
     */
    private val messageListener = object : MessageClickListener {
        override fun messageClick(type: Int) {
            Log.d("Message", type.toString())
            if (type == 2) {
                view.skinToSystemMsg()
            } else if (type == 1) {
                view.skinToDeviceMsg()
            }
        }
    }

    /**
     * Every row gets the same listener, using settings_item_message instead of the device list
     * layout.
     */
    val itemBind: ItemBinding<MessageItemViewModel> = ItemBinding.of(OnItemBind<MessageItemViewModel> { itemBinding, position, item ->
        itemBinding.clearExtras().set(BR.vm, R.layout.settings_item_message).bindExtra(BR.listener, messageListener)
    })

    //下拉刷新
    val onRreshCommand = ReplyCommand<Any>(Action {
        // getData clears the list as well, so this step only adds the hasMore reset.
        items.clear()
        hasMore = true
        getData()
    })

     /**
      * Sends only the device id and token, with no page fields. The rows come from the response's
      * list field, not from rows as in the paged device list.
      */
     fun getData() {
        items.clear()
        isRefresh.set(true)
        var params = JsonObject()
         params.addProperty("deviceId", LoginService.getInstance().deviceId)
         params.addProperty("tokenId", LoginService.getInstance().tokenBase64)

        val options = ParamsCreator.generateRequestBodyParams(params.toString())
        apiService.getLatestMessage(options)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ messageResponse ->
                    for (item in messageResponse.list) {
                        items.add(MessageItemViewModel(item))
                    }
                    isRefresh.set(false)
                }, {
                    it.printStackTrace()
                    isRefresh.set(false)
                })
    }

    /**
     * Has the same shape as DeviceMsgViewModel's listener but is a separate type, implemented here
     * by the anonymous messageListener.
     */
    interface MessageClickListener {
        fun messageClick(type: Int)
    }
}
