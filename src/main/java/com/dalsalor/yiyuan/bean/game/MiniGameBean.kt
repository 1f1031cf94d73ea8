package com.dalsalor.yiyuan.bean.game

/**
 * 小游戏
 */
data class MiniGameBean(
    val gameId: Int = 0,
    val gameName: String = "",
    val icon: String = "",
    val miniGameAppId: String = "",
    var hasGift: Boolean = false
)
