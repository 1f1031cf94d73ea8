/*
 * Mutable holder of an integer type, an integer managerIcon and a managerString, all zero or empty
 * by default.
 */
package com.dalsalor.yiyuan.bean.game

data class CommentManagerBean(var type: Int = 0, var managerIcon: Int = 0, var managerString: String = "")
