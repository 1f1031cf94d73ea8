/*
 * Hosts a lazily created FinWebView whose script calls arrive through this class as the IBridge.
 * Invokes become Events for apisManager, which answers through callback by running script in the
 * page. Publishes go to the applet service as subscribe events tagged with this layer's web view
 * id. Title and history changes from the web view's clients go to the listener.
 */
package com.syvonix.lib.applet.page.view.webview

import android.content.Intent
import android.webkit.ValueCallback
import android.widget.FrameLayout
import com.syvonix.lib.applet.api.ApisManager
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.engine.AppServiceView
import com.syvonix.lib.applet.interfaces.IBridge
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.Event
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.support.domain.DomainCheckResult
import com.syvonix.lib.applet.tbs.IWebView
import com.syvonix.lib.applet.tbs.WebChromeClient
import com.syvonix.lib.applet.tbs.WebViewClient

/**
 * The <web-view> layer of an applet page: an ordinary web page over the applet page, whose
 * script reaches the applet APIs through [apisManager] and the applet service through [appService].
 */
class HtmlWebLayout(
    private val activity: FinAppHomeActivity,
    private val appConfig: AppConfig,
    private val apisManager: ApisManager,
    private val pageCore: PageView2?,
    private val appService: AppServiceView?,
    private val listener: HtmlWebLayoutListener?
) : FrameLayout(activity), IBridge {

    interface HtmlWebLayoutListener {
        fun onReceivedTitle(title: String) {}

        fun onHistoryChanged() {}

        fun onNavigationStateChanged() {}
    }

    /**
     * Created on first access by any member that touches it. That first access also hooks this
     * layout in as the script bridge, sets the clients and adds the view to fill this layout.
     */
    val webView: FinWebView by lazy {
        FinWebView(activity).also { web ->
            web.setJsHandler(this)
            web.setWebViewClient(object : WebViewClient() {
                override fun doUpdateVisitedHistory(view: IWebView, url: String?, isReload: Boolean) {
                    // Every history update reports both a history change and a navigation state
                    // change.
                    listener?.onHistoryChanged()
                    listener?.onNavigationStateChanged()
                }
            })
            web.setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: IWebView, title: String?) {
                    listener?.onReceivedTitle(title.orEmpty())
                }
            })
            addView(web, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
    }

    val webViewId: Int
        get() = webView.viewId

    private var domainCheckResult: DomainCheckResult? = null

    /** Shows the web view once the page's domain has been checked; [result] says how it went. */
    fun bindWebView(result: DomainCheckResult) {
        domainCheckResult = result
        // Reading the property is what creates and attaches the web view.
        webView
    }

    fun loadUrl(url: String) = webView.loadUrl(url)

    fun getUrl(): String? = webView.getUrl()

    fun canGoBack(): Boolean = webView.canGoBack()

    /** Goes back in the HTML history; false when there is none. */
    fun goBack(): Boolean = webView.canGoBack().also { if (it) webView.goBack() }

    fun getUserAgent(): String? = webView.getSettings().userAgentString

    /**
     * Goes through loadJavaScript, so a caller on another thread has the script posted to the main
     * thread.
     */
    fun evaluateJavascript(js: String, callback: ValueCallback<String>?) = webView.loadJavaScript(js, callback)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results of activities started by applet APIs go back to apisManager.
        apisManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun invoke(event: String?, params: String?, callbackId: String?) {
        // Passing this layout as the bridge lets the API answer through callback.
        apisManager.invoke(Event(event, params, callbackId), this)
    }

    override fun invoke(event: String?, params: String?): String? = apisManager.invokeSync(Event(event, params))

    override fun publish(event: String?, params: String?, viewIds: String?) {
        // viewIds is not read: the event always goes to the applet service under this layer's own
        // web view id, and nothing is sent when appService is null.
        appService?.callSubscribeHandler(event, params, webViewId)
    }

    override fun webInvoke(event: String?, params: String?, viewId: String?) = invoke(event, params, viewId)

    override fun webPublish(event: String?, params: String?, viewIds: String?) = publish(event, params, viewIds)

    override fun callback(callbackId: String?, result: String?) {
        // callbackId and result are pasted into the script as they are, so each must already be
        // valid script text, such as a number and a JSON object.
        webView.loadJavaScript("javascript:FinChatJSBridge.invokeCallbackHandler($callbackId,$result)")
    }

    override fun webCallback(callbackId: String?, result: String?) = callback(callbackId, result)
}
