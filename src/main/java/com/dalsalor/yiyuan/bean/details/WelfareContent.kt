/*
 * Holds a welfare entry's title and description, both defaulting to empty strings.
 */
package com.dalsalor.yiyuan.bean.details

data class WelfareContent(
    val title: String = "",
    val desc: String = ""
)
