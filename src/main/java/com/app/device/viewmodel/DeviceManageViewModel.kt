/*
 * Pages through the user's bound devices for the management screen. load(mPage) passes the
 * Flowable from loadDevices to the inherited load. That request carries a one-based page number,
 * the inherited pageSize and the login token, and each returned row becomes an
 * OwnDeviceItemViewModel. Each row layout gets manageItemClick as an extra, which opens the detail
 * screen for that row's refrenceId. navitoScanDevice forwards the add-device tap to the attached
 * DeviceManageModel view.
 */
package com.app.device.viewmodel

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.app.device.BR
import com.app.device.R
import com.app.device.model.DeviceManageModel
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding
import com.lib.frame.viewmodel.LoadMoreBindingViewModel
import com.lib.utils.login.LoginService
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.bean.entry.RequestDevicesBean
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceOnlineStatus

import io.reactivex.Flowable

/**
 * 设备管理：已绑定设备（含分享来的设备）的分页列表
 */
class DeviceManageViewModel : LoadMoreBindingViewModel<DeviceManageModel, OwnDeviceItemViewModel>() {

    /**
     * 设备 item 点击事件
     */
    interface ManageItemClick {
        fun itemClick(info: DeviceOnlineStatus)
    }

    /**
     * Opens the device's detail screen, keyed by the binding's refrenceId as after a bind.
     */
    val manageItemClick = object : ManageItemClick {
        override fun itemClick(info: DeviceOnlineStatus) {
            ARouter.getInstance()
                    .build("/device/binding_result")
                    .withLong("deviceId", info.refrenceId)
                    .navigation()
        }
    }

    override fun load(mPage: Int) {
        // Builds the page request and hands it to the inherited load(Flowable).
        load(loadDevices(mPage))
    }

    /**
     * clearExtras runs before bindExtra, so manageItemClick is the only extra this item binding
     * passes to each row.
     */
    override fun getItemBinding(): BrvahItemBinding<OwnDeviceItemViewModel> =
            BrvahItemBinding.of<OwnDeviceItemViewModel>(BR.ownDeviceItem, R.layout.device_layout_own_item)
                    .clearExtras()
                    .bindExtra(BR.itemClickListener, manageItemClick)

    /**
     * The pager counts from zero and the server from one, as in DeviceHomeViewModel.
     */
    fun loadDevices(page: Int): Flowable<List<OwnDeviceItemViewModel>> {
        val devicesBean = RequestDevicesBean()
        // Example: pager page 0 requests currentPage 1, and page 2 requests currentPage 3.
        devicesBean.currentPage = page + 1
        devicesBean.pageSize = pageSize
        devicesBean.tokenId = LoginService.getInstance().tokenBase64
        val options = ParamsCreator.generateRequestBodyParams(devicesBean)
        // Nothing is sent until the returned Flowable is subscribed. Rows keep the server's order,
        // one item view model each.
        return NetFacade.getInstance().provideDefaultService(true)
                .loadDeviceManageList(options)
                .map { res -> res.rows.map { OwnDeviceItemViewModel(it) } }
    }

    /**
     * 添加设备
     */
    fun navitoScanDevice(view: View) {
        // Does nothing when no view is attached.
        getView()?.navitoScanDevice()
    }
}
