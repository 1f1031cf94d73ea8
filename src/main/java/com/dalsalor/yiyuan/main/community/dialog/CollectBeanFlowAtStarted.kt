/*
 * Ties reply-bean collection to a lifecycle: collectBeanFlow runs inside the block given to
 * yyRepeatOnLifecycle with minState, so that helper decides when collection starts and stops.
 */
package com.dalsalor.yiyuan.main.community.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * 在生命周期不低于 minState 时收集 Flow
 */
internal suspend fun CommunityReplyDetailDialog.collectBeanFlowAtStarted(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    replyFlow: Flow<CommunityDetailReplyBean>
) {
    lifecycleOwner.lifecycle.yyRepeatOnLifecycle(minState) {
        collectBeanFlow(replyFlow)
    }
}
