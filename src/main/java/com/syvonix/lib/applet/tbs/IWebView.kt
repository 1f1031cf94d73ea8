/*
 * Defines a web view abstraction whose methods take and return android.webkit types (WebSettings,
 * WebBackForwardList, ValueCallback, DownloadListener) together with this package's WebViewClient
 * and WebChromeClient. Callers can load, navigate, zoom, save and restore pages without naming a
 * concrete view class. Callers reach the on-screen View through getWebView or getInnerView.
 * Asynchronous answers come back through a ValueCallback or an android.os.Message instead of a
 * return value. Scroll changes reach callers through the nested OnScrollListener.
 */
package com.syvonix.lib.applet.tbs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Picture
import android.net.http.SslCertificate
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebSettings
import org.json.JSONObject
import java.io.BufferedWriter
import java.io.File

/**
 * Every member is abstract, so an implementing class must supply all of them, including both
 * overloads of loadUrl, saveWebArchive and addToInnerView.
 */
interface IWebView {

    fun getSettings(): WebSettings

    fun clearView()

    fun getTitle(): String?

    fun getCertificate(): SslCertificate?


    fun setCertificate(value: SslCertificate?)

    fun getFavicon(): Bitmap?

    fun getContentWidth(): Int

    fun getProgress(): Int

    fun getScale(): Float

    fun clearCache(includeDiskFiles: Boolean)

    fun clearSslPreferences()

    fun copyBackForwardList(): WebBackForwardList

    fun getZoomControls(): View?

    fun clearFormData()

    fun customDiskCachePathEnabled(enabled: Boolean, path: String?)

    fun setWebViewShouldBeTouched(flag: Boolean)

    fun isWebViewShouldBeTouched(): Boolean

    fun switchNightMode(mapsChanged: Boolean)

    fun isTbsWebView(): Boolean

    /**
     * The result is not returned; it is delivered through the supplied Message, so the caller must
     * keep a handler ready for it.
     */
    fun documentHasImages(response: Message)

    fun getContentHeight(): Int

    fun setRendererPriorityPolicy(rendererRequestedPriority: Int, waivedWhenNotVisible: Boolean)

    fun getRendererPriorityWaivedWhenNotVisible(): Boolean

    fun getRendererRequestedPriority(): Int

    fun addJavascriptInterface(`object`: Any, name: String)

    fun goBack()

    fun loadData(data: String, mimeType: String?, encoding: String?)

    fun loadUrl(url: String)

