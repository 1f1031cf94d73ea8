/*
 * Describes one sign-in day's amount, today flag, received date and status.
 */
package com.dalsalor.yiyuan.bean.moneycard

data class MoneyCardSignInBean(
        var ptbNum: Int = 0,
        var today: Boolean = false,
        var type: Any? = null,
        var receivedDate: String = "",
        //是否签到日期 0:位签到，1：有签到
        var status: Int = 0
)
