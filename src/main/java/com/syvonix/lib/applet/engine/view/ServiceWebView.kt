package com.syvonix.lib.applet.engine.view

import android.content.Context
import com.syvonix.lib.applet.page.view.webview.FinWebView

/** The hidden web view the service script runs in when it runs in a WebView. */
class ServiceWebView(context: Context) : FinWebView(context)
