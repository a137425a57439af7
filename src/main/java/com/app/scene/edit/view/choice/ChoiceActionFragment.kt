/*
 * Lets the user pick a device's action: start playing, which leads on to the bell screen, or
 * pause. The device comes from the fragment's arguments and is the editor's own object, so what is
 * set on its sceConf here is what the editor sees. Pausing sets the mode and returns straight to
 * the editor.
 */
package com.app.scene.edit.view.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.scene.R
import com.app.scene.bean.alarm.AlarmSceConf
import com.app.scene.bean.alarm.enums.AlarmMode
import com.app.scene.bean.alarm.enums.BellMode
import com.app.scene.databinding.SceneLayoutShoiceAction3Binding
import com.lib.frame.view.changer.transform.ChangeConfig
import com.lib.frame.view.simple.BaseSimpleFragment

/**
 * 选择设备的执行动作:开始播放(再选择播放的铃声)或暂停播放
 */
@Route(path = "/scene/choice_action")
class ChoiceActionFragment : BaseSimpleFragment() {

    override fun initVarAndView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SceneLayoutShoiceAction3Binding.inflate(inflater, container, false)
        val device = SceneChoiceHelper.deviceOf(this)
        val sceConf = device.sceConf

        // The current action is marked: the sound that plays, or the pause row.
        if (sceConf.sceType == AlarmMode.SLEEP) {
            binding.tvRepeat.text = getString(R.string.scene_current)
        } else {
            // Otherwise the sound being played is shown: the play-list text, or the music name,
            // which is empty when none is set.
            binding.tvTime.text = describeSound(sceConf)
        }

        binding.layoutStartPlay.setOnClickListener {
            val fragment = SceneChoiceHelper.buildWithDevice(this, "/scene/choice_action_bell", device)
            if (fragment != null) {
                changeFragmentByActivity(fragment, ChangeConfig.BACK_CACHE_ANIM)
            }
        }
        binding.layoutPausePlay.setOnClickListener {
            sceConf.sceType = AlarmMode.SLEEP
            // Depth 1 pops just this screen, after the editor has been told the device changed.
            SceneChoiceHelper.finishChoice(this, SceneChoiceHelper.WHAT_ACTION_CHOSEN, device, 1)
        }
        return binding.root
    }

    private fun describeSound(sceConf: AlarmSceConf): String {
        return if (sceConf.sceBell == BellMode.PLAY_LIST) {
            getString(R.string.scene_bell_play_list)
        } else {
            sceConf.sceMus ?: ""
        }
    }
}
