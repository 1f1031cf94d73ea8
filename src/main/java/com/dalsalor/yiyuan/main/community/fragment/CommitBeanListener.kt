/*
 * Forwards text submitted from a CommentDialog to the fragment's message view model. It pairs the
 * text with the post detail and the reply being answered.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.dialog.CommentDialog

private class CommitBeanListener(
    private val fragment: CommunityDetailFragment,
    private val detailBean: CommunityDetailBean,
    private val bean: CommunityDetailReplyBean
) : Function1<CommentDialog.CommitBean, Unit> {

    override fun invoke(commit: CommentDialog.CommitBean) {
        // The view model is looked up on every call, so the listener holds only the fragment.
        fragment
            .getCommunityMessageViewModel()
            .communityByReplyBean(detailBean, bean, commit, null)
    }
}
