/*
 * Two WebView utilities. The first reports through a callback whether script runs in a fresh
 * WebView. The second expires, domain by domain, each cookie the shared CookieManager holds and
 * then flushes the store.
 */
package com.syvonix.lib.applet.modules.webview

import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView
import com.syvonix.lib.applet.client.FinAppClient

/** Checks that a WebView can run script: it evaluates 1+1 and expects 2. */
class WebViewScriptHelper {
    fun check(callback: ValueCallback<Boolean>) {
        val context = FinAppClient.application
        // With no application there is no context to build a WebView, so the check answers false
        // at once.
        if (context == null) {
            callback.onReceiveValue(false)
            return
        }
        try {
            val webView = WebView(context)
            webView.settings.javaScriptEnabled = true
            webView.evaluateJavascript("1+1") { value ->
                callback.onReceiveValue(value == "2")
                webView.destroy()
            }
        } catch (e: Throwable) {
            callback.onReceiveValue(false)
        }
    }
}

/** The WebViews' cookies. */
class WebViewCookieManager {
    /** Expires every cookie of the given domains. */
    fun removeCookies(domains: List<String>) {
        val manager = CookieManager.getInstance()
        domains.forEach { domain ->
            val cookies = manager.getCookie(domain) ?: return@forEach
            // A cookie string such as "a=1; b=2" yields the names a and b. Each name is set again
            // as empty with Max-Age=0, so the manager drops it for that domain.
            cookies.split(";").map { it.substringBefore("=").trim() }.filter { it.isNotEmpty() }.forEach { name ->
                manager.setCookie(domain, "$name=; Max-Age=0")
            }
        }
        manager.flush()
    }
}
