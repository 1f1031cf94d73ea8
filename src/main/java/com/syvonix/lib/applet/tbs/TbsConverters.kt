/*
 * Adapts objects of the X5 engine to the system android.webkit types. Resource responses are
 * converted both ways; requests, JS dialog results, back-forward history and settings are
 * converted one way. Responses are rebuilt as new objects from their fields. The other adapters
 * keep a reference to the X5 object and forward each call, so what they return reflects its state
 * at that moment. Enum values cross by constant name, and the system settings with no X5
 * forwarding here ignore writes and read as false or 0.
 */
package com.syvonix.lib.applet.tbs

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebBackForwardList
import android.webkit.WebHistoryItem
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings

/*
 * Conversions between the X5 engine's types and the system WebView types the engine's IWebView
 * speaks, for TbsWebView.
 */

internal fun WebResourceResponse.toTencentWebResourceResponse() =
    com.tencent.smtt.export.external.interfaces.WebResourceResponse(
        mimeType, encoding, statusCode, reasonPhrase ?: "OK", responseHeaders, data
    )

/**
 * This uses the system constructor that takes a status code and a reason phrase, which expects a
 * non-empty phrase, so a null phrase becomes "OK". The headers map and the data stream are handed
 * over as the same objects.
 */
internal fun com.tencent.smtt.export.external.interfaces.WebResourceResponse.toWebResourceResponse() =
    WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase ?: "OK", responseHeaders, data)

/**
 * Each getter reads the X5 request at call time. Null headers become a new empty map on every
 * call, so entries put into that map are not kept.
 */
internal fun com.tencent.smtt.export.external.interfaces.WebResourceRequest.toWebResourceRequest(): WebResourceRequest {
    val request = this
    return object : WebResourceRequest {
        override fun getUrl(): Uri = request.url
        override fun isForMainFrame(): Boolean = request.isForMainFrame
        override fun isRedirect(): Boolean = request.isRedirect
        override fun hasGesture(): Boolean = request.hasGesture()
        override fun getMethod(): String = request.method
        override fun getRequestHeaders(): MutableMap<String, String> = request.requestHeaders ?: mutableMapOf()
    }
}

/**
 * Each call goes straight to the X5 result.
 */
internal fun com.tencent.smtt.export.external.interfaces.JsResult.toJsResult(): JsResult {
    val result = this
    return object : JsResult {
        override fun confirm() = result.confirm()
        override fun cancel() = result.cancel()
    }
}

/**
 * confirm(result2) hands the text entered in the prompt back to X5; confirm() and cancel are
 * forwarded unchanged.
 */
internal fun com.tencent.smtt.export.external.interfaces.JsPromptResult.toJsPromptResult(): JsPromptResult {
    val result = this
    return object : JsPromptResult {
        override fun confirm(result2: String?) = result.confirm(result2)
        override fun confirm() = result.confirm()
        override fun cancel() = result.cancel()
    }
}

/**
 * The id is the wrapped item's hashCode, so two wrappers of one X5 item report the same id. clone
 * wraps that same item rather than copying it.
 */
private class X5HistoryItem(private val item: com.tencent.smtt.sdk.WebHistoryItem) : WebHistoryItem() {
    override fun getId(): Int = item.hashCode()
    override fun getUrl(): String? = item.url
    override fun getOriginalUrl(): String? = item.originalUrl
    override fun getTitle(): String? = item.title
    override fun getFavicon(): Bitmap? = item.favicon
    override fun clone(): WebHistoryItem = X5HistoryItem(item)
}

private class X5BackForwardList(private val list: com.tencent.smtt.sdk.WebBackForwardList) : WebBackForwardList() {
    /**
     * Every lookup builds a fresh wrapper, and a null item from X5 stays null.
     */
    override fun getCurrentItem(): WebHistoryItem? = list.currentItem?.let { X5HistoryItem(it) }
    /**
     * The index and the size come straight from the X5 list on each call.
     */
    override fun getCurrentIndex(): Int = list.currentIndex
    override fun getItemAtIndex(index: Int): WebHistoryItem? = list.getItemAtIndex(index)?.let { X5HistoryItem(it) }
    override fun getSize(): Int = list.size
    /**
     * clone shares the wrapped X5 list rather than copying it.
     */
    override fun clone(): WebBackForwardList = X5BackForwardList(list)
}

