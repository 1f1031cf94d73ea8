/*
 * Carries a jump type, jump URL and popup text, defaulting to zero or empty.
 */
package com.dalsalor.yiyuan.bean.main

data class PopReserveBean(
    val jumpType: Int = 0,
    val jumpUrl: String = "",
    val popupContent: String = ""
)
