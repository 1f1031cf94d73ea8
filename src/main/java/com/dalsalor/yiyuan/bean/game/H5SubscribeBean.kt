package com.dalsalor.yiyuan.bean.game

/**
 * 预约验证结果
 */
data class H5SubscribeBean (
        //游戏id
        var gameId: Int = 0,
        var status: Int = 1,
        var reserve: Int = 2,
        var reserveStatus: Int = 1
)
