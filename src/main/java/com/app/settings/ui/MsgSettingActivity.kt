/*
 * Message settings screen that loads using the isReceive extra from its caller, defaulting to
 * true. It reports RESULT_OK on every finish, so DeviceMsgActivity reloads its list after any
 * visit.
 */
package com.app.settings.ui

import android.app.Activity
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.app.settings.R
import com.app.settings.databinding.SettingsActivityMsgSettingBinding
import com.app.settings.viewmodel.MsgSettingViewModel
import com.lib.frame.view.BaseActivity

class MsgSettingActivity : BaseActivity<Any, MsgSettingViewModel>() {


    override fun createViewModel(): MsgSettingViewModel {
        return MsgSettingViewModel()
    }


    override fun initVarAndView(savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.setContentView<SettingsActivityMsgSettingBinding>(
                this, R.layout.settings_activity_msg_setting)
        binding.vm = mViewModel
        initToolbar("消息设置", true)
    }

    override fun initDoing() {
        super.initDoing()
        mViewModel.getData(intent.getBooleanExtra("isReceive", true))
    }

    /**
     * Because the result is set here rather than on a save action, leaving without any change
     * still counts as OK.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }
}
