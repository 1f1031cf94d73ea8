/*
 * Immutable record of one red envelope result; every field defaults to zero or empty, so it builds
 * with no arguments.
 */
package com.dalsalor.yiyuan.bean.chart

data class RedEnvelopeResultInfo(
        val awardType: Int = 0,
        val bestStatus: Int = 0,
        val createTime: Long = 0,
        val headImg: String = "",
        val nickname: String = "",
        val num: String = "",
        val roomName: String = "",
        val type: Int = 0,
        val arriveMoney: String = "",
        val minusMoney: String = ""
)
