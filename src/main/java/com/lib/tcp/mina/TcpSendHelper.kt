/*
 * Turns app requests (device control, playlists, scenes, channels, device sharing, status queries)
 * into framed messages written through the shared MinaTcpClient. Most methods follow the same
 * path: build a Gson JsonObject, serialize it with toString, hex-encode it with
 * EncodeUtils.stringToHex, and frame it with MessageBuilder.getMessage, using a fixed message id,
 * the constructor's mRefrenceId and TCPMsgType.APP_MSG. Apart from the two constructor values, no
 * state is kept between calls, so they can run in any order. Each method makes one write call and
 * never reads a reply.
 */
package com.lib.tcp.mina

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.lib.tcp.SendController
import com.lib.tcp.beans.TCPMsgType
import com.lib.tcp.mina.interf.MinaTcpClient
import com.lib.tcp.utils.ByteUtils
import com.lib.tcp.utils.EncodeUtils
import com.lib.tcp.utils.MessageBuilder

/**
 * Implements SendController by mapping each operation to a fixed message id. mRefrenceId is passed
 * unchanged as the second argument of every getMessage call, so all messages from one instance
 * carry the same value.
 */
class TcpSendHelper(private val mMinaTcpClient: MinaTcpClient, private val mRefrenceId: Long) : SendController {


    // 0x005 设备控制
    override fun deviceControl(messageBody: String) {
        // messageBody is hex-encoded as given, with no JSON wrapping, so the caller must supply
        // the complete body.
        mMinaTcpClient.write(MessageBuilder.getMessage(0x0005, mRefrenceId, TCPMsgType.APP_MSG,
            EncodeUtils.stringToHex(messageBody)))
    }

    // 0x0015 歌单音乐列表切换
    override fun operatePlaylist(deviceId: Long, operate: Int, shtId: Int, shtNm: String) {
        val messageBodyObj = JsonObject()
        // Every device-scoped method sends devId through ByteUtils.encodePrimary rather than the
        // raw Long, so any new device message should do the same to match the others.
        messageBodyObj.addProperty("devId", ByteUtils.encodePrimary(deviceId))
        messageBodyObj.addProperty("operate", operate)
        // shtId is sent only when operate is 0. For example, operate=1 and shtId=7 produce a body
        // with only devId, operate and shtNm, and the 7 is dropped.
        if (operate == 0) {
            messageBodyObj.addProperty("shtId", shtId)
        }
        messageBodyObj.addProperty("shtNm", shtNm)

        // toString gives compact JSON, and stringToHex then encodes that text before it is framed,
        // which is the same two steps every JSON sender here uses.
        val messageBody = messageBodyObj.toString()
        mMinaTcpClient.write(MessageBuilder.getMessage(0x0015, mRefrenceId, TCPMsgType.APP_MSG,
            EncodeUtils.stringToHex(messageBody)))
    }

    // 0x0025  歌单添加歌曲
    override fun createPlaylistWithSong(deviceId: Long, shtNm: String, musId: String) {
        val messageBodyObj = JsonObject()
        messageBodyObj.addProperty("devId", ByteUtils.encodePrimary(deviceId))
        messageBodyObj.addProperty("shtNm", shtNm)
        messageBodyObj.addProperty("musId", musId)
        val messageBody = messageBodyObj.toString()
        mMinaTcpClient.write(MessageBuilder.getMessage(0x0025, mRefrenceId, TCPMsgType.APP_MSG,
            EncodeUtils.stringToHex(messageBody)))
    }

    // 0x0035  删除歌单
    override fun delPlaylist(deviceId: Long, shtId: Int) {
        val messageBodyObj = JsonObject()
        messageBodyObj.addProperty("devId", ByteUtils.encodePrimary(deviceId))
        // A single Int goes under the plural key "shtIds", so the body carries one number, not an
        // array.
        messageBodyObj.addProperty("shtIds", shtId)
        val messageBody = messageBodyObj.toString()
        mMinaTcpClient.write(MessageBuilder.getMessage(0x0035, mRefrenceId, TCPMsgType.APP_MSG,
            EncodeUtils.stringToHex(messageBody)))
    }

