/*
 * Mutable report fields, where sourceType defaults to -1 and both IDs default to empty strings.
 */
package com.dalsalor.yiyuan.bean.report

data class ReportBean(
    var beWhistleBlowingUserid: String = "",
    var sourceType: Int = -1,
    var sourceId: String = "",
)
