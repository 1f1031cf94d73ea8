/*
 * Builds and shows the confirmation dialogs of a cloud-game session through one shared instance.
 * Button taps and dismissals become EventBus posts under string tags, or calls to caller
 * callbacks. Each show method builds a CommonDialog, keeps it in a field and shows it unless it is
 * already showing. The field timeOutDialog is shared state: the download tip stays hidden while it
 * is showing, and the connection-timeout and three-minute dialogs show only once it exists and is
 * no longer showing. The error-network and connection-timeout dialogs are cached and cleared in
 * their dismiss listeners, so the next call rebuilds them.
 */
package com.dalsalor.yiyuan.main.cloudGame

import android.app.Activity
import android.content.Context
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.tryPlay.TryPlayStartData
import com.dalsalor.yiyuan.dialog.CommonDialog
import com.dalsalor.yiyuan.utils.TaskUtils
import com.mixiyou.xunwang7.R
import org.simple.eventbus.EventBus

/**
 * Obtain it through getInstance(), so that all callers share one set of dialog fields and the
 * gating between dialogs works across them.
 */
class CloudGameDialogHelper {
    companion object {
        /**
         * Reads InstanceHolder.instance on first access; the JVM initializes the holder object
         * once, on first use, so only one helper is created.
         */
        private val instanceLazy by lazy { InstanceHolder.instance }

        fun getInstance() = instanceLazy
    }

    /**
     * 倒计时提示 Dialog
     */
    private var timeOutDialog: CommonDialog? = null

    /**
     * 剩余3分钟提示
     */
    private var remaining3minDialog: CommonDialog? = null

    /**
     * 需要排队 Dialog
     */
    private var needQueueDialog: CommonDialog? = null

    /**
     * 退出排队 Dialog
     */
    private var exitQueueDialog: CommonDialog? = null

    /**
     * 下载提示
     */
    private var downloadTipDialog: CommonDialog? = null

    /**
     * 重复入场提示
     */
    private var repeatEntryDialog: CommonDialog? = null

    /**
     * 连接超时提示
     */
    private var connectionTimeoutDialog: CommonDialog? = null

    /**
     * 网络异常等提示
     */
    private var errorNetworkDialog: CommonDialog? = null

    /**
     * 时长倒计时 Dialog
     */
    fun showTimeOutDialog(context: Context) {
        // Each call replaces the field with a new dialog; an earlier dialog that is still showing
        // is not dismissed here and can no longer be reached through the field.
        timeOutDialog = CommonDialog.Builder(context)
            .setContent(context.getString(R.string.cloud_game_time_out_content))
            .setPositive(context.getString(R.string.cloud_game_time_out_positive_button)) {
                EventBus.getDefault().post(0, "start_download_form_cloud")
            }
            .setNegative(context.getString(R.string.cloud_game_time_out_negative_button)) {
                it.dismiss()
            }
            .setDismissListener {
                // Every dismissal, whether from the negative button or from the 30-second timer
                // below, posts exit_cloud_game.
                EventBus.getDefault().post(0, "exit_cloud_game");
            }
            .build()
            .apply {
                if (isShowing) {
                    return@apply
                }
                show()
            }

        // 30s 后自动关闭
        TaskUtils.getInstance().postDelayed2({
            // Reads the field when the timer fires. If showTimeOutDialog ran again within the
            // 30000 ms, the newer dialog is the one dismissed.
            timeOutDialog?.dismiss()
        }, 30000)
    }

    /**
     * 显示下载提示
     */
    fun showDownloadTipDialog(context: Activity) {
        downloadTipDialog =
            CommonDialog.Builder(context).setContent(context.getString(R.string.cloud_game_download_tip))
                .setPositive(context.getString(R.string.cloud_game_time_out_positive_button)) {
                    EventBus.getDefault().post(0, "start_download_form_cloud")
                }.setNegative(context.getString(R.string.cloud_game_download_tip_negative)) {
                    it.dismiss()
                }.build().apply {
                    if (isShowing) {
                        return@apply
                    }
                    // Yields to the timeout dialog: if that dialog is on screen, the tip is built
                    // but not shown; if showTimeOutDialog has never run, the null comparison lets
                    // the tip show.
                    if (timeOutDialog?.isShowing == true) {
                        return@apply
                    }
                    show()
                }
    }

    /**
     * 显示需要排队 Dialog
     */
    fun showNeedQueueDialog(
        activity: Activity, startData: TryPlayStartData, data: GameInfoResult.DataBean?
    ) {
        // The format argument is lineUpTime divided by 60. The dialog is stored in needQueueDialog
        // only inside the apply block below.
        CommonDialog.Builder(activity).setContent(
            activity.getString(
                R.string.cloud_game_need_queue_content,
                startData.lineUpTime / 60
            )
        )
            .setPositive(activity.getString(R.string.cloud_game_need_queue_positive_button)) {
                EventBus.getDefault().post(0, "start_download_form_cloud")
            }
            .setNegative(activity.getString(R.string.cloud_game_need_queue_negative_button)) {
                CloudQueueActivity.start(activity, startData, data)
                GGSMD.reportGameTrialQueueContinueClick(
                    startData.gameId, startData.gameName
                )

            }.setDismissListener {
                // Posts un_queue_when_tip on any dismissal of this dialog, whatever caused it.
                EventBus.getDefault().post(0, "un_queue_when_tip")
            }.build().apply {
                needQueueDialog = this
                if (isShowing) {
                    return@apply
                }
                show()
            }

        // Reported after the build, whether or not show() was actually reached.
        GGSMD.reportGameTrialQueueView2(startData.gameId, startData.gameName)
    }

