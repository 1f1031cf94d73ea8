/*
 * Mutes or unmutes a comment's author through a server call and reports the outcome in a toast.
 * Unmuting posts at once with zero time and an empty description. Muting first needs a duration
 * picked in a dialog whose options come from a list cached on NimConfigManager. When that cache is
 * empty, the list is fetched, stored and the dialog path entered again. Each request delivers on
 * the main thread to a CallbackObserver bound to the caller's lifecycle.
 */
package com.dalsalor.yiyuan.main.chat.helper

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.MuteTimeBean
import com.dalsalor.yiyuan.dialog.nim.NimMuteTimeDialog
import com.dalsalor.yiyuan.manager.NimConfigManager
import io.reactivex.android.schedulers.AndroidSchedulers
import network.error.CallbackObserver
import app.common.SafeToastUtils
import java.lang.ref.WeakReference

/**
 * 社区评论禁言
 */
object CommunityMuteHelper {

    /**
     * 禁言和解禁
     *
     * @param isMute: true 禁言 false 解禁
     */
    @JvmStatic
    fun muteUser(
        activity: ComponentActivity,
        id: String,
        isMute: Boolean,
        businessSource: Int,
    ) {
        // Only muting needs a chosen duration, so only that branch goes through the dialog.
        if (isMute) {
            showMuteTimeDialog(activity, id, businessSource)
        } else {
            setMuteStatus(activity.lifecycle, id, false, 0, "", businessSource)
        }
    }

    private fun setMuteStatus(
        lifecycle: Lifecycle,
        id: String,
        isMute: Boolean,
        time: Long,
        muteDesc: String,
        businessSource: Int?
    ) {
        // The flag is sent as 1 or 0 rather than a boolean; businessSource is nullable here and
        // goes into the map as given.
        val params = mapOf(
            "commentId" to id,
            "mute" to if (isMute) 1 else 0,
            "time" to time,
            "businessSource" to businessSource,
            "muteDesc" to muteDesc
        )

        BTApp.getInstances().httpServer.updateMuteStatus(BasePresenter.buildPostBody(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackObserver<BaseDataModel<Any?>>(lifecycle).apply {
                setOnNextBlock {
                    // A response the server marks unsuccessful still arrives here, so its own
                    // message is shown; request failures reach the error block instead.
                    if (it.isSuccess) {
                        SafeToastUtils.showAppToastSafe("设置成功")
                    } else {
                        SafeToastUtils.showAppToastSafe(it.message)
                    }
                }
                setOnErrorBlock {
                    SafeToastUtils.showAppToastSafe("发生错误: ${it.message}")
                }
            })
    }

    private fun showMuteTimeDialog(
        activity: ComponentActivity,
        id: String,
        businessSource: Int
    ) {
        val muteTimeList = NimConfigManager.instance.muteTimeList
        // The fetch path calls back into this method after filling the cache, so the dialog
        // appears on that second pass.
        if (muteTimeList.isEmpty()) {
            queryMuteTimeList(activity, id, businessSource)
        } else {
            NimMuteTimeDialog(activity = activity) { time, muteDesc ->
                setMuteStatus(activity.lifecycle, id, true, time, muteDesc, businessSource)
            }.show()
        }
    }

    private fun queryMuteTimeList(
        activity: ComponentActivity,
        id: String,
        businessSource: Int
    ) {
        // The response callback holds the activity only weakly; if it has been collected, the list
        // is still cached but no dialog opens.
        val activityWeakReference = WeakReference(activity)

        val params = mutableMapOf<String, Any>(
            "code" to "cf60d1e019cf480a9c24de483cebba1b"
        )
        BTApp.getInstances().httpServer.queryMuteTimes(BasePresenter.buildGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackObserver<BaseDataModel<ArrayList<MuteTimeBean>>>(activity.lifecycle).apply {
                setOnNextBlock {
                    // A non-failed response with null data falls to the else branch and shows the
                    // server message.
                    if (!it.isFail && it.data != null) {
                        if (it.data.isEmpty()) {
                            SafeToastUtils.showAppToastSafe("获取禁言时间列表失败")
                        } else {
                            // Storing the list before recursing makes showMuteTimeDialog take the
                            // dialog branch instead of fetching again; an empty list never
                            // recurses.
                            NimConfigManager.instance.muteTimeList = it.data
                            val currentActivity = activityWeakReference.get()
                            currentActivity?.let { showMuteTimeDialog(it, id, businessSource) }
                        }
                    } else {
                        SafeToastUtils.showAppToastSafe(it.message)
                    }
                }
                setOnErrorBlock {
                    SafeToastUtils.showAppToastSafe("发生错误: ${it.message}")
                }
            })
    }

}
