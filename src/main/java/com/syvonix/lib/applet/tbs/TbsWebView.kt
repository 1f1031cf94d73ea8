/*
 * Implements IWebView on top of the smtt WebView, which is built lazily and reached only through
 * the webView property, so the first call of most methods creates it. Most calls from callers go
 * straight to that view, and the load methods also report to VdsAgent after the engine call.
 * Events flow the other way through adapters installed by setWebViewClient and setWebChromeClient;
 * these hand the project's clients this wrapper in place of the engine view and wrap or convert
 * engine types into platform android.webkit types. The touch flag and the scroll listener are
 * state shared between the public setters and the overrides in the view subclass.
 */
package com.syvonix.lib.applet.tbs

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Picture
import android.net.Uri
import android.net.http.SslCertificate
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage.MessageLevel
import android.webkit.DownloadListener
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebSettings
import androidx.annotation.RequiresApi
import com.syvonix.lib.applet.modules.log.FLog
import com.growingio.android.sdk.autoburry.VdsAgent
import com.tencent.smtt.export.external.interfaces.ClientCertRequest
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import java.io.BufferedWriter
import java.io.File
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate
import org.json.JSONObject

@SuppressLint("NewApi")
@Suppress("OverridingDeprecatedMember")
class TbsWebView(context: Context) : IWebView {

    /**
     * Delays building the engine view until webView is first read, using the Context given to the
     * constructor. Whichever wrapper method reads webView first creates the view, on the thread
     * that makes that call.
     */
    @Suppress("JoinDeclarationAndAssignment")
    private val webViewLazy = lazy {
        // The anonymous subclass adds two hooks: scroll reporting to onScrollListener, and the
        // touch takeover driven by webViewShouldBeTouched.
        object : WebView(context) {

            /**
             * The engine's own scroll handling runs first and the listener is told afterwards, so
             * the listener sees the new position already applied. With no listener set, nothing is
             * reported.
             */
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                super.onScrollChanged(l, t, oldl, oldt)
                onScrollListener?.onScrollChanged(l, t, oldl, oldt)
            }

            /**
             * While the flag is set, returning true claims the whole gesture for this view's
             * onTouchEvent, so child views do not receive it. With the flag clear, the default
             * interception decides.
             */
            override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
                if (isWebViewShouldBeTouched()) {
                    return true
                }
                return super.onInterceptTouchEvent(ev)
            }

