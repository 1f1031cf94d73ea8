/*
 * Collects reward results from a flow, shows each result's message as a toast, and reports it
 * through CommunityDetailGioHelper for the reward selected in the dialog's switchAdapter. The
 * dialog's replayHeaderBean and replayFloorBean choose the report: with neither set it is the
 * default report, with both set it reports against the floor, and with only the header set it
 * reports against the header.
 */
package com.dalsalor.yiyuan.main.community.dialog

import app.common.SafeToastUtils
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun Flow<*>.collectRewardResult(vm: CommunityRewardDialog){
    collectLatest{ value->
        val baseDataModel = value as BaseDataModel<CommentIdBean>
        SafeToastUtils.showAppToastSafe(baseDataModel.message)
        // With no reward selected, the toast still shows but nothing is reported.
        vm.switchAdapter.getSelectedItem()?.let { reward ->
            vm.replayHeaderBean.let { header ->
                vm.replayFloorBean.let { floor ->
                    when {
                        header == null && floor == null -> {
                            CommunityDetailGioHelper.reportDefaultRewardResult(
                                reward,
                                baseDataModel
                            )
                        }

                        header != null && floor != null -> {
                            CommunityDetailGioHelper.reportReplyRewardResult(
                                reward, floor, baseDataModel
                            )
                        }

                        // A floor with no header matches no branch, so nothing is reported.
                        header != null -> {
                            CommunityDetailGioHelper.reportReplyRewardResult(
                                reward,
                                header,
                                baseDataModel
                            )
                        }
                    }
                }
            }
        }
    }
}
