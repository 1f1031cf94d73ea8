/*
 * Immutable record linking one game to a titled, described start-to-end span.
 */
package com.dalsalor.yiyuan.bean.calendar

data class CalendarBean(
    val gameId: Int,
    val start: Long,
    val end: Long,
    val title: String,
    val desc: String,
    val gameName: String
)
