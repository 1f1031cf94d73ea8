/*
 * Presents a launch failure as soon as the handler is built. It picks a title, then either shows a
 * blocking dialog or turns the loading page into its failure layout. It tells the host process and
 * the event recorder, queues a launch record and puts the container into its error state. The
 * dialog is kept across the lifecycle: it is shown again on resume and dismissed on destroy.
 * lastTitle and lastMessage remember the text the dialog was built with, so a repeat call only
 * rebuilds it when that text changes.
 */
package com.syvonix.lib.applet.main.lifecycle.error

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.state.AbsFinAppletState
import com.syvonix.lib.applet.model.Error
import com.syvonix.lib.applet.modules.common.getEventRecorder
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.support.StringUtils2

class AppErrorHandler(
    activity: FinAppHomeActivity,
    private val error: Error,
    private val alert: Boolean
) : AbsFinAppletState(activity) {

    companion object

    /**
     * The current alert dialog. It is null until the first alert is shown and again after
     * onDestroy.
     */
    private var dialog: AlertDialog? = null
    private var lastTitle: String? = null
    private var lastMessage: String? = null

    init {
        // Runs onCreate from the constructor, so building the handler triggers all the error
        // handling at once.
        onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        dialog = null
    }

    override fun onContainerResume() {
        super.onContainerResume()
        // Shows the same dialog again after the container resumes. When not in alert mode this
        // does nothing, because dialog stays null.
        dialog?.show()
    }

    override fun onCreate() {
        super.onCreate()
        // A fixed resource title for known codes wins. Otherwise the title is resolved from
        // error.title through StringUtils2.resolveTitle, with a fallback lambda that supplies the
        // ApiError title for the code or an empty string.
        var title = resolveErrorTitle(error.errCode)
        if (title == null) {
            title = StringUtils2.resolveTitle(error.title) {
                ApiError.getTitleError(error.errCode)?.title ?: ""
            }
        }
        val message = error.message
        // The view changes and notifyAppFailure run together on the UI thread, so the failure is
        // reported after the UI has switched.
        activity.runOnUiThread {
            if (alert) {
                // The code is appended to the message. For example, message "timeout" with code
                // 500 becomes "timeout(500)".
                showErrorDialog(title, "$message(${error.errCode})")
            } else {
                loadingPage.loadingLayout.visibility = View.GONE
                capsuleView.setMenuVisible(false, true)
                // When the title equals the message, an empty title is passed so the same text
                // does not appear twice.
                if (title != message) {
                    loadingPage.onLoadingFailure(title, "$message(${error.errCode})")
                } else {
                    loadingPage.onLoadingFailure("", "$message(${error.errCode})")
                }
                loadingPage.failureLayout.visibility = View.VISIBLE
                // Shows the app title in the failure layout when it contains that view, and an
                // empty string when appTitle is null.
                loadingPage.failureLayout.findViewById<TextView>(R.id.tvAppName)?.also {
                    it.visibility = View.VISIBLE
                    it.text = finAppInfo.appTitle ?: ""
                }
            }
            notifyAppFailure(error.errCode, message)
        }
        // This runs on the calling thread, outside runOnUiThread. A record is queued only when the
        // applet is in the local database and reporting is allowed.
        val applet = containerComponents.database.queryApplet(finAppInfo.appId, finAppInfo.appType)
        if (applet != null && containerComponents.shouldReport()) {
            eventQueueManager.enqueueAppLaunch(
                finAppInfo,
                applet,
                containerComponents.launchSource
            )
        }
        container.showErrorState()
    }

    private fun showErrorDialog(title: String?, message: String?) {
        // Builds a dialog that cannot be cancelled, whose confirm button closes the container. It
        // also remembers the text used so later calls can compare against it.
        fun createDialog() {
            lastTitle = title
            lastMessage = message
            dialog = AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.fin_applet_confirm) { _, _ ->
                    container.closeContainer()
                }
                .setCancelable(false)
                .create()
        }
        // Reuse the current dialog unless the title or message changed
        val previousDialog = dialog
        if (previousDialog == null) {
            createDialog()
        } else if (lastTitle != title || lastMessage != message) {
            previousDialog.dismiss()
            createDialog()
        }
        // Called on every path, so a reused dialog with unchanged text is simply shown again.
        dialog?.show()
    }

    private fun resolveErrorTitle(code: Int): String? {
        // Only 12024 and 12023 have fixed titles from resources. Any other code returns null, so
        // the caller falls back.
        return when (code) {
            12024 -> {
                activity.getString(R.string.fin_applet_error_code_download_applet_file_failed_title)
            }
            12023 -> {
                activity.getString(R.string.fin_applet_error_code_download_framework_file_failed_title)
            }
            else -> {
                null
            }
        }
    }

    private fun notifyAppFailure(code: Int, message: String?) {
        // Records the failure step, sends onAppFailure to the server process, then sends the
        // start-failure event with the message.
        containerComponents.trackLaunchStep(type = "failure", forceReport = false)
        activity.invokeAidlServerApi("onAppFailure") {
            it.onAppFailure(finAppInfo.appId, code, message)
        }
        recordErrorEvent(message)
    }

    private fun recordErrorEvent(message: String?) {
        // Null app fields and a null message are sent as empty strings. The timestamp is the time
        // of reporting.
        getEventRecorder().reportAppletStartFail(
            finAppInfo.appId ?: "",
            finAppInfo.appVersion ?: "",
            finAppInfo.sequence,
            finAppInfo.isGrayVersion,
            finAppInfo.frameworkVersion ?: "",
            finAppInfo.groupId ?: "",
            finAppInfo.finStoreConfig.apiServer,
            message.orEmpty(),
            System.currentTimeMillis()
        )
    }
}
