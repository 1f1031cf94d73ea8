/*
 * Shows a dimmed overlay with a white panel of text items, and keeps it hidden until show is
 * called. Each show rebuilds the items from the forward flag and from whether the context is a
 * FinAppHomeActivity. It then tells the listener that the menu occupies the screen and is visible,
 * and toggle reports the reverse in the same order. Tapping the backdrop or any item hides the
 * menu, and an item then runs its action through MoreMenuHelper. updateOrientation moves the panel
 * between the bottom and the right half of the screen.
 */
package com.syvonix.lib.applet.page.view.moremenu

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.syvonix.lib.applet.main.FinAppHomeActivity

/**
 * The capsule's "more" menu: a panel over the applet with forward (when the applet allows it),
 * feedback and cancel.
 */
class MoreMenu private constructor(context: Context) : FrameLayout(context) {

    companion object {
        /**
         * The constructor is private, so this is the only way to make a menu.
         */
        fun create(context: Context): MoreMenu = MoreMenu(context)
    }

    /** What the menu asks of the page it is shown over; each answer has a default. */
    interface MoreMenuListener {
        fun getHtmlWebViewUrl(): String? = null
        fun getWebViewId(): Int = 0
        fun getPagePath(): String? = null
        fun getAppId(): String = ""
        fun getMenuType(): Int = 0
        fun onOccupyChanged(occupy: Boolean) {}
        fun onVisibilityChanged(visible: Boolean) {}
    }

    private var listener: MoreMenuListener? = null
    /**
     * Read only when the items are rebuilt, so a change while the menu is open shows up at the
     * next show.
     */
    private var showForwardMenu = false
    private val panel = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
    }

    init {
        setBackgroundColor(0x66000000)
        visibility = GONE
        addView(panel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        // A tap that no item consumes reaches this view and hides an open menu.
        setOnClickListener { toggle() }
    }

    fun setMoreMenuListener(listener: MoreMenuListener?) {
        this.listener = listener
    }

    fun isShowForwardMenuByAppletApi(): Boolean = showForwardMenu

    fun setShowForwardMenuByAppletApi(show: Boolean) {
        showForwardMenu = show
    }

    private fun item(text: String, action: () -> Unit) = TextView(context).apply {
        this.text = text
        textSize = 16f
        gravity = Gravity.CENTER
        setPadding(0, 36, 0, 36)
        // Hiding comes before the action, so the listener hears the menu close before forwarding
        // or feedback starts.
        setOnClickListener {
            toggle()
            action()
        }
    }

    private fun rebuild() {
        panel.removeAllViews()
        // Without a FinAppHomeActivity as context, neither forward nor feedback is added and only
        // the cancel item remains.
        val activity = context as? FinAppHomeActivity
        if (showForwardMenu && activity != null) {
            panel.addView(item("转发") { MoreMenuHelper.invokeForwardMenuAction(activity, "menu") })
        }
        if (activity != null) {
            panel.addView(item("反馈与投诉") { MoreMenuHelper.goToFeedbackPage(activity) })
        }
        panel.addView(item("取消") {})
    }

    fun show() {
        rebuild()
        visibility = VISIBLE
        listener?.onOccupyChanged(true)
        listener?.onVisibilityChanged(true)
    }

    fun toggle() {
        if (visibility == VISIBLE) {
            visibility = GONE
            listener?.onOccupyChanged(false)
            listener?.onVisibilityChanged(false)
        } else {
            show()
        }
    }

    /**
     * Looks only at this view's own visibility, not at its ancestors' as View.isShown does.
     */
    override fun isShown(): Boolean = visibility == VISIBLE

    /** In landscape the panel takes the right part of the screen, in portrait the bottom. */
    fun setOrientation(orientation: Int) = updateOrientation(orientation)

    fun updateOrientation(orientation: Int) {
        val params = panel.layoutParams as LayoutParams
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Example: a screen 2400 pixels wide gives a panel 1200 pixels wide, pinned to the
            // bottom end.
            params.width = resources.displayMetrics.widthPixels / 2
            params.gravity = Gravity.BOTTOM or Gravity.END
        } else {
            params.width = LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
        }
        panel.layoutParams = params
    }
}
