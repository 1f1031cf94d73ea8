/*
 * Wraps a single tid string, defaulting to empty.
 */
package com.dalsalor.yiyuan.bean.chart

data class SwapTid(
    val tid: String = ""
)
