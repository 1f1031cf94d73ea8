/*
 * WebView chrome client that ignores page-load progress and leaves received titles to the default
 * WebChromeClient handling.
 */
package com.dalsalor.yiyuan.dialog

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
    }
}
