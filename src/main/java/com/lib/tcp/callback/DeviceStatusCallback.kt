package com.lib.tcp.callback

import com.lib.tcp.enums.ActionIDEnum
import com.lib.tcp.enums.OperateIDEnum

//设备状态的监听器
interface DeviceStatusCallback : BaseTcpCallback {
    /**
     * 根据设备的宏ID返回设备的状态
     * status 设备成功或者失败
     * profile 设备的信息
     */
    fun deviceStatus(
        macro: Long,
        status: Boolean,
        profile: Map<String, Any>
    )

    /**
     * 设备的通知消息
     */
    fun deviceNotice(macro: Long, operate: Int)

    /**
     *设备的告警消息
     *
     */
    fun deviceNotice(macro: Long, action: ActionIDEnum, operate: OperateIDEnum)
}
