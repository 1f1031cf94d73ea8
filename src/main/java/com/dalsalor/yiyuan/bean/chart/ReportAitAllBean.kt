/*
 * Pairs a count that defaults to zero with a status that callers must always supply.
 */
package com.dalsalor.yiyuan.bean.chart

data class ReportAitAllBean(
    var times: Int = 0,
    var status: Int,
)
