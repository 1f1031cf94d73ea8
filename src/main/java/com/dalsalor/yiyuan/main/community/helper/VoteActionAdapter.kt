/*
 * Every vote hook has an empty default body, so a subclass overrides only the events it needs.
 * Calls for the other events do nothing and return nothing.
 */
package com.dalsalor.yiyuan.main.community.helper

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.dalsalor.yiyuan.bean.chart.share.VoteOptions

open class VoteActionAdapter {
    open fun onVoteStart() {}

    open fun onVoteResult(result: BaseDataModel<VoteInfoBean>) {}

    open fun onVoteCancel() {}

    open fun onOptionsSelected(selected: Boolean, selectList: List<String>) {}

    open fun onSelectModeChanged(selectMode: Boolean) {}

    open fun onOptionPicked(option: VoteOptions) {}
}
