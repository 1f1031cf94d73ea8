/*
 * Mutable holder of a nickname, headImg and desc, all empty strings by default.
 */
package com.dalsalor.yiyuan.bean.game

data class DownUserInfo(var nickname: String = "", var headImg: String = "", var desc: String = "")
