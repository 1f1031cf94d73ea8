/*
 * Immutable activity content record; strings default to empty and the id to zero.
 */
package com.dalsalor.yiyuan.bean.welfare2

data class EmptyActivityContentBean(
    val money: String = "",
    val content: String = "",
    val activityContentId: Int = 0,
    val moneyDescription: String = ""
)
