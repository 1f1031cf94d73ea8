/*
 * Hands the gamers-circle page's message-entry clicks and stay time straight to CommentTracker,
 * with no state or logic of its own.
 */
package com.dalsalor.yiyuan.main.chat.helper

import com.dalsalor.yiyuan.bean.chart.SwapCommentBean
import com.dalsalor.yiyuan.bean.main.MessageRedPointBean

/**
 * Gamers-circle page reports, through CommentTracker.
 */
object CircleReportHelper {

    /** 点击消息入口 */
    fun reportMessageClick(bean: SwapCommentBean, redPoint: MessageRedPointBean?) {
        CommentTracker.trackRedPoint(bean, redPoint)
    }

    /** 圈子停留时长（秒） */
    fun reportStayTime(bean: SwapCommentBean?, seconds: Long) {
        CommentTracker.trackCircleEntry(bean, seconds)
    }
}
