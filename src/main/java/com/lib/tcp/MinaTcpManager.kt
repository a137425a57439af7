/*
 * Singleton that sits between app code and a bound MinaTcpService. Outgoing requests are passed to
 * the service once it is bound. Incoming events come back through the TcpCallback methods and are
 * sent out to five listener lists. The call order is init(context), then tcpStart, which binds;
 * when the binding completes, onServiceConnected starts the connection and registers this object
 * as the service's callback. Until that happens, and again after tcpStop, mMinaService is null and
 * every forwarding call is silently dropped. Listener add, remove and dispatch all synchronize on
 * one shared lock.
 */
package com.lib.tcp

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.support.v4.app.NotificationCompat
import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lib.hope.bean.control.Scene
import com.lib.hope.bean.control.SongA
import com.lib.tcp.callback.ChannelCallBack
import com.lib.tcp.callback.DeviceStatusCallback
import com.lib.tcp.callback.MsgCallback
import com.lib.tcp.callback.PlayerCallback
import com.lib.tcp.callback.SceneCallback
import com.lib.tcp.callback.TcpCallback
import com.lib.tcp.enums.ActionIDEnum
import com.lib.tcp.enums.OperateIDEnum
import com.lib.tcp.utils.ByteUtils
import com.lib.utils.print.L

/**
 * The private constructor leaves instance and getInstance() as the only ways to reach the object,
 * and callers see only the MinaTcpController interface.
 */
class MinaTcpManager private constructor() : TcpCallback, MinaTcpController, SendController {
    internal val TAG = "MinaTcpManager"

    /**
     * Guards all five listener lists. Dispatch runs the listeners while holding this lock, so a
     * listener on another thread that adds or removes waits until dispatch ends. A listener that
     * changes the same list from inside its own callback would modify the ArrayList during forEach
     * and throw ConcurrentModificationException.
     */
    private val locker = Object()

    companion object {
        // Kotlin's lazy is synchronized by default, and Holder is only loaded on first access, so
        // exactly one MinaTcpManager is built.
        val instance: MinaTcpController by lazy {
            Holder.INSTANCE
        }

        // Kotlin callers write getInstance(); the JVM name keeps it apart from the property getter.
        @JvmStatic @JvmName("obtainInstance") fun getInstance(): MinaTcpController = instance
    }

    private object Holder {
        val INSTANCE = MinaTcpManager()
    }

    /**
     * Both values are written by tcpStart and read in onServiceConnected. While either is null, a
     * completed binding does not start the connection.
     */
    private var tokenEncrypt: String? = null
    private var deviceId: Long? = null

    /**
     * Holds the application context so no Activity is kept alive. It is null before init and after
     * destroy, which turns binding and the share notification into no-ops.
     */
    private var mContext: Context? = null

    /**
     * The add methods check contains before adding, so each list holds a given listener (by
     * equals) at most once.
     */
    private val statusCallbacks = ArrayList<DeviceStatusCallback>()
    private val playerCallbacks = ArrayList<PlayerCallback>()
    private val sceneCallbacks = ArrayList<SceneCallback>()
    private val channelCallbacks = ArrayList<ChannelCallBack>()
    private val msgCallbacks = ArrayList<MsgCallback>()

    override fun init(context: Context) {
        mContext = context.applicationContext
    }

    /**
     * Clears the status, player, scene and channel lists and drops the context, but does not stop
     * or unbind the service. Because unbindMinaService needs mContext, call tcpStop before destroy
     * if a binding exists.
     */
    override fun destroy() {
        statusCallbacks.clear()
        playerCallbacks.clear()
        sceneCallbacks.clear()
        channelCallbacks.clear()
        mContext = null
    }

    /**
     * The credentials must be stored before bindService, because the asynchronous
     * onServiceConnected reads them to call startMina.
     */
    override fun tcpStart(authCode: String, refrenceId: Long) {
        tokenEncrypt = authCode
        deviceId = refrenceId
        bindMinaService()
    }

