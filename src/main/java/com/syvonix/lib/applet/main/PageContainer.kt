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
    private var appApi: AppApi? = null
    private var appService: AppServiceView? = null
    private var listener: OnEventListener? = null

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
        this.appApi = appApi
        this.appService = appService
        this.listener = listener
        if (container.hasContent() || appApi == null) return
        openPage(container.getLaunchPath(), "appLaunch")
    }

    fun getCurrentPageView(): PageView? = getTopPageView()

    /** Opens [url] as a new top page; false before the service is ready. */
    fun openPage(url: String, openType: String): Boolean {
        // Routes name pages from the applet's root ("/pages/a"); pages keep their paths without the slash.
        val path = url.removePrefix("/")
        val api = appApi ?: return false
        val service = appService ?: return false
        val eventListener = listener ?: return false
        val appConfig = activity.mAppConfig
        val page = PageView(
            activity, path, container.getFinAppConfig(), appConfig, api, service, eventListener,
            topPageChecker, openType
        )
        container.pushPage(page)
        // The page loads its content and sets up its navigation bar for the route it opened by.
        when (openType) {
            "appLaunch" -> page.onAppLaunch(path)
            "reLaunch", "switchTab" -> page.onReLaunch(path)
            "redirectTo" -> page.onRedirectTo(path)
            else -> page.onNavigateTo(path)
        }
        activity.title = appConfig.getNavigationBarTitleText(path)
        return true
    }

    /**
     * The service's page routing: navigateTo pushes, redirectTo replaces the top page,
     * navigateBack pops delta pages (the first page stays), switchTab and reLaunch start over
     * from the new page. False when the route is unknown or no page could open.
     */
    fun navigate(name: String, url: String?, delta: Int): Boolean = when (name) {
        "navigateTo" -> !url.isNullOrEmpty() && openPage(url, name)
        "redirectTo" -> !url.isNullOrEmpty() && run {
            if (container.pageCount() > 0) container.popPage()
            openPage(url, name)
        }
        "navigateBack" -> {
            var n = if (delta < 1) 1 else delta
            var popped = false
            while (n-- > 0 && container.pageCount() > 1) {
                container.popPage()
                popped = true
            }
            getTopPageView()?.let { activity.title = activity.mAppConfig.getNavigationBarTitleText(it.getPagePath()) }
            popped
        }
        "switchTab", "reLaunch" -> !url.isNullOrEmpty() && run {
            while (container.pageCount() > 0) container.popPage()
            openPage(url, name)
        }
        else -> false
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
