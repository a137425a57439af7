/*
 * Hosts the list of the user's devices. It binds DeviceManageViewModel to the layout, starts the
 * first load in initDoing, and implements DeviceManageModel so the view model can ask this
 * activity to open the add-device screen.
 */
package com.app.device

import android.databinding.DataBindingUtil
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.device.databinding.DeviceLayoutManageBinding
import com.app.device.model.DeviceManageModel
import com.app.device.viewmodel.DeviceManageViewModel
import com.lib.frame.view.BaseActivity

/**
 * 设备管理：我的设备列表
 */
@Route(path = "/device/bind_manage")
class DeviceManageActivity : BaseActivity<DeviceManageModel, DeviceManageViewModel>(), DeviceManageModel {

    override fun createViewModel(): DeviceManageViewModel {
        return DeviceManageViewModel()
    }

    override fun initVarAndView(savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.setContentView<DeviceLayoutManageBinding>(this, R.layout.device_layout_manage)
        initToolbar(R.string.device_manage_title, true)
        binding.deviceManageViewModel = mViewModel
    }

    override fun initDoing() {
        super.initDoing()
        mViewModel.load()
    }

    /**
     * Reached from DeviceManageViewModel.navitoScanDevice through its attached view. Opens the
     * device category screen with this activity as context.
     */
    override fun navitoScanDevice() {
        ARouter.getInstance().build("/device/classfy_device").navigation(this)
    }
}
