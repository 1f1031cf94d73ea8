package com.syvonix.lib.applet.main

import android.content.Intent
import com.syvonix.lib.applet.api.AppApi
import com.syvonix.lib.applet.engine.AppServiceView
import com.syvonix.lib.applet.interfaces.OnEventListener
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

    /**
     * The service is up: the applet's first page (the start page, else the config's first page)
     * opens, under the title the applet's config gives it.
     */
    fun onServiceReady(appApi: AppApi?, appService: AppServiceView, listener: OnEventListener) {
        serviceReady = true
        if (container.hasContent() || appApi == null) return
        val path = container.getLaunchPath()
        val appConfig = activity.mAppConfig
        val page = PageView(
            activity, path, container.getFinAppConfig(), appConfig, appApi, appService, listener,
            topPageChecker, "appLaunch"
        )
        container.pushPage(page)
        activity.title = appConfig.getNavigationBarTitleText(path)
    }

    private val topPageChecker = object : PageView.TopPageChecker {
        override fun isTopPage(pageView: PageView): Boolean = container.getTopPage() === pageView

        override fun isRootPage(pageView: PageView): Boolean = container.pageCount() <= 1 || container.firstPage() === pageView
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
