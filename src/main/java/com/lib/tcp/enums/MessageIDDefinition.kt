package com.lib.tcp.enums

/**
 * 消息定义接口
 */
interface MessageIDDefinition {

    /**
     * 消息之
     */
    val iDMessageId: Int

    /**
     * 消息描述
     */
    val iDMessageMark: String

    /**
     * 执行方法
     */
    val iDMessageMethod: String

}
