/*
 * Holds game display data; its strings default to empty and both flags default to false.
 */
package com.dalsalor.yiyuan.bean.welfare2

data class WelfareDetailGameBean(
    val title: String = "",
    val rebate: Boolean = false,
    val quickly: Boolean = false,
    val gameIcon: String = "",
    val gameName: String = ""
)
