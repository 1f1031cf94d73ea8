/*
 * Implements IWebView on top of a platform android.webkit.WebView, which is created lazily on
 * first use and then reused for this object's life. Most methods forward straight to that WebView,
 * and the load methods also report to VdsAgent after the WebView starts loading. Clients of this
 * package are wrapped in platform WebViewClient and WebChromeClient adapters that swap the
 * platform view argument for this wrapper and convert handler, result and error types. The wrapper
 * keeps its own state for the caller's clients, the scroll listener and a one-gesture
 * touch-interception flag, which the anonymous WebView subclass reads during touch and scroll
 * dispatch. Members tied to features this view lacks return fixed values or do nothing.
 */
package com.syvonix.lib.applet.tbs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Picture
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.ConsoleMessage
import android.webkit.DownloadListener
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView

import androidx.annotation.RequiresApi

import com.syvonix.lib.applet.modules.log.FLog
import com.growingio.android.sdk.autoburry.VdsAgent

import java.io.BufferedWriter
import java.io.File

import org.json.JSONObject

/**
 * The context is held only by the lazy initializer below and is used once, when the WebView is
 * built.
 */
class WebKitWebView(context: Context) : IWebView {

    companion object {
        /**
         * Used as the FLog tag in setScrollBarEnabled.
         */
        private const val TAG = "WebKitWebView"
    }

    /**
     * Built on the first call to requireWebView, getWebView or getInnerView. Kotlin's default lazy
     * is synchronized, so only one WebView is ever made. The platform expects all WebView calls on
     * the thread that created it, normally the main thread.
     */
    private val webViewHolder: Lazy<WebView> = lazy {
        object : WebView(context) {
            override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
                // While the flag is set, the WebView takes the touch stream away from child views
                // added through addToInnerView, so the rest of the gesture goes to onTouchEvent
                // below.
                if (isWebViewShouldBeTouched()) {
                    return true
                }
                return super.onInterceptTouchEvent(ev)
            }

            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                // The listener field is read on each scroll, so setOnScrollListener takes effect
                // at once; with null, nothing is reported.
                super.onScrollChanged(l, t, oldl, oldt)
                scrollListener?.onScrollChanged(l, t, oldl, oldt)
            }

