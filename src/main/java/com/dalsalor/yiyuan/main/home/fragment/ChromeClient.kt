package com.dalsalor.yiyuan.main.home.fragment

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * The page's chrome client: page progress is passed on to the analytics agent.
 */
class ChromeClient : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        VdsAgent.onProgressChangedStart(view, newProgress)
        super.onProgressChanged(view, newProgress)
        VdsAgent.onProgressChangedEnd(view, newProgress)
    }
}
