/*
 * Listener for channel query results and channel switch results, keyed by a Long deviceId;
 * implementers must also supply the inherited statusError.
 */
package com.lib.tcp.callback

import com.google.gson.JsonArray

interface ChannelCallBack : BaseTcpCallback {

    /**
     * The channels list arrives as an unparsed Gson JsonArray.
     */
    fun notifyChannelInfo(
        deviceId: Long,  //设备宏ID
        status: Boolean,  //状态(取值范围:true/false)
        error: Int?, //0:状态失败(status=true时有效)1:查询失败
        channels: JsonArray //"[{"chid":1,"chen":true}]"
    )

    fun notifyChannelControl(
        deviceId: Long,  //设备宏ID
        status: Boolean,  //状态(取值范围:true/false)
        error: Int?, //0:设置失败(status=true时有效)1:设置成功
        chId: Int,  //通道编号(取值范围:1~4)
        chEn: Boolean  //通道开关:true:打开 false:关闭
    )

}
