/*
 * Pairs a content string with a selection flag; both have no default.
 */
package com.dalsalor.yiyuan.bean.chart

data class ReportDataBean(
    var content: String,
    var isSelect: Boolean,
)
