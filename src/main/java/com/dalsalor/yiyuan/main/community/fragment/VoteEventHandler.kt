/*
 * Hooks vote actions to reporting and refresh: each override keeps the adapter's own behaviour by
 * calling super first, then reports the action.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.chart.share.VoteOptions
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.community.helper.VoteActionAdapter

class VoteEventHandler(private val fragment: CommunityDetailContentFragment) : VoteActionAdapter() {
    override fun onSelectModeChanged(multiple: Boolean) {
        super.onSelectModeChanged(multiple)
        CommunityDetailGioHelper.reportFollowClick(multiple)
        // A mode change reloads the post through the parent view model, if there is one.
        fragment.parentViewModel?.triggerRefresh()
    }

    override fun onOptionsSelected(reset: Boolean, selectList: List<String>) {
        super.onOptionsSelected(reset, selectList)
        // A reset only reports; a real submission reports and then refreshes.
        if (reset) {
            CommunityDetailGioHelper.reportVoteShow()
        } else {
            CommunityDetailGioHelper.reportVoteSubmit()
            fragment.parentViewModel?.triggerRefresh()
        }
    }

    override fun onOptionPicked(option: VoteOptions) {
        super.onOptionPicked(option)
        CommunityDetailGioHelper.reportVoteOptionClick(option)
    }
}
