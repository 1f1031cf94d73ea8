/*
 * Immutable pair of a desc string and a Double time, defaulting to empty and zero.
 */
package com.dalsalor.yiyuan.bean.config

data class HookTipBean(
    val desc: String = "",
    val time: Double = 0.0
)
