/*
 * Pairs a recharge-time prompt text with the recharge time value itself.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

data class WelfareApplyRechargeTimeDisplayBean(
    /** 充值时间提示 */
    val display: String,

    /** 充值时间 */
    val value: String,
)
