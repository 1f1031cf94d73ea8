/*
 * Resumes the held continuation successfully with the received list. EmoReplyErrorHandler resumes
 * the same kind of continuation with an empty list instead.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.bean.chart.EmoReplyNoticeInfo
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class EmoReplyResumeHandler(
    private val continuation: CancellableContinuation<List<EmoReplyNoticeInfo>>
) : (List<EmoReplyNoticeInfo>) -> Unit {
    override fun invoke(list: List<EmoReplyNoticeInfo>) {
        continuation.resumeWith(Result.success(list))
    }
}
