/*
 * Immutable title and content text pair; both default to empty strings.
 */
package com.dalsalor.yiyuan.bean.welfare2

data class DynamicInfoBean(
    val title: String = "",
    val content: String = ""
)
