/*
 * Builds a white loading page in code from two full-size layers stacked in the FrameLayout: a
 * centred column with the applet's title over a spinner, and a hidden column for a failure's title
 * and message. The base class's showFailure swaps the two by visibility, so this page only fills
 * in the texts before calling it.
 */
package com.syvonix.lib.applet.modules.appletloadinglayout

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The engine's own loading page: the applet's name over a spinner; on failure, the error. */
class FinAppletDefaultLoadingPage(context: Context) : IFinAppletLoadingPage(context) {
    private val titleView = TextView(context).apply { gravity = Gravity.CENTER; textSize = 16f }
    private val failureTitle = TextView(context).apply { gravity = Gravity.CENTER; textSize = 16f }
    private val failureMessage = TextView(context).apply { gravity = Gravity.CENTER; textSize = 14f }

    private val loadingLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(titleView)
        addView(ProgressBar(context))
    }

    private val failureLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        // The failure layer starts hidden, and only the base showFailure makes it visible; nothing
        // here shows the loading layer again.
        visibility = View.GONE
        addView(failureTitle)
        addView(failureMessage)
    }

    init {
        setBackgroundColor(Color.WHITE)
        addView(loadingLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(failureLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun getLoadingLayout(): View = loadingLayout

    override fun getFailureLayout(): View = failureLayout

    /**
     * The avatar is ignored because this page draws no icon.
     */
    override fun setAppInfo(title: String?, avatar: String?) {
        titleView.text = title.orEmpty()
    }

    override fun showFailure(title: String?, message: String?) {
        failureTitle.text = title.orEmpty()
        failureMessage.text = message.orEmpty()
        // The texts are set before the base call reveals the failure layer.
        super.showFailure(title, message)
    }
}
