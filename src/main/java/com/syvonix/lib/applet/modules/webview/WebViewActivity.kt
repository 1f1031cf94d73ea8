/*
 * Shows one page in a full-screen WebView with script turned on. start packs the URL, title, type
 * and optional HTML into the intent, and onCreate reads them back to set the title and load the
 * HTML or the URL. Back first walks the WebView's own history before it leaves the screen.
 */
package com.syvonix.lib.applet.modules.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syvonix.lib.applet.modules.base.BaseActivity

/** The engine's plain web page screen: a page by URL (or given HTML) under a title. */
class WebViewActivity : BaseActivity() {

    /**
     * Set in onCreate. Reading it before then throws, which is why onBackPressed checks
     * isInitialized first.
     */
    lateinit var webView: WebView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        val html = intent.getStringExtra(EXTRA_HTML)
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        // Given HTML wins over the URL. The URL then serves only as the base for relative links,
        // and an empty URL becomes a null base.
        if (html != null) {
            webView.loadDataWithBaseURL(url.ifEmpty { null }, html, "text/html", "utf-8", null)
        } else {
            webView.loadUrl(url)
        }
    }

    override fun onBackPressed() {
        if (::webView.isInitialized && webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_TYPE = "type"
        const val EXTRA_HTML = "html"

        /** [type] is how the page closes: "default" shows back, "close" a close button. */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, url: String?, title: String?, type: String? = "default", html: String? = null) {
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_HTML, html)
            // Android needs the new-task flag to start an activity from a context that is not an
            // activity, or it rejects the launch.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openUrl(context: Context, url: String?, title: String?, type: String?) = start(context, url, title, type)
    }
}
