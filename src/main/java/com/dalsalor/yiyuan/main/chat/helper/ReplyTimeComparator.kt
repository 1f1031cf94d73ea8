/*
 * Orders reply groups by the earliest replyTime among each group's users.
 */
package com.dalsalor.yiyuan.main.chat.helper

import com.dalsalor.yiyuan.bean.chart.ReplyOfMessageList

class ReplyTimeComparator : Comparator<ReplyOfMessageList> {
    override fun compare(o1: ReplyOfMessageList, o2: ReplyOfMessageList): Int {
        val firstReplyTime1 = o1.replyOfEmojiUserList?.minOfOrNull {
            it.replyTime
        }
        val firstReplyTime2 = o2.replyOfEmojiUserList?.minOfOrNull {
            it.replyTime
        }
        // compareValues puts a group with a null or empty user list first.
        return compareValues(firstReplyTime1, firstReplyTime2)
    }

}
