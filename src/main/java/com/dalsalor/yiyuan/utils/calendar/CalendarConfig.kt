/*
 * Mutable settings naming, coloring and typing the app's calendar account.
 */
package com.dalsalor.yiyuan.utils.calendar

class CalendarConfig {
    var calendarName: String = "一元手游"
    var calendarColor: Int = android.graphics.Color.BLUE
    var packageName: String = "com.mixiyou.xunwang7"
}
