/*
 * Holds one time label, pin flag and sort divider flag.
 */
package com.dalsalor.yiyuan.bean.game

data class NewGameTimeBean(

    // 时间
    var upTimeStr: String = "",

    // 是否置顶
    var isTop: Int = 0,

    // 排序分割线
    var showGameSortDivider: Boolean = false
)
