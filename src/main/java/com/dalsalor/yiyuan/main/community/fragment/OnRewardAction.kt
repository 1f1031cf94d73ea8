/*
 * Reacts to a reward event by updating the affected part of the detail screen.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

//打赏监听
internal class OnRewardAction(private val fragment: CommunityDetailFragment): (Any)->Unit{
    override fun invoke(t: Any) {
        // A reply payload reloads only that reply's nested item through the view model.
        if (t is CommunityDetailReplyBean) {
            fragment.viewModel.getCommentReplyNestItem(t)
        }else{
            // Any other payload refreshes the whole list adapter.
            fragment.adapter.refresh()
        }
    }
}
