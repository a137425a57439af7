/*
 * Maps an integer operation code to refresh, factory reset, restart or shutdown, or to
 * OPERATE_ERROR when the code is unknown.
 */
package com.lib.tcp.enums

/**
 * 擦做动作
 */
enum class OperateIDEnum(operate: Int, desc: String) {

    //刷新
    OPERATE_FRESH(0, "刷新"),
    //恢复出厂设置
    OPERATE_RESET(1, "恢复出厂设置"),
    //重启
    OPERATE_RESTART(2, "重启"),
    //关机
    OPERATE_SHUTDOWN(3, "关机"),
    //指令错误
    OPERATE_ERROR(100, "指令错误");


    companion object {

        fun code(func: Int): OperateIDEnum {

            // Only 0 to 3 match; any other value, including 100 itself, falls to OPERATE_ERROR
            // through else.
            return when (func) {
                0 -> OPERATE_FRESH
                1 -> OPERATE_RESET
                2 -> OPERATE_RESTART
                3 -> OPERATE_SHUTDOWN
                else -> OPERATE_ERROR
            }

        }

    }

}
