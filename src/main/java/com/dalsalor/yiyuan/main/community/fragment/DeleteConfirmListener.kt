/*
 * Takes the answer from a delete-confirmation prompt and reports it. It asks the message view
 * model to delete the reply only when the user confirmed.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper

/**
 * 确定删除评论的回调
 */
internal class DeleteConfirmListener(
    private val fragment: CommunityDetailFragment,
    private val replyBean: CommunityDetailReplyBean
) : Function1<Boolean, Unit> {

    override fun invoke(confirmed: Boolean) {
        // This runs before the check, so a cancel is reported too.
        CommunityDetailGioHelper.reportEntryMode(confirmed)
        if (!confirmed) return
        fragment.getCommunityMessageViewModel().communityDelByReplyBean(replyBean)
    }
}
