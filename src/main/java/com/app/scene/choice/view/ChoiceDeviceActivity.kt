/*
 * Screen for choosing devices for a scene: ARouter fills in position from the extras, and the view
 * model loads the device list into the bound layout. The OK menu item collects the chosen devices
 * from the view model, posts them on the default EventBus as either an add (5) or a replace (7)
 * Activation, and closes the screen. A separate action opens the device category screen to add a
 * new device.
 */
package com.app.scene.choice.view

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.scene.R
import com.app.scene.choice.view.abs.IChoiceDeviceView
import com.app.scene.choice.viewmodel.ChoiceDeviceViewModel
import com.app.scene.databinding.SceneLocalChoiceDeviceBinding
import com.lib.frame.eventbus.Activation
import com.lib.frame.view.BaseActivity

import org.greenrobot.eventbus.EventBus

/**
 * 选择设备页面
 *
 * 确定后把选中的设备交给编辑页面:添加设备时为 Activation 5;替换某一行的设备时为 Activation 7,
 * arg1 为该行的位置
 */
@Route(path = "/scene/choice_device")
class ChoiceDeviceActivity : BaseActivity<IChoiceDeviceView, ChoiceDeviceViewModel>(), IChoiceDeviceView {

    /**
     * 要替换设备的行的位置;-1 表示添加设备
     */
    @Autowired
    @JvmField
    var position = -1

    override fun createViewModel(): ChoiceDeviceViewModel = ChoiceDeviceViewModel()

    override fun initVarAndView(savedInstanceState: Bundle?) {
        // Has to run before position is read: without it position stays -1, and every confirm
        // would be posted as an add.
        ARouter.getInstance().inject(this)
        val binding = DataBindingUtil.setContentView<SceneLocalChoiceDeviceBinding>(this, R.layout.scene_local_choice_device)
        binding.vm = mViewModel
        initToolbar(getString(R.string.scene_choice_device), true)
    }

    override fun initDoing() {
        super.initDoing()
        // Starts loading the devices once the view is bound.
        mViewModel.load()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.scene_menu_choice_device, menu)
        // Returning true shows the menu that holds the OK item.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_choice_device_ok) {
            postChoiceDevices()
            return true
        }
        // Any other item, such as the toolbar's up button, is handled by the base activity.
        return super.onOptionsItemSelected(item)
    }

    /**
     * 把选中的设备发给编辑页面后关闭本页面
     */
    private fun postChoiceDevices() {
        val devices = mViewModel.getChoiceDevices()
        // 0 or more means replace the device in that row, and the default -1 means add.
        if (position >= 0) {
            // The editor puts the first chosen device in place of the row at this position.
            val activation = Activation(7, devices)
            // arg1 carries a String, so the row index is sent as text; for example, row 2 becomes
            // "2".
            activation.arg1 = position.toString()
            EventBus.getDefault().post(activation)
        } else {
            EventBus.getDefault().post(Activation(5, devices))
        }
        // Posting comes first, so the event is already sent when the screen closes.
        finish()
    }

    /**
     * 跳转配网界面(设备分类,选择后扫码绑定)
     */
    override fun navigateToScanDevice() {
        // Passing this activity as the context starts the next screen from this task.
        ARouter.getInstance().build("/device/classfy_device").navigation(this)
    }
}
