/*
 * Groups the message, icon, text color and line color for styling a welfare review title.
 */
package com.dalsalor.yiyuan.bean.welfare2

data class WelfareTitleReviewStyle(
    val message: String = "",
    val icon: Int = 0,
    val textColor: Int = 0,
    val lineColor: Int = 0
)
