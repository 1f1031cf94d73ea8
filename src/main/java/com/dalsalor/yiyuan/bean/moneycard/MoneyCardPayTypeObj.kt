/*
 * Pairs an integer icon value with a name for one pay type.
 */
package com.dalsalor.yiyuan.bean.moneycard

data class MoneyCardPayTypeObj(
        var icon: Int = 0,
        var name: String = ""
)
