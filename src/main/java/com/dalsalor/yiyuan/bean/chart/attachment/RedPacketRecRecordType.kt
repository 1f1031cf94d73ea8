package com.dalsalor.yiyuan.bean.chart.attachment

/** custom_type of the "someone opened a red packet" record message, by packet kind. */
enum class RedPacketRecRecordType(val type: Int) {
    NORMAL(19),
    YUAN_COIN(20)
}
