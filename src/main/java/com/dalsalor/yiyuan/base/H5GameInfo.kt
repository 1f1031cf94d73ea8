package com.dalsalor.yiyuan.base

/**
 * Description:游戏信息相关对象
 */
data class H5GameInfo(
    var gameId: Int = 0,
    var gameName: String = "",
    var gameIcon: String = ""
): GiftFlagBase()
