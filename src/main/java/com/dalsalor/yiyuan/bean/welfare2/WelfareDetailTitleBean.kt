/*
 * Holds one title string, which callers must pass because the constructor gives it no default.
 */
package com.dalsalor.yiyuan.bean.welfare2

data class WelfareDetailTitleBean(
    val title: String
)
