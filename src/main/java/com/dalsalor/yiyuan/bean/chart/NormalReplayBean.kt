/*
 * Pairs a message id with an integer status, defaulting to empty and 0.
 */
package com.dalsalor.yiyuan.bean.chart

data class NormalReplayBean(
    val messageId: String = "",
    var status: Int = 0
)
