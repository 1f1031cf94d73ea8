/*
 * A FrameLayout that hosts one web engine view, chosen when it is built, and passes the IWebView
 * contract through to it. By default the factory is told whether X5 can be used, which first
 * builds and then destroys a probe X5 view; a caller may pass its own IWebView instead.
 * Construction then adds the engine's view as a child that fills this frame, and runs the shared
 * WebView initializer. Each override here forwards to the delegate. A few read-only properties
 * expose the same getters under separate JVM names. A companion switches web contents debugging on
 * whichever engine class is present.
 */
package com.syvonix.lib.applet.tbs

import android.webkit.WebSettings
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Picture
import android.net.http.SslCertificate
import android.os.Bundle
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.widget.FrameLayout

import com.syvonix.lib.applet.utils.WebViewInitializer

import java.io.BufferedWriter
import java.io.File

import org.json.JSONObject

open class WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val iWebView: IWebView = WebViewFactory.create(
        context, TbsChecker().canUseX5(context)
    )
) : FrameLayout(context, attrs), IWebView {

    /**
     * Init runs after the constructor property iWebView is assigned, so initWebView can read the
     * delegate. The child is attached before the initializer runs. The initializer gets
     * WebViewInitializer.isX5Enabled(), which is read separately from the canUseX5 result that was
     * given to the factory.
     */
    init {
        initWebView()
        WebViewInitializer.initialize(context, WebViewInitializer.isX5Enabled())
    }

    /**
     * MATCH_PARENT in both directions makes the engine view fill this frame. This runs once, from
     * init; a second call would add a view that already has a parent, which Android's addView
     * rejects with an exception.
     */
    private fun initWebView() {
        addView(getWebView(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * From here on, each override passes its arguments and its result straight through iWebView.
     * This class holds no other state, so threading rules and null handling are whatever the
     * delegate does.
     */
    override fun addJavascriptInterface(obj: Any, interfaceName: String) =
        iWebView.addJavascriptInterface(obj, interfaceName)

    /**
     * Both addToInnerView overloads target the delegate's inner view, not this frame; this one
     * takes full LayoutParams, and the one below takes only a width and a height.
     */
    override fun addToInnerView(view: View, params: ViewGroup.LayoutParams) =
        iWebView.addToInnerView(view, params)

    override fun setPictureListener(listener: android.webkit.WebView.PictureListener?) =
        iWebView.setPictureListener(listener)

    override fun addToInnerView(view: View, width: Int, height: Int) =
        iWebView.addToInnerView(view, width, height)

    override fun canGoBack() = iWebView.canGoBack()

    /**
     * The step count passes through unchanged; with the platform engine a negative count moves
     * back and a positive one moves forward, so -2 asks for two entries back.
     */
    override fun canGoBackOrForward(steps: Int) = iWebView.canGoBackOrForward(steps)

    override fun canGoForward() = iWebView.canGoForward()

    override fun canZoomIn() = iWebView.canZoomIn()

    override fun canZoomOut() = iWebView.canZoomOut()

    /**
     * The suppression on this member and the other marked members only silences deprecation
     * warnings for the forwarded call; behavior is the delegate's.
     */
    @Suppress("DEPRECATION")
    override fun capturePicture(): Picture? = iWebView.capturePicture()

    override fun clearCache(includeDiskFiles: Boolean) = iWebView.clearCache(includeDiskFiles)

    @Suppress("DEPRECATION")
    override fun clearFormData() = iWebView.clearFormData()

    override fun clearHistory() = iWebView.clearHistory()

    override fun clearSslPreferences() = iWebView.clearSslPreferences()

    override fun clearView() = iWebView.clearView()

    override fun copyBackForwardList(): WebBackForwardList = iWebView.copyBackForwardList()

    override fun createPrintDocumentAdapter(documentName: String): Any? =
        iWebView.createPrintDocumentAdapter(documentName)

    override fun customDiskCachePathEnabled(enabled: Boolean, path: String?) =
        iWebView.customDiskCachePathEnabled(enabled, path)

    /**
     * Only the delegate is destroyed; with the platform engine no further calls may be made on a
     * destroyed view, so treat this wrapper as finished too.
     */
    override fun destroy() = iWebView.destroy()

    @Suppress("DEPRECATION")
    override fun documentHasImages(response: Message) = iWebView.documentHasImages(response)

    override fun dumpViewHierarchyWithProperties(out: BufferedWriter, level: Int) =
        iWebView.dumpViewHierarchyWithProperties(out, level)

    override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) =
        iWebView.evaluateJavascript(script, resultCallback)

    override fun findHierarchyView(className: String, hashCode: Int) =
        iWebView.findHierarchyView(className, hashCode)

    override fun flingScroll(vx: Int, vy: Int) = iWebView.flingScroll(vx, vy)

    override fun freeMemory() = iWebView.freeMemory()

    override fun getCertificate(): SslCertificate? = iWebView.getCertificate()

    override fun getContentHeight() = iWebView.getContentHeight()

    override fun getContentWidth() = iWebView.getContentWidth()

    @Suppress("DEPRECATION")
    override fun getFavicon(): Bitmap? = iWebView.getFavicon()

    override fun getHttpAuthUsernamePassword(host: String?, realm: String?): Array<String>? =
        iWebView.getHttpAuthUsernamePassword(host, realm)

    override fun getInnerView() = iWebView.getInnerView()

    override fun getOriginalUrl() = iWebView.getOriginalUrl()

    override fun getProgress() = iWebView.getProgress()

    override fun getRendererPriorityWaivedWhenNotVisible() =
        iWebView.getRendererPriorityWaivedWhenNotVisible()

    override fun getRendererRequestedPriority() = iWebView.getRendererRequestedPriority()

    override fun getScale() = iWebView.getScale()

    override fun getSettings() = iWebView.getSettings()

    override fun getSysNightModeAlpha() = iWebView.getSysNightModeAlpha()

    override fun getTitle() = iWebView.getTitle()

    override fun getUrl() = iWebView.getUrl()

    override fun getVisibleTitleHeight() = iWebView.getVisibleTitleHeight()

    override fun getWebChromeClient(): WebChromeClient? = iWebView.getWebChromeClient()

    override fun getWebScrollX() = iWebView.getWebScrollX()

    override fun getWebScrollY() = iWebView.getWebScrollY()

    override fun getWebView() = iWebView.getWebView()

    /** Property forms of the getters above, as callers read them. */
    val webView: View
        /**
         * The JvmName is required: the property's default JVM getter would be named getWebView and
         * clash with the override above. The same holds for the four properties below and their
         * matching get methods.
         */
        @JvmName("webViewValue") get() = getWebView()

    val settings: WebSettings
        @JvmName("settingsValue") get() = getSettings()

    val innerView: View
        @JvmName("innerViewValue") get() = getInnerView()

    val contentHeight: Int
        @JvmName("contentHeightValue") get() = getContentHeight()

    val scale: Float
        @JvmName("scaleValue") get() = getScale()

    /**
     * Unlike the nullable chrome-client getter above, this is typed non-null, so the delegate must
     * always hand back a client.
     */
    override fun getWebViewClient(): WebViewClient = iWebView.getWebViewClient()

    override fun setWebViewClient(client: WebViewClient) = iWebView.setWebViewClient(client)

    override fun getZoomControls() = iWebView.getZoomControls()

    override fun goBack() = iWebView.goBack()

    override fun goBackOrForward(steps: Int) = iWebView.goBackOrForward(steps)

    override fun goForward() = iWebView.goForward()

    override fun invokeZoomPicker() = iWebView.invokeZoomPicker()

    override fun isDayMode(): Boolean = iWebView.isDayMode()

    @Suppress("DEPRECATION")
    override fun isPrivateBrowsingEnabled(): Boolean = iWebView.isPrivateBrowsingEnabled()

    override fun isTbsWebView(): Boolean = iWebView.isTbsWebView()

    override fun isUseX5Core(): Boolean = iWebView.isUseX5Core()

    override fun loadData(data: String, mimeType: String?, encoding: String?) =
        iWebView.loadData(data, mimeType, encoding)

    override fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    ) = iWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)

    override fun loadUrl(url: String) = iWebView.loadUrl(url)

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) =
        iWebView.loadUrl(url, additionalHttpHeaders)

    override fun onPause() = iWebView.onPause()

    override fun onResume() = iWebView.onResume()

    override fun overlayHorizontalScrollbar() = iWebView.overlayHorizontalScrollbar()

    override fun overlayVerticalScrollbar() = iWebView.overlayVerticalScrollbar()

    override fun pageDown(bottom: Boolean) = iWebView.pageDown(bottom)

    override fun pageUp(top: Boolean) = iWebView.pageUp(top)

    /**
     * With the platform engine, timers are process-wide, so pausing here affects every web view,
     * not just this one as onPause does.
     */
    override fun pauseTimers() = iWebView.pauseTimers()

    override fun postUrl(url: String, postData: ByteArray) = iWebView.postUrl(url, postData)

    override fun refreshPlugins(reloadOpenPages: Boolean) =
        iWebView.refreshPlugins(reloadOpenPages)

    override fun reload() = iWebView.reload()

    override fun removeJavascriptInterface(interfaceName: String) =
        iWebView.removeJavascriptInterface(interfaceName)

    /**
     * The error code and the three timings go to the delegate, and its JSONObject comes back
     * untouched; nothing in it is built here.
     */
    override fun reportInitPerformance(
        startTime: Long,
        errorCode: Int,
        featureLoadTime: Long,
        coreLoadTime: Long
    ): JSONObject = iWebView.reportInitPerformance(startTime, errorCode, featureLoadTime, coreLoadTime)

    override fun requestFocusNodeHref(hrefMsg: Message?) = iWebView.requestFocusNodeHref(hrefMsg)

    override fun requestImageRef(msg: Message) = iWebView.requestImageRef(msg)

    @Suppress("DEPRECATION")
    override fun restorePicture(inState: Bundle, dateFile: File) =
        iWebView.restorePicture(inState, dateFile)

    override fun restoreState(inState: Bundle): WebBackForwardList? =
        iWebView.restoreState(inState)

    override fun resumeTimers() = iWebView.resumeTimers()

    @Suppress("DEPRECATION")
    override fun savePassword(host: String, username: String, password: String) =
        iWebView.savePassword(host, username, password)

    @Suppress("DEPRECATION")
    override fun savePicture(b: Bundle, dest: File) = iWebView.savePicture(b, dest)

    /**
     * The bundle written here is what restoreState above expects after re-creation. Both methods
     * are typed to allow null when the delegate returns no history list.
     */
    override fun saveState(outState: Bundle): WebBackForwardList? = iWebView.saveState(outState)

    override fun saveWebArchive(filename: String, autoname: Boolean, callback: ValueCallback<String>) =
        iWebView.saveWebArchive(filename, autoname, callback)

    override fun saveWebArchive(filename: String) =
        iWebView.saveWebArchive(filename)

    override fun setARModeEnable(enable: Boolean) = iWebView.setARModeEnable(enable)

    override fun setCertificate(certificate: SslCertificate?) =
        iWebView.setCertificate(certificate)

    override fun setDayOrNight(isDay: Boolean) = iWebView.setDayOrNight(isDay)

    override fun setDownloadListener(listener: DownloadListener?) =
        iWebView.setDownloadListener(listener)

    override fun setHorizontalScrollbarOverlay(overlay: Boolean) =
        iWebView.setHorizontalScrollbarOverlay(overlay)

    override fun setHttpAuthUsernamePassword(
        host: String?,
        realm: String?,
        username: String?,
        password: String?
    ) = iWebView.setHttpAuthUsernamePassword(host, realm, username, password)

    /**
     * The scale is in percent, so 150 asks for 1.5x; with the platform engine, 0 keeps the default
     * scaling.
     */
    override fun setInitialScale(scaleInPercent: Int) = iWebView.setInitialScale(scaleInPercent)

    override fun setMapTrackballToArrowKeys(setMap: Boolean) =
        iWebView.setMapTrackballToArrowKeys(setMap)

    override fun setNetworkAvailable(networkUp: Boolean) =
        iWebView.setNetworkAvailable(networkUp)

    override fun setOnScrollListener(listener: IWebView.OnScrollListener?) =
        iWebView.setOnScrollListener(listener)

    /**
     * The priority and the waiver flag are stored by the delegate; the two renderer-priority
     * getters above read them back from it.
     */
    override fun setRendererPriorityPolicy(rendererRequestedPriority: Int, waivedWhenNotVisible: Boolean) =
        iWebView.setRendererPriorityPolicy(rendererRequestedPriority, waivedWhenNotVisible)

    override fun setScrollBarEnabled(horizontalScrollBarEnabled: Boolean, verticalScrollBarEnabled: Boolean) =
        iWebView.setScrollBarEnabled(horizontalScrollBarEnabled, verticalScrollBarEnabled)

    override fun setScrollBarStyle(style: Int) = iWebView.setScrollBarStyle(style)

    override fun setVerticalScrollbarOverlay(overlay: Boolean) =
        iWebView.setVerticalScrollbarOverlay(overlay)

    override fun setVideoFullScreen(context: Context, hintFullScreen: Boolean) =
        iWebView.setVideoFullScreen(context, hintFullScreen)

    override fun showDebugView(pwd: String) = iWebView.showDebugView(pwd)

    override fun stopLoading() = iWebView.stopLoading()

    override fun switchNightMode(enabled: Boolean) = iWebView.switchNightMode(enabled)

    override fun switchToNightMode() = iWebView.switchToNightMode()

    override fun zoomIn() = iWebView.zoomIn()

    override fun zoomOut() = iWebView.zoomOut()

    /**
     * The block body changes nothing: like the expression-bodied overrides, it only forwards to
     * iWebView.
     */
    override fun setSysNightModeAlpha(alpha: Int) {
        iWebView.setSysNightModeAlpha(alpha)
    }

    override fun setWebChromeClient(webChromeClient: WebChromeClient?) {
        iWebView.setWebChromeClient(webChromeClient)
    }

    // Forwarded to the wrapped view, but read back from this view's own value
    override fun isWebViewShouldBeTouched(): Boolean = iWebView.isWebViewShouldBeTouched()

    /**
     * This setter and the getter above both go to iWebView, so the flag lives in the delegate.
     */
    override fun setWebViewShouldBeTouched(flag: Boolean) = iWebView.setWebViewShouldBeTouched(flag)

    /**
     * Static helpers that need no instance, so they can run before any view is created.
     */
    companion object {

        // The engine is chosen by isX5Available, meaning whether the X5 class can be reached, not
        // by canUseX5. No probe view is built, and the X5 switch is used even when no live X5
        // extension exists. The setting is static on the chosen engine class, so it applies to
        // that engine's web contents process-wide.
        fun setDebuggingEnabled(enabled: Boolean) {
            if (TbsChecker().isX5Available()) {
                com.tencent.smtt.sdk.WebView.setWebContentsDebuggingEnabled(enabled)
            } else {
                android.webkit.WebView.setWebContentsDebuggingEnabled(enabled)
            }
        }

    }

}
