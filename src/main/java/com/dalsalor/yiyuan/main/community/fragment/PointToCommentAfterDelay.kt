/*
 * Briefly highlights the reply a jump pointed to. It pushes a highlighted copy, may also highlight
 * a second-level reply, and three seconds later pushes an unhighlighted copy.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.community.CommentJumpInfo
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import kotlinx.coroutines.delay

/**
 * 延迟到指定的评论id
 */
private suspend fun pointToCommentAfterDelay(fragment: CommunityDetailFragment, paging: CommunityBeanPaging, info: CommentJumpInfo) {
    // copy leaves paging.replyBean itself unchanged, and only the copies carry the flag.
    fragment.getDetailViewModel().pointToCommentCallback(paging.replyBean.copy(highlightBg = true))
    // 是否直接跳转到二级评论
    val commentIdSecond = info.commentIdSecond
    // Both conditions must hold. For example, a commentIdSecond of 0, or a type other than 1,
    // skips this step.
    if (commentIdSecond > 0 && info.type == 1) {
        fragment.highlightReply(paging.replyBean, false, commentIdSecond)
    }
    delay(3000)
    fragment.getDetailViewModel().pointToCommentCallback(paging.replyBean.copy(highlightBg = false))
}
