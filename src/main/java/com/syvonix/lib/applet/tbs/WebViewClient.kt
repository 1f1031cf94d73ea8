/*
 * Declares an engine-neutral base class of page-load callbacks, where a subclass overrides only
 * the callbacks it needs. The request-based overloads fall back to the older URL-string overloads,
 * so a subclass that overrides only the string form still sees every request. Callbacks that are
 * handed a message or handler settle it by refusing by default: the dont-resend or cancel message
 * is sent, and auth, SSL and client-cert requests are cancelled.
 */
package com.syvonix.lib.applet.tbs

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

/**
 * The page-load callbacks of an IWebView, the same whichever web engine runs it; each default
 * does what the system WebViewClient does by default.
 */
abstract class WebViewClient {

    interface RenderProcessGoneDetails

    open fun doUpdateVisitedHistory(view: IWebView, url: String?, isReload: Boolean) {}

    /**
     * Sending dontResend declines the repost; a subclass that wants the form resent sends resend
     * instead.
     */
    open fun onFormResubmission(view: IWebView, dontResend: Message?, resend: Message?) {
        dontResend?.sendToTarget()
    }

    open fun onLoadResource(view: IWebView, url: String?) {}

    open fun onPageCommitVisible(view: IWebView, url: String?) {}

    open fun onPageFinished(view: IWebView, url: String?) {}

    open fun onPageStarted(view: IWebView, url: String?, favicon: Bitmap?) {}

    open fun onReceivedClientCertRequest(view: IWebView, request: ClientCertRequest?) {
        request?.cancel()
    }

    open fun onReceivedError(view: IWebView, errorCode: Int, description: String?, failingUrl: String?) {}

    open fun onReceivedError(view: IWebView, request: WebResourceRequest?, error: WebResourceError?) {}

    /**
     * Cancelling refuses the credentials challenge; an override takes over the handler and must
     * call proceed or cancel on it itself.
     */
    open fun onReceivedHttpAuthRequest(view: IWebView, handler: HttpAuthHandler, host: String?, realm: String?) {
        handler.cancel()
    }

    open fun onReceivedHttpError(view: IWebView, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {}

    open fun onReceivedLoginRequest(view: IWebView, realm: String?, account: String?, args: String?) {}

    open fun onReceivedSslError(view: IWebView, handler: SslErrorHandler, error: SslError?) {
        handler.cancel()
    }

    /**
     * Returning false reports the render-process loss as not handled by this client.
     */
    open fun onRenderProcessGone(view: IWebView, detail: RenderProcessGoneDetails?): Boolean = false

    open fun onScaleChanged(view: IWebView, oldScale: Float, newScale: Float) {}

    open fun onTooManyRedirects(view: IWebView, cancelMsg: Message?, continueMsg: Message?) {
        cancelMsg?.sendToTarget()
    }

    open fun onUnhandledKeyEvent(view: IWebView, event: KeyEvent?) {}

    open fun onDetectedBlankScreen(message: String?, code: Int) {}

    open fun shouldInterceptRequest(view: IWebView, url: String?): WebResourceResponse? = null

    /**
     * A null request, or one without a url, reaches the string overload as a null URL.
     */
    open fun shouldInterceptRequest(view: IWebView, request: WebResourceRequest?): WebResourceResponse? =
        shouldInterceptRequest(view, request?.url?.toString())

    /**
     * The extra bundle is dropped, so this chain ends at the single-string overload, which returns
     * null unless overridden.
     */
    open fun shouldInterceptRequest(view: IWebView, request: WebResourceRequest?, extra: Bundle?): WebResourceResponse? =
        shouldInterceptRequest(view, request)

    open fun shouldOverrideKeyEvent(view: IWebView, event: KeyEvent?): Boolean = false

    open fun shouldOverrideUrlLoading(view: IWebView, url: String?): Boolean = false

    /**
     * Same fallback chain as shouldInterceptRequest; false by default lets the engine load the URL
     * itself.
     */
    open fun shouldOverrideUrlLoading(view: IWebView, request: WebResourceRequest?): Boolean =
        shouldOverrideUrlLoading(view, request?.url?.toString())
}
