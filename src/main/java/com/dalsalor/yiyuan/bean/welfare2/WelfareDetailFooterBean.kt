/*
 * Holds a single name string that defaults to empty when omitted.
 */
package com.dalsalor.yiyuan.bean.welfare2

data class WelfareDetailFooterBean(
    val name: String = "",
)
