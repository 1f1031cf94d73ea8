/*
 * Holds a mutable Long time and a Boolean outTime flag, defaulting to 0 and false.
 */
package com.dalsalor.yiyuan.bean.web

data class DataOfTime(var time : Long = 0L ,var outTime : Boolean = false)
