/*
 * Maps an alarm mode to its action label: 1 gives the pause string, while 0 and every other value
 * give play.
 */
package com.app.scene.utils

import android.content.Context

import com.app.scene.R

object AlarmSceneUtils {

    fun toAction(context: Context, alarmMode: Int): String {
        return when(alarmMode) {
            0 -> context.getString(R.string.scene_action_play)
            1 -> context.getString(R.string.scene_action_pause)
            else -> context.getString(R.string.scene_action_play)
        }
    }

}
