package com.dalsalor.yiyuan.bean.download

/**
 * 单机的实体类
 */
data class DownloadDefaultBean(
    // 下载地址
    var downloadUrl: String = "",
    // 游戏id
    var gameId: Int = 0,
    // 游戏名称
    var gameName: String = "",
    // 游戏图标
    var gameIcon: String = "",
    // 包名
    var packageName: String = "",
    // 包MD5
    var md5code: String = "",
    // 游戏类型
    var packageType: Int = 0,
    // APP/小游戏
    var isWx: String = "app"
)
