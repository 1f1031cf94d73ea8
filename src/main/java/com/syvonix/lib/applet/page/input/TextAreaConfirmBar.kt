/*
 * A bar that sits above the keyboard, with a complete button that calls the callback and then
 * hides the keyboard. updateBottomMargin picks a dark or light background and moves the bar up by
 * the callback's reported height. The callback is dropped when the view leaves the window.
 */
package com.syvonix.lib.applet.page.input

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.main.ActivityRegistry
import com.syvonix.lib.applet.utils.KeyboardUtils
import com.syvonix.lib.applet.utils.ThemeUtils

internal class TextAreaConfirmBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var callback: ConfirmBarCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.fin_applet_text_area_confirm_bar, this)
        findViewById<TextView>(R.id.tvComplete)!!.setOnClickListener {
            callback?.onConfirm()
            KeyboardUtils.hideKeyboard(context)
        }
    }

    fun updateBottomMargin(margin: Int) {
        val uiConfig = ActivityRegistry.finAppConfig().uiConfig
        val isDarkMode = TextUtils.equals(ThemeUtils.getThemeMode(context), "dark")
        // The dark background is used only when a UI config exists, auto dark adaptation is on and
        // the theme mode is "dark".
        if (uiConfig != null &&
            uiConfig.isAutoAdaptDarkMode &&
            isDarkMode
        ) {
            findViewById<FrameLayout>(R.id.flRoot)!!.setBackgroundResource(R.drawable.fin_applet_selector_text_area_confirm_bar_dark)
        } else {
            findViewById<FrameLayout>(R.id.flRoot)!!.setBackgroundResource(R.drawable.fin_applet_selector_text_area_confirm_bar_light)
        }
        // Example: with margin 800 and a bar height of 120, bottomMargin becomes 680; with no
        // callback it stays 800. The cast requires the parent to hand out FrameLayout
        // LayoutParams.
        val callbackHeight = callback?.getBarHeight() ?: 0
        (layoutParams as LayoutParams).bottomMargin = margin - callbackHeight
        requestLayout()
    }

    fun reset() {
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        callback = null
    }

    internal interface ConfirmBarCallback {
        /**
         * 获取布局实际高度
         */
        fun getBarHeight(): Int

        /**
         * 确认按钮点击
         */
        fun onConfirm()
    }

}
