/*
 * Declares four callbacks that a listener implements: refresh, load more, a click on a
 * ReplyOfMessageList item, and completion.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import com.dalsalor.yiyuan.bean.chart.ReplyOfMessageList

interface ReplyCallback {
    fun onRefresh()
    fun onLoadMore()
    fun onReplyClick(replyof: ReplyOfMessageList)
    fun onComplete()
}
