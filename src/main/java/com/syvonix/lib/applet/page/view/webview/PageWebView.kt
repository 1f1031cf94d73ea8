package com.syvonix.lib.applet.page.view.webview

import android.content.Context
import android.view.MotionEvent
import com.syvonix.lib.applet.main.FinAppContext

/** The web view of one applet page; the page script marks when its DOM and view are ready. */
class PageWebView(context: Context, @JvmField val appContext: FinAppContext) : WebViewHost(context) {

    /** The page's path, set when it is loaded. */
    var path: String? = null

    var domContentLoaded: Boolean = false

    var viewReady: Boolean = false

    fun isPageLoaded(): Boolean = domContentLoaded

    /** A page with scrolling disabled keeps drags from its inner web view. */
    var disableScroll: Boolean = false
        @JvmName("setDisableScroll") set

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        (disableScroll && event.actionMasked == MotionEvent.ACTION_MOVE) || super.onInterceptTouchEvent(event)

    /** A drag on a cover view above the page goes on to the page; taps and holds stay with the cover. */
    fun dispatchCoverTouch(isMove: Boolean, event: MotionEvent?) {
        if (isMove && event != null) dispatchTouchEvent(event)
    }
}
