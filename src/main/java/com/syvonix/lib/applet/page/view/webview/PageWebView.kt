package com.syvonix.lib.applet.page.view.webview

import android.content.Context
import com.syvonix.lib.applet.main.FinAppContext

/** The web view of one applet page; the page script marks when its DOM and view are ready. */
class PageWebView(context: Context, @JvmField val appContext: FinAppContext) : WebViewHost(context) {

    /** The page's path, set when it is loaded. */
    var path: String? = null

    var domContentLoaded: Boolean = false

    var viewReady: Boolean = false
}
