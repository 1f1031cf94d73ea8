package com.syvonix.lib.applet.page.view.webview

import android.content.Context
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import com.syvonix.lib.applet.interfaces.IBridge
import com.syvonix.lib.applet.tbs.WebView
import java.util.concurrent.atomic.AtomicInteger

/**
 * The engine's web view: each has its own view id, scripts reach native code through the bridge
 * set by setJsHandler, and loadJavaScript runs script from any thread.
 */
open class FinWebView(context: Context) : WebView(context) {

    companion object {
        /** The name under which page scripts find the native bridge (window.FinJSCore). */
        const val JS_CORE_NAME = "FinJSCore"

        private val nextViewId = AtomicInteger(1)
    }

    val viewId: Int = nextViewId.getAndIncrement()

    /** What the page script calls; each call goes on to [bridge]. */
    class JsCore(private val bridge: IBridge) {
        @JavascriptInterface
        fun invokeHandler(event: String?, params: String?, callbackId: String?) = bridge.invoke(event, params, callbackId)

        @JavascriptInterface
        fun invokeHandlerSync(event: String?, params: String?): String? = bridge.invoke(event, params)

        @JavascriptInterface
        fun publishHandler(event: String?, params: String?, viewIds: String?) = bridge.publish(event, params, viewIds)

        @JavascriptInterface
        fun webInvokeHandler(event: String?, params: String?, viewId: String?) = bridge.webInvoke(event, params, viewId)

        @JavascriptInterface
        fun webPublishHandler(event: String?, params: String?, viewIds: String?) = bridge.webPublish(event, params, viewIds)
    }

    fun setJsHandler(bridge: IBridge): FinWebView {
        addJavascriptInterface(JsCore(bridge), JS_CORE_NAME)
        return this
    }

    @JvmOverloads
    fun loadJavaScript(js: String, callback: ValueCallback<String>? = null) {
        val script = js.removePrefix("javascript:")
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, callback)
        } else {
            post { evaluateJavascript(script, callback) }
        }
    }
}
