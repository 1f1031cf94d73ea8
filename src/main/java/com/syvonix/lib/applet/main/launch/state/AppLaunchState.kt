/*
 * Drives the last launch step of an applet. On creation it hides the built-in loading and failure
 * views unless a custom loading callback takes over, then follows either the cold-start or the
 * hot-start path. The cold path publishes appLaunch and passes any built start parameters to the
 * page container. The hot path either resumes the current page with a hot_start event, or
 * publishes reLaunch and sends the new parameters to the service. buildLaunchParams serves both
 * paths and also sets the back-to-home flag in appConfig.
 */
package com.syvonix.lib.applet.main.launch.state

import android.view.View
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.client.FinAppProcessClient
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.support.JsonUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * 处理小程序加载的逻辑
 */
class AppLaunchState(
        activity: FinAppHomeActivity,
        private val isHotStart: Boolean
) : BaseLaunchState(activity) {

    override fun onCreate() {
        super.onCreate()
        startLaunch()
    }

    /**
     * 构建启动参数并发送启动事件
     */
    private fun buildLaunchParams(path: String?, query: String?, referrerInfo: JsonElement?, isReLaunch: Boolean): JsonObject {
        val startParams = JsonObject()
        // A blank path falls back to the root path and adds no path property. Example:
        // "/pages/index" becomes the launch path "pages/index.html" and the property
        // "pages/index".
        val launchPath = if (path.isNullOrBlank()) {
            appConfig.rootPath
        } else {
            //兼容不带后缀的入参
            val launchPath = path.removePrefix("/").let { if (it.endsWith(".html")) it else "$it.html" }
            startParams.addProperty("path", launchPath.removeSuffix(".html"))
            appConfig.setShowBackToHomePage(!appConfig.isRootPath(launchPath))
            launchPath
        }
        val url = launchPath + if (query == null) "" else "?$query"

        if (isReLaunch) {
            sendLaunchEvent("reLaunch", url)
        } else {
            sendLaunchEvent("appLaunch", url)
        }

        if (!query.isNullOrBlank()) {
            val queryObj = JsonObject()
            // Only pairs with a non-empty key before "=" are kept, so "a=1&flag&=x" yields
            // {"a":"1"}.
            query.split("&").forEach {
                if (it.indexOf("=") > 0) {
                    val keyValues = it.split("=")
                    queryObj.addProperty(keyValues[0], keyValues[1])
                }
            }
            startParams.add("query", queryObj)
        }

        if (referrerInfo != null) {
            startParams.add("referrerInfo", referrerInfo)
        }

        return startParams
    }


    private fun launchWithStartParams(startParams: FinAppInfo.StartParams?) {
        // The environment gets the start params before any event is published.
        finAppletEnv.startParams = startParams?.deepCopy()

        // Without start params, only the root path is announced and the container receives null
        // instead of a params string.
        val startParamsObj: JsonObject? = if (startParams == null) {
            val path = appConfig.rootPath
            sendLaunchEvent("appLaunch", path)
            null
        } else {
            buildLaunchParams(startParams.pageURL, startParams.launchParams, startParams.referrerInfo, false)
        }

        containerComponents.setPageVisible(startParamsObj?.toString(), false)
    }

    private fun handleHotStart(path: String?) {
        // The top page is unhidden before the event decision, so it becomes visible even when
        // hot_start is withheld.
        getTopPage()?.setHidden(false)

        val publishView = container.getCurrentPage()
        val core = publishView?.currentPageCore
        // A page whose core already shows its error view keeps showing it instead of receiving
        // hot_start (the page core keeps no separate error object).
        val showsError = core != null && core.errorView.visibility == android.view.View.VISIBLE
        if (!showsError) {
            eventQueueManager.addEvent("hot_start", path ?: "")
        }
    }

    private fun sendLaunchEvent(eventName: String, url: String?) {
        val data = JSONObject().put("url", url).toString()
        container.publishEvent(eventName, data, true, null)
    }

    private fun relaunchWithStartParams(startParams: FinAppInfo.StartParams?) {
        val pageURL = startParams?.pageURL
        val launchParams = startParams?.launchParams
        val referrerInfo = startParams?.referrerInfo

        // Used both when no page exists and when real new params arrive. It always publishes
        // reLaunch through buildLaunchParams, but notifies the service only if the object received
        // a path, query or referrerInfo.
        val relaunch: () -> Unit = {
            finAppletEnv.startParams = startParams?.deepCopy()
            val paramsObj = buildLaunchParams(pageURL, launchParams, referrerInfo, true)
            if (paramsObj.entrySet().size > 0) {
                containerComponents.notifyServiceSubscribeHandler("onServiceReadyDone", paramsObj.toString(), 0)
            }
        }

        // With no current page there is nothing to resume, so even null params go through
        // relaunch, which then falls back to the root path.
        if (container.getCurrentPage() == null) {
            relaunch()
            return
        }

        if (startParams == null) {
            //只有前后台切换，重新进入
            handleHotStart(null)
            return
        }

        // Params that carry no path, no query and no referrer are handled like a plain return to
        // the foreground.
        if (pageURL.isNullOrBlank() && launchParams.isNullOrBlank() && JsonUtils.isJsonEmpty(referrerInfo)) {
            handleHotStart(null)
            return
        }

        //热启动状态重新进入参数不为空时，执行reLaunch事件
        relaunch()
    }

    private fun hideFailureLayout() {
        loadingPage.failureLayout.visibility = View.GONE
    }

    private fun hideLoadingLayout() {
        loadingPage.loadingLayout.visibility = View.GONE
    }

    private fun startLaunch() {
        val loadingCallback = FinAppProcessClient.getAppletLoadingCallback()
        // The built-in views stay only when a callback exists and asks for custom content for this
        // app.
        if (loadingCallback == null || !loadingCallback.shouldShowCustomContent(finAppInfo)) {
            // 隐藏loading和failure view
            hideLoadingLayout()
            hideFailureLayout()
        }

        val params = finAppInfo.startParams
        if (isHotStart) {
            relaunchWithStartParams(params)
        } else {
            launchWithStartParams(params)
        }
        // onActive is requested only on a cold start; hot starts never call it here.
        if (!isHotStart) {
            activity.invokeAidlServerApi("onActive") {
                onActive(finAppInfo.appId)
            }
        }
    }

    companion object
}
