/*
 * Pairs an order type code with its text and a nowOrderType flag.
 */
package com.dalsalor.yiyuan.bean.details

data class OrderType(
    var orderType : Int = 0,
    var desc : String = "",
    var nowOrderType : Boolean = false
)
