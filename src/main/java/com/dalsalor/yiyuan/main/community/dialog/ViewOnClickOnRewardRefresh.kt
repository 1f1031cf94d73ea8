/*
 * Refreshes the reply dialog after a reward, ignoring whatever value it receives.
 */
package com.dalsalor.yiyuan.main.community.dialog


class ViewOnClickOnRewardRefresh(
    private val dialog: CommunityReplyDetailDialog
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        dialog.refreshAfterReward()
    }
}
