package com.dalsalor.yiyuan.bean.game

/** One service entry of a played game (gift, recharge, …): jumpUrl opens it, giftOpenType how a gift opens. */
data class ServiceListData(
    var jumpUrl: String = "",
    var redPoint: Int = 0,
    var type: Int = 0,
    var name: String = "",
    var giftOpenType: Int = 0
)
