/*
 * Clickable link for the privacy document in the default auth notice. When the custom document is
 * valid, a tap opens its URL in a web view titled with the guide title. Otherwise the tap requests
 * the applet's privacy document from the store API asynchronously. It passes this span to the
 * callback, which reads the dialog and app info from it.
 */
package com.syvonix.lib.applet.modules.applet_scope.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.webview.WebViewActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import appstore.api.AppStoreApiFactory

internal class DefaultDocClickableSpan(
    internal val dialog: AppletScopeDialog,
    private val isCustomDocValid: Boolean,
    internal val customDocUrl: String?,
    private val guideTitle: String?,
    internal val appInfo: FinAppInfo
) : ClickableSpan() {
    @Instrumented
    override fun onClick(view: View) {
        VdsAgent.onClick(this, view)
        if (isCustomDocValid) {
            // The URL is asserted non-null here, so a true valid flag must come with a URL.
            WebViewActivity.start(dialog.context, customDocUrl!!, guideTitle, "default")
        } else {
            // Fetch the privacy document from the store and show it when it arrives
            val storeApi = AppStoreApiFactory.getAppStoreApi()
            val json = gSon.toJson(appInfo.finStoreConfig)
            val call = storeApi.getAppletPrivacyDoc(json, appInfo.appId.orEmpty())
            call.enqueue(EnqueueSimpleCallback(this))
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = if (dialog.systemDarkMode) dialog.authViewConfig.linkDarkColor
        else dialog.authViewConfig.linkLightColor
    }
}
