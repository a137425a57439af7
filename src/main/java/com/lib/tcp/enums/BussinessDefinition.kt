package com.lib.tcp.enums

/**
 * 业务枚举基础接口
 */
interface BussinessDefinition {
    /**
     * 业务码
     */
    val bCode: Int?

    /**
     * 业务描述
     */
    val bMessage: String?

}
