/*
 * Receives the service layer's reports to the host: the loading, start and ready steps, update and
 * launch signals, package load failures, page events with a callback, and subscribe events routed
 * by web view id.
 */
package com.syvonix.lib.applet.interfaces

import android.webkit.ValueCallback
import com.syvonix.lib.applet.rest.model.Package

/** What the service layer reports to the applet host while the service script loads and runs. */
interface OnEventListener {
    fun onServiceLoading()

    fun onServiceStart()

    fun onServiceReady()

    fun onApplyUpdate()

    fun onLaunchCalled()

    fun onGetPackageFailed(packageName: String?, pkg: Package?, code: Int, message: String?)

    fun onPageEvent(type: String?, data: String?, callback: ICallback?)

    /**
     * Service notifications name a single web view; web and page notifications take an array of
     * ids.
     */
    fun notifyServiceSubscribeHandler(event: String?, data: String?, webViewId: Int)

    fun notifyWebSubscribeHandler(event: String?, data: String?, webViewIds: IntArray?)

    fun notifyPageSubscribeHandler(event: String?, data: String?, webViewIds: IntArray?)

    fun notifyServiceLoadPackageJs(packages: List<Package>, callback: ValueCallback<String>)
}
