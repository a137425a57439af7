/*
 * Pages system messages of category 2 from the network service into SystemMessageViewModel list
 * items, and handles taps, clear-all and mark-read requests. A page number reaches load, getData
 * turns it into a request and maps each response row into an item, and the inherited loader takes
 * the resulting Flowable. Taps arrive through messageListener, which flags the item read, may open
 * a share prompt through the weakly held Context, and then reports the read to the server.
 */
package com.app.settings.viewmodel

import android.content.Context
import android.databinding.ObservableArrayList

import com.app.settings.BR
import com.app.settings.R
import com.google.gson.JsonObject
import com.lib.frame.model.BaseModel
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding
import com.lib.frame.viewmodel.LoadMoreBindingViewModel
import com.lib.utils.login.LoginService
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.bean.entry.MessageBean
import com.alrevan.hopelauncher.lib.network.bean.response.BaseResponse
import com.alrevan.hopelauncher.lib.network.bean.response.RowResponse

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

class SystemMsgViewModel(context: Context) : LoadMoreBindingViewModel<BaseModel, SystemMessageViewModel>() {

    /**
     * One service instance is shared by the list, clear and mark-read requests.
     */
    val apiService = NetFacade.getInstance().provideDefaultService(true)
    /**
     * Sent as msgCata on both the list and the clear request, so the two always name the same
     * category.
     */
    val msgCata = 2

    /**
     * Sets the read flag locally before markRead runs, so the row shows as read even if the server
     * call fails.
     */
    val messageListener = object : SystemMsgViewModel.MessageClickListener {
        override fun handleClick(msg: SystemMessageViewModel) {
            msg.readStatus.set(true)
            handleMsg(msg)
        }

    }

    /**
     * Held weakly so this view model does not keep the Context alive; handleShare needs it to
     * still be reachable.
     */
    val contextRef = WeakReference<Context>(context)

    /**
     * Hands the page's Flowable to the inherited load overload.
     */
    override fun load(mPage: Int) {
        load(getData(mPage))
    }

    /**
     * Every row binds its SystemMessageViewModel to BR.vm in the same layout; clearExtras first
     * keeps messageListener as the only extra.
     */
    override fun getItemBinding() = BrvahItemBinding.of<SystemMessageViewModel>(BR.vm, R.layout.settings_item_system_msg)
            .clearExtras().bindExtra(BR.listener, messageListener)

    /**
     * Asks for 10 rows per page, e.g. page 3 sends currentPage 3 and pageSize 10. A fresh list is
     * built on each call, so each emission holds only that page's rows, one item per MessageBean
     * in response order.
     */
    fun getData(page: Int): Flowable<MutableList<SystemMessageViewModel>> {
        val messageList = ObservableArrayList<SystemMessageViewModel>()
        val jo = JsonObject()
        jo.addProperty("deviceId", LoginService.getInstance().deviceId)
        jo.addProperty("tokenId", LoginService.getInstance().tokenBase64)
        jo.addProperty("msgCata", msgCata)
        jo.addProperty("currentPage", page)
        jo.addProperty("pageSize", 10)
        val options = ParamsCreator.generateRequestBodyParams(jo.toString())
        return apiService.getListMessage(options).map {
            messageResponse: RowResponse<MessageBean> ->
            messageResponse.rows.forEach {
                messageBean ->
                messageList.add(SystemMessageViewModel(messageBean))
            }
            messageList
        }
    }

    fun cleanMsg() {
        val jo = JsonObject()
        jo.addProperty("tokenId", LoginService.getInstance().tokenBase64)
        jo.addProperty("msgCata", msgCata)
        val options = ParamsCreator.generateRequestBodyParams(jo.toString())
        // subscribeOn applies upstream wherever it sits, so the request runs on the io scheduler
        // while both callbacks run on the main thread.
        apiService.clearMessage(options)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { response: BaseResponse<String> ->
                            com.lib.utils.print.T.show(response.message)
                            // The inherited items list is emptied only on a successful response;
                            // on error it is left as is.
                            items.clear()
                        },
                        { error: Throwable ->
                            error.printStackTrace()
                        }
                )
    }

    fun handleShare(message: SystemMessageViewModel) {
        // Throws a NullPointerException if the Context has already been collected.
        val context = contextRef.get()!!
        message.show(context)
    }

    interface MessageClickListener {
        fun handleClick(msg: SystemMessageViewModel)
    }

    /**
     * Every tapped message is marked read on the server, whether or not it matched the share text.
     */
    private fun handleMsg(msg: SystemMessageViewModel) {
        // Device share invitations are recognised by their message text
        if (msg.content.get().contains("台设备，是否接受该分享？")) {
            handleShare(msg)
        }
        markRead(msg.messageId)
    }

    private fun markRead(messageId: Long) {
        val jo = JsonObject()
        jo.addProperty("tokenId", LoginService.getInstance().tokenBase64)
        jo.addProperty("messageId", messageId)
        val options = ParamsCreator.generateRequestBodyParams(jo.toString())
        // Success is ignored and failures are only printed, so the local read flag set by
        // messageListener stays set either way.
        apiService.markRead(options).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {},
                        {
                            e ->
                            e.printStackTrace()
                        }
                )
    }


}
