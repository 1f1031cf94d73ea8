/*
 * Handles the answer from the same-circle move dialog opened by CommonShareDialog, reading the
 * post through that dialog's shareConfig. A chosen option moves the post into that option's
 * communityModuleId, passed as text after a leading 0 argument, and tracks it with 1 and the
 * reason; cancelling tracks 0 with an empty reason.
 */
package com.dalsalor.yiyuan.dialog.share

import app.callback.OnCommunityReasonCallback
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.share.CommunityReasonBean
import com.dalsalor.yiyuan.dialog.share.adapter.viewModel.ManagerViewModel

class ModuleReasonCallback(private val dialog: CommonShareDialog): OnCommunityReasonCallback {
    override fun onReasonSelected(bean: CommunityReasonBean) {
        val viewModel = ManagerViewModel()
        viewModel.moveCommunityModule(0, dialog.shareConfig.communityId, bean.communityModuleId.toString(), dialog.shareConfig.id)
        GGSMD.trackSameCircleMoveClick(
            dialog.shareConfig.gameId, dialog.shareConfig.circleId, dialog.shareConfig.communityId, 1,
            bean.reason
        )
    }

    override fun cancel() {
        GGSMD.trackSameCircleMoveClick(
            dialog.shareConfig.gameId, dialog.shareConfig.circleId, dialog.shareConfig.communityId, 0,
            ""
        )
    }
}
