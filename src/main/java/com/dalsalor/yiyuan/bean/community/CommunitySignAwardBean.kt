package com.dalsalor.yiyuan.bean.community

/**
 * @Description: 社区签到奖励
 */
data class CommunitySignAwardBean(
    val awardName: String = "",
    val awardType: Int = 0,
    val condition: String = "",
    val awardIcon: String = "",
    val getGiftVo: CommunitySignAwardGiftBean? = null
)
