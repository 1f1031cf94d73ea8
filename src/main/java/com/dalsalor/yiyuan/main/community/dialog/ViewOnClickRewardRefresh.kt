/*
 * Refreshes the reply dialog after a reward, whatever argument arrives.
 */
package com.dalsalor.yiyuan.main.community.dialog


class ViewOnClickRewardRefresh(
    private val dialog: CommunityReplyDetailDialog
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        dialog.refreshAfterReward()
    }
}
