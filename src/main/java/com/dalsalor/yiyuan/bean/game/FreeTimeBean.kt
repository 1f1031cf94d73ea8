/*
 * Holds an integer haveFree plus hourTime and hourDesc strings, defaulting to 0 and empty.
 */
package com.dalsalor.yiyuan.bean.game

data class FreeTimeBean(var haveFree: Int = 0, var hourTime: String = "", var hourDesc: String = "")
