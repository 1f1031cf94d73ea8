/*
 * Shows an in-game web dialog as one step of a FlowTask chain. onResult picks a community or wiki
 * dialog from the spot type, then suspends until that dialog closes. The companion flags are
 * shared by every instance. Each dialog is launched with launchWhenResumed and joined, so the
 * caller waits for a resumed activity and a dismissed dialog.
 */
package com.dalsalor.yiyuan.main.chat.task

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import com.dalsalor.yiyuan.bean.chart.ExtendParamInfo
import com.dalsalor.yiyuan.dialog.WebDialog
import com.dalsalor.yiyuan.flow.FlowTask
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * 展示 wiki/community 弹窗
 */
class ShowWebDialogTask(
    private val activity: Activity,
    private val extendParam: ExtendParamInfo?
) : FlowTask<Unit> {

    companion object {
        /**
         * Process-wide flags set from outside; if either is true, onResult skips both dialogs.
         */
        private var wikiShown: Boolean = false
        private var communityShown: Boolean = false

        fun setWikiShown(isShown: Boolean) {
            wikiShown = isShown
        }

        /**
         * The page opens on the circle tab rather than the chat room, so the community dialog is
         * not offered.
         */
        fun setStartOnOtherTab(otherTab: Boolean) {
            communityShown = otherTab
        }
    }

    /**
     * Last value passed to showLoading; while it is true, onResult shows nothing.
     */
    private var showStatus: Boolean = false

    override suspend fun load(lifecycleScope: LifecycleCoroutineScope) {

    }

    override suspend fun showLoading(show: Boolean) {
        showStatus = show
    }

    /**
     * Returns true only after a dialog has been shown and closed, otherwise false. For example,
     * spotType 4 with all flags false opens the wiki dialog.
     */
    override suspend fun onResult(lifecycleScope: LifecycleCoroutineScope, data: Unit?): Boolean {
        // 游戏内嵌弹窗 spotType == 3 社区 spotType == 4 百科
        if (extendParam == null || showStatus || communityShown || wikiShown)
            return false
        val spot = extendParam.spotType ?: return false
        if (spot !in 3..4)
            return false
        if (spot != 3)
            wikiDialog(lifecycleScope, extendParam)
        else
            showCommunity(lifecycleScope, extendParam)
        return true
    }


    private suspend fun showCommunity(lifecycleScope: LifecycleCoroutineScope, extendParam: ExtendParamInfo) {
        // The block waits until the activity is resumed, and join makes this method wait until the
        // block completes.
        lifecycleScope.launchWhenResumed {
            // 切换到主线程
            withContext(Dispatchers.Main) {
            }
            suspendCancellableCoroutine {
                // A finishing or destroyed activity cannot host a dialog, so the step resumes at
                // once.
                if (activity.isFinishing || activity.isDestroyed)
                    it.resume(Unit)
                else {
                    val dialog = WebDialog(activity, extendParam.jumpUrl)
                    dialog.setOnDismissListener { _ ->
                        it.resume(Unit)
                    }
                    dialog.show()
                    VdsAgent.showDialog(dialog)
                    // Cancelling the coroutine dismisses the dialog so it does not outlive the
                    // step.
                    it.invokeOnCancellation {
                        dialog.dismiss()
                    }
                }
            }
        }.join()
    }

    private suspend fun wikiDialog(lifecycleScope: LifecycleCoroutineScope, extendParam: ExtendParamInfo) {
        lifecycleScope.launchWhenResumed {
            // 切换到主线程
            withContext(Dispatchers.Main) {
            }
            suspendCancellableCoroutine {
                if (activity.isFinishing || activity.isDestroyed)
                    it.resume(Unit)
                else {
                    // The callback resumes the coroutine, which ends this step.
                    WebDialog.showDialog(activity, extendParam.jumpUrl, extendParam.pageType, extendParam.jsonParams, extendParam.track) { _ ->
                        it.resume(Unit)
                    }
                    it.invokeOnCancellation {
                    }
                }
            }
        }.join()
    }
}
