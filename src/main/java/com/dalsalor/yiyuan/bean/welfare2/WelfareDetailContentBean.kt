/*
 * Holds one content string, which callers must pass because it has no default.
 */
package com.dalsalor.yiyuan.bean.welfare2

data class WelfareDetailContentBean(
    val content: String,
)
