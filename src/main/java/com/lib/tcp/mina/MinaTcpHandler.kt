/*
 * Receives decoded TCPMessage objects from an Apache MINA session, logs them, and turns each
 * incoming one into a call on a single registered TcpCallback. messageReceived filters out null
 * arguments and other message types, then handleTCPMessage checks the ids, converts the body into
 * JSON text and picks a branch by messageId to read that message's fields. The callback set
 * through setTcpCallback is the only shared state; until it is set, messages are still checked and
 * parsed but nothing is delivered. Outgoing messages are only logged in messageSent.
 */
package com.lib.tcp.mina

import android.util.Log

import com.google.gson.JsonParser
import com.lib.tcp.beans.TCPMessage
import com.lib.tcp.callback.TcpCallback
import com.lib.tcp.enums.MessageEnum
import com.lib.tcp.enums.MessageIDEnum
import com.lib.tcp.exception.BussinessException
import com.lib.tcp.utils.ByteUtils
import com.lib.tcp.utils.EncodeUtils
import com.lib.tcp.utils.MessageParser

import org.apache.mina.core.service.IoHandlerAdapter
import org.apache.mina.core.session.IoSession

/**
 * tcp数据监听处理
 */
class MinaTcpHandler : IoHandlerAdapter() {

    /**
     * Every notify call uses a safe call on this field, so while it is null each message is
     * validated and parsed but no callback runs.
     */
    private var tcpCallback: TcpCallback? = null

    /**
     * Only TCPMessage instances reach handleTCPMessage; if it throws, the exception leaves this
     * method before super.messageReceived is called.
     */
    override fun messageReceived(session: IoSession?, message: Any?) {
        //接收到消息
        if (session != null && message != null) {
            if (message is TCPMessage) {
                Log.d("mina", "客户端接收的消息" + MessageParser.toHexString(message) + " session.id:" + session.getId())
                Log.d("mina", "消息体" + ByteUtils.hexStringToStr(message.messageBody))
                handleTCPMessage(message)
            }
        }
        // Runs for every message that does not throw, including null arguments and non-TCPMessage
        // objects.
        super.messageReceived(session, message)
    }

    /**
     * Outgoing messages are only logged here and are never checked or parsed.
     */
    override fun messageSent(session: IoSession?, message: Any?) {
        if (message is TCPMessage) {
            Log.d("mina", "客户端发送的消息:" + MessageParser.toHexString(message))
            Log.d("mina", "消息体:" + ByteUtils.hexStringToStr(message.messageBody))
        }
        super.messageSent(session, message)
    }

