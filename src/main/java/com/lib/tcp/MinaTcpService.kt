/*
 * A bound, sticky Android service that owns one TCP client, runs its start, stop and restart on a
 * background HandlerThread, and forwards every SendController request to a TcpSendHelper.
 * startMina sets auth arguments and builds a fresh helper before posting a start; stopMina sends
 * an offline notice through the helper, posts a stop and drops the helper. While the helper is
 * null, before startMina or after stopMina, every send call does nothing. A broadcast receiver
 * posts a restart when Wi-Fi reports connected and the client status is 103. Callers reach the
 * service through MinaBinder, which holds it only weakly.
 */
package com.lib.tcp

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Binder
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.os.Process
import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.lib.tcp.callback.TcpCallback
import com.lib.tcp.mina.MinaTcpClientImpl
import com.lib.tcp.mina.TcpSendHelper
import com.lib.tcp.mina.interf.MinaTcpClient
import java.lang.ref.WeakReference

class MinaTcpService : Service(), SendController {

    /**
     * The same binder instance is returned from every onBind.
     */
    private val mMinaBinder: IBinder = MinaBinder()

    /**
     * Created with the service and never replaced, so the same client object is reused across
     * every start and stop cycle.
     */
    private val minaTcpClient: MinaTcpClient = MinaTcpClientImpl()

    /**
     * Both stay null until onCreate calls initHandler; any post made before that is silently
     * dropped by the null-safe calls.
     */
    private var mThreadHandler: TaskHandler? = null
    private var mHandlerThread: HandlerThread? = null

    /**
     * Rebuilt by each startMina and cleared by stopMina; it is the only path for outgoing
     * requests.
     */
    private var tcpSendHelper: TcpSendHelper? = null

    /**
     * Handler message codes only, used as what values on mThreadHandler.
     */
    private val MSG_MINA_START: Int = 101

    private val MSG_MINA_STOP: Int = 102

    private val MSG_MINA_RESTART: Int = 103

    inner class MinaBinder : Binder() {
        /**
         * The !! throws if the referenced service object has already been collected.
         */
        val minaService : MinaTcpService
            get() = mService.get()!!

        /**
         * A weak reference, so a binder kept by a bound client does not by itself keep this
         * service object reachable.
         */
        private val mService: WeakReference<MinaTcpService> =
            WeakReference<MinaTcpService>(this@MinaTcpService)

    }

    override fun onCreate() {
        super.onCreate()
        // The handler thread is started before the receiver is registered, so a restart posted
        // from the first broadcast has a handler to land on.
        initHandler("MinaTcpClient")
        registerConnectReceiver()
    }

    private val connectReceiver: NetworkConnectChangedReceiver = NetworkConnectChangedReceiver()
    /**
     * Three actions are registered, but onReceive acts only on NETWORK_STATE_CHANGED_ACTION; the
     * other two arrive and are ignored.
     */
    private fun registerConnectReceiver() { //注册监听网络的广播，状态改变时重启mina
        val filter = IntentFilter()
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        this.registerReceiver(connectReceiver, filter)
    }

    fun startMina(authCode: String, refrenceId: Long){
        minaTcpClient.setAuthArgs(authCode, refrenceId)
        tcpSendHelper = TcpSendHelper(minaTcpClient, refrenceId)
        // Removing any pending start first means repeated calls leave at most one start queued;
        // the handler also skips start if the client is already running.
        mThreadHandler?.removeMessages(MSG_MINA_START)
        mThreadHandler?.sendEmptyMessage(MSG_MINA_START)
    }

    fun stopMina(){
        // deviceOffline runs on the caller's thread before the stop is queued, and the helper is
        // cleared right after, so sends made while the stop is still pending are dropped.
        tcpSendHelper?.deviceOffline()
        mThreadHandler?.sendEmptyMessage(MSG_MINA_STOP)
        tcpSendHelper = null
    }

    fun reconn(){
        // Calls the client directly on the caller's thread, bypassing the serial handler used for
        // start and stop.
        minaTcpClient.reconn()
    }

    override fun onBind(intent: Intent?): IBinder {
        return mMinaBinder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The system may recreate the service after killing it; the intent and start id are
        // ignored.
        return START_STICKY
    }

    private fun initHandler(name: String){
        // Background priority keeps connection work off the main thread; the looper is read right
        // after start, so the !! below sees a running thread.
        mHandlerThread = HandlerThread(name, Process.THREAD_PRIORITY_BACKGROUND)
        mHandlerThread?.start()
        mThreadHandler = TaskHandler(mHandlerThread!!.looper)
    }

    /**
     * Start, stop and restart all run one at a time on this looper, so these three never overlap
     * with each other.
     */
    private inner class TaskHandler(looper: Looper) : Handler(looper){
        override fun handleMessage(msg: Message) {
            when (msg?.what){
                MSG_MINA_START -> {
                    // Status 103 is left to the restart path: with status 103 a start is ignored,
                    // and only a Wi-Fi connected broadcast then brings the client back via
                    // MSG_MINA_RESTART.
                    if (!minaTcpClient.isRunning && minaTcpClient.minaStatus != 103){
                        Log.e("TAG", "minaTcpClient start")
                        minaTcpClient.start()
                    }
                }
                MSG_MINA_STOP -> {
                    minaTcpClient.stop()
                }
                MSG_MINA_RESTART -> {
                    // The restart path needs the client to be not running and still at status
                    // 103.
                    if (!minaTcpClient.isRunning && minaTcpClient.minaStatus == 103){
                        Log.e("TAG", "minaTcpClient restart")
                        // stop is called even though the client reports not running, then start
                        // follows on the same thread.
                        minaTcpClient.stop()
                        minaTcpClient.start()
                    }
                }
            }
        }
    }

