/*
 * Declares the client-facing API of the TCP layer: lifecycle calls (init, destroy, start with an
 * auth code and reference id, reconnect, stop), a raw send by message id, then device, channel,
 * playlist, queue, scene and sharing requests, and paired add/remove registration for five
 * callback kinds. Only signatures are declared here, so the interface fixes no call order. Its
 * argument shapes differ from SendController's in several places, so an implementation must
 * convert between the two.
 */
package com.lib.tcp

import android.content.Context
import com.google.gson.JsonElement
import com.lib.hope.bean.control.Scene
import com.lib.tcp.callback.ChannelCallBack
import com.lib.tcp.callback.DeviceStatusCallback
import com.lib.tcp.callback.MsgCallback
import com.lib.tcp.callback.PlayerCallback
import com.lib.tcp.callback.SceneCallback

interface MinaTcpController {

    fun init(context: Context)

    fun destroy()
    /**
     * tcp start
     */
    fun tcpStart(authCode: String, refrenceId: Long)

    /**
     * tcp reconnect
     */
    fun tcpReconn()

    /**
     * tcp stop
     */
    fun tcpStop()

    /**
     * tcp send
     */
    fun tcpSend(msgId: Int, data: String)

    fun getDeviceStatus(deviceId: Long)

    /**
     * The message body is passed as an already-built string; no device id is given separately.
     */
    fun deviceControl(messageBody: String)

    fun queryChannel(deviceId: Long)

    fun setChannelEnable(deviceId: Long, chId: Int, chEn: Boolean)

    /**
     * Edit takes an existing playlist id, while create takes only a name; SendController covers
     * both with one operatePlaylist carrying an operate code.
     */
    fun editPlayList(deviceId: Long, shtId: Int,shtNm :String)
    fun createPlayList(deviceId: Long, shtNm:String)
    fun createPlaylistWithSong(deviceId: Long, shtNm :String,musId: String)
    fun delPlaylist(deviceId: Long,shtId: Int)

    /**
     * Takes an Int id here, whereas SendController.playList expects a String params value.
     */
    fun playList(deviceId: Long, musId: Int, id: Int)

    fun playListArtist(deviceId: Long, musId: Int,artist: String)
    fun playListAlbum(deviceId: Long, musId: Int,album: String)
    fun playListLocal(deviceId: Long, musId: Int)

    fun addSong(deviceId: Long, shtId: Int,musId: String)
    fun removeSong(deviceId: Long, shtId: Int,musId: String)

    fun songFavorite(deviceId: Long, operate: Int,musId: String)

    fun addToCurrent(deviceId: Long,ids: String)

    fun clearCurrent(deviceId: Long)

    /**
     * No scene id is passed for creation; editScene adds one, and SendController folds both into
     * sceneOperate with an operate code.
     */
    fun createScene(sceNm: String, sceImg: Int, sceConf: JsonElement)
    fun editScene(sceneId: Long, sceNm: String, sceImg: Int, sceConf: JsonElement)

    /**
     * Scene ids arrive as one String, while execScene takes Scene objects.
     */
    fun delScene(sceneList: String)
    fun shareDevice(receive: String, share: String)
    fun allSceneEnable(isEnable: Boolean)

    fun setSceneEnable(open: Boolean, sceneIds: String)

    fun execScene(sceneList: List<Scene>)

    /**
     * Share and device ids are Long and List<Long> here, but SendController.acceptShare takes both
     * as Strings.
     */
    fun acceptShare(shareId: Long, devIds: List<Long>, recstu: Boolean, msgId: Long)
    /**
     * Devices are given as maps of String to Any, whereas SendController.cancelShare expects a
     * Gson JsonArray.
     */
    fun cancelShare(devices: List<Map<String,Any>>)
    /**
     * addSceneCallback
     */
    fun addSceneCallback(callback: SceneCallback)

    /**
     * removeSceneCallback
     */
    fun removeSceneCallback(callback: SceneCallback)

    /**
     * addDeviceStatusCallback
     */
    fun addDeviceStatusCallback(callback: DeviceStatusCallback)

    /**
     * removeDeviceStatusCallback
     */
    fun removeDeviceStatusCallback(callback: DeviceStatusCallback)

    /**
     * addChannelCallback
     */
    fun addChannelCallback(callback: ChannelCallBack)

    /**
     * removeChannelCallback
     */
    fun removeChannelCallback(callback: ChannelCallBack)

    /**
     * addPlayerCallback
     */
    fun addPlayerCallback(callback: PlayerCallback)

    /**
     * removePlayerCallback
     */
    fun removePlayerCallback(callback: PlayerCallback)

    /**
     * addMsgCallback
     */
    fun addMsgCallback(callback: MsgCallback)

    /**
     * removeMsgCallback
     */
    fun removeMsgCallback(callback: MsgCallback)

}
