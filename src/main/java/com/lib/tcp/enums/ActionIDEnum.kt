/*
 * Maps an integer action code to an action kind, with ACTION_ERROR standing for any unknown code.
 */
package com.lib.tcp.enums

/**
 * 指令行为
 */
enum class ActionIDEnum(func: Int, desc: String) {

    //歌单管理
    ACTION_PLAYLIST(0, "歌单管理"),
    //情景管理
    ACTION_SCENE(1, "情景管理"),
    //指令错误
    ACTION_ERROR(100, "指令错误");

    companion object {
        fun code(func: Int): ActionIDEnum {

            // Example: 5 or -1 gives ACTION_ERROR.
            return when (func) {
                0 -> ACTION_PLAYLIST
                1 -> ACTION_SCENE
                else -> ACTION_ERROR
            }
        }
    }

}
