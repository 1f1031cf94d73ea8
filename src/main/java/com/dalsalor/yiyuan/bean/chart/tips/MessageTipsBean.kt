/*
 * Holds one message tip's mutable fields; every property has a default, so a no-argument
 * constructor works.
 */
package com.dalsalor.yiyuan.bean.chart.tips

data class MessageTipsBean(
    var tipsType: Int = 0,
    var toastMsg: String = "",
    var position: Int = 0,
    var messageSentTime: Long = 0,
    var aitPriorityToastMsg: String? = null,
    var hasPriorityDisplay: Boolean = false,
    var notPriorityToastMsg: String? = null
)
