/*
 * Pairs a recharge time string and whether it may be edited with a WelfarePayType.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

import com.dalsalor.yiyuan.enums.WelfarePayType

data class WelfareApplyRechargeTimeBean(
    val canEditRechargeTime: Boolean, // 是否能编辑
    val rechargeTime: String, // 充值时间
    val welfarePayType: WelfarePayType
)
