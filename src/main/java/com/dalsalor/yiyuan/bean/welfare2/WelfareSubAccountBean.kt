/*
 * Describes one sub account and derives the text shown for it from the nickname, using the part
 * inside the first opening parenthesis.
 */
package com.dalsalor.yiyuan.bean.welfare2

import com.google.gson.annotations.Expose

data class WelfareSubAccountBean(
    val nickName: String = "",
    val account: String = "",
    val gameUserId: String = "",
    val defaultFlag: String = "",
    /**
     * 最近登录
     */
    @Expose(serialize = false, deserialize = false)
    val isRecentLogin: Boolean = false
) {

    /**
     * 用于展示的字符串
     */
    fun displayName(): String {
        if (nickName.isEmpty()) {
            return nickName
        }

        val startIndex = nickName.indexOf("(")
        // Example: for "abc(xyz)" the '(' is at 3 and 4 < 7, so the result is "xyz"; for "a()" 2
        // >= 2, so the nickname is returned unchanged.
        if (startIndex == -1 || startIndex + 1 >= nickName.length - 1) {
            // 没有()
            return nickName
        }

        return nickName.substring(startIndex + 1, nickName.length - 1)
    }

}