            /**
             * With the flag set, each event is also handed to the engine's inner view first. The
             * flag is cleared on ACTION_UP or ACTION_CANCEL, so one
             * setWebViewShouldBeTouched(true) lasts only until the current gesture ends. For
             * example, DOWN, MOVE, MOVE and UP all reach the inner view, and the next DOWN takes
             * the normal path. A null event matches neither action and leaves the flag as it was.
             */
            override fun onTouchEvent(ev: MotionEvent?): Boolean {
                if (isWebViewShouldBeTouched()) {
                    view.onTouchEvent(ev)
                }
                when (ev?.action) {
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> setWebViewShouldBeTouched(false)
                }
                return super.onTouchEvent(ev)
            }
        }
    }
    /**
     * Every read goes through the lazy holder, so this is the single point where the engine view
     * is created.
     */
    private val webView: WebView
        get() = webViewLazy.value
    /**
     * Set only by setWebViewClient; getWebViewClient assumes it is non-null.
     */
    private var webViewClient: WebViewClient? = null
    /**
     * Holds the caller's chrome client, which may be null, for getWebChromeClient. The engine
     * holds a separate adapter built from it.
     */
    private var webChromeClient: WebChromeClient? = null
    /**
     * Read by the view subclass on each scroll change; null means scrolls are not reported.
     */
    private var onScrollListener: IWebView.OnScrollListener? = null
    /**
     * Set by callers to route one gesture to the engine's inner view, and cleared by onTouchEvent
     * when that gesture ends.
     */
    private var webViewShouldBeTouched = false

    override fun getWebChromeClient(): WebChromeClient? {
        return webChromeClient
    }

    /**
     * Throws NullPointerException if setWebViewClient has not been called yet, because the stored
     * field starts as null.
     */
    override fun getWebViewClient(): WebViewClient {
        return webViewClient!!
    }

    /**
     * Stores the client and installs one engine-side adapter that forwards every callback to it,
     * replacing any adapter set before. Each forwarded call passes this wrapper instead of the
     * engine view it receives, so the client only deals with IWebView. Engine requests, errors and
     * handlers are converted or wrapped on the way.
     */
    override fun setWebViewClient(value: WebViewClient) {
        webViewClient = value
        webView.setWebViewClient(object : com.tencent.smtt.sdk.WebViewClient() {

            // The client's Boolean goes back to the engine as is, so the client alone decides
            // whether the load is overridden.
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                return value.shouldOverrideUrlLoading(this@TbsWebView, url)
            }

            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                value.onPageStarted(this@TbsWebView, url, favicon)
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                value.onPageFinished(this@TbsWebView, url)
            }

            override fun onLoadResource(webView: WebView?, url: String?) {
                value.onLoadResource(this@TbsWebView, url)
            }

            // The client answers with its own response type. A null answer stays null; a non-null
            // answer is turned into the engine's response type by toTencentWebResourceResponse.
            @RequiresApi(21)
            override fun shouldInterceptRequest(webView: WebView?, url: String?): com.tencent.smtt.export.external.interfaces.WebResourceResponse? {
                val response = value.shouldInterceptRequest(this@TbsWebView, url)
                return response?.toTencentWebResourceResponse()
            }

            override fun onTooManyRedirects(webView: WebView?, cancelMsg: Message?, continueMsg: Message?) {
                value.onTooManyRedirects(this@TbsWebView, cancelMsg, continueMsg)
            }

            override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                value.onReceivedError(this@TbsWebView, errorCode, description, failingUrl)
            }

            override fun onReceivedLoginRequest(webView: WebView?, realm: String?, account: String?, args: String?) {
                value.onReceivedLoginRequest(this@TbsWebView, realm, account, args)
            }

            override fun onFormResubmission(webView: WebView?, dontResend: Message, resend: Message?) {
                value.onFormResubmission(this@TbsWebView, dontResend, resend)
            }

            override fun doUpdateVisitedHistory(webView: WebView?, url: String?, isReload: Boolean) {
                value.doUpdateVisitedHistory(this@TbsWebView, url, isReload)
            }

            // A platform SslError is rebuilt from the engine error's primary error, certificate
            // and URL. The engine handler is wrapped so that proceed or cancel on the platform
            // side reach it; a null handler makes both calls do nothing.
            override fun onReceivedSslError(webView: WebView?, handler: com.tencent.smtt.export.external.interfaces.SslErrorHandler?, sslError: SslError) {
                value.onReceivedSslError(this@TbsWebView,
                        SslErrorHandlerAdapter(handler),
                        android.net.http.SslError(sslError.primaryError, sslError.certificate, sslError.url)
                )
            }

            // The handler is wrapped so that the client's proceed, cancel and
            // useHttpAuthUsernamePassword calls reach the engine. The adapter tolerates a null
            // handler.
            override fun onReceivedHttpAuthRequest(webView: WebView?, handler: com.tencent.smtt.export.external.interfaces.HttpAuthHandler?, host: String?, realm: String?) {
                value.onReceivedHttpAuthRequest(this@TbsWebView, HttpAuthHandlerAdapter(handler), host, realm)
            }

            override fun onScaleChanged(webView: WebView?, oldScale: Float, newScale: Float) {
                value.onScaleChanged(this@TbsWebView, oldScale, newScale)
            }

            override fun onUnhandledKeyEvent(webView: WebView?, event: KeyEvent?) {
                value.onUnhandledKeyEvent(this@TbsWebView, event)
            }

            override fun shouldOverrideKeyEvent(webView: WebView?, event: KeyEvent?): Boolean {
                return value.shouldOverrideKeyEvent(this@TbsWebView, event)
            }

            override fun onPageCommitVisible(webView: WebView?, url: String?) {
                value.onPageCommitVisible(this@TbsWebView, url)
            }

            // This callback has no view argument, so the message and code go to the client without
            // the wrapper.
            override fun onDetectedBlankScreen(message: String?, code: Int) {
                value.onDetectedBlankScreen(message, code)
            }

            // Request-based overload: the engine request is converted with toWebResourceRequest
            // before the client sees it. The response is handled the same way as in the URL
            // overload.
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldInterceptRequest(webView: WebView?, webResourceRequest: WebResourceRequest): com.tencent.smtt.export.external.interfaces.WebResourceResponse? {
                val response = value.shouldInterceptRequest(this@TbsWebView, webResourceRequest.toWebResourceRequest())
                return response?.toTencentWebResourceResponse()
            }

            // Same conversion as the intercept overload, with the client's Boolean returned
            // unchanged.
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(webView: WebView?, webResourceRequest: WebResourceRequest): Boolean {
                return value.shouldOverrideUrlLoading(this@TbsWebView, webResourceRequest.toWebResourceRequest())
            }

            // Same path as the request overload, with the engine's extra Bundle passed through
            // untouched, null included.
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldInterceptRequest(webView: WebView?, webResourceRequest: WebResourceRequest, bundle: Bundle?): com.tencent.smtt.export.external.interfaces.WebResourceResponse? {
                val response = value.shouldInterceptRequest(this@TbsWebView, webResourceRequest.toWebResourceRequest(), bundle)
                return response?.toTencentWebResourceResponse()
            }

            // The engine error may be null. WebResourceErrorAdapter then reports a null
            // description and error code 0.
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onReceivedError(webView: WebView?, webResourceRequest: com.tencent.smtt.export.external.interfaces.WebResourceRequest, webResourceError: com.tencent.smtt.export.external.interfaces.WebResourceError?) {
                value.onReceivedError(this@TbsWebView,
                        webResourceRequest.toWebResourceRequest(),
                        WebResourceErrorAdapter(webResourceError)
                )
            }

            // Unlike the other callbacks, anything thrown while converting the request or
            // response, or inside the client, is caught and printed. The engine never sees the
            // exception, and the callback simply returns.
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onReceivedHttpError(webView: WebView?, webResourceRequest: com.tencent.smtt.export.external.interfaces.WebResourceRequest, webResourceResponse: com.tencent.smtt.export.external.interfaces.WebResourceResponse) {
                try {
                    value.onReceivedHttpError(this@TbsWebView,
                            webResourceRequest.toWebResourceRequest(),
                            webResourceResponse.toWebResourceResponse()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Wraps the engine request so the client can proceed with a key and chain, ignore, or
            // cancel through the platform ClientCertRequest type.
            @RequiresApi(21)
            override fun onReceivedClientCertRequest(webView: WebView?, request: ClientCertRequest) {
                value.onReceivedClientCertRequest(this@TbsWebView, ClientCertRequestAdapter(request))
            }
        })
    }

    override fun getUrl(): String? = webView.url

    override fun getOriginalUrl(): String? = webView.originalUrl

    override fun getContentWidth(): Int = webView.getContentWidth()

    override fun getContentHeight(): Int = webView.contentHeight

    /**
     * The engine loads first; VdsAgent then receives the same URL after the engine call returns.
     */
    override fun loadUrl(url: String) {
        webView.loadUrl(url)
        VdsAgent.loadUrl(webView, url)
    }

    /**
     * Same order as the single-argument overload, with the header map passed to both calls.
     */
    override fun loadUrl(url: String, extraHeaders: MutableMap<String, String>) {
        webView.loadUrl(url, extraHeaders)
        VdsAgent.loadUrl(webView, url, extraHeaders)
    }

    override fun stopLoading() {
        webView.stopLoading()
    }

    override fun getTitle(): String? {
        return webView.title
    }

    override fun requestFocusNodeHref(message: Message?) {
        webView.requestFocusNodeHref(message)
    }

    override fun reload() {
        webView.reload()
    }

    override fun addJavascriptInterface(obj: Any, name: String) {
        webView.addJavascriptInterface(obj, name)
    }

    override fun getScale(): Float {
        return webView.scale
    }

    /**
     * Passed through unchanged. By WebView convention, negative steps go back and positive steps
     * go forward, so -2 asks about the page two entries back.
     */
    override fun canGoBackOrForward(steps: Int): Boolean {
        return webView.canGoBackOrForward(steps)
    }

    override fun getProgress(): Int {
        return webView.progress
    }

    override fun setInitialScale(scaleInPercent: Int) {
        webView.setInitialScale(scaleInPercent)
    }

    override fun postUrl(url: String, postData: ByteArray) {
        webView.postUrl(url, postData)
    }

    /**
     * As in loadUrl, the engine call comes first and VdsAgent then receives the same three
     * arguments.
     */
    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        webView.loadData(data, mimeType, encoding)
        VdsAgent.loadData(webView, data, mimeType, encoding)
    }

    override fun goForward() {
        webView.goForward()
    }

    /**
     * Always installs an adapter, even for null. A null listener gives an adapter that drops every
     * download start, rather than clearing the engine's listener.
     */
    override fun setDownloadListener(listener: DownloadListener?) {
        webView.setDownloadListener(DownloadListenerAdapter(listener))
    }

    override fun freeMemory() {
        webView.freeMemory()
    }

    override fun getVisibleTitleHeight(): Int {
        return webView.visibleTitleHeight
    }

    override fun pageUp(top: Boolean): Boolean {
        return webView.pageUp(top)
    }

    override fun getCertificate(): SslCertificate? {
        return webView.certificate
    }

    override fun setCertificate(certificate: SslCertificate?) {
        webView.certificate = certificate
    }

    override fun setHttpAuthUsernamePassword(
            host: String?,
            realm: String?,
            username: String?,
            password: String?
    ) {
        webView.setHttpAuthUsernamePassword(host, realm, username, password)
    }

    override fun overlayVerticalScrollbar(): Boolean {
        return webView.overlayVerticalScrollbar()
    }

    override fun invokeZoomPicker() {
        webView.invokeZoomPicker()
    }

    override fun canZoomIn(): Boolean {
        return webView.canZoomIn()
    }

    override fun canZoomOut(): Boolean {
        return webView.canZoomOut()
    }

    override fun zoomIn(): Boolean {
        return webView.zoomIn()
    }

    override fun getRendererPriorityWaivedWhenNotVisible(): Boolean {
        return webView.rendererPriorityWaivedWhenNotVisible
    }

    override fun clearSslPreferences() {
        webView.clearSslPreferences()
    }

    /**
     * Returns the engine settings as converted by toWebSettings, which also receives the view
     * itself.
     */
    override fun getSettings(): WebSettings {
        return webView.settings.toWebSettings(webView)
    }

    override fun requestImageRef(message: Message) {
        webView.requestImageRef(message)
    }

    override fun getZoomControls(): View {
        return webView.zoomControls
    }

    override fun getHttpAuthUsernamePassword(
            host: String?,
            realm: String?
    ): Array<String>? {
        return webView.getHttpAuthUsernamePassword(host, realm)
    }

    override fun getRendererRequestedPriority(): Int {
        return webView.rendererRequestedPriority
    }

    override fun loadDataWithBaseURL(
            baseUrl: String?,
            data: String,
            mimeType: String?,
            encoding: String?,
            historyUrl: String?
    ) {
        // All five arguments go unchanged to the engine and then to VdsAgent, in the same order as
        // the other load methods.
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        VdsAgent.loadDataWithBaseURL(webView, baseUrl, data, mimeType, encoding, historyUrl)
    }

    override fun clearHistory() {
        webView.clearHistory()
    }

    override fun getSysNightModeAlpha(): Int {
        return webView.sysNightModeAlpha
    }

    override fun flingScroll(vx: Int, vy: Int) {
        webView.flingScroll(vx, vy)
    }

    override fun onPause() {
        webView.onPause()
    }

    override fun saveWebArchive(filename: String) {
        webView.saveWebArchive(filename)
    }

    override fun resumeTimers() {
        webView.resumeTimers()
    }

    override fun destroy() {
        webView.destroy()
    }

    /**
     * The restored list passes through toBackForwardList, and a null result is returned as is.
     */
    override fun restoreState(inState: Bundle): WebBackForwardList? {
        return webView.restoreState(inState).toBackForwardList()
    }

    override fun goBack() {
        webView.goBack()
    }

    override fun clearFormData() {
        webView.clearFormData()
    }

    override fun onResume() {
        webView.onResume()
    }

    override fun canGoForward(): Boolean {
        return webView.canGoForward()
    }

    override fun clearCache(includeDiskFiles: Boolean) {
        webView.clearCache(includeDiskFiles)
    }

    /**
     * Unlike saveState and restoreState, a null from toBackForwardList here throws
     * NullPointerException, because the return type is non-null.
     */
    override fun copyBackForwardList(): WebBackForwardList {
        return webView.copyBackForwardList().toBackForwardList()!!
    }

    override fun getFavicon(): Bitmap? {
        return webView.favicon
    }

    override fun capturePicture(): Picture? {
        return webView.capturePicture()
    }

    override fun documentHasImages(response: Message) {
        webView.documentHasImages(response)
    }

    override fun goBackOrForward(steps: Int) {
        webView.goBackOrForward(steps)
    }

    override fun showDebugView(jsErrorCollection: String): Boolean {
        return webView.showDebugView(jsErrorCollection)
    }

    /**
     * Same nullable conversion as restoreState, applied to the list the engine saved into
     * outState.
     */
    override fun saveState(outState: Bundle): WebBackForwardList? {
        return webView.saveState(outState).toBackForwardList()
    }

    override fun canGoBack(): Boolean {
        return webView.canGoBack()
    }

    override fun savePassword(
            host: String,
            username: String,
            password: String
    ) {
        webView.savePassword(host, username, password)
    }

    override fun pauseTimers() {
        webView.pauseTimers()
    }

    override fun zoomOut(): Boolean {
        return webView.zoomOut()
    }

    /**
     * The four timing values go to the engine unchanged, and its JSONObject is returned directly.
     */
    override fun reportInitPerformance(startTime: Long, mode: Int, initTime: Long, endTime: Long): JSONObject {
        return webView.reportInitPerformance(startTime, mode, initTime, endTime)
    }

    override fun removeJavascriptInterface(name: String) {
        webView.removeJavascriptInterface(name)
    }

    override fun setVerticalScrollbarOverlay(overlay: Boolean) {
        webView.setVerticalScrollbarOverlay(overlay)
    }

    override fun refreshPlugins(reloadOpenGl: Boolean) {
        webView.refreshPlugins(reloadOpenGl)
    }

    override fun setScrollBarStyle(style: Int) {
        webView.scrollBarStyle = style
    }

    override fun switchNightMode(postNow: Boolean) {
        webView.switchNightMode(postNow)
    }

    /**
     * Applies the flags in two places: on the outer view, and on the engine extension when one
     * exists.
     */
    override fun setScrollBarEnabled(horizontal: Boolean, vertical: Boolean) {
        // getWebView returns this same engine view, so these flags land on the outer view. The log
        // line records which instance was changed.
        getWebView().apply {
            FLog.d("TbsWebView", "view is $this")
            isHorizontalScrollBarEnabled = horizontal
            isVerticalScrollBarEnabled = vertical
        }
        // The extension is read again for the null check and changed only when present, where both
        // track drawables are also cleared. When it is null, which is also the case isUseX5Core
        // reports as false, only the outer flags above take effect.
        webView.x5WebViewExtension.also {
            if (webView.x5WebViewExtension == null) FLog.d("TbsWebView", "ix5WebViewExtension is null")
            else FLog.d("TbsWebView", "ix5WebViewExtension is $it")

            it?.apply {
                setHorizontalScrollBarEnabled(horizontal)
                setVerticalScrollBarEnabled(vertical)
                setHorizontalTrackDrawable(null)
                setVerticalTrackDrawable(null)
            }
        }
    }

    /**
     * Constant true; no state affects it.
     */
    override fun isTbsWebView(): Boolean = true

    /**
     * Stores the caller's client, then builds an engine adapter only when that client is non-null.
     * A null client passes null on to both the engine and VdsAgent. As in setWebViewClient,
     * forwarded calls carry this wrapper in place of the engine view, and engine callbacks are
     * wrapped so the client answers through platform types.
     */
    override fun setWebChromeClient(value: WebChromeClient?) {
        webChromeClient = value
        // Inside run, value is smart-cast to non-null, which is why the overrides below call it
        // directly.
        val chromeClient = value?.run {
            object : com.tencent.smtt.sdk.WebChromeClient() {
                /**
                 * The engine's callback is wrapped as a platform ValueCallback, the reverse
                 * direction of ValueCallbackAdapter, so the client's answer goes straight to the
                 * engine.
                 */
                override fun getVisitedHistory(callback: com.tencent.smtt.sdk.ValueCallback<Array<String>>) {
                    value.getVisitedHistory(StringArrayCallbackAdapter(callback))
                }

                /**
                 * Canceled requests use a separate adapter class that forwards the same four calls
                 * as PermissionRequestAdapter.
                 */
                override fun onPermissionRequestCanceled(permissionRequest: com.tencent.smtt.export.external.interfaces.PermissionRequest) {
                    value.onPermissionRequestCanceled(PermissionRequestCanceledAdapter(permissionRequest))
                }

                /**
                 * The engine JsResult is converted with toJsResult, and the client's Boolean goes
                 * back to the engine unchanged. The same pattern holds for the confirm, prompt and
                 * before-unload callbacks.
                 */
                override fun onJsAlert(webView: WebView?, url: String?, message: String?, jsResult: com.tencent.smtt.export.external.interfaces.JsResult): Boolean {
                    return value.onJsAlert(this@TbsWebView, url, message, jsResult.toJsResult())
                }

                override fun onJsConfirm(webView: WebView?, url: String?, message: String?, jsResult: com.tencent.smtt.export.external.interfaces.JsResult): Boolean {
                    return value.onJsConfirm(this@TbsWebView, url, message, jsResult.toJsResult())
                }

                override fun onJsPrompt(webView: WebView?, url: String?, message: String?, defaultValue: String?, jsPromptResult: JsPromptResult): Boolean {
                    return value.onJsPrompt(this@TbsWebView, url, message, defaultValue, jsPromptResult.toJsPromptResult())
                }

                override fun onJsBeforeUnload(webView: WebView?, url: String?, message: String?, jsResult: com.tencent.smtt.export.external.interfaces.JsResult): Boolean {
                    return value.onJsBeforeUnload(this@TbsWebView, url, message, jsResult.toJsResult())
                }

                /**
                 * Both quota callbacks wrap the engine updater, so the value the client passes to
                 * updateQuota reaches the engine as is.
                 */
                override fun onExceededDatabaseQuota(url: String?, databaseIdentifier: String?, quota: Long, estimatedDatabaseSize: Long, totalQuota: Long, quotaUpdater: com.tencent.smtt.sdk.WebStorage.QuotaUpdater) {
                    value.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, ExceededQuotaUpdaterAdapter(quotaUpdater))
                }

                override fun onReachedMaxAppCacheSize(requiredStorage: Long, quota: Long, quotaUpdater: com.tencent.smtt.sdk.WebStorage.QuotaUpdater) {
                    value.onReachedMaxAppCacheSize(requiredStorage, quota, AppCacheQuotaUpdaterAdapter(quotaUpdater))
                }

                /**
                 * The wrapped callback forwards origin, allow and retain to the engine unchanged.
                 */
                override fun onGeolocationPermissionsShowPrompt(origin: String?, geolocationPermissionsCallback: com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback) {
                    value.onGeolocationPermissionsShowPrompt(origin, GeolocationPermissionsCallbackAdapter(geolocationPermissionsCallback))
                }

                override fun onGeolocationPermissionsHidePrompt() {
                    value.onGeolocationPermissionsHidePrompt()
                }

                @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
                override fun onPermissionRequest(permissionRequest: com.tencent.smtt.export.external.interfaces.PermissionRequest) {
                    value.onPermissionRequest(PermissionRequestAdapter(permissionRequest))
                }

                override fun getDefaultVideoPoster(): Bitmap? {
                    return value.getDefaultVideoPoster()
                }

                override fun getVideoLoadingProgressView(): View? {
                    return value.videoLoadingProgressView
                }

                /**
                 * The orientation overload uses its own adapter class. Both custom view adapters
                 * forward only onCustomViewHidden.
                 */
                override fun onShowCustomView(view: View, requestedOrientation: Int, customViewCallback: IX5WebChromeClient.CustomViewCallback) {
                    value.onShowCustomView(view, requestedOrientation, CustomViewIntCallbackAdapter(customViewCallback))
                }

                override fun onShowCustomView(view: View, customViewCallback: IX5WebChromeClient.CustomViewCallback) {
                    value.onShowCustomView(view, CustomViewCallbackAdapter(customViewCallback))
                }

                override fun onHideCustomView() {
                    value.onHideCustomView()
                }

                /**
                 * Both the callback and the params are wrapped, so the client delivers chosen
                 * URIs, or null, straight to the engine callback. The client's Boolean goes back
                 * unchanged.
                 */
                @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
                override fun onShowFileChooser(
                        webView: WebView?,
                        filePathCallback: com.tencent.smtt.sdk.ValueCallback<Array<Uri>>,
                        fileChooserParams: com.tencent.smtt.sdk.WebChromeClient.FileChooserParams
                ): Boolean {
                    return value.onShowFileChooser(
                            this@TbsWebView,
                            UriArrayCallbackAdapter(filePathCallback),
                            FileChooserParamsAdapter(fileChooserParams))
                }

                /**
                 * This chooser entry passes the accept and capture types through as strings, with
                 * a single-URI callback adapter.
                 */
                override fun openFileChooser(uploadFile: com.tencent.smtt.sdk.ValueCallback<Uri>, acceptType: String, captureType: String) {
                    value.openFileChooser(UriCallbackAdapter(uploadFile), acceptType, captureType)
                }

                /**
                 * VdsAgent is told before and after the client runs, bracketing the client's
                 * handling of the same progress value. It receives the engine view, not this
                 * wrapper.
                 */
                override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                    VdsAgent.onProgressChangedStart(webView, newProgress)
                    value.onProgressChanged(this@TbsWebView, newProgress)
                    VdsAgent.onProgressChangedEnd(webView, newProgress)
                }

                override fun onReceivedTitle(webView: WebView?, title: String) {
                    value.onReceivedTitle(this@TbsWebView, title)
                }

                override fun onReceivedIcon(webView: WebView?, icon: Bitmap) {
                    value.onReceivedIcon(this@TbsWebView, icon)
                }

                override fun onReceivedTouchIconUrl(webView: WebView?, url: String, precomposed: Boolean) {
                    value.onReceivedTouchIconUrl(this@TbsWebView, url, precomposed)
                }

                override fun onCloseWindow(webView: WebView?) {
                    value.onCloseWindow(this@TbsWebView)
                }

                override fun onCreateWindow(webView: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                    return value.onCreateWindow(this@TbsWebView, isDialog, isUserGesture, resultMsg)
                }

                override fun onRequestFocus(webView: WebView?) {
                    value.onRequestFocus(this@TbsWebView)
                }

                override fun onJsTimeout(): Boolean {
                    return value.onJsTimeout()
                }

                /**
                 * Rebuilds a platform ConsoleMessage from the message, source ID and line number.
                 * The when lists five engine levels with no else branch, and maps each one to the
                 * platform level of the same name.
                 */
                override fun onConsoleMessage(consoleMessage: com.tencent.smtt.export.external.interfaces.ConsoleMessage): Boolean {
                    return value.onConsoleMessage(
                            android.webkit.ConsoleMessage(
                                    consoleMessage.message(),
                                    consoleMessage.sourceId(),
                                    consoleMessage.lineNumber(),
                                    when (consoleMessage.messageLevel()) {
                                        com.tencent.smtt.export.external.interfaces.ConsoleMessage.MessageLevel.WARNING ->
                                            MessageLevel.WARNING
                                        com.tencent.smtt.export.external.interfaces.ConsoleMessage.MessageLevel.TIP ->
                                            MessageLevel.TIP
                                        com.tencent.smtt.export.external.interfaces.ConsoleMessage.MessageLevel.LOG ->
                                            MessageLevel.LOG
                                        com.tencent.smtt.export.external.interfaces.ConsoleMessage.MessageLevel.DEBUG ->
                                            MessageLevel.DEBUG
                                        com.tencent.smtt.export.external.interfaces.ConsoleMessage.MessageLevel.ERROR ->
                                            MessageLevel.ERROR
                                    }
                            ))
                }
            }
        }
        // Called even when chromeClient is null, so the engine and VdsAgent always receive the
        // same object, null included.
        webView.setWebChromeClient(chromeClient)
        VdsAgent.setWebChromeClient(webView, chromeClient)
    }

    /**
     * The adapter is created even for a null callback; in that case it discards the script result.
     */
    override fun evaluateJavascript(script: String, value: ValueCallback<String>?) {
        webView.evaluateJavascript(script, ValueCallbackAdapter(value))
    }

    override fun saveWebArchive(
            basename: String,
            autoname: Boolean,
            valueCallback: ValueCallback<String>
    ) {
        // Unlike evaluateJavascript, this callback is non-null, so its adapter forwards without a
        // null check.
        webView.saveWebArchive(basename, autoname, SaveWebArchiveCallbackAdapter(valueCallback))
    }

    override fun setMapTrackballToArrowKeys(setFlag: Boolean) {
        webView.setMapTrackballToArrowKeys(setFlag)
    }

    override fun findHierarchyView(className: String, hashCode: Int): View {
        return webView.findHierarchyView(className, hashCode)
    }

    override fun pageDown(bottom: Boolean): Boolean {
        return webView.pageDown(bottom)
    }

    /**
     * Only stores the listener. The view subclass reads it on each scroll change, so a replacement
     * takes effect on the next scroll.
     */
    override fun setOnScrollListener(listener: IWebView.OnScrollListener?) {
        onScrollListener = listener
    }

    override fun setDayOrNight(isDay: Boolean) {
        webView.setDayOrNight(isDay)
    }

    override fun isDayMode(): Boolean {
        return webView.isDayMode
    }

    override fun setNetworkAvailable(networkUp: Boolean) {
        webView.setNetworkAvailable(networkUp)
    }

    /**
     * True exactly when x5WebViewExtension is non-null, the same test setScrollBarEnabled uses
     * before touching the extension.
     */
    override fun isUseX5Core(): Boolean {
        return webView.x5WebViewExtension != null
    }

    override fun createPrintDocumentAdapter(documentName: String): Any? {
        return webView.createPrintDocumentAdapter(documentName)
    }

    override fun dumpViewHierarchyWithProperties(out: BufferedWriter, level: Int) {
        webView.dumpViewHierarchyWithProperties(out, level)
    }

    override fun clearView() {
        webView.clearView()
    }

    override fun setSysNightModeAlpha(alpha: Int) {
        webView.sysNightModeAlpha = alpha
    }

    override fun setRendererPriorityPolicy(rendererRequestedPriority: Int, waivedWhenNotVisible: Boolean) {
        webView.setRendererPriorityPolicy(rendererRequestedPriority, waivedWhenNotVisible)
    }

    override fun customDiskCachePathEnabled(enable: Boolean, diskCachePath: String?) {
        webView.customDiskCachePathEnabled(enable, diskCachePath)
    }

    override fun switchToNightMode() {
        webView.switchToNightMode()
    }

    /**
     * A null listener still becomes an adapter, which then ignores new pictures.
     */
    override fun setPictureListener(listener: android.webkit.WebView.PictureListener?) {
        webView.setPictureListener(PictureListenerAdapter(listener))
    }

    override fun restorePicture(state: Bundle, src: File): Boolean {
        return webView.restorePicture(state, src)
    }

    /**
     * This is the engine's inner view, the one the touch override forwards events to while the
     * flag is set.
     */
    override fun getInnerView(): View {
        return webView.view
    }

    /**
     * Throws ClassCastException if the inner view is not a ViewGroup; otherwise adds the child
     * with the given layout params.
     */
    override fun addToInnerView(view: View, layoutParams: ViewGroup.LayoutParams) {
        (getInnerView() as ViewGroup).addView(view, layoutParams)
    }

    /**
     * Same cast rule as the layout-params overload. Width and height go to ViewGroup.addView as
     * is, so constants such as MATCH_PARENT work too.
     */
    override fun addToInnerView(view: View, width: Int, height: Int) {
        (getInnerView() as ViewGroup).addView(view, width, height)
    }

    override fun savePicture(state: Bundle, dest: File): Boolean {
        return webView.savePicture(state, dest)
    }

    override fun overlayHorizontalScrollbar(): Boolean {
        return webView.overlayHorizontalScrollbar()
    }

    override fun setARModeEnable(enabled: Boolean) {
        webView.setARModeEnable(enabled)
    }

    override fun setVideoFullScreen(context: Context, landscape: Boolean): Boolean {
        return webView.setVideoFullScreen(context, landscape)
    }

    override fun getWebScrollX(): Int {
        return webView.webScrollX
    }

    override fun getWebScrollY(): Int {
        return webView.webScrollY
    }

    override fun setHorizontalScrollbarOverlay(overlay: Boolean) {
        webView.setHorizontalScrollbarOverlay(overlay)
    }

    override fun isPrivateBrowsingEnabled(): Boolean {
        return webView.isPrivateBrowsingEnabled
    }

    /**
     * Returns the engine view itself, typed as View; reading it creates the engine view if needed.
     */
    override fun getWebView(): View {
        return webView
    }

    /**
     * Read by both touch overrides; true makes the view intercept the gesture and forward it.
     */
    override fun isWebViewShouldBeTouched(): Boolean {
        return webViewShouldBeTouched
    }

    /**
     * Takes effect for the current or the next gesture. The view clears the flag on ACTION_UP or
     * ACTION_CANCEL, so it must be set again for each gesture.
     */
    override fun setWebViewShouldBeTouched(touched: Boolean) {
        webViewShouldBeTouched = touched
    }

    /**
     * Bridges a platform callback to the engine type. A null callback yields an adapter that drops
     * the value.
     */
    private class ValueCallbackAdapter(
            private val callback: ValueCallback<String>?
    ) : com.tencent.smtt.sdk.ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            callback?.onReceiveValue(value)
        }
    }

    /**
     * Non-null counterpart of ValueCallbackAdapter, used by saveWebArchive.
     */
    private class SaveWebArchiveCallbackAdapter(
            private val callback: ValueCallback<String>
    ) : com.tencent.smtt.sdk.ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            callback.onReceiveValue(value)
        }
    }

    /**
     * Engine download events reach the platform listener with all five values unchanged; with a
     * null listener they are dropped.
     */
    private class DownloadListenerAdapter(
            private val listener: DownloadListener?
    ) : com.tencent.smtt.sdk.DownloadListener {
        override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
            listener?.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength)
        }
    }

    /**
     * The platform listener expects an android.webkit.WebView, which the engine view is not. It
     * therefore always receives null for the view, and only the picture is passed on.
     */
    private class PictureListenerAdapter(private val listener: android.webkit.WebView.PictureListener?) : com.tencent.smtt.sdk.WebView.PictureListener {
        override fun onNewPicture(webView: WebView?, picture: Picture?) {
            listener?.onNewPicture(null, picture)
        }
    }

    /**
     * Wraps in the opposite direction from ValueCallbackAdapter: a platform ValueCallback whose
     * values go to the engine callback.
     */
    private class StringArrayCallbackAdapter(
            private val callback: com.tencent.smtt.sdk.ValueCallback<Array<String>>
    ) : ValueCallback<Array<String>> {
        override fun onReceiveValue(value: Array<String>?) {
            callback.onReceiveValue(value)
        }
    }

    /**
     * Lets the client's platform QuotaUpdater reach the engine updater for the database quota
     * callback. AppCacheQuotaUpdaterAdapter does the same for app cache.
     */
    private class ExceededQuotaUpdaterAdapter(
            private val updater: com.tencent.smtt.sdk.WebStorage.QuotaUpdater
    ) : android.webkit.WebStorage.QuotaUpdater {

        override fun updateQuota(newQuota: Long) {
            updater.updateQuota(newQuota)
        }
    }

    /**
     * Platform callback whose invoke hands the origin and both flags to the engine callback.
     */
    private class GeolocationPermissionsCallbackAdapter(
            private val callback: GeolocationPermissionsCallback
    ) : android.webkit.GeolocationPermissions.Callback {
        override fun invoke(origin: String?, allow: Boolean, retain: Boolean) {
            callback.invoke(origin, allow, retain)
        }
    }

    /**
     * Exposes the engine request as a platform PermissionRequest, so the client can read resources
     * and origin and then grant or deny. grant passes the array, null included, to the engine.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private class PermissionRequestAdapter(
            private val request: PermissionRequest
    ) : android.webkit.PermissionRequest() {

        override fun getResources(): Array<out String> {
            return request.resources
        }

        override fun deny() {
            request.deny()
        }

        override fun getOrigin(): Uri {
            return request.origin
        }

        override fun grant(resources: Array<out String>?) {
            request.grant(resources)
        }
    }

    /**
     * Same forwarding as PermissionRequestAdapter, but declares getResources with a non-null
     * element type; used for the canceled callback.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private class PermissionRequestCanceledAdapter(
            private val request: PermissionRequest
    ) : android.webkit.PermissionRequest() {
        override fun deny() {
            request.deny()
        }

        override fun getResources(): Array<String> {
            return request.resources
        }

        override fun getOrigin(): Uri {
            return request.origin
        }

        override fun grant(resources: Array<out String>?) {
            request.grant(resources)
        }
    }

    /**
     * App cache counterpart of ExceededQuotaUpdaterAdapter, with identical forwarding.
     */
    private class AppCacheQuotaUpdaterAdapter(
            private val updater: com.tencent.smtt.sdk.WebStorage.QuotaUpdater
    ) : android.webkit.WebStorage.QuotaUpdater {

        override fun updateQuota(newQuota: Long) {
            updater.updateQuota(newQuota)
        }
    }

    /**
     * Used for the orientation overload of onShowCustomView; hiding is forwarded to the engine
     * callback.
     */
    private class CustomViewIntCallbackAdapter(
            private val callback: IX5WebChromeClient.CustomViewCallback
    ) : android.webkit.WebChromeClient.CustomViewCallback {
        override fun onCustomViewHidden() {
            callback.onCustomViewHidden()
        }
    }

    /**
     * Same forwarding as CustomViewIntCallbackAdapter, for the overload without orientation.
     */
    private class CustomViewCallbackAdapter(
            private val callback: IX5WebChromeClient.CustomViewCallback
    ) : android.webkit.WebChromeClient.CustomViewCallback {
        override fun onCustomViewHidden() {
            callback.onCustomViewHidden()
        }
    }

    /**
     * Lets the client's chosen URIs, or null, reach the engine's file chooser callback.
     */
    private class UriArrayCallbackAdapter(
            private val callback: com.tencent.smtt.sdk.ValueCallback<Array<Uri>>
    ) : ValueCallback<Array<Uri>> {
        override fun onReceiveValue(value: Array<Uri>?) {
            callback.onReceiveValue(value)
        }
    }

    /**
     * Presents the engine's file chooser parameters as the platform type. Each getter reads the
     * engine value at call time, and createIntent returns the engine's intent.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private class FileChooserParamsAdapter(
            private val params: com.tencent.smtt.sdk.WebChromeClient.FileChooserParams
    ) : android.webkit.WebChromeClient.FileChooserParams() {

        override fun createIntent(): Intent {
            return params.createIntent()
        }

        override fun isCaptureEnabled(): Boolean {
            return params.isCaptureEnabled
        }

        override fun getTitle(): CharSequence? {
            return params.title
        }

        override fun getAcceptTypes(): Array<String> {
            return params.acceptTypes
        }

        override fun getFilenameHint(): String? {
            return params.filenameHint
        }

        override fun getMode(): Int {
            return params.mode
        }
    }

    /**
     * Single-URI counterpart of UriArrayCallbackAdapter, for openFileChooser.
     */
    private class UriCallbackAdapter(
            private val callback: com.tencent.smtt.sdk.ValueCallback<Uri>
    ) : ValueCallback<Uri> {
        override fun onReceiveValue(value: Uri?) {
            callback.onReceiveValue(value)
        }
    }

    /**
     * Forwards every platform ClientCertRequest call to the engine request, so proceed, ignore and
     * cancel act on the engine's pending request.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private class ClientCertRequestAdapter(
            private val request: ClientCertRequest
    ) : android.webkit.ClientCertRequest() {
        override fun ignore() {
            request.ignore()
        }

        override fun getKeyTypes(): Array<out String>? {
            return request.keyTypes
        }

        override fun getHost(): String {
            return request.host
        }

        override fun proceed(privateKey: PrivateKey?, chain: Array<out X509Certificate>?) {
            request.proceed(privateKey, chain)
        }

        override fun getPort(): Int {
            return request.port
        }

        override fun cancel() {
            request.cancel()
        }

        override fun getPrincipals(): Array<Principal>? {
            return request.principals
        }
    }

    /**
     * Tolerates a null engine error: with no error, getDescription returns null and getErrorCode
     * returns 0.
     */
    private class WebResourceErrorAdapter(
            private val error: com.tencent.smtt.export.external.interfaces.WebResourceError?
    ) : WebResourceError() {

        override fun getDescription(): CharSequence? {
            return error?.description
        }

        override fun getErrorCode(): Int {
            return error?.errorCode ?: 0
        }
    }

    /**
     * Wraps a possibly null engine handler. With null, cancel and proceed do nothing and
     * useHttpAuthUsernamePassword returns false.
     */
    private class HttpAuthHandlerAdapter(
            private val handler: com.tencent.smtt.export.external.interfaces.HttpAuthHandler?
    ) : HttpAuthHandler {

        override fun cancel() {
            handler?.cancel()
        }

        override fun useHttpAuthUsernamePassword(): Boolean {
            return handler?.useHttpAuthUsernamePassword() ?: false
        }

        override fun proceed(username: String, password: String) {
            handler?.proceed(username, password)
        }
    }

    /**
     * Wraps a possibly null engine handler. With null, both proceed and cancel do nothing.
     */
    private class SslErrorHandlerAdapter(
            private val handler: com.tencent.smtt.export.external.interfaces.SslErrorHandler?
    ) : SslErrorHandler {

        override fun proceed() {
            handler?.proceed()
        }

        override fun cancel() {
            handler?.cancel()
        }
    }
}
