package com.dalsalor.yiyuan.bean.community

/**
 * @Description: 社区签到奖励礼品
 */
data class CommunitySignAwardGiftBean(
    val code: String = ""
)
