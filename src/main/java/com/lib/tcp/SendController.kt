/*
 * Declares the outgoing requests that MinaTcpService implements by forwarding each one to its
 * TcpSendHelper: device control and status, playlist and play-queue edits, scene create, edit,
 * delete, enable and execute, channel query and toggle, device sharing, and a raw send by message
 * id. Ids and payloads arrive mostly as strings or Gson objects already shaped for sending, so
 * callers must build them before calling.
 */
package com.lib.tcp

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

interface SendController {

    fun deviceControl(messageBody: String)

    /**
     * One method with an operate code, where MinaTcpController exposes separate edit and create
     * calls.
     */
    fun operatePlaylist(deviceId: Long, operate: Int, shtId: Int, shtNm: String)
    fun createPlaylistWithSong(deviceId: Long,shtNm :String,musId: String)
    fun delPlaylist(deviceId: Long,shtId: Int)
    fun addSong(deviceId: Long,shtId: Int,musId: String)
    fun removeSong(deviceId: Long,shtId: Int,musId: String)
    fun songFavorite(deviceId: Long, operate: Int,musId: String)
    fun playList(deviceId: Long, musId: Int, params: String)
    fun playListWithIds(deviceId: Long, musId: Int, ids: String)

    fun addToCurrent(deviceId: Long,ids: String)

    fun clearCurrent(deviceId: Long)

    /**
     * sceId is part of the signature even for operations that MinaTcpController's createScene
     * issues without an id.
     */
    fun sceneOperate(operate: Int, sceId: Long, sceNm: String, sceImg: Int, sceConf: JsonElement)
    fun sceneDel(scene: String)
    /**
     * Enabling takes a prebuilt JsonObject rather than an id list and a flag.
     */
    fun sceneEnable(scene: JsonObject)
    fun allSceneEnable(isEnable: Boolean)

    fun queryChannel(deviceId: Long)
    fun setChannelEnable(deviceId: Long, chId: Int, chEn: Boolean)
    /**
     * 执行场景
     * @param devIds 所有设备的id
     * @param sceIds 选中集合，执行哪些场景
     */
    fun sceneExec(devIds: String, sceIds: String)
    fun shareDevice(receive: String, share: String)
    fun acceptShare(shareId: String, devIds: String, recstu: Boolean, msgId: Long)
    /**
     * Devices are passed as a Gson JsonArray built by the caller.
     */
    fun cancelShare(devices: JsonArray)

    fun getDeviceStatus(deviceId: Long)

    /**
     * 透传消息
     */
    fun msgSend(msgId: Int, data: String)
}
