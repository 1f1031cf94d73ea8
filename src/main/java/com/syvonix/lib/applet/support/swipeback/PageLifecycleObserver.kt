package com.syvonix.lib.applet.support.swipeback

import android.view.View
import com.syvonix.lib.applet.lifecycle.BaseController

/** Keeps a page's visibility in step with its screen: hidden while the screen is destroyed. */
class PageLifecycleObserver(private val page: View) : BaseController() {
    override fun onDestroy() {
        page.visibility = View.GONE
    }
}
