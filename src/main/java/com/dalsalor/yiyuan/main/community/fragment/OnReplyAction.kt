/*
 * Handles a submitted comment dialog by passing its contents to the fragment's community message
 * view model, together with the post and the reply being answered. The result goes to a
 * ReplyCallback built from the same submission and reply, so the callback can match the response
 * to what was sent.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.dialog.CommentDialog

//发布回复
class OnReplyAction(private val fragment: CommunityDetailFragment,
                    private val detailBean: CommunityDetailBean,
                    private val bean: CommunityDetailReplyBean): (CommentDialog.CommitBean)->Unit{
    override fun invoke(commitBean: CommentDialog.CommitBean) {
        fragment.getCommunityMessageViewModel().communityByReplyBean(detailBean, bean, commitBean, ReplyCallback(commitBean, bean))
    }
}
