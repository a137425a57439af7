/*
 * Loads pages of bound devices from the network and turns those with bindType 1 into selectable
 * rows, each wired to a shared click handler that flips its check state. The item binding passes
 * chooseClick into every row layout, so a tap toggles that row's bindDeviceCheckState. Later,
 * getChoosedItem reads those states from the current items. It rebuilds choosedDeviceNames and
 * returns a JSON array string of refrenceId and uuid pairs for the ticked devices.
 */
package com.app.device.viewmodel

import android.databinding.ObservableArrayList
import android.util.Log

import com.app.device.BR
import com.app.device.R
import com.lib.frame.model.BaseModel
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding
import com.lib.frame.viewmodel.LoadMoreBindingViewModel
import com.lib.utils.login.LoginService
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.bean.entry.RequestDevicesBean
import com.alrevan.hopelauncher.lib.network.bean.response.BindedDeviceResponse

import io.reactivex.Flowable

import org.json.JSONArray
import org.json.JSONObject

class DeviceShareChooseViewModel : LoadMoreBindingViewModel<BaseModel, DeviceShareChooseItemViewModel>() {

    override fun load(mPage: Int) {
        // Hands the page's Flowable to the base class's load overload, with the page number passed
        // on unchanged.
        load(loadDevices(mPage))
    }


    interface ChooseDeviceClick {
        fun chooseDevice(device: DeviceShareChooseItemViewModel)
    }

    /**
     * Comma-joined display names from the last getChoosedItem call; it stays empty until that
     * method runs.
     */
    var choosedDeviceNames = "";
    val chooseClick = object : ChooseDeviceClick {
        override fun chooseDevice(device: DeviceShareChooseItemViewModel) {
            // A tap on a checked row unchecks it and vice versa; getChoosedItem later reads this
            // state.
            device.bindDeviceCheckState.set(!device.bindDeviceCheckState.get())
        }
    }


    override fun getItemBinding(): BrvahItemBinding<DeviceShareChooseItemViewModel> =
            BrvahItemBinding.of<DeviceShareChooseItemViewModel>(BR.shareItem, R.layout.device_share_choose_item)
                    .clearExtras()
                    .bindExtra(BR.chooseClick, chooseClick)

    fun loadDevices(currentPage: Int): Flowable<List<DeviceShareChooseItemViewModel>> {
        // A fresh list on each call, so every emitted list holds only the rows of the page asked
        // for.
        val devices = ObservableArrayList<DeviceShareChooseItemViewModel>()
        val devicesBean = RequestDevicesBean()
        val token = LoginService.getInstance().tokenBase64
        // The caller's page index starts at zero while the request's starts at one, so page 0 asks
        // for currentPage 1.
        devicesBean.currentPage = currentPage + 1
        devicesBean.pageSize = getPageSize()
        devicesBean.tokenId = token
        val options = ParamsCreator.generateRequestBodyParams(devicesBean)
        // only devices bound by the user themselves (bindType 1) can be shared
        val flowable: Flowable<List<DeviceShareChooseItemViewModel>> = NetFacade.getInstance().provideDefaultService(true)
                .getBindDevices(options)
                .map({ item ->
                    item.rows.filter({ bindedItem -> bindedItem.bindType == 1 }).forEach {
                        devices.add(DeviceShareChooseItemViewModel(it))
                    }
                    devices
                })
        return flowable
    }

    fun getChoosedItem(): String {
        var choosedDeviceIds = ArrayList<JSONObject>()
        choosedDeviceNames = ""
        // Checked devices with no platforms are skipped, because the uuid below is read from
        // platforms[0].
        this.items.filter { it.bindDeviceCheckState.get() && it.device.platforms.size >= 1 }
                .forEach { item ->
                    val temp = JSONObject()
                    // choosedDeviceNames is reset at the start of each call, so it holds only the
                    // names ticked now.
                    if (choosedDeviceNames.length == 0) {
                        // deviceMark wins and deviceName is used only when the mark is null, so
                        // marks "A" and null with name "B" give "A,B".
                        choosedDeviceNames = item.device.deviceMark ?: item.device.deviceName
                    } else {
                        choosedDeviceNames =
                                choosedDeviceNames + "," + (item.device.deviceMark ?: item.device.deviceName)
                    }
                    temp.put("refrenceId", item.device.refrenceId)

                    // Only the first platform's uuid is sent, and the element is cast to
                    // PlatformsBean.
                    val uuid = (item.device.platforms[0] as BindedDeviceResponse.PlatformsBean).uuid
                    temp.put("uuid", uuid)
                    choosedDeviceIds.add(temp)
                }
        val arr = JSONArray()
        choosedDeviceIds.forEach {
            arr.put(it)
        }
        Log.d("jdoe", " arr " + arr.toString())
        // With nothing ticked this returns "[]"; otherwise it has one {"refrenceId","uuid"} object
        // per ticked device.
        return arr.toString()


    }
}