    // 0x0045 添加歌曲至歌单
    override fun addSong(deviceId: Long, shtId: Int, musId: String) {
        val messageBodyObj = JsonObject()
        messageBodyObj.addProperty("devId", ByteUtils.encodePrimary(deviceId))
        messageBodyObj.addProperty("shtId", shtId)
        messageBodyObj.addProperty("musId", musId)
        val messageBody = messageBodyObj.toString()
        mMinaTcpClient.write(MessageBuilder.getMessage(0x0045, mRefrenceId, TCPMsgType.APP_MSG,
            EncodeUtils.stringToHex(messageBody)))
    }

    // 0x0075 删除歌单中的歌曲
    override fun removeSong(deviceId: Long, shtId: Int, musId: String) {
        val messageBodyObj = JsonObject()
        messageBodyObj.addProperty("devId", ByteUtils.encodePrimary(deviceId))
        messageBodyObj.addProperty("shtId", shtId)
        messageBodyObj.addProperty("musId", musId)
        val messageBody = messageBodyObj.toString()
        mMinaTcpClient.write(MessageBuilder.getMessage(0x0075, mRefrenceId, TCPMsgType.APP_MSG,
            EncodeUtils.stringToHex(messageBody)))
    }

    // 0x0130 歌曲收藏
    override fun songFavorite(deviceId: Long, operate: Int, musId: String) {
        // Gson's JsonObject keeps insertion order, so "operate" comes before "devId" in the
        // serialized body.
        val messageBodyObj = JsonObject()
        messageBodyObj.addProperty("operate", operate)
        messageBodyObj.addProperty("devId", ByteUtils.encodePrimary(deviceId))
        messageBodyObj.addProperty("musId", musId)
        val messageBody = messageBodyObj.toString()
        mMinaTcpClient.write(
            MessageBuilder.getMessage(0x0130, mRefrenceId, TCPMsgType.APP_MSG,
                EncodeUtils.stringToHex(messageBody)))
    }

    // 0x0135 创建播放列表播放
    override fun playList(deviceId: Long, musId: Int, params: String) {
        val messageBodyObj = JsonObject()
        messageBodyObj.addProperty("devId", ByteUtils.encodePrimary(deviceId))
        messageBodyObj.addProperty("musId", musId)
        // The params string is parsed into a JsonElement so "player" is nested as JSON rather than
        // as a quoted string. Malformed params make the parser throw, and then nothing is written.
        val player = JsonParser().parse(params)
        messageBodyObj.add("player", player)
        val messageBody = messageBodyObj.toString()
        mMinaTcpClient.write(
            MessageBuilder.getMessage(0x0135, mRefrenceId, TCPMsgType.APP_MSG,
                EncodeUtils.stringToHex(messageBody)))
    }

    // 0x0140 根据音乐id列表创建播放列表-收藏、数据往的收藏、最爱、最近播放，随机播放，猜你喜欢
    override fun playListWithIds(deviceId: Long, musId: Int, ids: String) {
        val messageBodyObj = JsonObject()
        messageBodyObj.addProperty("devId", ByteUtils.encodePrimary(deviceId))
        messageBodyObj.addProperty("musId", musId)
        // Unlike "player" in playList, ids is added as a plain string, so it is sent as a quoted
        // JSON string and is not parsed.
        messageBodyObj.addProperty("ids", ids)
        val messageBody = messageBodyObj.toString()
        mMinaTcpClient.write(
            MessageBuilder.getMessage(0x0140, mRefrenceId, TCPMsgType.APP_MSG,
                EncodeUtils.stringToHex(messageBody)))
    }

    // 0x0145 从业务提供的播放列表添加一首/多首歌至当前播放队列
    override fun addToCurrent(deviceId: Long, ids: String) {
        val messageBodyObj = JsonObject()
        messageBodyObj.addProperty("devId", ByteUtils.encodePrimary(deviceId))
        // The caller's ids string is sent under the key "musId", and the body has no "ids" key.
        messageBodyObj.addProperty("musId", ids)
        val messageBody = messageBodyObj.toString()
        mMinaTcpClient.write(
            MessageBuilder.getMessage(0x0145, mRefrenceId, TCPMsgType.APP_MSG,
                EncodeUtils.stringToHex(messageBody)))
    }

