/*
 * Lists the system bells that the view model loads for the device being edited. When one is
 * picked, it is recorded in that device's scene configuration as a system bell for an arouse
 * alarm, and the device is handed back through the choice flow.
 */
package com.app.scene.edit.view.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.scene.bean.alarm.enums.AlarmMode
import com.app.scene.bean.alarm.enums.BellMode
import com.app.scene.databinding.SceneLayoutShoiceAction3SystemBellBinding
import com.app.scene.edit.view.abs.IBellChoiceView
import com.app.scene.edit.viewmodel.SystemBellViewModel
import com.lib.frame.view.BaseFragment

/**
 * 系统铃声列表,选中的铃声在设备开始播放时响起
 */
@Route(path = "/scene/choice_system_bell")
class SystemBellFragment : BaseFragment<IBellChoiceView, SystemBellViewModel>(), IBellChoiceView {

    override fun createViewModel(): SystemBellViewModel = SystemBellViewModel(SceneChoiceHelper.deviceOf(this))

    override fun initVarAndView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SceneLayoutShoiceAction3SystemBellBinding.inflate(inflater, container, false)
        binding.vm = mViewModel
        return binding.root
    }

    override fun initDoing() {
        super.initDoing()
        mViewModel.load()
    }

    override fun onChoiceBell(bell: String) {
        // The device is looked up again here. The bell, the system bell source and the arouse type
        // are written onto its scene configuration before the device is passed on.
        val device = SceneChoiceHelper.deviceOf(this)
        val sceConf = device.sceConf
        sceConf.sceType = AlarmMode.AROUSE
        sceConf.sceBell = BellMode.SYSTEM
        sceConf.sceMus = bell
        // Back over the bell list, the bell source and the action screens.
        SceneChoiceHelper.finishChoice(this, SceneChoiceHelper.WHAT_ACTION_CHOSEN, device, 3)
    }
}
