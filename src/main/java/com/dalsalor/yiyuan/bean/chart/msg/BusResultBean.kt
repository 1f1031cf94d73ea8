/*
 * Pairs an integer businessType with a nullable, reassignable list of untyped items.
 */
package com.dalsalor.yiyuan.bean.chart.msg

data class BusResultBean(
    var dataList: List<Any>?,
    val businessType: Int
)
