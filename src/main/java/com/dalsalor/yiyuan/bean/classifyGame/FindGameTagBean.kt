package com.dalsalor.yiyuan.bean.classifyGame

/**
 * 发现游戏中的游戏标签
 */
data class FindGameTagBean(
    var type :Int = 0
)