/**
 * A null X5 list gives null, not an empty list.
 */
internal fun com.tencent.smtt.sdk.WebBackForwardList?.toBackForwardList(): WebBackForwardList? = this?.let { X5BackForwardList(it) }

/** The X5 view's settings behind the system WebSettings API; what X5 lacks reads as off. */
private class X5WebSettings(private val s: com.tencent.smtt.sdk.WebSettings) : WebSettings() {
    /**
     * Each setting pair forwards to the X5 settings object, which holds all the state; this
     * wrapper stores nothing itself.
     */
    override fun setNavDump(p0: Boolean): Unit = s.setNavDump(p0)
    override fun getNavDump(): Boolean = s.getNavDump()
    override fun setSupportZoom(p0: Boolean): Unit = s.setSupportZoom(p0)
    override fun supportZoom(): Boolean = s.supportZoom()
    override fun setMediaPlaybackRequiresUserGesture(p0: Boolean): Unit = s.setMediaPlaybackRequiresUserGesture(p0)
    override fun getMediaPlaybackRequiresUserGesture(): Boolean = s.getMediaPlaybackRequiresUserGesture()
    override fun setBuiltInZoomControls(p0: Boolean): Unit = s.setBuiltInZoomControls(p0)
    override fun getBuiltInZoomControls(): Boolean = s.getBuiltInZoomControls()
    override fun setDisplayZoomControls(p0: Boolean): Unit = s.setDisplayZoomControls(p0)
    override fun getDisplayZoomControls(): Boolean = s.getDisplayZoomControls()
    override fun setAllowFileAccess(p0: Boolean): Unit = s.setAllowFileAccess(p0)
    override fun getAllowFileAccess(): Boolean = s.getAllowFileAccess()
    override fun setAllowContentAccess(p0: Boolean): Unit = s.setAllowContentAccess(p0)
    override fun getAllowContentAccess(): Boolean = s.getAllowContentAccess()
    override fun setLoadWithOverviewMode(p0: Boolean): Unit = s.setLoadWithOverviewMode(p0)
    override fun getLoadWithOverviewMode(): Boolean = s.getLoadWithOverviewMode()
    override fun setEnableSmoothTransition(p0: Boolean): Unit = s.setEnableSmoothTransition(p0)
    override fun enableSmoothTransition(): Boolean = s.enableSmoothTransition()
    override fun setUseWebViewBackgroundForOverscrollBackground(p0: Boolean): Unit = s.setUseWebViewBackgroundForOverscrollBackground(p0)
    override fun getUseWebViewBackgroundForOverscrollBackground(): Boolean = s.getUseWebViewBackgroundForOverscrollBackground()
    override fun setSaveFormData(p0: Boolean): Unit = s.setSaveFormData(p0)
    override fun getSaveFormData(): Boolean = s.getSaveFormData()
    override fun setSavePassword(p0: Boolean): Unit = s.setSavePassword(p0)
    override fun getSavePassword(): Boolean = s.getSavePassword()
    override fun setTextZoom(p0: Int): Unit = s.setTextZoom(p0)
    override fun getTextZoom(): Int = s.getTextZoom()
    /**
     * Writes are dropped, and reads give false whatever was set.
     */
    override fun setAcceptThirdPartyCookies(p0: Boolean): Unit = Unit
    override fun getAcceptThirdPartyCookies(): Boolean = false
    /**
     * Enum values are mapped by name with valueOf, so a name missing on the other side would throw
     * IllegalArgumentException. Null stays null.
     */
    override fun setDefaultZoom(p0: android.webkit.WebSettings.ZoomDensity?): Unit = s.setDefaultZoom(p0?.let { com.tencent.smtt.sdk.WebSettings.ZoomDensity.valueOf(it.name) })
    /**
     * Reading a value back maps the X5 constant to the system constant of the same name.
     */
    override fun getDefaultZoom(): android.webkit.WebSettings.ZoomDensity? = s.getDefaultZoom()?.let { android.webkit.WebSettings.ZoomDensity.valueOf(it.name) }
    override fun setLightTouchEnabled(p0: Boolean): Unit = s.setLightTouchEnabled(p0)
    override fun getLightTouchEnabled(): Boolean = s.getLightTouchEnabled()
    /**
     * Writes are dropped, and the getter always gives 0.
     */
    override fun setUserAgent(p0: Int): Unit = Unit
    override fun getUserAgent(): Int = 0
    override fun setUseWideViewPort(p0: Boolean): Unit = s.setUseWideViewPort(p0)
    override fun getUseWideViewPort(): Boolean = s.getUseWideViewPort()
    override fun setSupportMultipleWindows(p0: Boolean): Unit = s.setSupportMultipleWindows(p0)
    override fun supportMultipleWindows(): Boolean = s.supportMultipleWindows()
    override fun setLayoutAlgorithm(p0: android.webkit.WebSettings.LayoutAlgorithm?): Unit = s.setLayoutAlgorithm(p0?.let { com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.valueOf(it.name) })
    override fun getLayoutAlgorithm(): android.webkit.WebSettings.LayoutAlgorithm? = s.getLayoutAlgorithm()?.let { android.webkit.WebSettings.LayoutAlgorithm.valueOf(it.name) }
    override fun setStandardFontFamily(p0: String?): Unit = s.setStandardFontFamily(p0)
    override fun getStandardFontFamily(): String? = s.getStandardFontFamily()
    override fun setFixedFontFamily(p0: String?): Unit = s.setFixedFontFamily(p0)
    override fun getFixedFontFamily(): String? = s.getFixedFontFamily()
    override fun setSansSerifFontFamily(p0: String?): Unit = s.setSansSerifFontFamily(p0)
    override fun getSansSerifFontFamily(): String? = s.getSansSerifFontFamily()
    override fun setSerifFontFamily(p0: String?): Unit = s.setSerifFontFamily(p0)
    override fun getSerifFontFamily(): String? = s.getSerifFontFamily()
    override fun setCursiveFontFamily(p0: String?): Unit = s.setCursiveFontFamily(p0)
    override fun getCursiveFontFamily(): String? = s.getCursiveFontFamily()
    override fun setFantasyFontFamily(p0: String?): Unit = s.setFantasyFontFamily(p0)
    override fun getFantasyFontFamily(): String? = s.getFantasyFontFamily()
    override fun setMinimumFontSize(p0: Int): Unit = s.setMinimumFontSize(p0)
    override fun getMinimumFontSize(): Int = s.getMinimumFontSize()
    override fun setMinimumLogicalFontSize(p0: Int): Unit = s.setMinimumLogicalFontSize(p0)
    override fun getMinimumLogicalFontSize(): Int = s.getMinimumLogicalFontSize()
    override fun setDefaultFontSize(p0: Int): Unit = s.setDefaultFontSize(p0)
    override fun getDefaultFontSize(): Int = s.getDefaultFontSize()
    override fun setDefaultFixedFontSize(p0: Int): Unit = s.setDefaultFixedFontSize(p0)
    override fun getDefaultFixedFontSize(): Int = s.getDefaultFixedFontSize()
    override fun setLoadsImagesAutomatically(p0: Boolean): Unit = s.setLoadsImagesAutomatically(p0)
    override fun getLoadsImagesAutomatically(): Boolean = s.getLoadsImagesAutomatically()
    override fun setBlockNetworkImage(p0: Boolean): Unit = s.setBlockNetworkImage(p0)
    override fun getBlockNetworkImage(): Boolean = s.getBlockNetworkImage()
    override fun setBlockNetworkLoads(p0: Boolean): Unit = s.setBlockNetworkLoads(p0)
    override fun getBlockNetworkLoads(): Boolean = s.getBlockNetworkLoads()
    override fun setJavaScriptEnabled(p0: Boolean): Unit = s.setJavaScriptEnabled(p0)
    override fun setAllowUniversalAccessFromFileURLs(p0: Boolean): Unit = s.setAllowUniversalAccessFromFileURLs(p0)
    override fun setAllowFileAccessFromFileURLs(p0: Boolean): Unit = s.setAllowFileAccessFromFileURLs(p0)
    override fun setPluginsEnabled(p0: Boolean): Unit = s.setPluginsEnabled(p0)
    /**
     * A null plugin state stays null; any other value crosses by constant name.
     */
    override fun setPluginState(p0: android.webkit.WebSettings.PluginState?): Unit = s.setPluginState(p0?.let { com.tencent.smtt.sdk.WebSettings.PluginState.valueOf(it.name) })
    override fun setDatabasePath(p0: String?): Unit = s.setDatabasePath(p0)
    override fun setGeolocationDatabasePath(p0: String?): Unit = s.setGeolocationDatabasePath(p0)
    override fun setDatabaseEnabled(p0: Boolean): Unit = s.setDatabaseEnabled(p0)
    override fun setDomStorageEnabled(p0: Boolean): Unit = s.setDomStorageEnabled(p0)
    override fun getDomStorageEnabled(): Boolean = s.getDomStorageEnabled()
    override fun getDatabasePath(): String? = s.getDatabasePath()
    override fun getDatabaseEnabled(): Boolean = s.getDatabaseEnabled()
    override fun setGeolocationEnabled(p0: Boolean): Unit = s.setGeolocationEnabled(p0)
    override fun getJavaScriptEnabled(): Boolean = s.getJavaScriptEnabled()
    /**
     * Always false, whatever setAllowUniversalAccessFromFileURLs and
     * setAllowFileAccessFromFileURLs passed on to X5 above.
     */
    override fun getAllowUniversalAccessFromFileURLs(): Boolean = false
    override fun getAllowFileAccessFromFileURLs(): Boolean = false
    override fun getPluginsEnabled(): Boolean = s.getPluginsEnabled()
    override fun getPluginState(): android.webkit.WebSettings.PluginState? = s.getPluginState()?.let { android.webkit.WebSettings.PluginState.valueOf(it.name) }
    override fun setJavaScriptCanOpenWindowsAutomatically(p0: Boolean): Unit = s.setJavaScriptCanOpenWindowsAutomatically(p0)
    override fun getJavaScriptCanOpenWindowsAutomatically(): Boolean = s.getJavaScriptCanOpenWindowsAutomatically()
    override fun setDefaultTextEncodingName(p0: String?): Unit = s.setDefaultTextEncodingName(p0)
    override fun getDefaultTextEncodingName(): String? = s.getDefaultTextEncodingName()
    /**
     * The user-agent string is forwarded to X5, unlike the int form setUserAgent above, which is
     * dropped.
     */
    override fun setUserAgentString(p0: String?): Unit = s.setUserAgentString(p0)
    override fun getUserAgentString(): String? = s.getUserAgentString()
    override fun setNeedInitialFocus(p0: Boolean): Unit = s.setNeedInitialFocus(p0)
    override fun setRenderPriority(p0: android.webkit.WebSettings.RenderPriority?): Unit = s.setRenderPriority(p0?.let { com.tencent.smtt.sdk.WebSettings.RenderPriority.valueOf(it.name) })
    /**
     * Cache and mixed-content modes are passed through as the same int value, with no mapping
     * between the two APIs.
     */
    override fun setCacheMode(p0: Int): Unit = s.setCacheMode(p0)
    override fun getCacheMode(): Int = s.getCacheMode()
    override fun setMixedContentMode(p0: Int): Unit = s.setMixedContentMode(p0)
    override fun getMixedContentMode(): Int = s.getMixedContentMode()
    /**
     * Encrypted-video overlay, offscreen pre-raster and disabled action-mode items are not passed
     * to X5: their setters do nothing, and their getters give false or 0.
     */
    override fun setVideoOverlayForEmbeddedEncryptedVideoEnabled(p0: Boolean): Unit = Unit
    override fun getVideoOverlayForEmbeddedEncryptedVideoEnabled(): Boolean = false
    override fun setOffscreenPreRaster(p0: Boolean): Unit = Unit
    override fun getOffscreenPreRaster(): Boolean = false
    override fun setSafeBrowsingEnabled(p0: Boolean): Unit = s.setSafeBrowsingEnabled(p0)
    override fun getSafeBrowsingEnabled(): Boolean = s.getSafeBrowsingEnabled()
    override fun setDisabledActionModeMenuItems(p0: Int): Unit = Unit
    override fun getDisabledActionModeMenuItems(): Int = 0
}

/**
 * Builds a new wrapper on each call. All the state stays in the X5 settings, so wrappers made at
 * different times agree.
 */
internal fun com.tencent.smtt.sdk.WebSettings.toWebSettings(webView: com.tencent.smtt.sdk.WebView): WebSettings = X5WebSettings(this)
