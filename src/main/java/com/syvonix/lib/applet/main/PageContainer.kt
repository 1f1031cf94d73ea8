package com.syvonix.lib.applet.main

import android.content.Intent
import com.syvonix.lib.applet.page.PageView
import com.syvonix.lib.applet.page.view.webview.PageWebView

/**
 * The pages of one home screen, from the first page up; it routes the service's messages to the
 * page web views they name.
 */
class PageContainer(private val activity: FinAppHomeActivity) {
    private val container: AppletContainer
        get() = activity.finAppletContainer

    private var serviceReady = false

    fun getTopPageView(): PageView? = container.getTopPage()

    fun getCurrentWebViewId(): Int? = getTopPageView()?.currentPageCore?.getPageWebView()?.viewId

    fun getPage(webViewId: Int): PageView? = getTopPageView()?.takeIf { getCurrentWebViewId() == webViewId }

    fun getPageWebView(webViewId: Int): PageWebView? =
        getPage(webViewId)?.currentPageCore?.getPageWebView()

    fun isServiceReady(): Boolean = serviceReady

    fun onServiceReady() {
        serviceReady = true
    }

    fun notifyWebSubscribeHandler(event: String?, data: String?, webViewIds: IntArray?) {
        getTopPageView()?.notifySubscribeHandler(event, data, webViewIds)
    }

    fun notifyPageSubscribeHandler(event: String?, data: String?, webViewIds: IntArray?) {
        getTopPageView()?.notifySubscribeHandler(event, data, webViewIds)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    fun onDestroy() {
        serviceReady = false
    }
}
