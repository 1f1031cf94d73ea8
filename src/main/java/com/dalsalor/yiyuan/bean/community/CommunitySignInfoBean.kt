/*
 * Holds sign-in state and rewards for one game; every field has a default (empty string, zero or
 * empty list), so an instance can be built with any subset of values.
 */
package com.dalsalor.yiyuan.bean.community

data class CommunitySignInfoBean(
    val signId: String = "",
    val nowTime: Long = 0,
    val signDayNum: String = "",
    val leakDayNum: Int = 0,
    val lessSupNum: Int = 0,
    val todaySignStatus: Int = 0,
    val richDayNum: Int = 0,
    val richAwardList: List<CommunitySignAwardBean> = emptyList(),
    val gameId: Int = 0,
    val packageName: String = "",
    val gameDeceive: Int = 0,
    val gameDownStatus: Int = 0
)
