package com.dalsalor.yiyuan.bean.chart

/**
 * 红包状态变化通知
 * */
data class RedEnvelopeStatusNotificationBean(
        var state: Int = 0,
        var id: Int = 0,
        var numberCount: Int = 0//领取个数
)
