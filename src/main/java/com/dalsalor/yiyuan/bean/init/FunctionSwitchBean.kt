package com.dalsalor.yiyuan.bean.init

/**
 * Each field defaults to 0, meaning the feature stays on when the server omits it.
 */
data class FunctionSwitchBean(
    val classification: Int = 0, //游戏分类开关 1关闭 0开启
    val community: Int = 0, //社区开关 1关闭 0开启
    val welfareCentre: Int = 0, //福利中心 0开启
    val searchBox: Int = 0, //游戏库内搜索 0开启 1关闭
)
