/*
 * Maps each of the four PlayModeA values to a drawable resource and steps a mode through a fixed
 * cycle.
 */
package com.evtaza.playaty

import com.lib.hope.bean.control.PlayModeA

object PlayModeUtil {

    /**
     * A null mode falls through to the single-play icon, the same result as SINGLE.
     */
    fun toPlayModeDrawable(playModeA: PlayModeA?): Int {
        if (playModeA != null) {
            when (playModeA) {
                PlayModeA.SINGLE -> {
                    return R.drawable.local_ic_single_play
                }
                PlayModeA.CYCLE -> {
                    return R.drawable.local_ic_cycle_play
                }
                PlayModeA.LIST -> {
                    return R.drawable.local_ic_list_play
                }
                PlayModeA.RANDOM -> {
                    return R.drawable.local_ic_shuffle_play
                }
            }
        }

        return R.drawable.local_ic_single_play
    }

    /**
     * Order is SINGLE, CYCLE, LIST, RANDOM, then back to SINGLE, so four calls from any mode
     * return it.
     */
    fun nextPlayMode(currPlayMode: PlayModeA): PlayModeA {
        return when (currPlayMode) {
            PlayModeA.SINGLE -> PlayModeA.CYCLE
            PlayModeA.CYCLE -> PlayModeA.LIST
            PlayModeA.LIST -> PlayModeA.RANDOM
            PlayModeA.RANDOM -> PlayModeA.SINGLE
        }
    }
}
