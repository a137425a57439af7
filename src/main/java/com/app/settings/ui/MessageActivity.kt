/*
 * Message-management hub that binds MessageViewModel to its layout and loads data in initDoing. As
 * the MessageView, it opens the system or device message screen with plain startActivity calls. No
 * result comes back from those screens, so this screen does not reload when the user returns.
 */
package com.app.settings.ui

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.settings.R
import com.app.settings.databinding.SettingsActivityMessageBinding
import com.app.settings.ui.abs.MessageView
import com.app.settings.viewmodel.MessageViewModel
import com.lib.frame.view.BaseActivity

@Route(path = "/settings/message")
class MessageActivity : BaseActivity<MessageView, MessageViewModel>(), MessageView {

    override fun createViewModel(): MessageViewModel {
        return MessageViewModel()
    }

    override fun initVarAndView(savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.setContentView<SettingsActivityMessageBinding>(
                this, R.layout.settings_activity_message)
        binding.vm = mViewModel
        initToolbar("消息管理", true)
    }

    override fun initDoing() {
        super.initDoing()
        mViewModel.getData()
    }

    /**
     * Opens SystemMsgActivity, which receives share replies only while it is alive.
     */
    override fun skinToSystemMsg() {
        startActivity(Intent(this, SystemMsgActivity::class.java))
    }

    override fun skinToDeviceMsg() {
        startActivity(Intent(this, DeviceMsgActivity::class.java))
    }
}
