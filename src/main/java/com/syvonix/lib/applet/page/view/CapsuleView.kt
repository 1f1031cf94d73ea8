package com.syvonix.lib.applet.page.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The capsule at the top right of an applet: the more-menu button and the close button, in a
 * light or dark style.
 */
class CapsuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The view holding the menu buttons (the capsule itself). */
    val buttonContainer: View?
        get() = this

    private val moreButton = button("···")
    private val closeButton = button("✕")
    private val divider = View(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(moreButton, LayoutParams(dp(43), dp(30)))
        addView(divider, LayoutParams(1, dp(18)))
        addView(closeButton, LayoutParams(dp(43), dp(30)))
        setButtonStyle("dark")
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private fun button(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        textSize = 14f
    }

    /** "light": white marks on a dark capsule; otherwise black marks on a light one. */
    fun setButtonStyle(style: String) {
        val light = style == "light"
        val mark = if (light) Color.WHITE else Color.BLACK
        moreButton.setTextColor(mark)
        closeButton.setTextColor(mark)
        divider.setBackgroundColor(if (light) 0x4DFFFFFF else 0x33000000)
        setBackgroundColor(if (light) 0x40000000 else 0x99FFFFFF.toInt())
    }

    fun setButtonsVisible(moreVisible: Boolean, closeVisible: Boolean) {
        moreButton.visibility = if (moreVisible) VISIBLE else GONE
        closeButton.visibility = if (closeVisible) VISIBLE else GONE
        divider.visibility = if (moreVisible && closeVisible) VISIBLE else GONE
    }

    fun setMenuVisible(visible: Boolean, closeVisible: Boolean) = setButtonsVisible(visible, closeVisible)

    fun setOnMoreButtonClickListener(listener: OnClickListener?) = moreButton.setOnClickListener(listener)

    fun setOnCloseButtonClickListener(listener: OnClickListener?) = closeButton.setOnClickListener(listener)

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    /** The menu covers the capsule's place in landscape: the capsule steps aside meanwhile. */
    fun onMoreMenuShown() {
        alpha = 0f
    }

    fun onMoreMenuHidden() {
        alpha = 1f
    }
}
