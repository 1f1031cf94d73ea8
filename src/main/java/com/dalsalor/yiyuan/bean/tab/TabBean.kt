/*
 * Immutable pair of a type string and an integer position, with no defaults.
 */
package com.dalsalor.yiyuan.bean.tab

data class TabBean(
    val typeString: String,
    val position: Int
)
