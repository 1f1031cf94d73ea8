package com.dalsalor.yiyuan.bean.init

/**
 * 用于启动游戏
 */
data class GamePackageName(
    var gameId: Int = 0,
    var packageName: String = "",
    var isInstalled: Boolean = false // 是否安装
)
