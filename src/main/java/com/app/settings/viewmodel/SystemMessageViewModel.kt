/*
 * Wraps one received MessageBean for display. The constructor copies its category, text, creation
 * day and read status into observable fields and gives categories 2 and 1 fixed labels, leaving
 * the label null for any other category. createMaterialDialog builds a confirm/cancel dialog for a
 * device-share message, and show displays it. Cancelling sends a decline for the sender's device
 * through MinaTcpManager. Confirming sends an acceptance, but in non-SDK mode only after
 * BaseAlinkRepository has accepted the share key taken from the message text.
 */
package com.app.settings.viewmodel

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.util.Log

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.aliyun.alink.business.alink.ALinkBusinessEx
import com.aliyun.alink.sdk.net.anet.api.AError
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryRequest
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryResponse
import com.app.settings.R
import com.lib.alink.BaseAlinkRepository
import com.lib.frame.model.BaseModel
import com.lib.frame.viewmodel.BaseViewModel
import com.lib.tcp.MinaTcpManager
import com.lib.utils.login.LoginService
import com.lib.utils.time.DateUtil
import com.alrevan.hopelauncher.lib.network.bean.entry.MessageBean

import java.util.ArrayList

class SystemMessageViewModel(message: MessageBean) : BaseViewModel<BaseModel>() {
    val messageType=ObservableField<String>()
    val content=ObservableField<String>()
    val type=ObservableInt(0)
    /**
     * typeInt, messageId and receiveMsg are plain copies; receiveMsg supplies the sender, device
     * and reference ids to the dialog callbacks.
     */
    val typeInt=message.msgCata
    val time=ObservableField<String>()
    val readStatus=ObservableBoolean(false)
    val messageId=message.refrenceId
    val receiveMsg=message

    init {
        // 2 = system message, 1 = device message
        if(message.msgCata==2){
            messageType.set("系统消息")
        }else if( message.msgCata==1){
            messageType.set("设备消息")
        }

        type.set(message.msgCata)
        // DateUtil.getDay formats createTime for display, and the raw timestamp is not kept in an
        // observable.
        time.set(DateUtil.getDay(message.createTime))
        content.set(message.msgText)
        readStatus.set(message.isReadStatus)

    }

    fun show(ctx: Context){

        createMaterialDialog(ctx).show()
    }

    fun createMaterialDialog(ctx: Context) : MaterialDialog {

        Log.i("devlog_b","content:"+content.get())

        // The title and body come from string resources, not from the message, so content is used
        // only to extract the share key.
        val dialog = MaterialDialog.Builder(ctx)
                .title(ctx.getString(R.string.settings_msg_share_device_title))
                .content(ctx.getString(R.string.settings_msg_share_device_content))
                .positiveText("确定")
                .negativeText("取消")

                .onNegative { dialog, which ->

                    val list = ArrayList<Long>()
                    // The decline carries a one-element device list and false, with refrenceId
                    // tying the reply to this message.
                    list.add(receiveMsg.deviceId)
                    MinaTcpManager.getInstance().acceptShare(receiveMsg.senderId,list,false,receiveMsg.refrenceId)

                }
                .onPositive { dialog, which ->
                    // the share key is enclosed in the last pair of braces of the message text
                    var qrkeyStart = content.get().lastIndexOf("{")
                    // For text such as "share {k9x}", start is the index of { and end the index of
                    // }, so the substring below yields k9x.
                    var qrkeyEnd = content.get().lastIndexOf("}")

                    Log.i("devlog_b","qrkeyStart:"+qrkeyStart+"   qrkeyEnd:"+qrkeyEnd)


                    if (!LoginService.getInstance().isSDKMode) {

                        var qrkey = content.get().substring(qrkeyStart + 1, qrkeyEnd)


                        // The TCP acceptance is sent only from onSuccess; onFailed does nothing,
                        // so a failed key acceptance sends no reply at all.
                        BaseAlinkRepository.getInstance().acceptShare(qrkey,object : ALinkBusinessEx.IListener{
                            override fun onFailed(request: TransitoryRequest?, error: AError?) {
                            }

                            override fun onSuccess(request: TransitoryRequest?, response: TransitoryResponse?) {
                                val list = ArrayList<Long>()
                                list.add(receiveMsg.deviceId)
                                MinaTcpManager.getInstance().acceptShare(receiveMsg.senderId,list,true,receiveMsg.refrenceId)
                            }

                        })



                    }else{
                        // In SDK mode the share-key step is skipped and the acceptance goes
                        // straight to MinaTcpManager.
                        val list = ArrayList<Long>()
                        list.add(receiveMsg.deviceId)
                        MinaTcpManager.getInstance().acceptShare(receiveMsg.senderId,list,true,receiveMsg.refrenceId)
                    }

                }
                .build()

        return dialog
    }

}