            override fun onTouchEvent(event: MotionEvent?): Boolean {
                // Clearing on ACTION_UP or ACTION_CANCEL makes setWebViewShouldBeTouched(true)
                // last one gesture. For example, if it is set mid-gesture, the later MOVE events
                // are intercepted and the flag drops when the finger lifts. The event still goes
                // to super either way.
                when (event?.action) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        setWebViewShouldBeTouched(false)
                    }
                }
                return super.onTouchEvent(event)
            }
        }
    }

    /**
     * Single access point for the forwarding methods; it creates the WebView on first use.
     */
    private fun requireWebView(): WebView {
        return webViewHolder.value
    }

    private var scrollListener: IWebView.OnScrollListener? = null
    /**
     * Hold the caller's own client objects, not the platform adapters built from them, so the
     * getters hand back what was passed in.
     */
    private var chromeClient: WebChromeClient? = null
    private var viewClient: WebViewClient? = null
    /**
     * Set by setWebViewShouldBeTouched and cleared by the WebView subclass at the end of each
     * gesture.
     */
    private var webViewShouldBeTouched: Boolean = false

    @SuppressLint("JavascriptInterface")
    override fun addJavascriptInterface(`object`: Any, name: String) {
        // Per the platform, the object is exposed to page scripts under name, and it becomes
        // visible from the next page load on.
        requireWebView().addJavascriptInterface(`object`, name)
    }

    override fun addToInnerView(view: View, layoutParam: ViewGroup.LayoutParams) {
        requireWebView().addView(view, layoutParam)
    }

    override fun addToInnerView(view: View, width: Int, height: Int) {
        requireWebView().addView(view, width, height)
    }

    override fun canGoBack(): Boolean {
        return requireWebView().canGoBack()
    }

    override fun canGoBackOrForward(steps: Int): Boolean {
        return requireWebView().canGoBackOrForward(steps)
    }

    override fun canGoForward(): Boolean {
        return requireWebView().canGoForward()
    }

    override fun canZoomIn(): Boolean {
        return requireWebView().canZoomIn()
    }

    override fun canZoomOut(): Boolean {
        return requireWebView().canZoomOut()
    }

    override fun capturePicture(): Picture? {
        return requireWebView().capturePicture()
    }

    override fun clearCache(includeDiskFiles: Boolean) {
        // Per the platform, the cache is shared by the app's WebViews, so this clears it for all
        // of them.
        requireWebView().clearCache(includeDiskFiles)
    }

    override fun clearFormData() {
        requireWebView().clearFormData()
    }

    override fun clearHistory() {
        requireWebView().clearHistory()
    }

    override fun clearSslPreferences() {
        requireWebView().clearSslPreferences()
    }

    override fun clearView() {
        requireWebView().clearView()
    }

    override fun copyBackForwardList(): WebBackForwardList {
        return requireWebView().copyBackForwardList()
    }

    override fun createPrintDocumentAdapter(documentName: String): Any? {
        return requireWebView().createPrintDocumentAdapter(documentName)
    }

    /**
     * The path and flag are ignored, and the WebView's disk cache location is left unchanged.
     */
    override fun customDiskCachePathEnabled(enabled: Boolean, path: String?) {
    }

    override fun destroy() {
        // The lazy holder is never reset, so after this every method still reaches the same
        // destroyed view; this object should not be used again.
        requireWebView().destroy()
    }

    override fun documentHasImages(response: Message) {
        requireWebView().documentHasImages(response)
    }

    override fun dumpViewHierarchyWithProperties(out: BufferedWriter, level: Int) {
    }

    override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
        // The wrapper lets resultCallback be null: the script still runs and its result is
        // dropped.
        requireWebView().evaluateJavascript(script, NullCheckingValueCallback(resultCallback))
    }

    override fun findHierarchyView(className: String, hashCode: Int): View? {
        return null
    }

    override fun flingScroll(vx: Int, vy: Int) {
        requireWebView().flingScroll(vx, vy)
    }

    override fun freeMemory() {
        requireWebView().freeMemory()
    }

    override fun getCertificate(): SslCertificate? {
        return requireWebView().certificate
    }

    override fun getContentHeight(): Int {
        return requireWebView().contentHeight
    }

    /**
     * Always 0, unlike getContentHeight above, which reads the WebView.
     */
    override fun getContentWidth(): Int {
        return 0
    }

    override fun getFavicon(): Bitmap? {
        return requireWebView().favicon
    }

    override fun getHttpAuthUsernamePassword(host: String?, realm: String?): Array<String>? {
        return requireWebView().getHttpAuthUsernamePassword(host, realm)
    }

    override fun getInnerView(): View {
        return requireWebView()
    }

    override fun getOriginalUrl(): String? {
        return requireWebView().originalUrl
    }

    override fun getProgress(): Int {
        return requireWebView().progress
    }

    override fun getRendererPriorityWaivedWhenNotVisible(): Boolean {
        // Renderer priority exists from API 26. Older devices get false here and 0 from
        // getRendererRequestedPriority, and setRendererPriorityPolicy ignores the request there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireWebView().rendererPriorityWaivedWhenNotVisible
        } else {
            false
        }
    }

    override fun getRendererRequestedPriority(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireWebView().rendererRequestedPriority
        } else {
            0
        }
    }

    override fun getScale(): Float {
        return requireWebView().scale
    }

    override fun getSettings(): WebSettings {
        return requireWebView().settings
    }

    override fun getSysNightModeAlpha(): Int {
        // Fixed value: setSysNightModeAlpha stores nothing, so this never changes.
        return 1
    }

    override fun getTitle(): String? {
        return requireWebView().title
    }

    override fun getUrl(): String? {
        return requireWebView().url
    }

    override fun getVisibleTitleHeight(): Int {
        return 0
    }

    override fun getWebChromeClient(): WebChromeClient? {
        // Returns the last client given to setWebChromeClient, or null if none was set or it was
        // cleared with null.
        return chromeClient
    }

    override fun getWebScrollX(): Int {
        return requireWebView().scrollX
    }

    override fun getWebScrollY(): Int {
        return requireWebView().scrollY
    }

    override fun getWebView(): View {
        // Same instance as getInnerView; whichever is called first creates the WebView.
        return requireWebView()
    }

    override fun getWebViewClient(): WebViewClient {
        // Throws NullPointerException if setWebViewClient has not been called yet, because the
        // field starts as null.
        return viewClient!!
    }

    override fun getZoomControls(): View? {
        return null
    }

    override fun goBack() {
        requireWebView().goBack()
    }

    override fun goBackOrForward(steps: Int) {
        requireWebView().goBackOrForward(steps)
    }

    override fun goForward() {
        requireWebView().goForward()
    }

    override fun invokeZoomPicker() {
        requireWebView().invokeZoomPicker()
    }

    override fun isDayMode(): Boolean {
        // Always day mode: setDayOrNight, switchNightMode and switchToNightMode leave no state
        // behind.
        return true
    }

    override fun isPrivateBrowsingEnabled(): Boolean {
        return requireWebView().isPrivateBrowsingEnabled
    }

    override fun isTbsWebView(): Boolean {
        return false
    }

    override fun isUseX5Core(): Boolean {
        return false
    }

    override fun isWebViewShouldBeTouched(): Boolean {
        return webViewShouldBeTouched
    }

    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        // The WebView load runs first, then VdsAgent gets the WebView and the same arguments. The
        // three other load methods below keep that order, while postUrl does not report to
        // VdsAgent.
        val webView = requireWebView()
        webView.loadData(data, mimeType, encoding)
        VdsAgent.loadData(webView, data, mimeType, encoding)
    }

    override fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    ) {
        val webView = requireWebView()
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        VdsAgent.loadDataWithBaseURL(webView, baseUrl, data, mimeType, encoding, historyUrl)
    }

    override fun loadUrl(url: String) {
        val webView = requireWebView()
        webView.loadUrl(url)
        VdsAgent.loadUrl(webView, url)
    }

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        val webView = requireWebView()
        webView.loadUrl(url, additionalHttpHeaders)
        VdsAgent.loadUrl(webView, url, additionalHttpHeaders)
    }

    override fun onPause() {
        requireWebView().onPause()
    }

    override fun onResume() {
        requireWebView().onResume()
    }

    override fun overlayHorizontalScrollbar(): Boolean {
        return requireWebView().overlayHorizontalScrollbar()
    }

    override fun overlayVerticalScrollbar(): Boolean {
        return requireWebView().overlayVerticalScrollbar()
    }

    override fun pageDown(bottom: Boolean): Boolean {
        return requireWebView().pageDown(bottom)
    }

    override fun pageUp(top: Boolean): Boolean {
        return requireWebView().pageUp(top)
    }

    override fun pauseTimers() {
        // Per the platform, this pauses layout, parsing and JavaScript timers for every WebView in
        // the process, not just this one; resumeTimers undoes it.
        requireWebView().pauseTimers()
    }

    override fun postUrl(url: String, postData: ByteArray) {
        requireWebView().postUrl(url, postData)
    }

    override fun refreshPlugins(reloadOpenPages: Boolean) {
    }

    override fun reload() {
        requireWebView().reload()
    }

    override fun removeJavascriptInterface(interfaceName: String) {
        requireWebView().removeJavascriptInterface(interfaceName)
    }

    override fun reportInitPerformance(
        wvStartTime: Long,
        wvStage: Int,
        wvInitStartTimeStamp: Long,
        wvInitEndTimeStamp: Long
    ): JSONObject {
        // All four timing arguments are ignored, and a new empty JSONObject is returned on each
        // call.
        return JSONObject()
    }

    override fun requestFocusNodeHref(hrefMsg: Message?) {
        requireWebView().requestFocusNodeHref(hrefMsg)
    }

    override fun requestImageRef(msg: Message) {
        requireWebView().requestImageRef(msg)
    }

    override fun restorePicture(b: Bundle, src: File): Boolean {
        // Nothing is restored, and the Bundle and file are left untouched. savePicture below does
        // the same, so both always return false.
        return false
    }

    override fun restoreState(inState: Bundle): WebBackForwardList? {
        return requireWebView().restoreState(inState)
    }

    override fun resumeTimers() {
        requireWebView().resumeTimers()
    }

    override fun savePassword(host: String, username: String, password: String) {
        requireWebView().savePassword(host, username, password)
    }

    override fun savePicture(b: Bundle, dest: File): Boolean {
        return false
    }

    override fun saveState(outState: Bundle): WebBackForwardList? {
        return requireWebView().saveState(outState)
    }

    override fun saveWebArchive(filename: String) {
        requireWebView().saveWebArchive(filename)
    }

    override fun saveWebArchive(basename: String, autoname: Boolean, callback: ValueCallback<String>) {
        // The platform gets its own ValueCallback, which passes the saved file name, or null, on
        // to callback unchanged.
        requireWebView().saveWebArchive(basename, autoname, ValueCallbackForwarder(callback))
    }

    override fun setARModeEnable(enable: Boolean) {
    }

    override fun setCertificate(certificate: SslCertificate?) {
        requireWebView().certificate = certificate
    }

    override fun setDayOrNight(isDay: Boolean) {
    }

    override fun setDownloadListener(listener: DownloadListener?) {
        // The WebView always gets a non-null wrapper. With a null listener, download requests
        // reach the wrapper and go nowhere.
        requireWebView().setDownloadListener(DownloadListenerWrapper(listener))
    }

    override fun setHorizontalScrollbarOverlay(overlay: Boolean) {
        requireWebView().setHorizontalScrollbarOverlay(overlay)
    }

    override fun setHttpAuthUsernamePassword(
        host: String?,
        realm: String?,
        username: String?,
        password: String?
    ) {
        requireWebView().setHttpAuthUsernamePassword(host, realm, username, password)
    }

    override fun setInitialScale(scaleInPercent: Int) {
        requireWebView().setInitialScale(scaleInPercent)
    }

    override fun setMapTrackballToArrowKeys(setMap: Boolean) {
        requireWebView().setMapTrackballToArrowKeys(setMap)
    }

    override fun setNetworkAvailable(networkUp: Boolean) {
        requireWebView().setNetworkAvailable(networkUp)
    }

    override fun setOnScrollListener(listener: IWebView.OnScrollListener?) {
        // Only stored here; the WebView subclass reads it in onScrollChanged.
        scrollListener = listener
    }

    override fun setPictureListener(listener: WebView.PictureListener?) {
        // As with downloads, a null listener still installs a wrapper, which then drops each
        // picture.
        requireWebView().setPictureListener(PictureListenerWrapper(listener))
    }

    override fun setRendererPriorityPolicy(rendererRequestedPriority: Int, waivedWhenNotVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireWebView().setRendererPriorityPolicy(rendererRequestedPriority, waivedWhenNotVisible)
        }
    }

    override fun setScrollBarEnabled(horizontal: Boolean, vertical: Boolean) {
        // getWebView returns the same lazily built WebView as requireWebView; the log line prints
        // that view.
        val view = getWebView()
        FLog.d(TAG, "view is $view")
        view.isHorizontalScrollBarEnabled = horizontal
        view.isVerticalScrollBarEnabled = vertical
    }

    override fun setScrollBarStyle(style: Int) {
        requireWebView().scrollBarStyle = style
    }

    override fun setSysNightModeAlpha(alpha: Int) {
    }

    override fun setVerticalScrollbarOverlay(overlay: Boolean) {
        requireWebView().setVerticalScrollbarOverlay(overlay)
    }

    override fun setVideoFullScreen(current: Context, enable: Boolean): Boolean {
        return false
    }

    override fun setWebChromeClient(client: WebChromeClient?) {
        // Passing null clears the stored client and installs a null platform client, so no chrome
        // callbacks run. Otherwise a new adapter is built around client on each call and replaces
        // any earlier one.
        this.chromeClient = client

        val webView = requireWebView()
        // Each callback that carries a WebView gives the client this wrapper instead, so client
        // code only sees IWebView. Callbacks with no view argument pass their arguments through
        // unchanged.
        val chromeClient = if (client != null) object : android.webkit.WebChromeClient() {
            override fun getDefaultVideoPoster(): Bitmap? {
                return client.getDefaultVideoPoster()
            }

            override fun getVideoLoadingProgressView(): View? {
                return client.videoLoadingProgressView
            }

            override fun getVisitedHistory(callback: ValueCallback<Array<String>>) {
                client.getVisitedHistory(callback)
            }

            override fun onCloseWindow(window: WebView?) {
                client.onCloseWindow(this@WebKitWebView)
            }

            override fun onConsoleMessage(message: String, lineNumber: Int, sourceID: String?) {
                // Legacy three-argument form: its parts are rebuilt into a ConsoleMessage at level
                // TIP, so the client only has to implement the ConsoleMessage overload.
                @Suppress("DEPRECATION")
                client.onConsoleMessage(ConsoleMessage(message, sourceID, lineNumber, ConsoleMessage.MessageLevel.TIP))
            }

            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message
            ): Boolean {
                return client.onCreateWindow(this@WebKitWebView, isDialog, isUserGesture, resultMsg)
            }

            override fun onExceededDatabaseQuota(
                url: String?,
                databaseIdentifier: String?,
                quota: Long,
                estimatedDatabaseSize: Long,
                totalQuota: Long,
                quotaUpdater: WebStorage.QuotaUpdater
            ) {
                client.onExceededDatabaseQuota(
                    url,
                    databaseIdentifier,
                    quota,
                    estimatedDatabaseSize,
                    totalQuota,
                    quotaUpdater
                )
            }

            override fun onGeolocationPermissionsHidePrompt() {
                client.onGeolocationPermissionsHidePrompt()
            }

            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback) {
                client.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onHideCustomView() {
                client.onHideCustomView()
            }

            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
                // The platform JsResult is converted through ErrorMsgView.toJsResult, and the
                // client's boolean goes back to the platform as is. The two dialogs below follow
                // the same pattern, and onJsPrompt uses toJsPromptResult.
                return client.onJsAlert(this@WebKitWebView, url, message, ErrorMsgView.toJsResult(result))
            }

            override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
                return client.onJsBeforeUnload(this@WebKitWebView, url, message, ErrorMsgView.toJsResult(result))
            }

            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
                return client.onJsConfirm(this@WebKitWebView, url, message, ErrorMsgView.toJsResult(result))
            }

            override fun onJsPrompt(
                view: WebView?,
                url: String?,
                message: String?,
                defaultValue: String?,
                result: JsPromptResult
            ): Boolean {
                return client.onJsPrompt(this@WebKitWebView, url, message, defaultValue, ErrorMsgView.toJsPromptResult(result))
            }

            override fun onJsTimeout(): Boolean {
                return client.onJsTimeout()
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                client.onPermissionRequest(request)
            }

            override fun onPermissionRequestCanceled(request: PermissionRequest) {
                client.onPermissionRequestCanceled(request)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // VdsAgent is told before and after the client runs, both times with the raw
                // platform view, so the client's work falls between the two notices.
                VdsAgent.onProgressChangedStart(view, newProgress)
                client.onProgressChanged(this@WebKitWebView, newProgress)
                VdsAgent.onProgressChangedEnd(view, newProgress)
            }

            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                client.onReceivedIcon(this@WebKitWebView, icon)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                client.onReceivedTitle(this@WebKitWebView, title)
            }

            override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
                client.onReceivedTouchIconUrl(this@WebKitWebView, url, precomposed)
            }

            override fun onRequestFocus(view: WebView?) {
                client.onRequestFocus(this@WebKitWebView)
            }

            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                client.onShowCustomView(view, callback)
            }

            override fun onShowCustomView(view: View, requestedOrientation: Int, callback: CustomViewCallback) {
                client.onShowCustomView(view, requestedOrientation, callback)
            }

            override fun onShowFileChooser(
                view: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                return client.onShowFileChooser(this@WebKitWebView, filePathCallback, fileChooserParams)
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                return client.onConsoleMessage(consoleMessage)
            }

        } else null
        // VdsAgent gets the same adapter, or null, right after it is installed on the WebView.
        webView.webChromeClient = chromeClient
        VdsAgent.setWebChromeClient(webView, chromeClient)
    }

    override fun setWebViewClient(client: WebViewClient) {
        // Unlike the chrome client, this takes a non-null client. It always installs a fresh
        // adapter, which replaces any earlier one.
        this.viewClient = client

        // Each callback forwards to client with this wrapper in place of the platform view.
        // Platform handler and error objects are wrapped in the private adapters at the end of
        // this class, and the client's return values go back unchanged.
        val clientAdapter = object : android.webkit.WebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                client.doUpdateVisitedHistory(this@WebKitWebView, url, isReload)
            }

            override fun onFormResubmission(view: WebView?, dontResend: Message, resend: Message?) {
                client.onFormResubmission(this@WebKitWebView, dontResend, resend)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                client.onLoadResource(this@WebKitWebView, url)
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                client.onPageCommitVisible(this@WebKitWebView, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                client.onPageFinished(this@WebKitWebView, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                client.onPageStarted(this@WebKitWebView, url, favicon)
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest) {
                client.onReceivedClientCertRequest(this@WebKitWebView, request)
            }

            // Older error form, reported as a code, a description and a URL. The API 23 overload
            // below wraps the platform error object instead.
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                client.onReceivedError(
                    this@WebKitWebView, errorCode, description,
                    failingUrl
                )
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: android.webkit.WebResourceError) {
                client.onReceivedError(this@WebKitWebView, request, WebResourceErrorAdapter(error))
            }

            override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: android.webkit.HttpAuthHandler,
                host: String?,
                realm: String?
            ) {
                // The adapter forwards proceed and cancel to the platform handler, so the client's
                // choice answers the pending auth request.
                client.onReceivedHttpAuthRequest(
                    this@WebKitWebView, HttpAuthHandlerAdapter(handler), host,
                    realm
                )
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                client.onReceivedHttpError(this@WebKitWebView, request, errorResponse)
            }

            override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {
                client.onReceivedLoginRequest(this@WebKitWebView, realm, account, args)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: android.webkit.SslErrorHandler,
                error: SslError?
            ) {
                client.onReceivedSslError(this@WebKitWebView, SslErrorHandlerAdapter(handler), error)
            }

            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                // The client's boolean goes back to the platform as its answer to whether the
                // renderer's loss was handled.
                return client.onRenderProcessGone(this@WebKitWebView, RenderProcessGoneDetailAdapter(detail))
            }

            // The platform default answers the callback by showing its warning. The client is
            // not told.
            @RequiresApi(Build.VERSION_CODES.O_MR1)
            override fun onSafeBrowsingHit(
                view: WebView?,
                request: WebResourceRequest?,
                threatType: Int,
                callback: SafeBrowsingResponse?
            ) {
                super.onSafeBrowsingHit(view, request, threatType, callback)
            }

            override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
                client.onScaleChanged(this@WebKitWebView, oldScale, newScale)
            }

            override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
                client.onTooManyRedirects(this@WebKitWebView, cancelMsg, continueMsg)
            }

            override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
                client.onUnhandledKeyEvent(this@WebKitWebView, event)
            }

            // Per the platform, both shouldInterceptRequest forms run on a thread other than the
            // main thread, so the client's handlers must not touch the view.
            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                @Suppress("DEPRECATION")
                return client.shouldInterceptRequest(this@WebKitWebView, url)
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
                return client.shouldInterceptRequest(this@WebKitWebView, request)
            }

            override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
                return client.shouldOverrideKeyEvent(this@WebKitWebView, event)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Per the platform, a true result from the client stops the WebView from loading
                // the URL itself.
                return client.shouldOverrideUrlLoading(this@WebKitWebView, url)
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                return client.shouldOverrideUrlLoading(this@WebKitWebView, request)
            }

        }

        requireWebView().webViewClient = clientAdapter
    }

    /**
     * Takes effect for the gesture in progress; the WebView subclass clears it at ACTION_UP or
     * ACTION_CANCEL.
     */
    override fun setWebViewShouldBeTouched(shouldBeTouched: Boolean) {
        this.webViewShouldBeTouched = shouldBeTouched
    }

    override fun showDebugView(activity: String): Boolean {
        return false
    }

    override fun stopLoading() {
        requireWebView().stopLoading()
    }

    override fun switchNightMode(day: Boolean) {
    }

    override fun switchToNightMode() {
    }

    override fun zoomIn(): Boolean {
        return requireWebView().zoomIn()
    }

    override fun zoomOut(): Boolean {
        return requireWebView().zoomOut()
    }

    /**
     * The delegate receives null in place of the view, so it can rely only on the picture
     * argument.
     */
    private class PictureListenerWrapper(private val mDelegate: WebView.PictureListener?) : WebView.PictureListener {
        override fun onNewPicture(view: WebView?, picture: Picture?) {
            mDelegate?.onNewPicture(null, picture)
        }
    }

    /**
     * Passes every argument through unchanged; a null delegate drops the event.
     */
    private class DownloadListenerWrapper(private val mDelegate: DownloadListener?) : DownloadListener {
        override fun onDownloadStart(
            url: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimetype: String?,
            contentLength: Long
        ) {
            mDelegate?.onDownloadStart(
                url,
                userAgent,
                contentDisposition,
                mimetype,
                contentLength
            )
        }
    }

    /**
     * Every call goes straight to the platform handler, and the adapter keeps no state of its own.
     */
    private class HttpAuthHandlerAdapter(private val mDelegate: android.webkit.HttpAuthHandler) : HttpAuthHandler {
        override fun cancel() {
            return mDelegate.cancel()
        }

        override fun proceed(username: String, password: String) {
            return mDelegate.proceed(username, password)
        }

        override fun useHttpAuthUsernamePassword(): Boolean {
            return mDelegate.useHttpAuthUsernamePassword()
        }
    }

    /**
     * Proceed or cancel on this object answers the platform's pending SSL decision through the
     * wrapped handler.
     */
    private class SslErrorHandlerAdapter(private val mDelegate: android.webkit.SslErrorHandler) : SslErrorHandler {
        override fun cancel() {
            return mDelegate.cancel()
        }

        override fun proceed() {
            return mDelegate.proceed()
        }
    }

    private class RenderProcessGoneDetailAdapter(
        detail: RenderProcessGoneDetail?
    ) : WebViewClient.RenderProcessGoneDetails {
    }

    /**
     * Reads the code and description from the platform error on each call rather than copying them
     * at construction.
     */
    private class WebResourceErrorAdapter(
        private val mDelegate: android.webkit.WebResourceError
    ) : WebResourceError() {
        override fun getErrorCode(): Int {
            return mDelegate.errorCode
        }

        override fun getDescription(): CharSequence? {
            return mDelegate.description
        }

    }

    private class ValueCallbackForwarder(private val callback: ValueCallback<String>) : ValueCallback<String> {
        override fun onReceiveValue(response: String?) {
            callback.onReceiveValue(response)
        }
    }

    /**
     * Differs from ValueCallbackForwarder only in allowing a null target, whose results are then
     * dropped.
     */
    private class NullCheckingValueCallback(
        private val callback: ValueCallback<String>?
    ) : ValueCallback<String> {
        override fun onReceiveValue(p0: String?) {
            callback?.onReceiveValue(p0)
        }
    }
}
