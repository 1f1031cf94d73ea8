/*
 * Holds one limited activity's state in mutable fields, each defaulting to zero, an empty string
 * or an empty list.
 */
package com.dalsalor.yiyuan.bean.moneycard

import java.util.ArrayList

data class MoneyCardLimitActivitiesBean(
    var countDown: String = "",
    var isShow: Int = 0,
    var activityId: String = "",
    var money: String = "",
    var status: Int = 0,
    var tips: String = "",
    var cardId: Int = 0,
    var activityType: Int = 0,
    var isCountDown: Int = 0,
    var awardTotal: Int = 0,
    var showType: Int = 0,
    var awardContentList: ArrayList<String> = arrayListOf()
)
