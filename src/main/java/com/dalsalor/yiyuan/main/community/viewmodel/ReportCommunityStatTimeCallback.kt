package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.base.RequestResult

/**
 * Callback for the stat-time report that deliberately does nothing with the result.
 */
internal class ReportCommunityStatTimeCallback : (RequestResult) -> Unit {
    override fun invoke(result: RequestResult) {
        // The report result is ignored
    }
}
