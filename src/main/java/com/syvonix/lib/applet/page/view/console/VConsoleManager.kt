/*
 * Runs an in-app debug console as an overlay: a floating button that, when tapped, creates a
 * WebView loading console.js from the framework directory, plus a bridge that carries messages
 * between that WebView and the activity. The shown flag records a show() request, so that
 * showIfRequested can restore the overlay after makeInvisible. Each time the navigation style,
 * orientation or tab bar changes, the visible bounds are recomputed from the current page's tab
 * bar. dispatchEvent sends page events to the console WebView when its viewId is targeted, and the
 * first init-logs event reveals the panel.
 */
package com.syvonix.lib.applet.page.view.console

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.View

import com.syvonix.lib.applet.interfaces.IBridge
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.support.getScreenOrientation
import com.syvonix.lib.applet.support.getStatusBarHeight
import com.syvonix.lib.applet.support.parseToIntArray
import com.syvonix.lib.applet.utils.StorageUtil

import com.syvonix.lib.applet.api.debug.DebugChecker


import java.io.File

import org.json.JSONObject

class VConsoleManager(private val activity: FinAppHomeActivity) {

    companion object ConsoleResources {

        private const val TAG = "VConsoleManager"
        private const val EVENT_VCONSOLE_INIT_LOGS = "custom_event_initLogs"
        private const val EVENT_ON_VCONSOLE = "onVConsoleEvent"

        /**
         * Both checks must pass: the debug checker must allow the current config and app info, and
         * console.js must exist in the framework directory.
         */
        fun isConsoleAvailable(activity: FinAppHomeActivity): Boolean {
            val container = activity.finAppletContainer
            val config = container.getFinAppConfig()
            container.getAppId()
            return DebugChecker.isDebugEnabled(activity, config, activity.mFinAppInfo)
                    && hasConsoleJs(activity)
        }

        /** The engine runs its own console (not the page's) whenever the console is available. */
        fun useStandaloneVConsole(activity: FinAppHomeActivity): Boolean = isConsoleAvailable(activity)

        fun hasConsoleJs(activity: FinAppHomeActivity): Boolean {
            val framework = getFrameworkPath(activity)
            return File("${framework}console.js").exists()
        }

        /**
         * The result ends with a separator so file names can be appended directly, e.g. dir /a/fw
         * gives /a/fw/console.js.
         */
        fun getFrameworkPath(activity: FinAppHomeActivity): String {
            val info = activity.finAppletContainer.getFinAppInfo()
            return "${StorageUtil.getFrameworkDir(
                activity,
                info.finStoreConfig.storeName,
                info.frameworkVersion
            ).absolutePath}${File.separator}"
        }
    }

    /**
     * Set only by show(); hide() does not clear it, so showIfRequested keeps restoring the
     * overlay.
     */
    private var shown: Boolean = false
    /**
     * Makes sure the init-logs event reveals the panel only once.
     */
    private var logsInitialized: Boolean = false
    /**
     * Starts hidden; a tap on the button opens or re-shows the console panel.
     */
    private val vConsoleView = VConsoleView(activity).apply {
        visibility = View.GONE
        vConsoleBtn.setOnClickListener {
            showConsolePanel()
        }
    }

    private var navigationStyle: String = "default"
    /**
     * Only read by the "custom" style, computed on first use and cached afterwards.
     */
    private val navigationBarHeightLazy = lazy {
        activity.finAppletContainer.getNavigationBarHeight()
    }

    val view: View
        get() = vConsoleView

    /**
     * INVISIBLE keeps the view's layout space, unlike GONE; showIfRequested undoes this.
     */
    fun makeInvisible() {
        vConsoleView.visibility = View.INVISIBLE
    }

    fun showIfRequested() {
        if (shown) {
            vConsoleView.visibility = View.VISIBLE
        }
    }

    fun show() {
        shown = true
        vConsoleView.visibility = View.VISIBLE
        applyNavigationBarHeight(getScreenOrientation(activity), true)
    }

    /**
     * Collapses the panel back to the button but keeps the WebView, so the next tap only sends a
     * show event.
     */
    fun hide() {
        FLog.i(TAG, "hide")
        vConsoleView.vConsoleBtn.visibility = View.VISIBLE
        vConsoleView.vConsoleWebView?.visibility = View.GONE
    }

    fun refreshNavigationBar(screenOrientation: Int) {
        applyNavigationBarHeight(screenOrientation, false)
        vConsoleView.updateBtnPosition()
    }

    /**
     * Full screen clears both insets at once; otherwise bounds are measured inside pageView.post
     * after layout, and nothing happens when there is no current page.
     */
    fun applyNavigationBarHeight(screenOrientation: Int, animation: Boolean) {
        if (activity.finAppletContainer.isFullScreen()) {
            vConsoleView.setVisibleBounds(0, 0, true)
            return
        }
        val pageView = activity.finAppletContainer.getCurrentPageView()
        if (pageView != null) {
            pageView.post {
                val isTabBar = pageView.isTopTabBarShown()
                val navHeight = pageView.getRealTabBarHeight()
                // The tab bar takes the top edge when shown there, otherwise the bottom edge
                val tabBarTop = if (isTabBar) {
                    navHeight
                } else {
                    0
                }
                val bottom = if (isTabBar) {
                    0
                } else {
                    navHeight
                }
                // Default style example: a bottom tab bar of 50 gives bounds top 0 and bottom 50.
                when (navigationStyle) {
                    "default" -> {
                        vConsoleView.setVisibleBounds(tabBarTop, bottom, animation)
                    }
                    "custom" -> {
                        // Without a top tab bar the cached navigation bar height is used, plus the
                        // status bar height in portrait.
                        val top = if (isTabBar) {
                            tabBarTop
                        } else {
                            navigationBarHeightLazy.value
                        }
                        vConsoleView.setVisibleBounds(
                            if (screenOrientation == Configuration.ORIENTATION_PORTRAIT && !isTabBar) {
                                top + getStatusBarHeight(activity)
                            } else {
                                top
                            },
                            bottom,
                            animation
                        )
                    }
                    else -> {
                        // In portrait with a 24 status bar: a top tab bar of 40 gives 40, which is
                        // already at least 24; a bottom tab bar gives 0 + 24 = 24.
                        var top = tabBarTop
                        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                            val statusBarHeight = getStatusBarHeight(activity)
                            if (!isTabBar) {
                                top += statusBarHeight
                            }
                            top = top.coerceAtLeast(statusBarHeight)
                        }
                        vConsoleView.setVisibleBounds(top, bottom, animation)
                    }
                }
            }
        }
    }

    /**
     * Reapplies the bounds at once and animates only if the console was already shown.
     */
    fun setNavigationStyle(navigationStyle: String) {
        this.navigationStyle = navigationStyle
        applyNavigationBarHeight(getScreenOrientation(activity), shown)
    }

    /**
     * 执行 subscribeHandler 回调方法，向 VConsole 前端发送数据
     */
    private fun evaluateSubscribeHandler(event: String?, params: String?) {
        // The event is quoted, but params is inserted raw as a JavaScript expression; this does
        // nothing while the WebView is absent.
        vConsoleView.vConsoleWebView?.let {
            it.loadJavaScript(
                String.format(
                    "javascript:FinChatJSBridge.subscribeHandler('%s',%s)",
                    event, params
                )
            )
        }
    }

    /**
     * 通过viewId分发事件，只发给 VConsole 时返回 true
     */
    fun dispatchEvent(event: String?, params: String?, viewIds: String?): Boolean {
        // Returns false when there is no WebView or its viewId is not listed.
        vConsoleView.vConsoleWebView?.let {
            val ids = viewIds.parseToIntArray()
            if (!ids.contains(it.viewId)) {
                return false
            }
            FLog.d(
                TAG,
                String.format(
                    "subscribeHandler, event=%s, params=%s, viewIds=%s",
                    event,
                    params,
                    viewIds
                )
            )
            evaluateSubscribeHandler(event, params)
            // After loadConsoleJs, the first init-logs event is what first makes the panel
            // visible.
            if (event == EVENT_VCONSOLE_INIT_LOGS && !logsInitialized) {
                logsInitialized = true
                sendShowEvent()
            }

            // True only if the console is the sole target, e.g. "3" with console id 3 gives true,
            // while "3,5" gives false.
            return ids.size == 1
        }
        return false
    }

    /**
     * Installed on the console WebView as its JS handler.
     */
    private val bridge = object : IBridge {

        override fun publish(event: String?, params: String?, viewIds: String?) {
            FLog.d(TAG, String.format("publish(), event=%s, params=%s, viewIds=%s", event, params, viewIds))
            vConsoleView.vConsoleWebView
                ?.let {
                    // Passes console messages to the activity tagged with the console's viewId;
                    // null or "undefined" params become "{}".
                    activity.subscribeHandler(event, params.takeIf { p -> p != null && p != "undefined" }
                        ?: "{}", it.viewId, null)
                }
        }

        override fun invoke(method: String?, params: String?): String? {
            return null
        }

        override fun callback(event: String?, params: String?) {
        }

        // Only hideVConsole is handled; other methods are ignored.
        override fun invoke(method: String?, params: String?, callbackId: String?) {
            if (method == "hideVConsole") {
                hide()
            }
        }

        override fun webInvoke(webViewId: String?, method: String?, params: String?) {
        }

        override fun webCallback(callbackId: String?, result: String?) {
        }

        override fun webPublish(webViewId: String?, event: String?, params: String?) {
        }

    }

    @SuppressLint("AddJavascriptInterface")
    private fun loadConsoleJs() {
        FLog.d(TAG, "loadConsoleJs")
        // The framework directory is the base URL, so the relative src="console.js" resolves to
        // the file that hasConsoleJs checked.
        val path = "file://${getFrameworkPath(activity)}"
        val html =
            "<!DOCTYPE html>" +
                    "<html>" +
                    "<head>" +
                    "<meta name=\"content-type\" content=\"text/html; charset=utf-8\">" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no, viewport-fit=cover\">" +
                    "<script charset=\"utf-8\" src=\"console.js\" type=\"text/javascript\"></script>" +
                    "</head>" +
                    "<body>" +
                    "</body>" +
                    "</html>"
        vConsoleView.vConsoleWebView?.let { webView ->
            webView.loadDataWithBaseURL(path, html, "text/html", "utf-8", null)
        }
    }

    /**
     * The first tap creates the WebView, sets the bridge and loads the script, and the show event
     * waits for init-logs. Later taps send the show event directly.
     */
    private fun showConsolePanel() {
        FLog.i(TAG, "show")
        vConsoleView.vConsoleBtn.visibility = View.GONE
        if (vConsoleView.vConsoleWebView == null) {
            vConsoleView.createWebView()
                .setJsHandler(bridge)
            loadConsoleJs()
        } else {
            sendShowEvent()
        }
    }

    /**
     * Sends onVConsoleEvent with {"method":"show"} to the console script.
     */
    private fun sendShowEvent() {
        vConsoleView.vConsoleWebView?.visibility = View.VISIBLE
        val paramsObj = JSONObject()
        paramsObj.put("method", "show")
        val params = paramsObj.toString()
        evaluateSubscribeHandler(EVENT_ON_VCONSOLE, params)
    }

}
