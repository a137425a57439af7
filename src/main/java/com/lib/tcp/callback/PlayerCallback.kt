package com.lib.tcp.callback

/**
 * Note that status is inverted here: for create-and-add, false means success, unlike
 * notifyListOperate.
 */
interface PlayerCallback {

    /**
     * 列表创建和加歌的回调
     *
     * @param status  状态 false成功 true失败
     * @param shtId 列表id
     * @param shtNm 歌单名称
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
     * @param shtId 列表id
     */
    fun notifyListDel(
        deviceId: Long,
        shtId: Int
    )

    /**
     * 操作列表
     *
     * @param status 状态 true成功 false失败
     * @param operate  操作 0修改成功 1新建成功 2列表已存在 3新建列表成功
     * @param shtId 列表id
     * @param shtNm  歌单名称
     */
    fun notifyListOperate(
        deviceId: Long,
        status: Boolean,
        operate: Int,
        shtId: Int,
        shtNm: String
    )

    /**
     * Replacement result for a whole list; musId holds the song ids involved, in the order given.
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
     * Same fields as notifySongAdd; musId is meaningful mainly when the delete failed.
     */
    fun notifySongDel(deviceId: Long, status: Boolean, shtId: Int, cata: Int, musId: List<Int>)

}