    /**
     * If the service has not connected yet, mMinaService is null and neither stopMina nor the
     * unbind runs.
     */
    override fun tcpStop() {
        mMinaService?.stopMina()
        unbindMinaService()
    }

    override fun tcpReconn() {
        mMinaService?.reconn()
    }

    /**
     * Channel events go to the channel listeners, in registration order, while the lock is held.
     */
    override fun notifyChannelInfo(deviceId: Long, status: Boolean, error: Int?, channel: JsonArray) {
        synchronized(locker) {
            channelCallbacks.forEach {
                it.notifyChannelInfo(deviceId, status, error, channel)
            }
        }
    }

    override fun notifyChannelControl(deviceId: Long, status: Boolean, error: Int?, chId: Int, chEn: Boolean) {
        synchronized(locker) {
            channelCallbacks.forEach {
                it.notifyChannelControl(deviceId, status, error, chId, chEn)
            }
        }
    }

    /**
     * Registration is idempotent: adding a listener that is already present changes nothing. The
     * remove methods likewise do nothing for an unknown listener.
     */
    override fun addDeviceStatusCallback(callback: DeviceStatusCallback) {
        synchronized(locker) {
            if (!statusCallbacks.contains(callback)) {
                statusCallbacks.add(callback)
            }
        }
    }

    override fun removeDeviceStatusCallback(callback: DeviceStatusCallback) {
        synchronized(locker) {
            if (statusCallbacks.contains(callback)) {
                statusCallbacks.remove(callback)
            }
        }
    }

    override fun addChannelCallback(callback: ChannelCallBack) {
        synchronized(locker) {
            if (!channelCallbacks.contains(callback)) {
                channelCallbacks.add(callback)
            }
        }
    }

    override fun removeChannelCallback(callback: ChannelCallBack) {
        synchronized(locker) {
            if (channelCallbacks.contains(callback)) {
                channelCallbacks.remove(callback)
            }
        }
    }

    override fun addPlayerCallback(callback: PlayerCallback) {
        synchronized(locker) {
            if (!playerCallbacks.contains(callback)) {
                playerCallbacks.add(callback)
            }
        }
    }

    override fun removePlayerCallback(callback: PlayerCallback) {
        synchronized(locker) {
            if (playerCallbacks.contains(callback)) {
                playerCallbacks.remove(callback)
            }
        }
    }

    override fun addSceneCallback(callback: SceneCallback) {
        synchronized(locker) {
            if (!sceneCallbacks.contains(callback)) {
                sceneCallbacks.add(callback)
            }
        }
    }

    override fun removeSceneCallback(callback: SceneCallback) {
        synchronized(locker) {
            if (sceneCallbacks.contains(callback)) {
                sceneCallbacks.remove(callback)
            }
        }
    }

    override fun addMsgCallback(callback: MsgCallback) {
        synchronized(locker) {
            if (!msgCallbacks.contains(callback)) {
                msgCallbacks.add(callback)
            }
        }
    }

    override fun removeMsgCallback(callback: MsgCallback) {
        synchronized(locker) {
            if (msgCallbacks.contains(callback)) {
                msgCallbacks.remove(callback)
            }
        }
    }

    /**
     * 通过binder拿到service
     */
    private var mMinaService: MinaTcpService? = null

