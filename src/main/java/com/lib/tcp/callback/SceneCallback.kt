package com.lib.tcp.callback

/**
 * Error codes in this interface mean different things depending on status, so check status before
 * reading error.
 */
interface SceneCallback {
    /**
     * 场景操作异常
     *
     * @param status  状态(取值范围:true/false)
     * @param error   状态是false：  0:场景无法新增1:场景无法修改2:场景无法删除  状态是true：  0:场景已存在（添加已存在场景）1:场景不存在（修改不存在的场景）
     * @param scenId  场景ID
     * @param scennm  场景名称
     * @param sceimg  场景图标
     * @param sceconf 场景配置
     */
    fun notifySceneEdit(deviceId: Long, status: Boolean, error: Int?, scenId: Long, scennm: String, sceimg: Int, sceconf: String)

    /**
     * 场景执行结果
     *
     * @param error  1:执行场景不存在2:设置状态失败3:无法响应请求
     * @param scenId 场景Id
     * @param status  状态(取值范围:true/false)
     */
    fun notifySceneExec(deviceId: Long, status: Boolean, error: Int?, scenId: Int)


    /**
     * 场景状态改变。
     * 这个 0表示 启用  1 表示禁用场景
     *
     * @param status 场景的状态
     * @param scenId 场景ID(取值范围:0~100)
     */
    fun notifySceneStatus(deviceId: Long, status: Boolean, error: Int?, scenId: Int?)

    /**
     * 场景的创建
     * 只有在status是true 才会回调
     * scenId  "1"  场景ID(取值范围:0~100)
     * scennm  谈话模式     场景名称
     * sceimg  3   场景图标
     * sceconf  {"round":{"time":"23:5","loop":["mon","tue","wed","thu","fri","sat","sun"]},"time":"00:00","dev":[{"equ":10001,"key":"1-spw","value":true},{"equ":10001,"key":"2-spw","value":true}]}   场景配置
     */
    fun notifySceneCreate(
            deviceId: Long,
            status: Boolean,
            error: Int?,
            scenId: Long,
            scennm: String,
            sceimg: Int,
            sceconf: String
    )

    /**
     * 删除状态
     *
     * @param status 状态(取值范围:true/false)
     * @param error  1:执行场景不存在2:设置状态失败3:无法响应请求
     * @param scenId 场景Id
     */
    fun notifySceneDel(deviceId: Long, status: Boolean, error: Int?, scenId: String)

    /**
     * 修改场景的策略
     *
     * @param status 状态(取值范围:true/false)
     * @param error  0:已启用（停用时）[状态是true时有效]0:已停用（启用时）[状态是true时有效]1:修改失败
     * @param stu    场景启用状态
     */
    fun notifyAllSceneStatus(
            deviceId: Long,
            status: Boolean, error: Int?,
            stu: Boolean
    )
}
