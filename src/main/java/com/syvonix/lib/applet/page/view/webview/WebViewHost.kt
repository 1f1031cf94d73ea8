package com.syvonix.lib.applet.page.view.webview

import android.content.Context

/** A web view that hosts one applet page; the page container listens to it. */
open class WebViewHost(context: Context) : FinWebView(context) {

    /** What the hosting page container answers about the page. */
    interface WebViewHostListener {
        fun canSwipeBack(): Boolean

        fun isHomePage(): Boolean
    }

    var webViewHostListener: WebViewHostListener? = null
}
