/*
 * Backs a paged, pull-to-refresh message list for one message category and keeps its rows in items
 * for data binding. The plain load path first requests the user's config and fetches a page of
 * messages only when that config's receive switch is 1. The filtered path sends caller-supplied
 * criteria straight to the filter endpoint. Both paths run their requests on an IO thread and
 * append rows on the main thread. The refresh command, the plain reload and the filtered reload
 * all empty items and reset the page to 0 first.
 */
package com.app.settings.viewmodel

import android.content.Context
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean

import com.app.settings.BR
import com.app.settings.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.kelin.mvvmlight.command.ReplyCommand
import com.lib.frame.viewmodel.BaseViewModel
import com.lib.utils.login.LoginService
import com.lib.utils.print.T
import com.alrevan.hopelauncher.lib.network.APIService
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.bean.response.BaseResponse

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class DeviceMsgViewModel(context: Context) : BaseViewModel<Any>() {
    /**
     * Held weakly, so this view model does not stop the Context from being garbage collected.
     */
    val contextRef: WeakReference<Context> = WeakReference(context)
    val items = ObservableArrayList<MessageItemViewModel>()
    var hasMore = true
    //ObservableBoolean@Binding 数据刷新指示
    var isRefresh = ObservableBoolean(false)
    private var apiService: APIService = NetFacade.getInstance().provideDefaultService(true)
    private var pageNum = 0
    /**
     * Set as a side effect of each plain load from the config's receiveMsg field, and stays true
     * until a config response arrives.
     */
    var isReceive = true
    /**
     * Records which path filled items last: false for the plain path, true for the filtered path.
     */
    private var isFilter = false
    private var msgCata = 1//消息类型：1-设备消息，2-系统消息
    private val messageListener = DeviceMessageListener()
    /**
     * Every row uses the same layout, and clearing the extras before binding the listener makes
     * each bind start from exactly one extra.
     */
    val itemBind: ItemBinding<MessageItemViewModel> = ItemBinding.of(OnItemBind<MessageItemViewModel> { itemBinding, position, item ->
        itemBinding.clearExtras().set(BR.vm, R.layout.settings_item_device_msg).bindExtra(BR.listener, messageListener)
    })
    /**
     * Full reload that empties the list and restarts from page 0 on the unfiltered path.
     */
    fun getData() {
        items.clear()
        pageNum = 0
        isFilter = false
        getData(pageNum)
    }

    /**
     * Turns the spinner on, then chains two requests: the config first, then one page of msgCata
     * messages of size 10. Rows are appended rather than replaced, so callers clear items when
     * starting over.
     */
    fun getData(pageNum: Int) {
        isRefresh.set(true)
        val params = JsonObject()
        params.addProperty("deviceId", LoginService.getInstance().deviceId)
        params.addProperty("tokenId", LoginService.getInstance().tokenBase64)
        params.addProperty("msgCata", msgCata)
        params.addProperty("currentPage", pageNum)
        params.addProperty("pageSize", 10)

        val options = ParamsCreator.generateRequestBodyParams(params.toString())
        loadConfig()
                .filter {
                    // For example, receiveMsg 0 makes the filter drop the config response, so the
                    // message list is never requested.
                    isReceive = it.`object`.get("receiveMsg").asInt == 1
                    isReceive
                }//判断消息接收开关
                .flatMap {
                    // Runs only for a config response that passed the filter, and reuses the
                    // request body built above.
                    apiService.getListMessage(options)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ messageResponse ->
                    for (item in messageResponse.rows) {
                        items.add(MessageItemViewModel(item))
                    }
                    // When the switch is off nothing is emitted and the chain completes, so this
                    // line does not run and the completion handler clears isRefresh instead.
                    isRefresh.set(false)
                }, {
                    it.printStackTrace()
                    isRefresh.set(false)
                }, {
                    isRefresh.set(false)
                })
    }

    /**
     * Builds a body holding only the token and returns the config request unsubscribed, so nothing
     * is sent until getData subscribes.
     */
    private fun loadConfig(): Flowable<BaseResponse<JsonObject>> {
        val map = JsonObject()
        map.addProperty("tokenId", LoginService.getInstance().tokenBase64)
        val options = ParamsCreator.generateRequestBodyParams(map.toString())
        return apiService.loadConfig(options)
    }

    /**
     * Starts a filtered search. params must be JSON object text, because it is parsed and nested
     * under the object key, and Gson throws on anything else before any request is made.
     */
    fun getData(params: String) {
        items.clear()
        pageNum = 0
        isFilter = true
        getData(params, pageNum)
    }

    /**
     * Sends the filter criteria with the token and page fields. The receive switch is not
     * consulted here, and errors are only printed.
     */
    fun getData(params: String, pageNum: Int) {
        val map = JsonObject()
        map.addProperty("tokenId", LoginService.getInstance().tokenBase64)
        map.add("object", JsonParser().parse(params).asJsonObject)
        map.addProperty("currentPage", pageNum)
        map.addProperty("pageSize", 10)

        val options = ParamsCreator.generateRequestBodyParams(map.toString())
        apiService.getMsgFilterList(options)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ messageResponse ->
                    for (item in messageResponse.rows) {
                        items.add(MessageItemViewModel(item))
                    }
                }, {
                    it.printStackTrace()
                })
    }

    /**
     * Asks the server to clear messages of the current msgCata. The local list is emptied only
     * after a successful response, so on failure the rows stay visible.
     */
    fun cleanMsg() {
        val map = JsonObject()
        map.addProperty("tokenId", LoginService.getInstance().tokenBase64)
        map.addProperty("msgCata", msgCata)
        val request = ParamsCreator.generateRequestBodyParams(map.toString())
        apiService.clearMessage(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ baseResponse ->
                    T.show(baseResponse.message)
                    items.clear()
                }, {
                    it.printStackTrace()
                })
    }

    //下拉刷新
    val onRreshCommand = ReplyCommand<Any>(Action {
        // getData clears the list again and resets the page, so pull-to-refresh always restarts at
        // page 0.
        items.clear()
        hasMore = true
        getData()
    })


    /**
     * Implemented by DeviceMessageListener, whose instance is bound into each row as the listener
     * extra.
     */
    interface MessageClickListener {
        fun messageClick(type: Int)
    }
}
