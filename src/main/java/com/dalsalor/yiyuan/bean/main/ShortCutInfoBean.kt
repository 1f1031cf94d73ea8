/*
 * Immutable game record; the id defaults to 0 and each string to empty.
 */
package com.dalsalor.yiyuan.bean.main

data class ShortCutInfoBean(
        val gameId: Int = 0,
        val gameName: String = "",
        val gameIcon: String = "",
        val h5Url: String = ""
)
