/*
 * Presents one device's details through observable fields and routes the detail screen's rename
 * and share actions. setInfo must run before the fields show anything: it keeps the source object
 * and copies its values, deriving the family label and share flag from bindType.
 * detailClickListener, typed by the nested DetailClick interface, opens the rename or share route
 * with data from the info it is given.
 */
package com.app.device.viewmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import com.app.device.R
import com.lib.frame.model.BaseModel
import com.lib.frame.viewmodel.BaseViewModel
import com.lib.kotlinex.extension.getString
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceDetailsInfo

import com.alibaba.android.arouter.launcher.ARouter

class DeviceDetailInfoViewModel : BaseViewModel<BaseModel>()
{
    var deviceDetailsInfo : DeviceDetailsInfo ?= null

    val deviceBackName = ObservableField<String>("")
    val deviceImg = ObservableField<String>("")
    val deviceName = ObservableField<String>("")
    val deviceBrand = ObservableField<String>("")
    val deviceType = ObservableField<String>("")
    val deviceSN = ObservableField<String>("")
    val deviceMAC = ObservableField<String>("")
    val deviceFamily = ObservableField<String>("")

    val deviceIsShare = ObservableBoolean(false)

    fun setInfo(info: DeviceDetailsInfo){
        deviceDetailsInfo = info

        // The back name shown is deviceMark, the same value sent as deviceName when renaming.
        deviceBackName.set(info.deviceMark)
        deviceImg.set(info.cataImage)
        deviceName.set(info.deviceName)
        deviceBrand.set(info.comName)
        deviceType.set(info.cataName)
        deviceSN.set(info.deviceSN)
        deviceMAC.set(info.macAddress)

        var family = ""
        // Example: bindType 2 gives the share-home label and sets deviceIsShare to true; any value
        // other than 1 or 2 gives an empty label and leaves deviceIsShare as it was.
        when(info.bindType){
            1->{
                family = getString(R.string.device_default_home)
                deviceIsShare.set(false)
            }
            2->{
                family = getString(R.string.device_share_home)
                deviceIsShare.set(true)
            }
        }
        deviceFamily.set(family)
    }

    val detailClickListener = object : DetailClick
    {
        override fun modifyDeviceName(info: DeviceDetailsInfo)
        {
            // Sends refrenceId as the route's deviceId and deviceMark as its deviceName.
            ARouter.getInstance()
                .build("/device/modify_name")
                .withLong("deviceId",info.refrenceId)
                .withString("deviceName",info.deviceMark)
                .navigation()
        }

        override fun shareDevice(info : DeviceDetailsInfo)
        {
            ARouter.getInstance()
                .build("/device/share_device")
                .withObject("deviceInfo",info)
                .navigation()
        }
    }



    interface DetailClick
    {
        //修改名字
        fun modifyDeviceName(info: DeviceDetailsInfo)
        //分享
        fun shareDevice(info: DeviceDetailsInfo)
    }
}
