/*
 * Loads one page of device categories from the network and shows them as a bound list whose rows
 * open the bind screen when clicked. loadDeviceTypes posts the page, the page size,
 * DeviceInfoManager's PARENTID and the login token. On success it appends one
 * DeviceClassfyItemViewModel per row to clsfyItems. clsDeviceItemBinding ties each row to its
 * layout and to classfyItemClick.
 */
package com.app.device.viewmodel

import android.databinding.ObservableArrayList
import android.databinding.ObservableList

import com.app.device.BR
import com.app.device.R
import com.app.device.utils.DeviceInfoManager
import com.google.gson.JsonObject
import com.lib.frame.model.BaseModel
import com.lib.frame.viewmodel.BaseViewModel
import com.lib.utils.login.LoginService
import com.lib.utils.print.T
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceClassfyInfo

import com.alibaba.android.arouter.launcher.ARouter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import com.lib.utils.print.L

import me.tatarka.bindingcollectionadapter2.ItemBinding

class DeviceClassfyViewModel : BaseViewModel<BaseModel>() {
    /**
     * Sent as-is with each request; nothing here advances it, so every call asks for page 1 with
     * 10 rows.
     */
    var currentPage = 1
    var defaultPageSize = 10

    interface ItemClickListener {
        fun itemClick(info: DeviceClassfyInfo)
    }

    val clsfyItems: ObservableList<DeviceClassfyItemViewModel> = ObservableArrayList<DeviceClassfyItemViewModel>()
    /**
     * The lambda runs when rows are bound, after construction, so classfyItemClick declared below
     * is already set by then.
     */
    val clsDeviceItemBinding = ItemBinding.of<DeviceClassfyItemViewModel> { itemBinding, _, _ ->
        itemBinding.clearExtras().set(BR.item, R.layout.device_layout_classfy_item).bindExtra(BR.itemClick, classfyItemClick)
    }
    val classfyItemClick = object : ItemClickListener {
        override fun itemClick(info: DeviceClassfyInfo) {

            // Passes the category's name and image to the bind screen as the itemName and itemHead
            // extras.
            ARouter.getInstance()
                    .build("/device/bind_device")
                    .withString("itemName", info.cataName)
                    .withString("itemHead", info.cataImage)
                    .navigation()
        }

    }

    fun loadDeviceTypes() {
        val jsonObject = JsonObject().apply {
            addProperty("currentPage", currentPage)
            addProperty("defaultPageSize", defaultPageSize)
            addProperty("parentId", DeviceInfoManager.instance.PARENTID)
            addProperty("tokenId", LoginService.getInstance().tokenBase64)
        }
        val options = ParamsCreator.generateRequestBodyParams(jsonObject.toString())
        // The request runs on the io scheduler and its result comes back on the main thread, where
        // the bound clsfyItems is changed.
        NetFacade.getInstance().provideDefaultService(true)
                .deviceClassfy(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Any code other than 100000 passes it.message to T.show instead of adding
                    // rows.
                    if (it.code == 100000) {
                        val rowBeans = it.rows

                        // Rows are appended to what clsfyItems already holds, so a second call
                        // adds them again.
                        for (bean : DeviceClassfyInfo in rowBeans) {
                            val temp = DeviceClassfyItemViewModel(bean)
                            clsfyItems.add(temp)
                        }
                    } else {
                        T.show(it.message)
                    }
                }, Consumer {
                    L.i("Z-Net", "error:$it")
                }, Action {

                })
    }
}
