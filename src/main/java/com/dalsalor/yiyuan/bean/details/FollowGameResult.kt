package com.dalsalor.yiyuan.bean.details

/**
 *    desc   : 关注游戏返回值
 */
data class FollowGameResult(
    var code: Int,
    var data: Int,
    var message: String
)