    private fun cancelThreadHandler() {
        if (mHandlerThread != null) {
            if (!mHandlerThread!!.isInterrupted) try {
                // quitSafely lets messages already due, such as the stop posted by onDestroy, run
                // before the looper exits; the interrupt follows.
                mHandlerThread?.quitSafely()
                mHandlerThread?.interrupt()
            } catch (se: SecurityException) {
                se.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // stopMina posts the stop to the handler thread, and cancelThreadHandler then quits that
        // looper safely, so the queued stop still runs first.
        stopMina()
        cancelThreadHandler()
        // The receiver is unregistered last; unregistering a receiver that was never registered
        // throws IllegalArgumentException.
        unregisterReceiver(connectReceiver)
    }

    inner class NetworkConnectChangedReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION == action) {
                val parcelableExtra = intent.getParcelableExtra<Parcelable>(WifiManager.EXTRA_NETWORK_INFO)
                // Broadcasts without a network-info extra are skipped, and the extra is cast to
                // NetworkInfo without a type check.
                if (null != parcelableExtra) {
                    val networkInfo = parcelableExtra as NetworkInfo
                    val state = networkInfo.state
                    val isConnected = state == NetworkInfo.State.CONNECTED
                    Log.e("TAG", "isConnected:" + isConnected)
                    // Disconnected states are only logged. Example: CONNECTED with status 103
                    // clears any pending restart and posts one; CONNECTED with any other status
                    // does nothing.
                    if (isConnected){
                        if (minaTcpClient.minaStatus == 103){
                            mThreadHandler?.apply {
                                removeMessages(MSG_MINA_RESTART)
                                sendEmptyMessage(MSG_MINA_RESTART)
                            }
                        }
                    }
                }
            }
        }
    }

    fun setTcpCallback(tcpCallback: TcpCallback) {
        // Passed straight to the client, so it can be set before startMina.
        minaTcpClient.setTcpCallback(tcpCallback)
    }

    override fun deviceControl(messageBody: String){
        // This and every override below forward unchanged to the helper and are no-ops while it is
        // null.
        tcpSendHelper?.deviceControl(messageBody)
    }

    override fun operatePlaylist(deviceId: Long, operate: Int, shtId: Int, shtNm: String) {
        tcpSendHelper?.operatePlaylist(deviceId, operate, shtId, shtNm)
    }

    override fun createPlaylistWithSong(deviceId: Long,shtNm :String,musId: String) {
        tcpSendHelper?.createPlaylistWithSong(deviceId,shtNm, musId)
    }

    override fun delPlaylist(deviceId: Long,shtId: Int){
        tcpSendHelper?.delPlaylist(deviceId,shtId)
    }

    override fun addSong(deviceId:Long,shtId: Int,musId: String){
        tcpSendHelper?.addSong(deviceId,shtId,musId)
    }

    override fun removeSong(deviceId:Long,shtId: Int,musId: String){
        tcpSendHelper?.removeSong(deviceId,shtId,musId)
    }

    override fun songFavorite(deviceId:Long,operate: Int,musId: String){
        tcpSendHelper?.songFavorite(deviceId,operate,musId)
    }

    /**
     * Two play variants: one sends a params string, the other a list of ids as a string.
     */
    override fun playList(deviceId: Long,musId: Int, params: String){
        tcpSendHelper?.playList(deviceId,musId, params)
    }

    override fun playListWithIds(deviceId: Long, musId: Int, ids: String){
        tcpSendHelper?.playListWithIds(deviceId, musId, ids)
    }


    override fun addToCurrent(deviceId:Long, ids: String){
        tcpSendHelper?.addToCurrent(deviceId, ids)
    }

    override fun clearCurrent(deviceId: Long) {
        tcpSendHelper?.clearCurrent(deviceId)
    }


    override fun sceneOperate(operate: Int, sceneId: Long, sceNm: String, sceImg: Int, sceConf: JsonElement){
        tcpSendHelper?.sceneOperate(operate, sceneId, sceNm, sceImg, sceConf)
    }

    override fun sceneDel(sceneIds: String){
        tcpSendHelper?.sceneDel(sceneIds)
    }

    override fun sceneEnable(scene: JsonObject){
        tcpSendHelper?.sceneEnable(scene)
    }

    override fun allSceneEnable(isEnable: Boolean){
        tcpSendHelper?.allSceneEnable(isEnable)
    }

    override fun queryChannel(deviceId: Long){
        tcpSendHelper?.queryChannel(deviceId)
    }

    override fun setChannelEnable(deviceId: Long, chId: Int, chEn: Boolean) {
        tcpSendHelper?.setChannelEnable(deviceId, chId, chEn)
    }

    /**
     * 执行场景
     * @param devIds 所有设备的id
     * @param sceIds 选中集合，执行哪些场景
     */
    override fun sceneExec(devIds: String, sceIds: String) {
        tcpSendHelper?.sceneExec(devIds, sceIds)
    }

    override fun shareDevice(receive: String, share: String) {
        tcpSendHelper?.shareDevice(receive, share)
    }

    /**
     * Share and device ids are already Strings here, unlike MinaTcpController's Long and
     * List<Long>.
     */
    override fun acceptShare(shareId: String, devIds: String, recstu: Boolean, msgId: Long) {
        tcpSendHelper?.acceptShare(shareId, devIds, recstu, msgId)
    }

    override fun cancelShare(devices: JsonArray) {
        tcpSendHelper?.cancelShare(devices)
    }

    override fun getDeviceStatus(deviceId: Long){
        tcpSendHelper?.getDeviceStatus(deviceId)
    }

    /**
     * Raw send by message id, with no device id attached.
     */
    override fun msgSend(msgId: Int, data: String){
        tcpSendHelper?.msgSend(msgId, data)
    }
}
