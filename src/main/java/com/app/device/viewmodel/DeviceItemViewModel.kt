/*
 * Holds one device's row state and its music controls. Initializers run in order: online state
 * from the bean, then the name, using deviceMark and falling back to deviceName. The second init
 * reads the current song and play state from this device's director, parses deviceProfile into
 * DeviceStatus, fetches the "localMusic" director and takes uuid from a matching platform. Track
 * and play controls go through director, which is looked up on each use; volume goes through
 * localDirector. DeviceHomeViewModel's notifier later updates these observables.
 */
package com.app.device.viewmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.app.device.model.DeviceItemBaseModel
import com.base.muisc.abs.IMusicDirector
import com.base.muisc.common.MusicStore
import com.base.muisc.outuse.MusicFacade
import com.google.gson.Gson
import com.lib.frame.viewmodel.BaseViewModel
import com.lib.hope.bean.control.PlayStateA
import com.lib.utils.print.L
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceHomeInfoBean
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceStatus

class DeviceItemViewModel(device: DeviceHomeInfoBean) : BaseViewModel<DeviceItemBaseModel>() {

    /**
     * Converted with toString() as the key for every MusicFacade lookup.
     */
    val deviceId = device.deviceId

    /**
     * Stays empty when no platform matches in init.
     */
    var uuid = ""

    /**
     * Overwritten by onCurrSongChange with the callback's type.
     */
    var type = "localMusic"

    /**
     * 是否在线
     */
    val onlineStatus = ObservableBoolean(false)

    init {
        Log.i("Z-Device", "deviceInfo:" + device.toString())
        // Set here because onlineStatus is declared above this block and Kotlin runs initializers
        // top to bottom.
        onlineStatus.set(device.isOnlineStatus)
    }

    /**
     * 设备名
     */
    val deviceName = ObservableField<String>((if (TextUtils.isEmpty(device.deviceMark)) device.deviceName else device.deviceMark) ?: "")

    /**
     * 显示名称
     */
    var displayName: ObservableField<String>

    val songName = ObservableField<String>("")

    val singerName = ObservableField<String>("")

    var deviceStatus : DeviceStatus

    /**
     * 播放状态
     */
    val isPlaying = ObservableBoolean(false)

    /**
     * deviceId的本地导向
     */
    val localDirector: IMusicDirector

    init {

        // director throws IllegalArgumentException when no director exists for this id, so
        // construction then fails.
        val song = director.currentSong

        // With no current song, the safe calls give the text "null - null" for displayName, while
        // songName and singerName fall back to empty.
        displayName = ObservableField<String>(song?.title + " - " + song?.artist)
        songName.set(song?.title ?: "")
        singerName.set(song?.artist ?: "")

        // deviceProfile is non-empty because DeviceHomeViewModel filters out rows without one.
        deviceStatus = Gson().fromJson(device.deviceProfile, DeviceStatus::class.java)

        isPlaying.set(director.playState == PlayStateA.PLAY)
        localDirector  = MusicFacade.getInstance().getMusicDirector("localMusic", deviceId.toString())

        // Takes the uuid of the first platform with this platformId; if none matches, uuid keeps
        // its empty value.
        for(i in device.platforms){
            if(i.platformId == 774702725827940352L){
                uuid = i.uuid
                break
            }
        }

    }

    /**
     * 上一首
     */
    fun preClick(v: View){
        Log.d("devtest","preclick deviceId:" + deviceId)
        director.prev()
    }

    /**
     * 音量减
     */
    fun volDecClick(v: View){
        Log.d("devtest","volDecClick deviceId:" + deviceId)
        // Volume uses localDirector, fixed at construction, unlike the track controls.
        localDirector.volumeDec()
    }

    /**
     * 播放停止点击事件
     */
    fun playClick(v: View){
        Log.d("devtest","playClick deviceId:" + deviceId)
        // The toggle follows the observable state, which the notifier updates from play status
        // callbacks.
        if (isPlaying.get()){
            director.pause()
        }else{
            director.play()
        }

    }

    /**
     * 下一首
     */
    fun nextClick(v: View){
        Log.d("devtest","nextClick deviceId:" + deviceId)
        director.next()
    }

    /**
     * 音量加
     */
    fun volIncClick(v: View){
        Log.d("devtest","volIncClick deviceId:" + deviceId)
        localDirector.volumeInc()
    }

    /**
     * 跳转到设备音乐页面
     */
    fun goMusicActivity(v: View){
        L.i("DeviceItemViewModel goMusicActivity deviceId:" + deviceId.toString())
        // Navigates with deviceId, uuid and locale 0 as extras.
        ARouter.getInstance().build("/device/music")
                .withLong("deviceId", deviceId)
                .withString("uuid",uuid)
                .withInt("locale", 0)
                .navigation()
    }

    private val director:IMusicDirector
        get(){
            // Looked up on every access, so it follows whichever director the facade holds now and
            // throws if there is none.
            return MusicFacade.getInstance().getCurrDeviceMusicDirector(deviceId.toString()) ?: throw IllegalArgumentException("deviceId:" + deviceId + " store:" + MusicStore.getInstance())
        }
}
