/*
 * Holds a server name and whether that name accepts input.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

data class WelfareApplyServerBean(
    /** 服务器名称 */
    val serverName: String,
    /** 服务器是否可输入 */
    val inputEnable: Boolean,
)
