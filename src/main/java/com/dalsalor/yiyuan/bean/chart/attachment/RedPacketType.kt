package com.dalsalor.yiyuan.bean.chart.attachment

/** custom_type of a red packet message: one paid in coupons (NORMAL) or in yuan coins. */
enum class RedPacketType(val type: Int) {
    NORMAL(17),
    YUAN_COIN(18)
}
