package com.dalsalor.yiyuan.bean.game

/**
 * 648 领取信息
 */
data class Get648Bean(
    var content: String = "",
    var receiveType: Int = 0,
    var voucherId: Int = 0,
    var giftId: Int = 0
)
