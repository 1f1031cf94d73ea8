package com.dalsalor.yiyuan.main.community.fragment


/**
 * After a tip on the post succeeds, the post's detail (tip count and tippers) is loaded again.
 */
class RewardSuccessListener(private val fragment: CommunityDetailContentFragment) : (Any) -> Unit {
    override fun invoke(result: Any) {
        val parent = fragment.parentFragment as? CommunityDetailFragment ?: return
        parent.viewModel.getDetail(parent.articleId)
    }
}
