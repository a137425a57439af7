/*
 * Process-wide holder of PARENTID and a mutable detailsInfo, reached through instance.
 */
package com.app.device.utils

import com.alrevan.hopelauncher.lib.network.bean.response.DeviceDetailsInfo

class DeviceInfoManager
{
    companion object
    {
        val instance : DeviceInfoManager
            get() = Instance.manager
    }

    val PARENTID = 753396045774098432

    var detailsInfo : DeviceDetailsInfo?= null

    /**
     * 伴随类型的单例
     * */
    private object Instance
    {
        // Created when Instance is first used, that is, on first instance access.
        val manager : DeviceInfoManager = DeviceInfoManager()
    }


}
