/*
 * Hands a community notice held in memory to a FlowTask step and, if one is present, shows it in a
 * dialog that cannot be cancelled. load passes the notice along; onResult shows the dialog once
 * the lifecycle is resumed, records view, close and check events, and waits until the dialog is
 * dismissed.
 */
package com.dalsalor.yiyuan.main.chat.task

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope

import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.dialog.CommunityNoticeDialog
import com.dalsalor.yiyuan.flow.FlowTask

import com.dalsalor.yiyuan.utils.jumpByLinkTypeTracked

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import kotlin.coroutines.resume

class CommunityNoticeTask(
    private val fm: FragmentManager,
    private val imId: String?,
    private val imName: String?,
    private val notice: EnterChartBean.DataList.CommunityNotice?
) : FlowTask<EnterChartBean.DataList.CommunityNotice> {

    /**
     * Resumes at once with the constructor's notice, so nothing is fetched, and a null notice goes
     * straight to onResult.
     */
    override suspend fun load(lifecycleScope: LifecycleCoroutineScope): EnterChartBean.DataList.CommunityNotice? {
        return suspendCancellableCoroutine { continuation ->
            continuation.resume(notice)
        }
    }

    override suspend fun showLoading(showStatus: Boolean) {
    }

    override suspend fun onResult(
        lifecycleScope: LifecycleCoroutineScope,
        data: EnterChartBean.DataList.CommunityNotice?
    ): Boolean {
        // A null notice returns false without showing any dialog.
        data?:return false
        // launchWhenResumed holds the block until the lifecycle is resumed, and the join below
        // makes onResult wait for it.
        lifecycleScope.launchWhenResumed {
            // hop onto the main dispatcher before showing the dialog
            withContext(Dispatchers.Main){

            }
            // The continuation resumes only in the dismiss callback, so onResult returns true only
            // after the dialog closes.
            suspendCancellableCoroutine<Unit> { continuation ->
                EventTracker.reportImBulletinView(imId, imName, data.id)
                val communityNoticeDialog = CommunityNoticeDialog(data)
                communityNoticeDialog.setCancelable(false)
                communityNoticeDialog.setOnDismiss {
                    continuation.resume(Unit)
                }
                communityNoticeDialog.setOnCancel {
                    EventTracker.reportImBulletinClose(imId, imName, data.id)
                }
                communityNoticeDialog.setOnConfirm (jump@ {context->
                    EventTracker.reportImBulletinCheck(imId, imName, data.id)
                    // The check event is reported before this point, so it is sent even when no
                    // jump follows; the jump needs both jumpLink and jumpType.
                    val jumpLink = data.jumpLink?:return@jump
                    data.jumpType?.let {
                        context.jumpByLinkTypeTracked(
                            it,
                            jumpLink,
                            0,
                            null
                        )
                    }
                })
                communityNoticeDialog.show(fm, null)
                // If the waiting coroutine is cancelled, the dialog is dismissed with state loss
                // allowed.
                continuation.invokeOnCancellation {
                    communityNoticeDialog.dismissAllowingStateLoss()
                }
            }
        }.join()
        return true
    }

}
