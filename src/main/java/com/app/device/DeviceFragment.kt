/*
 * Device home tab: binds DeviceHomeViewModel to the layout, wires the header buttons to routes and
 * lets the user switch between own and shared devices through a popup. The popup is built on first
 * open, and its DeviceHomeShareViewModel reports the chosen index back through shareItemsHide.
 * That callback closes the popup, relabels the header, sets the load type and reloads the list.
 * EventBus events either replace the online-count text or trigger a reload after a new bind;
 * initEventBus runs while the view is inflated, so those events can reach onDeviceEvent.
 */
package com.app.device

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.device.databinding.DeviceFragmentDeviceBinding
import com.app.device.databinding.DeviceLayoutChooseHomeWindowBinding
import com.app.device.model.ShareItemsModel
import com.app.device.viewmodel.DeviceHomeShareViewModel
import com.app.device.viewmodel.DeviceHomeViewModel
import com.lib.frame.eventbus.Activation
import com.lib.frame.view.BaseFragment
import com.lib.frame.view.BaseView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设备首页：自己的设备（默认家庭）与分享来的设备（来自分享）列表
 */
@Route(path = "/device/device_fragment")
class DeviceFragment : BaseFragment<BaseView, DeviceHomeViewModel>(), BaseView, ShareItemsModel {
    /**
     * Kept from initVarAndView so the popup anchor and the header texts can be reached later.
     * Reading it before that throws, as for any unset lateinit property.
     */
    private lateinit var mBinding: DeviceFragmentDeviceBinding
    /**
     * Created with the fragment and shared by every opening of the popup.
     */
    private val shareViewModel = DeviceHomeShareViewModel()
    /**
     * Null until the first showHomeWindow call, then reused for every later opening.
     */
    private var homeWindow: PopupWindow? = null

    /**
     * activity!! throws if the fragment has no activity when the view model is created.
     */
    override fun createViewModel() = DeviceHomeViewModel(activity!!)

    override fun initVarAndView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = DataBindingUtil.inflate<DeviceFragmentDeviceBinding>(inflater, R.layout.device_fragment_device, container, false).apply {
        mBinding = this
        deviceHomeItem = mViewModel
        // Without this call onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)
        layoutChooseHome.setOnClickListener { showHomeWindow() }
        imgbtDeviceNoticeMsg.setOnClickListener { ARouter.getInstance().build("/settings/message").navigation() }
        imgbtDeviceAdd.setOnClickListener { ARouter.getInstance().build("/device/classfy_device").navigation() }
        initEventBus()
    }.root

    override fun initDoing() {
        super.initDoing()
        mViewModel.load()
    }

    /**
     * 首页菜单（消息、扫码绑定），由 SDKHomeActivity.onOptionsItemSelected 处理
     */
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(cn.velsabex.sdk.smartlife.R.menu.sdk_menu_home, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * 家庭选择弹窗：1 默认家庭，2 来自分享
     */
    private fun showHomeWindow() {
        // Only the first call inflates the popup, registers this fragment as the share listener
        // and loads the share items. Later calls show the same window again, so its item list is
        // not reloaded.
        if (homeWindow == null) {
            val windowBinding = DeviceLayoutChooseHomeWindowBinding.inflate(layoutInflater)
            windowBinding.shareItems = shareViewModel
            shareViewModel.addShareListener(this)
            shareViewModel.loadShareItems()
            // The true argument makes the window focusable, so it takes key events such as Back
            // while shown.
            homeWindow = PopupWindow(windowBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        }
        homeWindow?.showAsDropDown(mBinding.layoutChooseHome)
    }

    /**
     * 切换家庭后按类型重新加载设备列表
     */
    override fun shareItemsHide(index: Int) {
        homeWindow?.dismiss()
        // Index 2 shows the shared-home label. Any other index, 1 included, shows the default-home
        // label.
        mBinding.textChooseContent.setText(if (index == 2) R.string.device_share_home else R.string.device_default_home)
        // The index is passed unchanged as the load type before reload, so the reload uses the
        // newly chosen kind.
        mViewModel.setLoadType(index)
        mViewModel.reload()
    }

    /**
     * 9: 在线/离线设备数量；10: 新绑定了设备
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceEvent(activation: Activation<*>) {
        if (activation.compare(9)) {
            // A null obj1 sets null, which the TextView shows as empty text.
            mBinding.textLocationContent.text = activation.obj1?.toString()
        } else if (activation.compare(10)) {
            mViewModel.reload()
        }
    }
}
