/*
 * Builds a white error screen that starts hidden and takes taps on itself. Tapping retry hides the
 * view before calling onRetryListener, so a retry that fails again must show the view once more.
 */
package com.syvonix.lib.applet.page.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** Shown over a page that failed to load: the error's title and, when allowed, a retry button. */
class ErrorView(context: Context) : LinearLayout(context) {

    private val titleView = TextView(context).apply {
        setTextColor(Color.parseColor("#333333"))
        textSize = 16f
        gravity = Gravity.CENTER
    }

    private val retryView = TextView(context).apply {
        text = "重试"
        setTextColor(Color.parseColor("#576B95"))
        textSize = 15f
        gravity = Gravity.CENTER
        // This padding is in raw pixels, not dp.
        setPadding(0, 40, 0, 0)
    }

    /** Runs when the user taps retry. */
    var onRetryListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.WHITE)
        // Being clickable, the view takes taps itself, so they do not reach the page beneath.
        isClickable = true
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(retryView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        retryView.setOnClickListener {
            visibility = View.GONE
            onRetryListener?.invoke()
        }
        visibility = View.GONE
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setRetryEnabled(enabled: Boolean) {
        // Hiding retry removes it from layout, so the title is centred on its own.
        retryView.visibility = if (enabled) View.VISIBLE else View.GONE
    }
}
