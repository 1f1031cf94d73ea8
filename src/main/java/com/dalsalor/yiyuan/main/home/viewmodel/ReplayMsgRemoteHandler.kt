/*
 * Resumes the coroutine with true only when a successful reply list holds an entry whose tid is in
 * tidList. A failed result or null data yields false.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.MsgReplayBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ReplayMsgRemoteHandler(private val coroutine: CancellableContinuation<Boolean>,
                                                private val tidList: List<String>
) : (BaseDataModel<List<MsgReplayBean>>) -> Unit {
    override fun invoke(result: BaseDataModel<List<MsgReplayBean>>) {
        val replayList: List<MsgReplayBean>? = if (result.isFail) {
            null
        } else {
            result.data
        }
        // find stops at the first match. For example, tids [a, b] with replies [c, b] gives true,
        // and an empty reply list gives false.
        val isNeedDelete = replayList?.find { item ->
            tidList.contains(item.tid)
        } != null
        coroutine.resume(isNeedDelete)
    }
}
