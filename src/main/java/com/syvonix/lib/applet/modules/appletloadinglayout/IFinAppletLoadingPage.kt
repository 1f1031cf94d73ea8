package com.syvonix.lib.applet.modules.appletloadinglayout

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** The page shown while an applet loads, with its loading part and its failure part. */
abstract class IFinAppletLoadingPage(context: Context) : FrameLayout(context) {
    abstract fun getLoadingLayout(): View

    abstract fun getFailureLayout(): View

    /** Shows the applet's name (and icon, where the page has one). */
    open fun setAppInfo(title: String?, avatar: String?) {}

    /** Shows a failure's title and message instead of the loading part. */
    open fun showFailure(title: String?, message: String?) {
        getLoadingLayout().visibility = View.GONE
        getFailureLayout().visibility = View.VISIBLE
    }
}
