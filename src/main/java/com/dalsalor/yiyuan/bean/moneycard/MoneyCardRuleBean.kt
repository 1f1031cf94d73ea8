/*
 * Carries a list of game names together with a code and message.
 */
package com.dalsalor.yiyuan.bean.moneycard

data class MoneyCardRuleBean(
        var gameName: ArrayList<String> = ArrayList(),
        var code: Int = 0,
        var message: String = ""
)
