/*
 * Shows the device category passed in through the intent extras and opens the QR scanner from the
 * scan button. The scanner's JSON result comes back through onActivityResult. It is parsed into a
 * TabletDeviceInfo, given the Base64 session token, and sent through a freshly rebuilt APIService.
 * On success the screen opens the binding result page with the new device's id, posts an
 * Activation event and finishes; otherwise it shows the server's message.
 */
package com.app.device

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.device.bean.TabletDeviceInfo
import com.app.device.databinding.DeviceLayoutBindingActivityBinding
import com.app.device.viewmodel.DeviceClassfyDetailViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.lib.frame.eventbus.Activation
import com.lib.frame.model.BaseModel
import com.lib.frame.view.BaseActivity
import com.lib.utils.login.LoginService
import com.lib.utils.print.L
import com.lib.utils.print.T
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.utils.Base64Util

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

/**
 * 绑定设备：显示所选分类，扫码后绑定
 */
@Route(path = "/device/bind_device")
class BindDeviceActivity : BaseActivity<BaseModel, DeviceClassfyDetailViewModel>() {
    /**
     * The request code is sent with the scanner, and the scanner must return the result code.
     * onActivityResult acts only when both match, so a cancelled or other result is ignored.
     */
    val REQUEST_CODE_QR_SCAN: Int = 0xf1
    val RESULT_CODE_QR_SCAN: Int = 0xa1

    override fun createViewModel(): DeviceClassfyDetailViewModel {
        return DeviceClassfyDetailViewModel()
    }

    override fun initVarAndView(savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.setContentView<DeviceLayoutBindingActivityBinding>(this, R.layout.device_layout_binding_activity)
        initToolbar(R.string.device_binding_title, true)
        // Missing extras become empty strings, so the observable fields never hold null.
        mViewModel.itemName.set(intent.getStringExtra("itemName") ?: "")
        mViewModel.itemImg.set(intent.getStringExtra("itemHead") ?: "")
        binding.itemInfo = mViewModel
        binding.btnBindingScan.setOnClickListener {
            ARouter.getInstance().build("/zxing/add_device").navigation(this, REQUEST_CODE_QR_SCAN)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_QR_SCAN && resultCode == RESULT_CODE_QR_SCAN) {
            bindDevice(data?.getStringExtra("qr_scan_result") ?: "")
        }
    }

    private fun bindDevice(qrString: String) {
        // A JsonSyntaxException is turned into null, so a malformed scan and a null parse both end
        // at the QR error toast.
        val info: TabletDeviceInfo? = try {
            Gson().fromJson(qrString, TabletDeviceInfo::class.java)
        } catch (ex: JsonSyntaxException) {
            null
        }
        if (info == null) {
            T.show(getString(R.string.device_qr_error))
            return
        }
        info.tokenId = Base64Util.encode(LoginService.getInstance().token)
        // Passing true rebuilds the service from the current base URL before the call, so the
        // request uses any base URL set since the last one.
        NetFacade.getInstance().provideDefaultService(true)
                .bindDevice(ParamsCreator.generateRequestBodyParams(info))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 100000 && it.`object` != null) {
                        val result = it.`object`
                        ARouter.getInstance().build("/device/binding_result")
                                .withLong("deviceId", result.refrenceId)
                                .navigation()
                        EventBus.getDefault().post(Activation<Any>(10))
                        finish()
                    } else {
                        T.show(it.message)
                    }
                }, {
                    L.i("Z-Net", "error:$it")
                })
    }
}
