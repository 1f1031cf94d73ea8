/*
 * Supplies default handling for page chrome events such as JavaScript dialogs, window requests,
 * file choosers, storage quotas and permission prompts, with each event tied to an IWebView.
 * Subclasses override only what they need. Unless overridden, dialog and window hooks return
 * false, onJsTimeout returns true, file choosers complete with null, quotas stay unchanged and
 * geolocation is refused. Three members are not open and so cannot be overridden: the
 * three-argument onShowCustomView, onRequestFocus and onPermissionRequestCanceled.
 */
package com.syvonix.lib.applet.tbs

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebStorage

open class WebChromeClient {

    /**
     * The getter always yields null unless a subclass overrides it.
     */
    open val videoLoadingProgressView: View?
        get() = null

    open fun getVisitedHistory(resultCallback: ValueCallback<Array<String>>) {
    }

    open fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return false
    }

    open fun onProgressChanged(view: IWebView, progress: Int) {
    }

    /**
     * Returning false here leaves filePathCallback unused.
     */
    open fun onShowFileChooser(webView: IWebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: android.webkit.WebChromeClient.FileChooserParams): Boolean {
        return false
    }

    // By default no file is chosen
    open fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
        // The callback is completed at once with null.
        uploadMsg.onReceiveValue(null)
    }

    /**
     * This overload is final, so a subclass can override only the two-argument onShowCustomView.
     */
    fun onShowCustomView(view: View, requestedOrientation: Int, callback: android.webkit.WebChromeClient.CustomViewCallback) {
    }

    open fun onHideCustomView() {
    }

    /**
     * This and the other JavaScript dialog hooks (confirm, prompt, before-unload) return false and
     * never touch the result object.
     */
    open fun onJsAlert(view: IWebView, url: String?, message: String?, result: JsResult): Boolean {
        return false
    }

    open fun onCreateWindow(view: IWebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        return false
    }

    open fun onJsConfirm(view: IWebView, url: String?, message: String?, result: JsResult): Boolean {
        return false
    }

    open fun onCloseWindow(window: IWebView) {
    }

    open fun onJsPrompt(view: IWebView, url: String?, message: String?, defaultValue: String?, result: JsPromptResult): Boolean {
        return false
    }

    // Keeps the current quota by default
    open fun onExceededDatabaseQuota(url: String?, databaseIdentifier: String?, currentQuota: Long, estimatedSize: Long, totalUsedQuota: Long, quotaUpdater: WebStorage.QuotaUpdater) {
        // For example, currentQuota 5 MB with estimatedSize 8 MB still passes 5 MB back, so
        // estimatedSize and totalUsedQuota have no effect.
        quotaUpdater.updateQuota(currentQuota)
    }

    open fun onReceivedIcon(view: IWebView, icon: Bitmap?) {
    }

    open fun getDefaultVideoPoster(): Bitmap? {
        return null
    }

    open fun onGeolocationPermissionsHidePrompt() {
    }

    open fun onReachedMaxAppCacheSize(requiredStorage: Long, quota: Long, quotaUpdater: WebStorage.QuotaUpdater) {
        // The same quota is returned whatever requiredStorage is. For example, quota 10 MB with
        // requiredStorage 12 MB passes back 10 MB.
        quotaUpdater.updateQuota(quota)
    }

    open fun onJsBeforeUnload(view: IWebView, url: String?, message: String?, result: JsResult): Boolean {
        return false
    }

    // Denies geolocation access by default without retaining the decision
    open fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback) {
        // The origin is passed back exactly as received, including null.
        callback.invoke(origin, false, false)
    }

    open fun onJsTimeout(): Boolean {
        // This is the only hook here whose default answer is true.
        return true
    }

    open fun onReceivedTouchIconUrl(view: IWebView, url: String?, precomposed: Boolean) {
    }

    open fun onReceivedTitle(view: IWebView, title: String?) {
    }

    /**
     * The empty body neither grants nor denies the request.
     */
    open fun onPermissionRequest(request: PermissionRequest) {
    }

    /**
     * This member is not open, so subclasses cannot override it.
     */
    fun onRequestFocus(view: IWebView) {
    }

    open fun onShowCustomView(view: View, customViewCallback: android.webkit.WebChromeClient.CustomViewCallback) {
    }

    /**
     * This member is final like onRequestFocus, and its body is empty.
     */
    fun onPermissionRequestCanceled(request: PermissionRequest) {
    }
}
