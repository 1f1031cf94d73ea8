/*
 * Returns the IWebView implementation: TbsWebView when useTbs is true, otherwise WebKitWebView.
 */
package com.syvonix.lib.applet.tbs

import android.content.Context

class WebViewFactory {

    companion object {

        fun create(context: Context, useTbs: Boolean): IWebView =
            if (useTbs) TbsWebView(context) else WebKitWebView(context)
    }
}
