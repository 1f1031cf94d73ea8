package com.game.sdk.finclip.helper

//数据上报实体
data class DataReportBean(
    var gameId: Int = 0,
    var gameName: String = "",
    var deskTopResults: String = "",//添加到桌面的结果
    var subAccount: String = ""//辅账号
)