    //mina连接
    private val mConnection = object : ServiceConnection {
        // Nothing is reset here; mMinaService is cleared only by unbindMinaService.
        override fun onServiceDisconnected(name: ComponentName?) {
        }

        // The cast assumes the binder is a MinaTcpService.MinaBinder. startMina runs only when
        // tcpStart has supplied both credentials, and only then is this manager registered to
        // receive the service's events.
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            mMinaService = (service as MinaTcpService.MinaBinder).minaService
            if (tokenEncrypt != null && deviceId != null) {
                mMinaService?.startMina(tokenEncrypt!!, deviceId!!)
                mMinaService?.setTcpCallback(this@MinaTcpManager)
            }
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running. Without a context (init not
     * called, or destroy already run) nothing is bound.
     */
    private fun bindMinaService() {
        mContext?.apply {
            val intent = Intent(this, MinaTcpService::class.java)
            /**
             * 绑定服务
             */
            bindService(intent, mConnection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * unbindService is called only after a connection has delivered mMinaService. The reference is
     * cleared even when mContext is null, in which case the unbind itself is skipped.
     */
    private fun unbindMinaService() {
        if (mMinaService != null) {
            mContext?.unbindService(mConnection)
            mMinaService = null
        }
    }

    /**
     * Both deviceNotice overloads forward to every status listener under the lock; this one
     * carries the action/operate enums, the next a raw event id.
     */
    override fun deviceNotice(deviceId: Long, action: ActionIDEnum, operate: OperateIDEnum) {
        synchronized(locker) {
            statusCallbacks.forEach {
                it.deviceNotice(deviceId, action, operate)
            }
        }
    }

    override fun deviceNotice(deviceId: Long, eventId: Int) {
        synchronized(locker) {
            statusCallbacks.forEach {
                it.deviceNotice(deviceId, eventId)
            }
        }
    }

    /**
     * params must parse as a JSON object; otherwise the parse or asJsonObject throws before any
     * listener is called. The map's values are Gson JsonElements as they appear in params, not
     * converted Kotlin types.
     */
    override fun deviceStatus(deviceId: Long, status: Boolean, song: String?, favorite: Boolean?, params: String) {
        val paramsJson = JsonParser().parse(params).asJsonObject
        val paramsMap = HashMap<String, Any>()
        paramsJson.entrySet().forEach {
            paramsMap[it.key] = it.value
        }
        // A null or blank song adds nothing. For example, song {"musId":"5","musTime":200} with
        // favorite true gives SongA("5", null, null, null, null, 200) with favorite set, stored
        // under "play".
        song?.apply {
            if (!isBlank()) {
                val songJson = JsonParser().parse(song).asJsonObject
                // A missing musTime becomes 0 instead of failing.
                val time = if (songJson.get("musTime") == null) 0
                else songJson.get("musTime")!!.asInt
                SongA(songJson.get("musId")?.asString, songJson.get("musName")?.asString, songJson.get("musImg")?.asString, songJson.get("musAut")?.asString, songJson.get("musAbl")?.asString, time).apply {
                    favorite?.apply {
                        setFavorite(this)
                    }
                    // Overwrites any "play" key that came from params.
                    paramsMap["play"] = this
                }

            }
        }

        // Parsing happens outside the lock, so only the dispatch is serialized.
        synchronized(locker) {
            statusCallbacks.forEach {
                it.deviceStatus(deviceId, status, paramsMap)
            }
        }
    }

    override fun notifyListOperate(deviceId: Long, status: Boolean, operate: Int, shtId: Int, shtNm: String) {
        synchronized(locker) {
            playerCallbacks.forEach {
                it.notifyListOperate(deviceId, status, operate, shtId, shtNm)
            }
        }
    }

    override fun notifyListCreateAndAdd(deviceId: Long, status: Boolean, shtId: Int, shtNm: String) {
        synchronized(locker) {
            playerCallbacks.forEach {
                it.notifyListCreateAndAdd(deviceId, status, shtId, shtNm)
            }
        }
    }

    override fun notifyListDel(deviceId: Long, shtId: Int) {
        synchronized(locker) {
            playerCallbacks.forEach {
                it.notifyListDel(deviceId, shtId)
            }
        }
    }

    override fun notifySongAdd(deviceId: Long, status: Boolean, shtId: Int, cata: Int, musId: List<Int>) {
        synchronized(locker) {
            playerCallbacks.forEach {
                it.notifySongAdd(deviceId, status, shtId, cata, musId)
            }
        }
    }

    override fun notifySongDel(deviceId: Long, status: Boolean, shtId: Int, cata: Int, musId: List<Int>) {
        synchronized(locker) {
            playerCallbacks.forEach {
                it.notifySongDel(deviceId, status, shtId, cata, musId)
            }
        }
    }

    override fun notifyListReplace(deviceId: Long, status: Boolean, shtId: Int, musId: List<Int>) {
        synchronized(locker) {
            playerCallbacks.forEach {
                it.notifyListReplace(deviceId, status, shtId, musId)
            }
        }
    }

    /**
     * operate 0 maps to notifySceneEdit and any other value to notifySceneCreate, matching
     * editScene sending 0 and createScene sending 1.
     */
    override fun notifySceneOperate(deviceId: Long, status: Boolean, error: Int?, operate: Int, sceId: Long, sceNm: String, sceImg: Int, config: String) {
        synchronized(locker) {
            sceneCallbacks.forEach {
                if (operate == 0) {
                    it.notifySceneEdit(deviceId, status, error, sceId, sceNm, sceImg, config)
                } else {
                    it.notifySceneCreate(deviceId, status, error, sceId, sceNm, sceImg, config)
                }
            }
        }
    }

    override fun notifySceneDel(deviceId: Long, status: Boolean, error: Int?, sceId: String) {
        synchronized(locker) {
            sceneCallbacks.forEach {
                it.notifySceneDel(deviceId, status, error, sceId)
            }
        }
    }

    override fun notifySceneExec(deviceId: Long, status: Boolean, error: Int?, sceId: Int) {
        synchronized(locker) {
            sceneCallbacks.forEach {
                it.notifySceneExec(deviceId, status, error, sceId)
            }
        }
    }

    override fun notifySceneStatus(deviceId: Long, status: Boolean, error: Int?, sceId: Int?) {
        synchronized(locker) {
            sceneCallbacks.forEach {
                it.notifySceneStatus(deviceId, status, error, sceId)
            }
        }
    }

    override fun notifyAllSceneStatus(deviceId: Long, status: Boolean, error: Int?, open: Boolean) {
        synchronized(locker) {
            sceneCallbacks.forEach {
                it.notifyAllSceneStatus(deviceId, status, error, open)
            }
        }
    }

    /**
     * Fetched from the context on the first share notification and reused after that.
     */
    private var notifyManager: NotificationManager? = null

    /**
     * Posts a system notification rather than calling msgCallbacks. The fixed id 17 means a newer
     * share replaces an earlier one, and FLAG_UPDATE_CURRENT with request code 0 reuses the same
     * PendingIntent. Nothing is posted if init was never called or destroy has run.
     */
    override fun notifyDeviceShare(receive: String, devIds: String) {
        Log.d("jdoe", "notifyDeviceShare   receive $receive")
        val context = mContext ?: return

        if (notifyManager == null) {
            // The context was checked above, so the non-null cast has a receiver.
            notifyManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        val intent = Intent()
        // An implicit intent with a custom action, so it opens only an activity that declares this
        // action in an intent filter.
        intent.action = "com.alrevan.share_device"
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context, not from an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val notifyBuilder = NotificationCompat.Builder(context)
                .setContentTitle("设备分享").setContentText(receive)
                .setAutoCancel(true).setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pi)
        notifyManager?.notify(17 /* ID of notification */, notifyBuilder.build())
    }

    override fun notifyAcceptShare(status: Boolean, error: Int?, shareId: Long, devIds: String, recstu: Boolean, msgId: Long) {
        synchronized(locker) {
            msgCallbacks.forEach {
                it.notifyAcceptShare(status, error, shareId, devIds, recstu, msgId)
            }
        }
    }

    override fun notifyRemoveShare() {
        synchronized(locker) {
            msgCallbacks.forEach {
                it.notifyRemoveShare()
            }
        }
    }

    override fun notifyLocalSongChange() {
        synchronized(locker) {
            playerCallbacks.forEach {
                it.notifyLocalSongChange()
            }
        }
    }

    /**
     * Logs whether the service is bound and then forwards the raw message body. The message is
     * dropped while unbound.
     */
    override fun deviceControl(messageBody: String) {
        L.d("mMinaService == null?" + (mMinaService == null) + "   messageBody:" + messageBody)
        mMinaService?.deviceControl(messageBody)
    }

    /**
     * Creation uses operate 1 with shtId 0 and editing uses operate 0 with the real id, both
     * through operatePlaylist.
     */
    override fun createPlayList(deviceId: Long, shtNm: String) {
        operatePlaylist(deviceId, 1, 0, shtNm)
    }

    override fun editPlayList(deviceId: Long, shtId: Int, shtNm: String) {
        operatePlaylist(deviceId, 0, shtId, shtNm)
    }

    override fun operatePlaylist(deviceId: Long, operate: Int, shtId: Int, shtNm: String) {
        mMinaService?.operatePlaylist(deviceId, operate, shtId, shtNm)
    }

    override fun createPlaylistWithSong(deviceId: Long, shtNm: String, musId: String) {
        mMinaService?.createPlaylistWithSong(deviceId, shtNm, musId)
    }

    override fun delPlaylist(deviceId: Long, shtId: Int) {
        mMinaService?.delPlaylist(deviceId, shtId)
    }

    override fun addSong(deviceId: Long, shtId: Int, musId: String) {
        mMinaService?.addSong(deviceId, shtId, musId)
    }

    override fun removeSong(deviceId: Long, shtId: Int, musId: String) {
        mMinaService?.removeSong(deviceId, shtId, musId)
    }

    override fun songFavorite(deviceId: Long, operate: Int, musId: String) {
        mMinaService?.songFavorite(deviceId, operate, musId)
    }

    /**
     * The playListLocal, playListAlbum, playListArtist and sheet variants each build a one-key
     * JSON object that selects the source. For example, playListAlbum(7, 3, "X") sends params
     * {"album":"X"} through the String overload of playList.
     */
    override fun playListLocal(deviceId: Long, musId: Int) {
        val jo = JsonObject().apply {
            addProperty("locale", true)
        }
        playList(deviceId, musId, jo.toString())
    }

    override fun playListAlbum(deviceId: Long, musId: Int, album: String) {
        val jo = JsonObject().apply {
            addProperty("album", album)
        }
        playList(deviceId, musId, jo.toString())
    }

    override fun playListArtist(deviceId: Long, musId: Int, artist: String) {
        val jo = JsonObject().apply {
            addProperty("author", artist)
        }
        playList(deviceId, musId, jo.toString())
    }

    /**
     * Kotlin picks this overload when the third argument is an Int, so playList(d, m, 5) sends
     * {"sheet":5}, while a String argument goes straight to the service.
     */
    override fun playList(deviceId: Long, musId: Int, id: Int) {
        val jo = JsonObject().apply {
            addProperty("sheet", id)
        }
        playList(deviceId, musId, jo.toString())
    }

    override fun playListWithIds(deviceId: Long, musId: Int, ids: String) {
        mMinaService?.playListWithIds(deviceId, musId, ids)
    }

    override fun addToCurrent(deviceId: Long, ids: String) {
        mMinaService?.addToCurrent(deviceId, ids)
    }

    override fun clearCurrent(deviceId: Long) {
        mMinaService?.clearCurrent(deviceId)
    }

    override fun playList(deviceId: Long, musId: Int, params: String) {
        mMinaService?.playList(deviceId, musId, params)
    }

    override fun sceneOperate(operate: Int, sceneId: Long, sceNm: String, sceImg: Int, sceConf: JsonElement) {
        mMinaService?.sceneOperate(operate, sceneId, sceNm, sceImg, sceConf)
    }

    override fun sceneDel(sceneIds: String) {
        mMinaService?.sceneDel(sceneIds)
    }

    override fun sceneEnable(scene: JsonObject) {
        mMinaService?.sceneEnable(scene)
    }

    override fun allSceneEnable(isEnable: Boolean) {
        mMinaService?.allSceneEnable(isEnable)
    }

    override fun sceneExec(devIds: String, sceIds: String) {
        mMinaService?.sceneExec(devIds, sceIds)
    }

    override fun queryChannel(deviceId: Long) {
        mMinaService?.queryChannel(deviceId)
    }

    override fun setChannelEnable(deviceId: Long, chId: Int, chEn: Boolean) {
        mMinaService?.setChannelEnable(deviceId, chId, chEn)
    }

    override fun shareDevice(receive: String, share: String) {
        mMinaService?.shareDevice(receive, share)
    }

    override fun acceptShare(shareId: String, devIds: String, recstu: Boolean, msgId: Long) {
        mMinaService?.acceptShare(shareId, devIds, recstu, msgId)
    }

    override fun cancelShare(devices: JsonArray) {
        mMinaService?.cancelShare(devices)
    }

    override fun getDeviceStatus(deviceId: Long) {
        mMinaService?.getDeviceStatus(deviceId)
    }

    /**
     * Scene creation sends operate 1 with sceneId 0; editScene sends operate 0 with the existing
     * id.
     */
    override fun createScene(sceNm: String, sceImg: Int, sceConf: JsonElement) {
        sceneOperate(1, 0, sceNm, sceImg, sceConf)
    }

    override fun editScene(sceneId: Long, sceNm: String, sceImg: Int, sceConf: JsonElement) {
        sceneOperate(0, sceneId, sceNm, sceImg, sceConf)
    }

    override fun delScene(sceneIds: String) {
        sceneDel(sceneIds)
    }

    /**
     * For example, setSceneEnable(true, "1,2") sends {"open":true,"sceneIds":"1,2"}.
     */
    override fun setSceneEnable(open: Boolean, sceneIds: String) {
        val sceneJo = JsonObject().apply {
            addProperty("open", open)
            addProperty("sceneIds", sceneIds)
        }
        sceneEnable(sceneJo)
    }

    /**
     * Builds two comma-separated lists in the same order, one entry per scene. For example, scenes
     * (device 10, scene 3) and (device 11, scene 4) give devIds "enc(10),enc(11)" and sceIds
     * "3,4", where enc is ByteUtils.encodePrimary. An empty list still sends two empty strings.
     */
    override fun execScene(sceneList: List<Scene>) {
        var devIds = ""
        var sceIds = ""
        sceneList.forEach {
            // The separator is added only once the accumulated string is non-blank, so there is no
            // leading comma.
            devIds += if (devIds.isBlank()) ByteUtils.encodePrimary(it.deviceId)
            else "," + ByteUtils.encodePrimary(it.deviceId)
            sceIds += if (sceIds.isBlank()) it.sceneId.toString()
            else "," + it.sceneId.toString()
        }
        sceneExec(devIds, sceIds)
    }

    /**
     * Encodes shareId and each device id with ByteUtils.encodePrimary, joins the device ids with
     * commas, and passes the result to the String overload, which forwards to the service.
     */
    override fun acceptShare(shareId: Long, devIds: List<Long>, recstu: Boolean, msgId: Long) {
        var devStr = ""
        devIds.forEach {
            devStr += if (devStr.isBlank()) ByteUtils.encodePrimary(it)
            else "," + ByteUtils.encodePrimary(it)
        }
        val s = ByteUtils.encodePrimary(shareId)
        acceptShare(s, devStr, recstu, msgId)
    }

    /**
     * Each map must contain both "devId" and "direct", or it is skipped without error.
     */
    override fun cancelShare(devices: List<Map<String, Any>>) {
        val ja = JsonArray()
        devices.forEach {
            if (it.containsKey("devId") && it.containsKey("direct")) {
                ja.add(JsonObject().apply {
                    addProperty("devId", it["devId"].toString())
                    // The direct value must print as a plain integer: 1 becomes "1" and then 1,
                    // but a value such as 1.0 prints as "1.0" and toInt throws
                    // NumberFormatException, aborting the whole call.
                    addProperty("direct", it["direct"].toString().toInt())
                })
            }
        }
        cancelShare(ja)
    }

    override fun msgSend(msgId: Int, data: String) {
    }

    /**
     * Passes the message id and payload to the service's msgSend unchanged; nothing is sent while
     * unbound.
     */
    override fun tcpSend(msgId: Int, data: String) {
        mMinaService?.msgSend(msgId, data)
    }
}
