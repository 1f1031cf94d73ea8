/*
 * Decides how a message badge appears: tip text or a positive count outranks the plain red dot,
 * and counts above 99 show as capped text.
 */
package com.dalsalor.yiyuan.bean.main

import com.dalsalor.yiyuan.utils.StringUtils2

//消息状态
data class MessageRedPointBean(
    var redPoint: Int = 0, //1  0
    var msgCount: Int = 0,
    var messageTips: String = "",
) {
    //是否显示新消息数量
    fun showMsgCount(): Boolean {
        // Non-empty tips force the count badge even when msgCount is 0.
        return if (StringUtils2.isNotEmpty(messageTips)) {
            true
        } else {
            msgCount > 0
        }
    }

    //是否显示小红点
    fun showRedPoint(): Boolean {
        // The dot is hidden whenever the count badge shows, so both never appear together;
        // redPoint 1 with msgCount 3 gives false.
        return if (showMsgCount()) {
            false
        } else {
            redPoint == 1
        }
    }

    //显示红点(不看msgcount)
    val showRedPointBarely: Boolean
        get() = redPoint == 1

    //显示的消息内容
    fun getShowCountStr(): String {
        return if (StringUtils2.isNotEmpty(messageTips)) {
            messageTips
        } else {
            // For example, 150 shows "99+", while 99 shows "99".
            if (msgCount > 99) {
                "99+"
            } else {
                msgCount.toString()
            }
        }
    }

}
