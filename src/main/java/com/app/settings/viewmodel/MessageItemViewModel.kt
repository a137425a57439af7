/*
 * Converts one MessageBean into bindable fields for a message list row, deriving the category
 * title from msgCata.
 */
package com.app.settings.viewmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt

import com.lib.utils.time.DateUtil
import com.alrevan.hopelauncher.lib.network.bean.entry.MessageBean

open class MessageItemViewModel {
    //消息类型标题
    val messageType = ObservableField<String>()
    //消息内容
    val content = ObservableField<String>()
    //列表绑定类型
    val type = ObservableInt(0)
    //消息类型
    val typeInt: Int

    //创建时间
    val time = ObservableField<String>()
    //阅读信息
    val readStatus = ObservableBoolean(false)
    //消息ID
    val messageId: Long

    constructor(message: MessageBean) {
        // Only msgCata 2 and 1 get a title; any other value leaves messageType null.
        if (message.msgCata == 2) {
            messageType.set("系统消息")
        } else if (message.msgCata == 1) {
            messageType.set("设备消息")
        }
        this.type.set(message.msgCata)
        this.typeInt = message.msgCata
        // Taken from the bean's refrenceId.
        this.messageId = message.refrenceId
        this.time.set(DateUtil.getDay(message.createTime))
        this.content.set(message.msgText)
        this.readStatus.set(message.isReadStatus)
    }
}