    // 0x0160 清空当前播放设备播放列表
    override fun clearCurrent(deviceId: Long) {
        val messageBodyObj = JsonObject()
        messageBodyObj.addProperty("devId", ByteUtils.encodePrimary(deviceId))
        val messageBody = messageBodyObj.toString()
        mMinaTcpClient.write(
            MessageBuilder.getMessage(0x0160, mRefrenceId, TCPMsgType.APP_MSG,
                EncodeUtils.stringToHex(messageBody)))
    }

    // 0x0085  场景操作（新建、编辑场景）
    override fun sceneOperate(operate: Int, sceneId: Long, sceNm: String, sceImg: Int, sceConf: JsonElement) {
        val messageBodyObj = JsonObject()
        messageBodyObj.addProperty("operate", operate)
        // This follows the same rule as operatePlaylist: sceneId is included only when operate is
        // 0, and for any other operate value the passed sceneId is ignored.
        if (operate == 0) {
            messageBodyObj.addProperty("sceneId", sceneId)
        }
        messageBodyObj.addProperty("sceNm", sceNm)
        messageBodyObj.addProperty("sceImg", sceImg)
        // sceConf is embedded as a JSON element, so whatever structure the caller built is kept
        // inside the body.
        messageBodyObj.add("sceConf", sceConf)
        val messageBody = messageBodyObj.toString()
        mMinaTcpClient.write(
            MessageBuilder.getMessage(0x0085, mRefrenceId, TCPMsgType.APP_MSG,
                EncodeUtils.stringToHex(messageBody)))
    }

    // 0x0180  场景删除（多选）
    override fun sceneDel(sceneIds: String) {
        val messageBodyObj = JsonObject()
        messageBodyObj.addProperty("sceneIds", sceneIds)
        val messageBody = messageBodyObj.toString()
        mMinaTcpClient.write(MessageBuilder.getMessage(0x0180, mRefrenceId, TCPMsgType.APP_MSG,
            EncodeUtils.stringToHex(messageBody)))
    }

    // 0x0165  场景启动(开/关）
    override fun sceneEnable(json: JsonObject) {
        // The caller's object is sent as is. allSceneEnable also uses this method, so both paths
        // get identical framing with id 0x0165.
        val messageBody = json.toString()
        mMinaTcpClient.write(MessageBuilder.getMessage(0x0165, mRefrenceId, TCPMsgType.APP_MSG,
            EncodeUtils.stringToHex(messageBody)))
    }

    /**
     * Builds a body holding only "open" (for example {"open":true}) and hands it to sceneEnable,
     * so this method does no writing of its own.
     */
    override fun allSceneEnable(isEnable: Boolean) {
        val json = JsonObject()
        json.addProperty("open", isEnable)
        // The 0x0165 body without sceneIds switches every scene.
        sceneEnable(json)
    }

    // 0x0190  场景执行
    override fun sceneExec(devIds: String, sceIds: String) {
        val json = JsonObject()
        json.addProperty("devIds", devIds)
        json.addProperty("sceIds", sceIds)
        val messageBody = json.toString()
        mMinaTcpClient.write(
            MessageBuilder.getMessage(0x0190, mRefrenceId, TCPMsgType.APP_MSG,
                EncodeUtils.stringToHex(messageBody)))
    }

    // 0x0055 查询通道列表
    override fun queryChannel(deviceId: Long) {
        val messageBodyObj = JsonObject()
        messageBodyObj.addProperty("devId", ByteUtils.encodePrimary(deviceId))
        val messageBody = messageBodyObj.toString()
        mMinaTcpClient.write(
            MessageBuilder.getMessage(0x0055, mRefrenceId, TCPMsgType.APP_MSG,
                EncodeUtils.stringToHex(messageBody)))
    }

