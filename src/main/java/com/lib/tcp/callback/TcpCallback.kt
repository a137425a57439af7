package com.lib.tcp.callback

import com.google.gson.JsonArray
import com.lib.tcp.enums.ActionIDEnum
import com.lib.tcp.enums.OperateIDEnum

/**
 * This is the combined listener: it has the device, scene, channel, player and share callbacks in
 * one place, with the same meanings as the separate interfaces. Some names differ, such as devIds
 * and msgId, and scene IDs use mixed Int, Long and String types, so convert them with care when
 * you bridge between interfaces.
 */
interface TcpCallback {
    /**
     * 根据设备的宏ID返回设备的状态
     * status 设备成功或者失败
     * song 现在播放的歌曲名称
     * mode 现在的播放模式
     * params 其他特殊的数据
     */
    fun deviceStatus(macro: Long, status: Boolean, song: String?, mode: Boolean?, params: String)

    /**
     * 设备的通知消息
     */
    fun deviceNotice(macro: Long, eventId: Int)

    /**
     *设备的告警消息
     *
     */
    fun deviceNotice(macro: Long, action: ActionIDEnum, operate: OperateIDEnum)

    /**
     * 场景执行结果
     * status 状态成功或者失败
     * 场景的ID
     */
    fun notifySceneExec(deviceId: Long, status: Boolean, error: Int?, scenId: Int)

    /**
     * scenId may be null, so callers must not assume that a single scene changed.
     */
    fun notifySceneStatus(deviceId: Long, status: Boolean, error: Int?, scenId: Int?)

    /**
     * 场景的告警消息
     * macro     设备宏ID
     * status    设备成功或者失败
     * error     状态（status为true时有效）0：场景不存在 1：加载失败 2：场景从其他网络融合为外网
     * scenId    场景的ID
     * scennm    场景的名称
     * sceimg    场景的图标
     * sceconf   场景配置
     * operation 状态：0:创建失败，1：修改失败 ，2：删除失败3:创建成功，4：修改成功，5：删除成功
     */
    fun notifySceneOperate(
        macro: Long,
        status: Boolean,
        error: Int?,
        operation: Int,
        scenId: Long,
        scennm: String,
        sceimg: Int,
        sceconf: String
    )

    /**
     * scenId is a String here, while other scene callbacks use Int or Long for the same ID.
     */
    fun notifySceneDel(deviceId: Long, status: Boolean, error: Int?, scenId: String)

    /**
     * stu is the enabled state that applies to all scenes; error 0 means the scene was already in
     * the requested state.
     */
    fun notifyAllSceneStatus(deviceId: Long, status: Boolean, error: Int?, stu: Boolean)

    /**
     * channel is a JSON array of objects with chid and chen fields, one object per channel.
     */
    fun notifyChannelInfo(deviceId: Long, status: Boolean, error: Int?, channel: JsonArray)

    /**
     * Mirrors ChannelCallBack.notifyChannelControl; chId runs from 1 to 4.
     */
    fun notifyChannelControl(
        deviceId: Long,
        status: Boolean,
        error: Int?,
        chId: Int,
        chEn: Boolean
    )

    /**
     * 播放列表的创建 创建成功之后 还能添加歌曲
     */
    fun notifyListCreateAndAdd(
        deviceId: Long,
        status: Boolean,
        shtId: Int,
        shtNm: String
    )

    /**
     * 删除列表
     *
     * @param shtId  列表id
     */
    fun notifyListDel(
        deviceId: Long,
        shtId: Int
    )

    /**
     * 操作列表
     *
     * @param status  状态 true成功 false失败
     * @param operate 操作 0修改成功 1新建成功 2列表已存在 3新建列表成功
     * @param shtId   列表id
     * @param shtNm   歌单名称
     */
    fun notifyListOperate(
        deviceId: Long,
        status: Boolean,
        operate: Int,
        shtId: Int,
        shtNm: String
    )

    /**
     * status here follows notifyListOperate, where true means success, not the inverted
     * create-and-add rule.
     */
    fun notifyListReplace(
        deviceId: Long,
        status: Boolean,
        shtId: Int,
        musId: List<Int>
    )

    /**
     * 本地歌曲有变化
     */
    fun notifyLocalSongChange()

    /**
     * 挂载的歌曲发生变化
     * status  状态(取值范围:true/false)
     * shtId   列表id
     * cata    曲库的分类(取值范围:0 网络电台,2 网络歌曲,1 本地电台,3 本地歌曲)
     * musId   歌曲id列表
     * 删除失败有效
     */
    fun notifySongAdd(deviceId: Long, status: Boolean, shtId: Int, cata: Int, musId: List<Int>)

    /**
     * cata uses the same library categories as notifySongAdd: 0 and 2 are network, 1 and 3 are
     * local.
     */
    fun notifySongDel(deviceId: Long, status: Boolean, shtId: Int, cata: Int, musId: List<Int>)

    /**
     * devIds is a list of device ids joined by "|"; error is only set on failure.
     */
    fun notifyAcceptShare(
        status: Boolean,
        error: Int?,
        shareId: Long,
        devIds: String,
        recstu: Boolean,
        msgId: Long
    )

    /**
     * Takes no arguments, so the listener must reload share state itself.
     */
    fun notifyRemoveShare()

    /**
     * Both values are raw strings; devIds uses the same "|" separator as notifyAcceptShare.
     */
    fun notifyDeviceShare(receive: String, devIds: String)
}