    /**
     * 处理接收的数据
     */
    private fun handleTCPMessage(message: TCPMessage) {

        val messageId = message.messageId
        // A missing or non-positive messageId is rejected before the body is read, so no callback
        // fires for it.
        if (messageId == null || messageId <= 0) {
            throw BussinessException(MessageEnum.MSG_IDER)
        }
        val deviceId = message.deviceId
        // The same check for deviceId, which is then passed to most callbacks.
        if (deviceId == null || deviceId <= 0) {
            throw BussinessException(MessageEnum.MSG_DEER)
        }
        val bytes = message.messageBody
        // A null body leaves the JSON text empty, and it is still handed to the parser if the
        // messageId matches a branch.
        var json = ""//消息体
        if (bytes != null) {
            json = EncodeUtils.hexToString(bytes)
        }
        // Each branch parses the body on its own, and a messageId that matches no branch is
        // silently ignored. Fields read with a plain get(...).asX are required, while those read
        // with ?. may be missing and reach the callback as null.
        if (messageId == MessageIDEnum.SERVER_NOTICE.messageId) {
            //设备通知
            val jsonObject = JsonParser().parse(json).asJsonObject
            val eventId = jsonObject.get("eventId").asInt
            tcpCallback?.deviceNotice(deviceId, eventId)
        } else if (messageId == MessageIDEnum.APP_DEVICE_STATUS.messageId) {
            //设备实时状态信息
            val jsonObject = JsonParser().parse(json).asJsonObject
            val profile = jsonObject.get("profile").toString()
            // Both music and profile are passed as JSON text from JsonElement.toString(), so a
            // string value keeps its quotes and an object keeps its braces. A missing music field
            // becomes null.
            tcpCallback?.deviceStatus(
                deviceId,
                jsonObject.get("status").asBoolean,
                jsonObject.get("music")?.toString(),
                jsonObject.get("favorite")?.asBoolean,
                jsonObject.get("profile").toString()
            )
        } else if (messageId == MessageIDEnum.APP_PLAYLIST_OPERATE.messageId) {
            //歌单操作
            val jsonObject = JsonParser().parse(json).asJsonObject
            // The body's status, operate code and playlist id and name are passed through
            // unchanged along with the deviceId.
            tcpCallback?.notifyListOperate(
                deviceId,
                jsonObject.get("status").asBoolean,
                jsonObject.get("operate").asInt,
                jsonObject.get("shtId").asInt,
                jsonObject.get("shtNm").asString
            )
        } else if (messageId == MessageIDEnum.APP_CREATE_ADD_OPERATE.messageId) {
            //创建歌单并添加
            val jsonObject = JsonParser().parse(json).asJsonObject
            tcpCallback?.notifyListCreateAndAdd(
                deviceId,
                jsonObject.get("status").asBoolean,
                jsonObject.get("shtId").asInt,
                jsonObject.get("shtNm").asString
            )
        } else if (messageId == MessageIDEnum.APP_PLAYLIST_DEL.messageId) {
            //主动移除歌单通知
            val jsonObject = JsonParser().parse(json).asJsonObject
            // Here shtIds is read as a string and converted with toInt, so only a single number is
            // accepted: "7" gives 7, while "3,4" throws NumberFormatException.
            tcpCallback?.notifyListDel(deviceId, jsonObject.get("shtIds").asString.toInt())
        } else if (messageId == MessageIDEnum.APP_SONG_ADD.messageId) {
            //添加歌曲
            val jsonObject = JsonParser().parse(json).asJsonObject
            // musId arrives as a comma-separated string and stringToList turns it into a list, for
            // example "12,15" becomes [12, 15].
            tcpCallback?.notifySongAdd(
                deviceId,
                jsonObject.get("status").asBoolean,
                jsonObject.get("shtId").asInt,
                jsonObject.get("cata").asInt,
                stringToList(jsonObject.get("musId").asString)
            )
        } else if (messageId == MessageIDEnum.APP_SONG_DEL.messageId) {
            //移除歌曲
            val jsonObject = JsonParser().parse(json).asJsonObject
            tcpCallback?.notifySongDel(
                deviceId,
                jsonObject.get("status").asBoolean,
                jsonObject.get("shtId").asInt,
                jsonObject.get("cata").asInt,
                stringToList(jsonObject.get("musId").asString)
            )
        } else if (messageId == MessageIDEnum.APP_PLAYLIST_REPLACE.messageId) {
            //替换歌单
            val jsonObject = JsonParser().parse(json).asJsonObject
            tcpCallback?.notifyListReplace(
                deviceId,
                jsonObject.get("status").asBoolean,
                jsonObject.get("shtId").asInt,
                stringToList(jsonObject.get("musId").asString)
            )
        } else if (messageId == MessageIDEnum.APP_SCENE_OPERATE.messageId) {
            //情景增改
            val jsonObject = JsonParser().parse(json).asJsonObject
            // sceneId is read as a Long, unlike the Int scene ids in the other branches, and
            // config is passed on as raw JSON text.
            tcpCallback?.notifySceneOperate(
                deviceId,
                jsonObject.get("status").asBoolean,
                jsonObject.get("error")?.asInt,
                jsonObject.get("operate").asInt,
                jsonObject.get("sceneId").asLong,
                jsonObject.get("sceNm").asString,
                jsonObject.get("sceImg").asInt,
                jsonObject.get("config").toString()
            )
        } else if (messageId == MessageIDEnum.APP_SCENE_DEL.messageId) {
            //移除情景
            val jsonObject = JsonParser().parse(json).asJsonObject
            // Unlike shtIds above, sceneIds is passed on as the raw string without any conversion.
            tcpCallback?.notifySceneDel(deviceId, jsonObject.get("status").asBoolean,
                jsonObject.get("error")?.asInt, jsonObject.get("sceneIds").asString)
        } else if (messageId == MessageIDEnum.APP_SCENE_EXEC.messageId) {
            //执行情景
            val jsonObject = JsonParser().parse(json).asJsonObject
            tcpCallback?.notifySceneExec(
                deviceId,
                jsonObject.get("status").asBoolean,
                jsonObject.get("error")?.asInt,
                jsonObject.get("sceId").asInt
            )
        } else if (messageId == MessageIDEnum.APP_SCENE_STATUS.messageId) {
            //情景状态变化
            val jsonObject = JsonParser().parse(json).asJsonObject
            // The status passed on here comes from the "open" key, not from "status", and sceId
            // may be absent.
            val status = jsonObject.get("open").asBoolean
            val error = jsonObject.get("error")?.asInt
            val sceId = jsonObject.get("sceId")?.asInt
            tcpCallback?.notifySceneStatus(deviceId, status, error, sceId)
        } else if (messageId == MessageIDEnum.APP_ALL_SCENE_STATUS.messageId) {
            //全部情景状态变化
            val jsonObject = JsonParser().parse(json).asJsonObject
            // Both the reply's status and the "open" flag are passed on, so the callback can tell
            // a failed request from the resulting on/off state.
            tcpCallback?.notifyAllSceneStatus(
                deviceId,
                jsonObject.get("status").asBoolean,
                jsonObject.get("error")?.asInt,
                jsonObject.get("open").asBoolean
            )
        } else if (messageId == MessageIDEnum.APP_CHANNEL_STATUS.messageId) {
            //同步渠道信息
            val jsonObject = JsonParser().parse(json).asJsonObject
            // The channel array is passed on as a Gson JsonArray, and the callback has to read its
            // elements.
            tcpCallback?.notifyChannelInfo(
                deviceId,
                jsonObject.get("status").asBoolean,
                jsonObject.get("error")?.asInt,
                jsonObject.get("channel").asJsonArray
            )
        } else if (messageId == MessageIDEnum.APP_CHANNEL_CONTROL.messageId) {
            //控制渠道
            val jsonObject = JsonParser().parse(json).asJsonObject
            tcpCallback?.notifyChannelControl(
                deviceId,
                jsonObject.get("status").asBoolean,
                jsonObject.get("error")?.asInt,
                jsonObject.get("chId").asInt,
                jsonObject.get("chEn").asBoolean
            )
        } else if (messageId == MessageIDEnum.APP_DEVICE_SHARE.messageId) {
            //设备分享
            val jsonObject = JsonParser().parse(json).asJsonObject
            // The header's deviceId is not used here; the device is named by the body's devId
            // string instead.
            tcpCallback?.notifyDeviceShare(
                jsonObject.get("msgText").asString,
                jsonObject.get("devId").asString
            )
        } else if (messageId == MessageIDEnum.APP_ACCEPT_SHARE.messageId) {
            //接受或者退出设备分享
            val jsonObject = JsonParser().parse(json).asJsonObject
            // deviceId is the third argument here rather than the first, and devIds is passed on
            // as an unparsed string.
            tcpCallback?.notifyAcceptShare(
                jsonObject.get("status").asBoolean,
                jsonObject.get("error")?.asInt,
                deviceId,
                jsonObject.get("devIds").asString,
                jsonObject.get("recstu").asBoolean,
                jsonObject.get("msgId").asLong
            )
        } else if (messageId == MessageIDEnum.SERVER_COMMANSWER.messageId) {
            //服务器通用回复
            val jsonObject = JsonParser().parse(json).asJsonObject
            val ansId = jsonObject.get("ansId").asInt
            // Only ansId 0x0200 triggers a callback, and any other value is ignored without
            // logging.
            when(ansId){
                0x0200->{
                   //移除设备分享
                    tcpCallback?.notifyRemoveShare()
                }
            }
        }else if (messageId == MessageIDEnum.APP_LOCAL_SONG_CHANGE.messageId) {
            //本地化音乐改变
            val jsonObject = JsonParser().parse(json).asJsonObject
            val eventId = jsonObject.get("eventId").asInt
            // Only eventId 8001 triggers a callback, and any other value is ignored.
            when(eventId){
                8001->{
                     //内置曲库改变
                    tcpCallback?.notifyLocalSongChange()
                }
            }
        }
    }

    /**
     * Passing null detaches the current callback, and later messages are then parsed without being
     * delivered.
     */
    fun setTcpCallback(tcpCallback: TcpCallback?) {
        this.tcpCallback = tcpCallback
    }

    /**
     * Joins the ids with commas and no spaces, for example [1, 2, 3] gives "1,2,3", and an empty
     * list gives "".
     */
    private fun listToString(ids: List<Int>): String {
        var listStr = ""
        for (i in ids.indices) {
            if (i == 0) {
                listStr = ids[i].toString()
            } else {
                listStr += "," + ids[i]
            }
        }
        return listStr
    }

    /**
     * Splits on commas and drops trailing empty pieces, so "5,6," gives [5, 6] and "" gives an
     * empty list. An empty piece in the middle, as in "5,,6", or any non-numeric piece throws
     * NumberFormatException.
     */
    private fun stringToList(ids: String): List<Int> {
        return ids.split(",".toRegex())
            .dropLastWhile { it.isEmpty() }.map { it.toInt() }
    }
}
