/*
 * Second step of choosing a device's action: playing the play list is chosen here, while a system
 * bell is chosen on a further screen that gets the same device. The current choice is marked only
 * when the device is already set to play.
 */
package com.app.scene.edit.view.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.scene.R
import com.app.scene.bean.alarm.enums.AlarmMode
import com.app.scene.bean.alarm.enums.BellMode
import com.app.scene.databinding.SceneLayoutShoiceAction2Binding
import com.lib.frame.view.changer.transform.ChangeConfig
import com.lib.frame.view.simple.BaseSimpleFragment

/**
 * 开始播放时播放什么:播放列表中的音乐,或系统铃声(再选择铃声)
 */
@Route(path = "/scene/choice_action_bell")
class ChoiceBellFragment : BaseSimpleFragment() {

    override fun initVarAndView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SceneLayoutShoiceAction2Binding.inflate(inflater, container, false)
        val device = SceneChoiceHelper.deviceOf(this)
        val sceConf = device.sceConf

        // A device set to pause shows no mark; the play list marks tvTime, and any other bell
        // shows its music name in tvRepeat.
        if (sceConf.sceType == AlarmMode.AROUSE) {
            if (sceConf.sceBell == BellMode.PLAY_LIST) {
                binding.tvTime.text = getString(R.string.scene_current)
            } else {
                binding.tvRepeat.text = sceConf.sceMus
            }
        }

        binding.layoutActionPlayList.setOnClickListener {
            // Both fields are set before finishChoice posts the device, so the editor redraws the
            // row with them.
            sceConf.sceType = AlarmMode.AROUSE
            sceConf.sceBell = BellMode.PLAY_LIST
            // Back over this screen and the action screen.
            SceneChoiceHelper.finishChoice(this, SceneChoiceHelper.WHAT_ACTION_CHOSEN, device, 2)
        }
        binding.layoutActionSystemBell.setOnClickListener {
            // The system bell screen changes the same device object.
            val fragment = SceneChoiceHelper.buildWithDevice(this, "/scene/choice_system_bell", device)
            if (fragment != null) {
                changeFragmentByActivity(fragment, ChangeConfig.BACK_CACHE_ANIM)
            }
        }
        return binding.root
    }
}
