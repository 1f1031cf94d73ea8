package com.dalsalor.yiyuan.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Status bar colour, light/dark icons, transparency and full screen for an activity window.
 */
object StatusBarUtils {

    @JvmStatic
    fun getStatusBarHeight(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity?, color: Int) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /** Colour plus dark icons when lightMode is true. */
    @JvmStatic
    fun setStatusBarColor(context: Context?, lightMode: Boolean, color: Int) {
        val activity = context as? Activity ?: return
        setStatusBarColor(activity, color)
        setLightStatusBar(activity, lightMode)
    }

    @JvmStatic fun setColor(activity: Activity?, color: Int) = setStatusBarColor(activity, color)

    /** light = true gives dark icons for a light status bar. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity?, light: Boolean) {
        val decor = activity?.window?.decorView ?: return
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    @JvmStatic fun setLightMode(activity: Activity?, light: Boolean) = setLightStatusBar(activity, light)
    @JvmStatic fun setStatusBarLightMode(activity: Activity?, light: Boolean) = setLightStatusBar(activity, light)
    @JvmStatic fun setStatusBarStyle(activity: Activity?, dark: Boolean) = setLightStatusBar(activity, dark)
    @JvmStatic fun setStatusBarMode(activity: Activity?, dark: Boolean) = setLightStatusBar(activity, dark)

    /** Transparent bar over the content, with dark icons when lightMode is true. */
    @JvmStatic
    fun applyStatusBarStyle(activity: Activity?, lightMode: Boolean) {
        setTransparent(activity)
        setLightStatusBar(activity, lightMode)
    }

    @JvmStatic
    fun setStatusBarTransparent(activity: Activity?, lightMode: Boolean) = applyStatusBarStyle(activity, lightMode)

    /** Lets the content draw under a transparent status bar. */
    @JvmStatic
    fun setTransparent(activity: Activity?) {
        val window = activity?.window ?: return
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setStatusBarColor(activity, Color.TRANSPARENT)
    }

    /** Transparent bar with dark icons, the default look of plain pages. */
    @JvmStatic
    fun initStatusBar(activity: Activity?) = applyStatusBarStyle(activity, true)

    @JvmStatic
    fun setFullScreen(activity: Activity?) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
