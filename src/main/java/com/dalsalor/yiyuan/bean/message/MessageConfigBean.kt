/*
 * Describes one message setting with display fields and nested command items; only open equal to 1
 * counts as switched on.
 */
package com.dalsalor.yiyuan.bean.message

import java.util.ArrayList

/**
 * 描述： 消息配置bean
 */
data class MessageConfigBean(
    var name: String = "",
    var icon: String = "",
    var code: String = "",
    var open: Int = 0,
    var desc: String = "",
    var commandItems: ArrayList<CommandItemBean> = ArrayList()
) {
    fun isOptionOn(): Boolean = open == 1
}
