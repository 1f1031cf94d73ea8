/*
 * Gathers a member's card state: purchased cards in investCardVos and sign-in records in
 * recordVos, alongside Int counters.
 */
package com.dalsalor.yiyuan.bean.moneycard

import java.util.ArrayList

/**
 * Only vaildTime is a Long; every other number, startTime included, is an Int.
 */
data class MoneyCardMemberInfoBean(
    var userStatus: Int = 0,
    var investCardVos: ArrayList<MoneyCardPurchaseBean> = arrayListOf(),
    var exchangeSigninTotal: Int = 0,
    var receivedPtbNum: Int = 0,
    var monthlyTotal: Int = 0,
    var recordVos: ArrayList<MoneyCardSignInBean> = arrayListOf(),
    var startTime: Int = 0,
    var haveMonthlyTotal: Int = 0,
    var receivedPtbTimes: Int = 0,
    var vaildTime: Long = 0,
    var memberId: String = "",
    var usableTotal: Int = 0,
    var integralNumber: Int = 0
)
