/*
 * Wraps a single card type code that defaults to zero.
 */
package com.dalsalor.yiyuan.bean.moneycard

data class MoneyCardLuckyDrawBean(
    var investCardType: Int = 0
)
