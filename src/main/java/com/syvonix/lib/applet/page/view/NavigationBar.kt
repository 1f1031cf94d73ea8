/*
 * Lays out the bar as a FrameLayout of fixed-size children: the back and home buttons share one 44
 * dp slot at the start, the title sits centred, and a loading spinner sits 70 dp from the start.
 * Most methods only change the visibility or colour of these children. The capsule is borrowed:
 * setCapsuleView takes it from whatever parent holds it, and setVisibility copies the bar's
 * visibility onto it while the bar is still its parent.
 */
package com.syvonix.lib.applet.page.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.syvonix.lib.applet.page.view.refresh.ChrysanthemumView

/**
 * An applet page's navigation bar: back / home button at the left, the title (with a loading mark)
 * in the middle, and room for the capsule at the right.
 */
class NavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val backButton = TextView(context).apply {
        text = "‹"
        textSize = 28f
        gravity = Gravity.CENTER
        visibility = GONE
    }
    private val homeButton = TextView(context).apply {
        text = "⌂"
        textSize = 20f
        gravity = Gravity.CENTER
        visibility = GONE
    }
    private val titleView = TextView(context).apply {
        textSize = 17f
        maxLines = 1
        gravity = Gravity.CENTER
    }
    private val loadingView = ChrysanthemumView(context).apply { visibility = GONE }
    private var capsuleView: CapsuleView? = null
    private var adaptToCapsule = false
    private var navigationStyle: String? = "default"

    init {
        val height = dp(44)
        // Back and home take the same 44 dp square at the start, so callers decide which of the
        // two is visible.
        addView(backButton, LayoutParams(height, height, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(homeButton, LayoutParams(height, height, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height, Gravity.CENTER))
        // The gravity here is only vertical, so horizontal placement comes from the 70 dp left
        // margin.
        addView(loadingView, LayoutParams(dp(16), dp(16), Gravity.CENTER_VERTICAL).apply { leftMargin = dp(70) })
        minimumHeight = height
        setTitleTextColor(Color.BLACK)
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setTitleTextColor(color: Int) = titleView.setTextColor(color)

    fun setLeftBtnColor(color: Int) {
        backButton.setTextColor(color)
        homeButton.setTextColor(color)
    }

    fun setLeftButtonVisible(visible: Boolean) {
        backButton.visibility = if (visible) VISIBLE else GONE
    }

    fun setOnLeftButtonClickListener(listener: OnClickListener?) {
        // Both buttons share one listener, so it fires for whichever of them is showing.
        backButton.setOnClickListener(listener)
        homeButton.setOnClickListener(listener)
    }

    fun showBackButton(context: Context, color: Int) {
        backButton.setTextColor(color)
        backButton.visibility = VISIBLE
        homeButton.visibility = GONE
    }

    fun hideBackButton() {
        backButton.visibility = GONE
    }

    /** Each non-null argument changes its part: the back button, the home button, their colour. */
    fun updateButtons(showBack: Boolean?, showHome: Boolean?, color: Int?) {
        // A null argument leaves that part unchanged, e.g. updateButtons(null, true, null) shows
        // home and touches nothing else.
        showBack?.let { backButton.visibility = if (it) VISIBLE else GONE }
        showHome?.let { homeButton.visibility = if (it) VISIBLE else GONE }
        color?.let { setLeftBtnColor(it) }
    }

    fun showLoading() {
        loadingView.visibility = VISIBLE
        loadingView.start()
    }

    fun hideLoading() {
        loadingView.stop()
        loadingView.visibility = GONE
    }

    fun getNavigationStyle(): String? = navigationStyle

    fun setNavigationStyle(style: String?) {
        navigationStyle = style
    }

    /** Whether the bar keeps the capsule at its right end. */
    fun setAdaptToCapsule(adapt: Boolean) {
        adaptToCapsule = adapt
    }

    /** Puts the capsule into the bar's right end. */
    fun setCapsuleView(capsuleView: CapsuleView, layoutParams: ViewGroup.LayoutParams?) {
        (capsuleView.parent as? ViewGroup)?.removeView(capsuleView)
        this.capsuleView = capsuleView
        // Only FrameLayout params are used as given; any other kind, or null, is replaced by
        // wrap-content at the end, centred vertically, with a 7 dp right margin.
        val params = layoutParams as? LayoutParams
            ?: LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END or Gravity.CENTER_VERTICAL).apply { rightMargin = dp(7) }
        addView(capsuleView, params)
    }

    fun attachCapsuleView(capsuleView: CapsuleView, layoutParams: ViewGroup.LayoutParams?) =
        setCapsuleView(capsuleView, layoutParams)

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // The capsule follows only while this bar is its parent; any state other than VISIBLE,
        // including INVISIBLE, becomes GONE on the capsule.
        capsuleView?.takeIf { it.parent == this }?.visibility = if (visibility == View.VISIBLE) VISIBLE else GONE
    }
}
