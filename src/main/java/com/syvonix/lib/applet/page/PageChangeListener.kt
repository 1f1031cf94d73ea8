/*
 * Detects page switches from layout changes and reports page hide and show events. On each layout
 * change it reads the container's current page core and compares it with the last one seen, by
 * path and WebView view id. On a switch, the previous page gets a close type taken from the new
 * page's open type, is reported hidden and becomes the new page's referrer. The new page is then
 * reported shown and stored as the last page seen.
 */
package com.syvonix.lib.applet.page

import android.view.View
import com.syvonix.lib.applet.main.AppletContainer
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.common.eventRecorder
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.report.model.ExtDataEventInfo
import com.syvonix.lib.applet.support.orZero

class PageChangeListener(private val activity: FinAppHomeActivity) : View.OnLayoutChangeListener {

    companion object {
        private const val TAG = "OnPageChangeListener"
    }

    /**
     * Last page reported as shown; null until the first layout change that finds a page.
     */
    private var currentPage: PageView2? = null

    private fun getAppletContainer(): AppletContainer {
        return activity.finAppletContainer
    }

    private fun reportPageHide(pageCore: PageView2) {
        pageCore.apply {
            val pageId = pageWebView.viewId
            val pagePath = path
            FLog.d(TAG, "onPageHide pageId : $pageId & pagePath : $pagePath")
            onHide()
            // Reports app and page identity plus the show duration divided by 1000 as a float, so
            // 2500 becomes 2.5. Null fields become empty strings or zero.
            activity.mFinAppInfo.apply {
                eventRecorder.reportPageHide(appId.orEmpty(), appVersion.orEmpty(),
                        sequence.orZero().toInt(), isGrayVersion, frameworkVersion ?: "", groupId ?: "", getAppletContainer().getStoreConfig().apiServer, pageId.toString(), pagePath, System.currentTimeMillis(),
                        ExtDataEventInfo.createExtInfo(null, pageCore, pageCore.getShowDuration() / 1000f)
                )
            }
        }
    }

    /**
     * Any null gives false, so the first page found while currentPage is still null is always
     * treated as a new page.
     */
    private fun isSamePage(pageCore: PageView2?, tempPageCore: PageView2?): Boolean {
        if (pageCore == null && tempPageCore == null) {
            return false
        }
        if (pageCore == null) {
            return false
        }
        if (tempPageCore == null) {
            return false
        }
        // Both path and view id must match, so the same path in a new WebView counts as a new
        // page.
        return pageCore.path == tempPageCore.path &&
                pageCore.pageWebView.viewId == tempPageCore.pageWebView.viewId
    }

    private fun reportPageShow(pageCore: PageView2) {
        pageCore.apply {
            val pageId = pageWebView.viewId
            val pagePath = path
            FLog.d(TAG, "onPageShow pageId : $pageId & pagePath : $pagePath")
            onShow()
            activity.mFinAppInfo.apply {
                // Unlike the hide report, this passes no duration but adds the launch scene and
                // share depth from the start params, which default to empty and zero.
                eventRecorder.reportPageShow(appId.orEmpty(), appVersion.orEmpty(),
                        sequence.orZero().toInt(), isGrayVersion, frameworkVersion ?: "", groupId ?: "", getAppletContainer().getStoreConfig().apiServer, pageId.toString(),
                        pagePath, System.currentTimeMillis(),
                        ExtDataEventInfo.createExtInfo(null, pageCore, null, startParams?.scene.orEmpty(),
                                startParams?.shareDepth.orZero().toInt()))
            }
        }
    }

    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val pageCore = getAppletContainer().getPageManager()?.getCurrentPageView()?.currentPageCore
        if (pageCore == null) {
            FLog.d(TAG, "onLayoutChange pageCore is null")
            return
        }

        FLog.d(TAG, "onLayoutChange pageCore " +
                "pageId : ${pageCore.pageWebView.viewId} & pagePath : ${pageCore.path}")

        // Only react when the current page has changed.
        if (isSamePage(currentPage, pageCore)) {
            FLog.d(TAG, "onLayoutChange isSamePage")
            return
        }

        // The referrer stays empty when there was no previous page.
        val referrer = Referrer()
        currentPage?.let {
            // The leaving page records how it was closed, using the arriving page's open type.
            it.setCloseType(pageCore.getOpenType())
            val title = it.getPage().getNavigationBarTitle(it.path)
            referrer.title = title
            referrer.pagePath = it.path ?: ""
            reportPageHide(it)
        }
        currentPage = pageCore

        pageCore.getPage()?.referrer = referrer
        reportPageShow(pageCore)
    }

}
