/*
 * Holds a target fragment class plus an optional untyped extra, defaulting to null.
 */
package com.dalsalor.yiyuan.bean.main

data class JumpHomeNavigatorBean(val targetFragment: Class<*>, val selectEventSub: Any? = null)
