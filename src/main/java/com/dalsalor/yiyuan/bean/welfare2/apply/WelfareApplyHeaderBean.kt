/*
 * An immutable holder of a title, two flags, and a game's icon and name.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

data class WelfareApplyHeaderBean(
    val title: String,
    val isRebate: Boolean,

    /**
     * 是否极速申请
     */
    val isQuickly: Boolean,
    val gameIcon: String,
    val gameName: String
)
