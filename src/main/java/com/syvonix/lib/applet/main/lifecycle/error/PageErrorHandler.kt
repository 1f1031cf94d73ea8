/*
 * Shows a page load failure inside a single page. An error whose title matches one of the two
 * not-found strings switches the page to its HTML web layout. Any other error shows the page's
 * error view, with the code appended to the title. In both cases the container's current page is
 * set to this page's path.
 */
package com.syvonix.lib.applet.main.lifecycle.error

import android.view.View
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.state.AbsFinAppletState
import com.syvonix.lib.applet.model.Error
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.support.domain.DomainCheckResult

class PageErrorHandler(
    activity: FinAppHomeActivity,
    private val pageCore: PageView2,
    private val pageError: Error
) : AbsFinAppletState(activity) {

    companion object {}

    override fun onCreate() {
        super.onCreate()
        // The match is on exact title text against localized resources. It only works when the
        // Error title was built from those same strings.
        if (pageError.title == activity.getString(R.string.fin_applet_page_not_found)
            || pageError.title == activity.getString(R.string.fin_applet_page_not_found_notice)
        ) {
            showHtmlPage()
        } else {
            showErrorView()
        }
        container.setCurrentPage(pageCore.path)
    }

    private fun showHtmlPage() {
        pageCore.htmlWebLayout.visibility = View.VISIBLE
        // Binds the web view with a LEGAL domain check result, disables pull-to-refresh, hides the
        // toast and starts the page.
        pageCore.htmlWebLayout.bindWebView(DomainCheckResult.LEGAL)
        pageCore.disableRefresh()
        pageCore.toastView.hide()
        pageCore.onPageStart()
    }

    private fun showErrorView() {
        // Retry is enabled only for error code 12017.
        if (pageError.errCode == 12017) {
            pageCore.errorView.setRetryEnabled(true)
        } else {
            pageCore.errorView.setRetryEnabled(false)
        }
        // For example, title "Load failed" with code 12017 is shown as "Load failed(12017)".
        pageCore.errorView.setTitle("${pageError.title}(${pageError.errCode})")
        pageCore.errorView.visibility = View.VISIBLE
    }
}
