/*
 * Pages the device list and keeps its rows in step with music events. load(mPage) passes
 * loadDevices to the base class, and loadDevices sends loadType, a 1-based page, pageSize and the
 * login token, then registers directors for the returned rows. It keeps only rows with a non-empty
 * profile and name, wraps them as DeviceItemViewModel and posts the online and offline counts over
 * EventBus. While a view is attached, DeviceHomeMusicNotify is registered with MusicFacade and
 * updates the observable fields of matching items. detachView unregisters it.
 */
package com.app.device.viewmodel

import android.app.Activity
import android.text.TextUtils

import com.app.device.BR
import com.app.device.R
import com.app.device.utils.DirectorUtil
import com.base.muisc.outuse.MusicFacade
import com.base.muisc.simple.SimpleMusicNotify
import com.google.gson.JsonObject
import com.lib.frame.eventbus.Activation
import com.lib.frame.view.BaseView
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding
import com.lib.frame.viewmodel.LoadMoreBindingViewModel
import com.lib.hope.bean.control.PlayStateA
import com.lib.hope.bean.control.SongA
import com.lib.utils.login.LoginService
import com.lib.utils.print.L
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator

import io.reactivex.Flowable

import org.greenrobot.eventbus.EventBus

class DeviceHomeViewModel(val activity: Activity) : LoadMoreBindingViewModel<BaseView, DeviceItemViewModel>(){

    /**
     * Each handler scans vm.items, updates the first item whose id matches and stops, so duplicate
     * ids update only the first.
     */
    class DeviceHomeMusicNotify(val vm: DeviceHomeViewModel) : SimpleMusicNotify() {

        override fun onCurrSongChange(deviceId: Long, songA: SongA, type: String) {
            for (deviceItem in vm.items) {
                L.i("Z-DeviceHomeViewModel", "deviceItem.deviceId:" + deviceItem.deviceId+" deviceId.toString():" + deviceId.toString())
                // Both ids are compared as strings, so 42 and 42L both give "42" and match.
                if (deviceItem.deviceId.toString() != deviceId.toString()) continue
                // displayName joins title and artist, so "Rain" by "Ana" shows "Rain - Ana"; type
                // keeps the source passed by the callback.
                deviceItem.displayName.set(songA.title + " - " + songA.artist)
                deviceItem.songName.set(songA.title)
                deviceItem.singerName.set(songA.artist)
                deviceItem.type = type
                break
            }
        }

        override fun onPlayStatusChange(deviceId: Long, playStateA: PlayStateA?) {
            for (deviceItem in vm.items) {
                L.i("Z-DeviceHomeViewModel", "deviceItem.deviceId:" + deviceItem.deviceId+" deviceId.toString():" + deviceId.toString())
                if (deviceItem.deviceId.toString() == deviceId.toString()) {
                    // Only PlayStateA.PLAY counts as playing; a null or any other state sets
                    // false.
                    deviceItem.isPlaying.set(PlayStateA.PLAY == playStateA)
                    break
                }
            }
        }

        override fun onDeviceStateChange(deviceId: Long, isOnline: Boolean) {
            super.onDeviceStateChange(deviceId, isOnline)
            for (deviceItem in vm.items) {
                L.i("Z-DeviceHomeViewModel", "deviceItem.deviceId:" + deviceItem.deviceId+" deviceId.toString():" + deviceId.toString())
                if (deviceItem.deviceId.toString() == deviceId.toString()) {
                    deviceItem.onlineStatus.set(isOnline)
                    break
                }
            }

        }
    }
    /**
     * A single instance is kept so the same object is both registered and unregistered.
     */
    private val deviceHomeMusicNotify = DeviceHomeMusicNotify(this)

    /**
     * Sent as bindType; it starts at 1 and changes only through setLoadType, so a change affects
     * the next loadDevices call.
     */
    private var loadType = 1
    override fun attachView(view: BaseView?) {
        super.attachView(view)
        MusicFacade.getInstance().registerMusicNotify(deviceHomeMusicNotify)
    }

    override fun detachView() {
        super.detachView()
        MusicFacade.getInstance().unregisterMusicNotify(deviceHomeMusicNotify)
        // Besides unregistering, detach also calls the facade's onDestory.
        MusicFacade.getInstance().onDestory()
    }


    fun loadDevices(page: Int): Flowable<MutableList<DeviceItemViewModel>> {
        val js = JsonObject()
        js.addProperty("bindType", loadType)
        // Pages are 0-based here and 1-based in the request, so page 0 asks for currentPage 1.
        js.addProperty("currentPage", page + 1)
        js.addProperty("pageSize", pageSize)
        js.addProperty("tokenId", LoginService.getInstance().tokenBase64)
        val options = ParamsCreator.generateRequestBodyParams(js.toString())

        // Directors are registered for every returned row, including rows that the filter below
        // drops.
        return NetFacade.getInstance().provideDefaultService(true).loadDeviceListByFlowable(options)
                .flatMap { res ->
                    val deviceItems = mutableListOf<DeviceItemViewModel>()
                    //注册设备导向
                    DirectorUtil.registerDeviceDirector(res.rows)
                    // Rows with an empty deviceProfile or deviceName are dropped;
                    // DeviceItemViewModel parses deviceProfile with Gson.
                    val filterList = res.rows.filter { !TextUtils.isEmpty(it.deviceProfile) && !TextUtils.isEmpty(it.deviceName) }
                    filterList.forEach { deviceInfo -> deviceItems.add(DeviceItemViewModel(deviceInfo)) }
                    //消息处理，已在线，未在线设备数量
                    val onLineCount = deviceItems.count { it.onlineStatus.get() }
                    val offLineCount = deviceItems.count { ! it.onlineStatus.get() }
                    //改变上层设备总数量显示
                    val string = activity.getString(R.string.device_count_chage_tips)
                    var countStatus = String.format(string, onLineCount,offLineCount)
                    // Event code 9 carries the formatted online and offline count text; the empty page
                    // that ends a list keeps the count of the page before it.
                    if (page == 0 || deviceItems.isNotEmpty()) EventBus.getDefault().post(Activation(9, countStatus))
                    // flatMap needs a Flowable back, so the list becomes its single emission.
                    Flowable.just(deviceItems)
                }
    }

    fun setLoadType(type:Int) {
        this.loadType = type
    }

    override fun load(mPage: Int) {
        load(loadDevices(mPage))
    }

    override fun getItemBinding(): BrvahItemBinding<DeviceItemViewModel> =
            BrvahItemBinding.of(BR.deviceItem, R.layout.device_item_info)
}
