package com.dalsalor.yiyuan.main.chat.adapter

import com.dalsalor.yiyuan.bean.chart.ReplyOfMessageList

/**
 * Returns true when no type-0 item in the full list is still visible; an empty list also gives
 * true.
 */
internal class NoPendingTextItems(private val totalList: ArrayList<ReplyOfMessageList>) :
    () -> Boolean {
    override fun invoke(): Boolean {
        return totalList.none { i: ReplyOfMessageList ->
            i.itemType == 0 && !i.hasGone
        }
    }
}
