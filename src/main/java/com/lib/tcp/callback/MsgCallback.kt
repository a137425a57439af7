package com.lib.tcp.callback

/**
 * Share results are not tied to one device; device holds several ids joined by "|" and must be
 * split.
 */
interface MsgCallback {


    /**
     * 用户对通知的操作结果
     *
     * @param status    状态(取值范围:true/false)
     * @param error     1:设备不存在2:同意失败
     * @param share     分享码
     * @param device    设备id列表(以”|”分隔)
     * @param recstu    true:接收true:拒绝true:清空  公共消息内容有效
     * @param msgid     消息id
     */
    fun notifyAcceptShare(
            status: Boolean,
            error: Int?,
            share: Long,
            device: String,
            recstu: Boolean,
            msgid: Long)

    /**
     * 设备移除
     */
    fun notifyRemoveShare()
}