    /**
     * The headers parameter is a MutableMap, so a caller holding a read-only Map must copy it into
     * a mutable one before calling.
     */
    fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>)

    fun goBackOrForward(steps: Int)

    fun canZoomOut(): Boolean

    fun canZoomIn(): Boolean

    fun getUrl(): String?

    fun setMapTrackballToArrowKeys(setMap: Boolean)

    fun getVisibleTitleHeight(): Int

    /**
     * This and getWebView both promise a non-null View, so callers need no null check before
     * adding either to a layout.
     */
    fun getInnerView(): View

    fun reload()

    fun canGoForward(): Boolean

    fun setHttpAuthUsernamePassword(host: String?, realm: String?, username: String?, password: String?)

    fun isDayMode(): Boolean

    fun zoomIn(): Boolean

    fun isPrivateBrowsingEnabled(): Boolean

    fun getWebView(): View

    fun setHorizontalScrollbarOverlay(overlay: Boolean)

    fun goForward()

    fun canGoBack(): Boolean

    fun stopLoading()

    fun setVerticalScrollbarOverlay(overlay: Boolean)

    fun switchToNightMode()

    fun destroy()

    fun getOriginalUrl(): String?

    fun zoomOut(): Boolean

    /**
     * Callers must handle a null array as well as a present one.
     */
    fun getHttpAuthUsernamePassword(host: String?, realm: String?): Array<String>?

    fun addToInnerView(child: View, offset: Int, height: Int)

    fun onResume()

    fun setInitialScale(scaleInPercent: Int)

    fun overlayVerticalScrollbar(): Boolean

    fun postUrl(url: String, postData: ByteArray)

    fun freeMemory()

    /**
     * A null result is allowed here, so callers cannot assume the history was restored.
     */
    fun restoreState(inState: Bundle): WebBackForwardList?

    fun createPrintDocumentAdapter(documentName: String): Any?

    fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?)

    fun setPictureListener(listener: android.webkit.WebView.PictureListener?)

    fun setNetworkAvailable(networkUp: Boolean)

    fun setScrollBarEnabled(enabled: Boolean, fromActiveState: Boolean)

    fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?)

    fun findHierarchyView(className: String, hashCode: Int): View?

    fun getSysNightModeAlpha(): Int


    /**
     * This is the setter for the Int read back by getSysNightModeAlpha.
     */
    fun setSysNightModeAlpha(value: Int)

    fun removeJavascriptInterface(name: String)

    fun savePassword(host: String, username: String, password: String)

    fun savePicture(b: Bundle, dest: File): Boolean

    fun saveWebArchive(filename: String)

    /**
     * The call returns Unit, so the saved name reaches the caller only through the callback.
     */
    fun saveWebArchive(basename: String, autoname: Boolean, callback: ValueCallback<String>)

    fun pageUp(top: Boolean): Boolean

    fun pageDown(bottom: Boolean): Boolean

    fun clearHistory()

    /**
     * This mirrors restoreState, and a null result is allowed here as well.
     */
    fun saveState(outState: Bundle): WebBackForwardList?

    fun setDownloadListener(listener: DownloadListener?)

    /**
     * The parameter is nullable, so a call with null is allowed.
     */
    fun setOnScrollListener(listener: OnScrollListener?)

    fun requestImageRef(msg: Message)

    fun capturePicture(): Picture?

    fun isUseX5Core(): Boolean

    fun pauseTimers()

    fun getWebScrollY(): Int

    fun setVideoFullScreen(context: Context, fullScreen: Boolean): Boolean

    fun setDayOrNight(isDay: Boolean)

    /**
     * The timing arguments mix Long and Int, with loadStart as an Int. The result is a non-null
     * JSONObject.
     */
    fun reportInitPerformance(navigationStart: Long, loadStart: Int, loadEnd: Long, finish: Long): JSONObject

    fun setARModeEnable(enable: Boolean)

    fun resumeTimers()

    /**
     * This takes a non-null client and getWebViewClient returns a non-null one, unlike the
     * nullable chrome-client pair.
     */
    fun setWebViewClient(client: WebViewClient)

    fun setWebChromeClient(client: WebChromeClient?)

    fun onPause()

    fun overlayHorizontalScrollbar(): Boolean

    fun setScrollBarStyle(style: Int)

    fun getWebChromeClient(): WebChromeClient?

    fun flingScroll(velocityX: Int, velocityY: Int)

    fun refreshPlugins(reloadOpenPages: Boolean)

    fun requestFocusNodeHref(hrefMsg: Message?)

    fun getWebViewClient(): WebViewClient

    fun showDebugView(url: String): Boolean

    fun getWebScrollX(): Int

    /**
     * This overload positions the child with layout params instead of the offset and height used
     * by the other addToInnerView.
     */
    fun addToInnerView(child: View, linearParam: ViewGroup.LayoutParams)

    fun dumpViewHierarchyWithProperties(out: BufferedWriter, level: Int)

    fun invokeZoomPicker()

    fun canGoBackOrForward(steps: Int): Boolean

    fun restorePicture(b: Bundle, src: File): Boolean

    /**
     * The listener receives the new and the previous offsets in one call, so it can compute the
     * movement itself. For example, scrollY 300 with oldScrollY 200 gives 100 pixels downward.
     */
    interface OnScrollListener {
        fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

}
