/*
 * Loads and shows the details of one device. The device is identified by the "deviceId" extra,
 * which is posted as refrenceId together with the login token in a device-details request. A good
 * reply goes to the bound DeviceDetailInfoViewModel and is also stored on the shared
 * DeviceInfoManager instance. A failed reply shows the server's message, and a network error is
 * only logged.
 */
package com.app.device

import android.databinding.DataBindingUtil
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.device.databinding.DeviceLayoutBindingResultActivityBinding
import com.app.device.utils.DeviceInfoManager
import com.app.device.viewmodel.DeviceDetailInfoViewModel
import com.google.gson.JsonObject
import com.lib.frame.model.BaseModel
import com.lib.frame.view.BaseActivity
import com.lib.utils.login.LoginService
import com.lib.utils.print.L
import com.lib.utils.print.T
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 设备详情（绑定结果）：按 deviceId（绑定的 refrenceId）加载
 */
@Route(path = "/device/binding_result")
class BindingResultActivity : BaseActivity<BaseModel, DeviceDetailInfoViewModel>() {

    override fun createViewModel(): DeviceDetailInfoViewModel {
        return DeviceDetailInfoViewModel()
    }

    override fun initVarAndView(savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.setContentView<DeviceLayoutBindingResultActivityBinding>(this, R.layout.device_layout_binding_result_activity)
        initToolbar(R.string.device_binding_result_title, true)
        binding.detailsModel = mViewModel
        binding.detailClick = mViewModel.detailClickListener
    }

    override fun initDoing() {
        super.initDoing()
        // A missing extra falls back to 0, and that 0 is still sent as the refrenceId.
        loadDetails(intent.getLongExtra("deviceId", 0))
    }

    private fun loadDetails(deviceId: Long) {
        val js = JsonObject()
        js.addProperty("refrenceId", deviceId)
        js.addProperty("tokenId", LoginService.getInstance().tokenBase64)
        // The request runs on the IO scheduler and its result is handled on the main thread, so
        // both callbacks may touch views and show toasts.
        NetFacade.getInstance().provideDefaultService(true)
                .loadDeviceDetails(ParamsCreator.generateRequestBodyParams(js.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val info = it.`object`
                    // Success needs both code 100000 and a non-null object. Any other reply,
                    // including code 100000 with a null object, shows the server's message
                    // instead.
                    if (it.code == 100000 && info != null) {
                        // Stored on the DeviceInfoManager singleton, where the info outlives this
                        // screen.
                        DeviceInfoManager.instance.detailsInfo = info
                        mViewModel.setInfo(info)
                    } else {
                        T.show(it.message)
                    }
                }, {
                    // Network failures are only logged under the "Z-Net" tag. The user sees no
                    // message and the view model keeps whatever it showed before.
                    L.i("Z-Net", "error:$it")
                })
    }
}
