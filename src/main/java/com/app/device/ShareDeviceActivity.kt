/*
 * Collects a phone number and a set of devices, then sends the share over the TCP connection. When
 * opened with a deviceInfo argument it preselects that device, using its mark or else its name as
 * the label and a one-element JSON array of its refrenceId as the payload. The device set can be
 * replaced by a pick in the share_choose screen, whose result arrives in onActivityResult. Each
 * change of the number and each returned pick re-runs valideSend, and sendShare checks
 * isPhoneValid before it sends and closes.
 */
package com.app.device

import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.device.databinding.DeviceActivityShareDeviceBinding
import com.app.device.viewmodel.DeviceShareViewModel
import com.lib.frame.model.BaseModel
import com.lib.frame.view.BaseActivity
import com.lib.tcp.MinaTcpManager
import com.lib.utils.print.T
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceDetailsInfo

/**
 * 分享设备：输入手机号，从 /device/share_choose 选择设备，经 TCP 发送
 */
@Route(path = "/device/share_device")
class ShareDeviceActivity : BaseActivity<BaseModel, DeviceShareViewModel>() {
    /**
     * Request code for the chooser. A result is accepted only when this code pairs with
     * RESULT_CHOOSE_DEVICE.
     */
    val REQUEST_CHOOSE_DEVICE = 0x12
    val RESULT_CHOOSE_DEVICE = 0x13

    @Autowired
    @JvmField
    var deviceInfo: DeviceDetailsInfo? = null

    override fun createViewModel(): DeviceShareViewModel {
        return DeviceShareViewModel()
    }

    override fun initVarAndView(savedInstanceState: Bundle?) {
        // Must run before deviceInfo is read below, since injection fills it from the launch
        // extras.
        ARouter.getInstance().inject(this)
        val binding = DataBindingUtil.setContentView<DeviceActivityShareDeviceBinding>(this, R.layout.device_activity_share_device)
        initToolbar(R.string.device_share_title, true)
        deviceInfo?.let {
            // Example: a device with an empty mark and the name "Lamp" shows "Lamp". If the chosen
            // value is null, the label is empty.
            mViewModel.curDeviceName.set((if (TextUtils.isEmpty(it.deviceMark)) it.deviceName else it.deviceMark) ?: "")
            // Example: refrenceId 42 gives [{"refrenceId":42}].
            mViewModel.shareToDevs.set("[{\"refrenceId\":${it.refrenceId}}]")
        }
        binding.shareInfo = mViewModel
        binding.layoutChoseDevices.setOnClickListener {
            ARouter.getInstance().build("/device/share_choose").navigation(this, REQUEST_CHOOSE_DEVICE)
        }
        // Re-validates whenever shareToNums changes, so isPhoneValid follows the number field.
        mViewModel.shareToNums.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mViewModel.valideSend()
            }
        })
    }

    /**
     * ChooseShareDeviceActivity answers with 0x13 and the "bundle" extra
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHOOSE_DEVICE && resultCode == RESULT_CHOOSE_DEVICE) {
            // A result without the "bundle" extra is ignored and the earlier choice stays.
            val bundle = data?.getBundleExtra("bundle") ?: return
            val names = bundle.getString("choosed_devices_names") ?: ""
            mViewModel.curDeviceName.set(names)
            // An empty name list also clears the payload, so choosing nothing leaves no devices to
            // send even if "choosed_devices" is present.
            mViewModel.shareToDevs.set(if (names.isEmpty()) "" else bundle.getString("choosed_devices") ?: "")
            mViewModel.valideSend()
        }
    }

    /**
     * 发送分享（布局中 android:onClick）
     */
    fun sendShare(v: View) {
        // Validated again here so the check does not depend on the last property callback having
        // run.
        mViewModel.valideSend()
        if (!mViewModel.isPhoneValid.get()) {
            T.show(getString(R.string.device_share_invalid))
            return
        }
        // Null fields are sent as empty strings. The result of shareDevice is not checked before
        // the toast and finish.
        MinaTcpManager.getInstance().shareDevice(mViewModel.shareToNums.get() ?: "", mViewModel.shareToDevs.get() ?: "")
        T.show(getString(R.string.device_share_sent))
        finish()
    }
}
