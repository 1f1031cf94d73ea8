package com.dalsalor.yiyuan.bean.community

import androidx.annotation.Keep

/**
 *  具体筛选内容
 */
@Keep
class OrderList(
    val orderType: Int = 1,
    val desc: String = "",
    val nowOrderType: Boolean = false,
    var selected: Boolean = false
)