    // 0x0065 修改通道状态
    override fun setChannelEnable(deviceId: Long, chId: Int, chEn: Boolean) {
        val messageBodyObj = JsonObject()
        messageBodyObj.addProperty("devId", ByteUtils.encodePrimary(deviceId))
        messageBodyObj.addProperty("chId", chId)
        messageBodyObj.addProperty("chEn", chEn)
        val messageBody = messageBodyObj.toString()
        mMinaTcpClient.write(
            MessageBuilder.getMessage(0x0065, mRefrenceId, TCPMsgType.APP_MSG,
                EncodeUtils.stringToHex(messageBody)))
    }

    // 0x0003 设备下线通知
    fun deviceOffline() {
        // Declared without override, so it is not part of SendController. Unlike every other
        // sender, its empty body goes to getMessage without stringToHex.
        val messageBody = ""
        mMinaTcpClient.write(
            MessageBuilder.getMessage(0x0003, mRefrenceId, TCPMsgType.APP_MSG, messageBody))
    }

    // 0x0105 分享设备请求
    override fun shareDevice(receive: String, share: String) {
        val message = JsonObject()
        message.addProperty("receive", receive)
        // The empty array is the fallback value that stays in place when share cannot be parsed.
        var jsonArray = JsonArray()
        val gson = Gson()
        try {
            // Any JsonSyntaxException is swallowed by the empty catch, so malformed share input
            // still sends the request with "share":[] instead of failing.
            jsonArray = gson.fromJson(share, JsonArray::class.java)
        } catch (exception: JsonSyntaxException) {
        }
        message.add("share", jsonArray)
        // Logs the full body under the "devshare" tag before it is hex-encoded.
        Log.d("devshare", "sharedeivce json" + message)
        val messageBody = message.toString()
        mMinaTcpClient.write(
            MessageBuilder.getMessage(0x0105, mRefrenceId, TCPMsgType.APP_MSG,
                EncodeUtils.stringToHex(messageBody)))
    }

    // 0x0110 接受分享设备请求
    override fun acceptShare(shareId: String, devIds: String, recstu: Boolean, msgId: Long) {
        val message = JsonObject()
        // "status" is always true here, whatever the arguments.
        message.addProperty("status", true)
        message.addProperty("shareId", shareId)
        // "receive" is filled with the same shareId value, so the "shareId" and "receive" keys
        // always match.
        message.addProperty("receive", shareId)
        message.addProperty("devIds", devIds)
        message.addProperty("recstu", recstu)
        message.addProperty("msgId", msgId)
        val messageBody = message.toString()
        mMinaTcpClient.write(
            MessageBuilder.getMessage(0x0110, mRefrenceId, TCPMsgType.APP_MSG,
                EncodeUtils.stringToHex(messageBody)))
    }

    // 0x0200 取消分享
    override fun cancelShare(devices: JsonArray) {
        val message = JsonObject()
        // The caller's JsonArray is embedded directly under "share", with no parsing or checking.
        message.add("share", devices)
        val messageBody = message.toString()
        mMinaTcpClient.write(
            MessageBuilder.getMessage(0x0200, mRefrenceId, TCPMsgType.APP_MSG,
                EncodeUtils.stringToHex(messageBody)))
    }

    // 0x0205获取设备状态
    override fun getDeviceStatus(deviceId: Long) {
        // This is the same devId-only body as queryChannel and clearCurrent. Only the message id,
        // 0x0205, tells them apart.
        val messageBodyObj = JsonObject()
        messageBodyObj.addProperty("devId", ByteUtils.encodePrimary(deviceId))
        val messageBody = messageBodyObj.toString()
        mMinaTcpClient.write(
            MessageBuilder.getMessage(0x0205, mRefrenceId, TCPMsgType.APP_MSG,
                EncodeUtils.stringToHex(messageBody)))

    }

    // 默认JSON格式
    override fun msgSend(msgId: Int, data: String) {
        // This is a general sender: the caller picks msgId and the body. data is hex-encoded like
        // the typed methods but is not checked as JSON.
        mMinaTcpClient.write(MessageBuilder.getMessage(msgId, mRefrenceId, TCPMsgType.APP_MSG,
            EncodeUtils.stringToHex(data)))
    }
}
