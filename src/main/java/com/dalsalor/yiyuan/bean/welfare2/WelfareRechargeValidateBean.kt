/*
 * Holds the outcome of checking a recharge against a welfare activity: the amount message, the
 * reach and activity flags, warnings, the join time, the reached tier entries and any existing
 * application with its id.
 */
package com.dalsalor.yiyuan.bean.welfare2

import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierBean

/**
 * Every field has a default, so the bean can be built with no arguments.
 */
data class WelfareRechargeValidateBean(
    val amountMsg: String = "",
    val reach: Boolean = false,
    val activityDateApply: Boolean = false,
    val activityModelStatus: Boolean = false,
    val warnMsgList: List<String> = listOf(),
    val joinTime: String = "",
    val reachWelfareContentList: List<WelfareApplyReachedTierBean> = listOf(),
    val reachWelfareContentMsg: String = "",
    val hasApplay: Boolean = false,
    val applayId: Int = 0
)
