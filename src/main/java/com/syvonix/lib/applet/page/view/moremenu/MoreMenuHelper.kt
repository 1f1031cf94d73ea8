package com.syvonix.lib.applet.page.view.moremenu

import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.json.JSONObject

/** The more-menu's actions, also used by the button APIs. */
object MoreMenuHelper {

    /** Forwarding asks the applet's script for what to share (onShareAppMessage), from [module]. */
    @JvmStatic
    fun invokeForwardMenuAction(activity: FinAppHomeActivity, module: String) {
        val page = activity.currentPage
        val webViewId = page?.getWebViewId() ?: 0
        val params = JSONObject().put("from", module).put("path", page?.getPagePath()).put("webViewId", webViewId)
        activity.notifyServiceSubscribeHandler("onShareAppMessage", params.toString(), webViewId)
    }

    /**
     * Feedback about the running applet: its id, title and page go to [onFeedback] (the host's
     * feedback handler); without one there is no feedback channel.
     */
    @JvmStatic
    @JvmOverloads
    fun goToFeedbackPage(activity: FinAppHomeActivity, onFeedback: ((String) -> Unit)? = null) {
        val info = activity.mFinAppInfo
        val data = JSONObject()
            .put("appId", info.appId)
            .put("appTitle", info.appTitle)
            .put("path", activity.currentPage?.getPagePath())
        onFeedback?.invoke(data.toString())
    }
}