    fun showExitQueueDialog(context: Context, callback: () -> Unit) {
        exitQueueDialog = CommonDialog.Builder(context)
            .setContent(context.getString(R.string.cloud_game_exit_queue_content))
            .setPositive(context.getString(R.string.cloud_game_exit_queue_positive_button)) {
                // Only runs the caller's callback; this handler does not dismiss the dialog
                // itself.
                callback()
            }
            .setNegative(context.getString(R.string.cloud_game_exit_queue_negative_button)) {
                it.dismiss()
            }
            .build()
            .apply {
                if (isShowing) {
                    return@apply
                }
                show()
            }
    }

    fun showErrorNetworkDialog(context: Context) {
        // Built once and reused until its dismiss listener clears the field, so repeated calls in
        // the meantime keep the first caller's context and texts.
        if (errorNetworkDialog == null) {
            errorNetworkDialog =
                CommonDialog.Builder(context).setTitle(context.getString(R.string.cloud_game_start_failed))
                    .setContent(context.getString(R.string.cloud_game_error_net))
                    .setPositive(context.getString(R.string.cloud_game_confirm)) {
                        it.dismiss()
                    }.removeNegative().setDismissListener {
                        // Clearing the field here lets the next call build a fresh dialog once
                        // this one has closed.
                        errorNetworkDialog = null
                        EventBus.getDefault().post(0, "exit_cloud_game");
                    }.setPositiveCountdown("确认", 10).build()
        }

        try {
            errorNetworkDialog?.apply {
                if (isShowing) {
                    // This is a non-local return: apply is inline, so it leaves
                    // showErrorNetworkDialog and not just the block.
                    return
                }
                show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showRepeatEntryDialog(context: Context) {
        repeatEntryDialog =
            CommonDialog.Builder(context).setContent(context.getString(R.string.cloud_game_repeat_entry_tip))
                .setPositive(context.getString(R.string.cloud_game_confirm)) {
                    EventBus.getDefault().post(0, "exit_cloud_game")
                }.removeNegative()
                .build()
                .apply {
                    if (isShowing) {
                        return@apply
                    }
                    show()
                }
    }

    fun showConnectionTimeoutDialog(context: Context) {
        // Cached like the error-network dialog; the dismiss listener below resets the field after
        // posting exit_cloud_game.
        if (connectionTimeoutDialog == null) {
            connectionTimeoutDialog =
                CommonDialog.Builder(context).setContent(context.getString(R.string.cloud_game_connect_time_out_tip))
                    .setPositiveCountdown("确认", 10).setPositive(context.getString(R.string.cloud_game_confirm)) {
                        it.dismiss()
                    }.setDismissListener {
                        EventBus.getDefault().post(0, "exit_cloud_game")
                        connectionTimeoutDialog = null
                    }.build()
        }

        if (connectionTimeoutDialog?.isShowing == true) {
            return
        }

        // 仅在时长提示存在且未显示时弹出
        if (timeOutDialog?.isShowing != false) return

        // Reached only when timeOutDialog is non-null and not showing. A null field gives null !=
        // false, which is true and returns above, and a showing dialog gives true != false, which
        // also returns.
        connectionTimeoutDialog?.show()
    }

    fun showRemaining3minDialog(context: Context, callback: () -> Unit) {
        remaining3minDialog =
            CommonDialog.Builder(context).setContent(context.getString(R.string.cloud_game_remaining_3min_content))
                .setSubContent(context.getString(R.string.cloud_game_remaining_3min_sub_content))
                .setPositive(context.getString(R.string.cloud_game_remaining_3min_positive_button)) {
                    // The callback runs before dismiss, so it sees the dialog still open.
                    callback()
                    it.dismiss()
                }.setNegative(context.getString(R.string.cloud_game_download_tip_negative)) {
                    it.dismiss()
                }.build().apply {
                    if (isShowing) {
                        return@apply
                    }
                    // 仅在时长提示存在且未显示时弹出
                    if (timeOutDialog?.isShowing != false) {
                        return@apply
                    }
                    show()
                }
    }

    fun dismissRemaining3minDialog() {
        // The check makes this a no-op when the dialog was never built, was held back by the gate,
        // or is already closed.
        if (remaining3minDialog?.isShowing == true) {
            remaining3minDialog?.dismiss()
        }
    }

    object InstanceHolder {
        /**
         * Created once, when InstanceHolder is first accessed through the lazy property in the
         * companion.
         */
        val instance = CloudGameDialogHelper()
    }
}
