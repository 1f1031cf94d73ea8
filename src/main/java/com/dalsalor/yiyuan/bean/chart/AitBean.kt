/*
 * Holds a mutable integer position paired with mutable text content.
 */
package com.dalsalor.yiyuan.bean.chart

data class AitBean(
    var curPos: Int,
    var content: String
)
