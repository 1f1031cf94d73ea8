/*
 * Pairs limitHeadImgList, empty by default, with a nullable rewardUserCount for a reward-ranking
 * summary.
 */
package com.dalsalor.yiyuan.bean

data class RewardRankingSimpleInfoBean(
    val limitHeadImgList: List<String> = emptyList(),
    val rewardUserCount: Int?,
)
