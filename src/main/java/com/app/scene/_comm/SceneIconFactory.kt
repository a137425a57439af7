/*
 * Maps scene ids to their icon sets. createIcons builds eight icons whose first argument equals
 * their list position, 0 to 7, each with four more drawables in a fixed order, and the drawable
 * suffix is that position plus one. createIcon relies on this position-equals-id layout to pick
 * one icon by id, and handles two negative ids separately.
 */
package com.app.scene._comm

import com.app.scene.R
import com.app.scene.icon.bean.Icon

object SceneIconFactory {

    /**
     * Each call allocates a new list, so a caller may change what it gets without affecting later
     * calls.
     */
    fun createIcons(): ArrayList<Icon> {
        val icons: ArrayList<Icon> = arrayListOf()
        // The first argument must match this icon's index in the list, because createIcon looks
        // icons up by position rather than by that field.
        icons.add(
            Icon(
                0,
                R.drawable.scene_ic_mode_01,
                R.drawable.scene_ic_mode_offline_01,
                R.drawable.scene_ic_mode_online_01,
                R.drawable.scene_ic_mode_small_01
            )
        )
        icons.add(
            Icon(
                1,
                R.drawable.scene_ic_mode_02,
                R.drawable.scene_ic_mode_offline_02,
                R.drawable.scene_ic_mode_online_02,
                R.drawable.scene_ic_mode_small_02
            )
        )
        icons.add(
            Icon(
                2,
                R.drawable.scene_ic_mode_03,
                R.drawable.scene_ic_mode_offline_03,
                R.drawable.scene_ic_mode_online_03,
                R.drawable.scene_ic_mode_small_03
            )
        )
        icons.add(
            Icon(
                3,
                R.drawable.scene_ic_mode_04,
                R.drawable.scene_ic_mode_offline_04,
                R.drawable.scene_ic_mode_online_04,
                R.drawable.scene_ic_mode_small_04
            )
        )
        icons.add(
            Icon(
                4,
                R.drawable.scene_ic_mode_05,
                R.drawable.scene_ic_mode_offline_05,
                R.drawable.scene_ic_mode_online_05,
                R.drawable.scene_ic_mode_small_05
            )
        )
        icons.add(
            Icon(
                5,
                R.drawable.scene_ic_mode_06,
                R.drawable.scene_ic_mode_offline_06,
                R.drawable.scene_ic_mode_online_06,
                R.drawable.scene_ic_mode_small_06
            )
        )
        icons.add(
            Icon(
                6,
                R.drawable.scene_ic_mode_07,
                R.drawable.scene_ic_mode_offline_07,
                R.drawable.scene_ic_mode_online_07,
                R.drawable.scene_ic_mode_small_07
            )
        )
        icons.add(
            Icon(
                7,
                R.drawable.scene_ic_mode_08,
                R.drawable.scene_ic_mode_offline_08,
                R.drawable.scene_ic_mode_online_08,
                R.drawable.scene_ic_mode_small_08
            )
        )

        return icons
    }

    /**
     * Ids -2 and -1 get icons with a single drawable and id -1. Every other id indexes into a
     * freshly built list.
     */
    fun createIcon(sceneId: Int): Icon {
        return when (sceneId) {
            -2 -> Icon(-1, R.drawable.scene_ic_turnoff)
            -1 -> Icon(-1, R.drawable.scene_ic_key_start)
            else -> {
                // The whole list is rebuilt on every lookup. For example, id 3 returns the icon
                // using the _04 drawables.
                val icons: ArrayList<Icon> = createIcons()
                // Out-of-range ids such as 8 or -5 fall back to the first icon instead of
                // throwing.
                if (sceneId < icons.size && sceneId >= 0) icons[sceneId]
                else icons[0]
            }
        }
    }
}
