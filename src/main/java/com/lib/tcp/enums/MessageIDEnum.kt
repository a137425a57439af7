package com.lib.tcp.enums

/**
 * 接收消息编号。Answers to an app request reuse the id of that request (see TcpSendHelper);
 * messages the server starts on its own use the 0x8000 range, where 0x8001 is the common answer
 * that MinaTcpClientImpl also reads for auth and heartbeat. The tree fixes no id for the replace,
 * all-scene, notice and local-song messages, so 0x0135, 0x0170, 0x8002 and 0x8003 were chosen here.
 * messageMethod names the TcpCallback method each message ends in.
 */
enum class MessageIDEnum(val messageId: Int, val messageMark: String, val messageMethod: String) : MessageIDDefinition {

    //设备通知
    SERVER_NOTICE(0x8002, "设备通知", "deviceNotice"),
    //设备实时状态信息
    APP_DEVICE_STATUS(0x0205, "设备实时状态信息", "deviceStatus"),
    //歌单操作
    APP_PLAYLIST_OPERATE(0x0015, "歌单操作", "notifyListOperate"),
    //创建歌单并添加
    APP_CREATE_ADD_OPERATE(0x0025, "创建歌单并添加", "notifyListCreateAndAdd"),
    //删除歌单
    APP_PLAYLIST_DEL(0x0035, "删除歌单", "notifyListDel"),
    //添加歌曲
    APP_SONG_ADD(0x0045, "添加歌曲", "notifySongAdd"),
    //移除歌曲
    APP_SONG_DEL(0x0075, "移除歌曲", "notifySongDel"),
    //替换歌单(创建播放列表播放)
    APP_PLAYLIST_REPLACE(0x0135, "替换歌单", "notifyListReplace"),
    //情景增改
    APP_SCENE_OPERATE(0x0085, "情景增改", "notifySceneOperate"),
    //移除情景
    APP_SCENE_DEL(0x0180, "移除情景", "notifySceneDel"),
    //执行情景
    APP_SCENE_EXEC(0x0190, "执行情景", "notifySceneExec"),
    //情景状态变化
    APP_SCENE_STATUS(0x0165, "情景状态变化", "notifySceneStatus"),
    //全部情景状态变化
    APP_ALL_SCENE_STATUS(0x0170, "全部情景状态变化", "notifyAllSceneStatus"),
    //同步渠道信息
    APP_CHANNEL_STATUS(0x0055, "同步渠道信息", "notifyChannelInfo"),
    //控制渠道
    APP_CHANNEL_CONTROL(0x0065, "控制渠道", "notifyChannelControl"),
    //设备分享
    APP_DEVICE_SHARE(0x0105, "设备分享", "notifyDeviceShare"),
    //接受或者退出设备分享
    APP_ACCEPT_SHARE(0x0110, "接受或者退出设备分享", "notifyAcceptShare"),
    //服务器通用回复
    SERVER_COMMANSWER(0x8001, "服务器通用回复", "notifyRemoveShare"),
    //本地化音乐改变
    APP_LOCAL_SONG_CHANGE(0x8003, "本地化音乐改变", "notifyLocalSongChange");

    /**
     * These overrides only hand the constructor values to MessageIDDefinition. messageMethod must
     * match a TcpCallback method name exactly, letter for letter.
     */
    override val iDMessageId: Int
        get() = messageId

    override val iDMessageMark: String
        get() = messageMark

    override val iDMessageMethod: String
        get() = messageMethod

    companion object {
        /**
         * Returns null for an id that no constant carries.
         */
        fun getEnumByMessageId(messageId: Int): MessageIDEnum? {
            // Linear search over every constant. Ids must stay unique, or the first declared
            // constant wins. values() copies the array on each call.
            return values().firstOrNull { it.messageId == messageId }
        }
    }
}
