/*
 * Handles the answer from the lock-reply reason dialog opened by CommonShareDialog, reading the
 * post through that dialog's shareConfig. A chosen reason sends lockComment with status 1 and the
 * reason's type as text, then reports the reason through reportPostLockReplyClick with 1;
 * cancelling reports 0 with an empty reason.
 */
package com.dalsalor.yiyuan.dialog.share

import app.callback.OnCommunityReasonCallback
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.share.CommunityReasonBean
import com.dalsalor.yiyuan.dialog.share.adapter.viewModel.ManagerViewModel

class LockReasonCallback(private val dialog: CommonShareDialog): OnCommunityReasonCallback {
    override fun onReasonSelected(bean: CommunityReasonBean) {
        val viewModel = ManagerViewModel()
        viewModel.lockComment(dialog.shareConfig.id, 1, bean.type.toString(), dialog.shareConfig)
        GGSMD.reportPostLockReplyClick(
            dialog.shareConfig.gameId, dialog.shareConfig.circleId, dialog.shareConfig.communityId, 1,
            bean.reason
        )

    }

    override fun cancel() {
        GGSMD.reportPostLockReplyClick(
            dialog.shareConfig.gameId, dialog.shareConfig.circleId, dialog.shareConfig.communityId, 0,
            ""
        )
    }

}
