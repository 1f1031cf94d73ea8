package com.dalsalor.yiyuan.main.category

/**
 * The day of the open-server list; value is the day code the server takes.
 */
enum class TimeType(val value: Int) {
    today(1),
    tomorrow(2),
    yesterday(3)
}
