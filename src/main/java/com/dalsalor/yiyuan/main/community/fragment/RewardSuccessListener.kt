package com.dalsalor.yiyuan.main.community.fragment


/**
 * After a tip on the post succeeds, the post's detail (tip count and tippers) and its replies (the
 * tip's message is stored as a reply) are loaded again.
 */
class RewardSuccessListener(private val fragment: CommunityDetailContentFragment) : (Any) -> Unit {
    override fun invoke(result: Any) {
        fragment.parentViewModel?.triggerReload()
    }
}
