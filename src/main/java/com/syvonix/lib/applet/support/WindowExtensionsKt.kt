/*
 * Sets the system bar look of a window. Translucent flags are cleared so that the system UI flags
 * and the status bar color take effect. A light or dark icon style is then chosen from the given
 * colors: color is checked first, then nightModeColor. setFullScreen and
 * setStatusBarTransparentDefault only forward to the fuller versions with default arguments.
 */
@file:JvmName("WindowExtensionsKt")

package com.syvonix.lib.applet.support

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import com.syvonix.lib.applet.utils.ColorUtil

internal fun Window.setFullScreen(
    @ColorInt color: Int?,
    @ColorInt nightModeColor: Int?
) {
    setFullScreenBySystemUiFlags(color, nightModeColor)
}

/**
 * 系统状态栏的样式，通过设置 SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 的值来决定状态栏文字颜色，
 * 使用了 SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 后，状态栏文字颜色会变成黑色
 */
internal fun Window.setFullScreenBySystemUiFlags(
    @ColorInt color: Int? = null,
    @ColorInt nightModeColor: Int? = null,
    transparent: Boolean = false
) {
    val decorView = decorView
    // Clears the translucent flags, which would otherwise override the layout flags set below.
    clearFlags(
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
    )

    // Transparent mode also hides the navigation bar and lays content out behind it. The other
    // mode hides only the status bar.
    var systemUiVisibility = if (transparent) {
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    } else {
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // 状态栏图标是否改为黑色
        val lightStatusBar = if (color != null) {
            // The dark-icon flag is set when ColorUtil does not judge color light.
            !ColorUtil.isLightColor(color)
        } else if (nightModeColor != null) {
            // 白底状态栏，需要深色图标
            ColorUtil.isLightColor(nightModeColor)
        } else {
            // 未设置颜色时沿用当前的状态栏图标样式
            (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) ==
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        if (lightStatusBar) {
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    // This assignment replaces the decor view's flags instead of adding to them. The
    // light-status-bar bit is kept only when the branch above carried it over.
    decorView.systemUiVisibility = systemUiVisibility
}

internal fun Window.setStatusBarTransparentDefault(
    @ColorInt color: Int?,
    @ColorInt nightModeColor: Int?
) {
    setStatusBarTransparent(color, nightModeColor)
}

internal fun Window.setStatusBarTransparent(
    @ColorInt color: Int?,
    @ColorInt nightModeColor: Int?,
    drawSystemBarBackGround: Boolean = true
) {
    clearFlags(
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
    )
    val decorView = decorView
    if (drawSystemBarBackGround) {
        // Without this flag the window does not draw a statusBarColor.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    // 状态栏图标是否改为黑色
    val lightStatusBar = if (color != null) {
        // Unlike the full-screen variant, having no color here gives light icons instead of
        // keeping the current style.
        !ColorUtil.isLightColor(color)
    } else if (nightModeColor != null) {
        // 白底状态栏，需要深色图标
        ColorUtil.isLightColor(nightModeColor)
    } else {
        false
    }

    if (lightStatusBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            statusBarColor = android.graphics.Color.TRANSPARENT
            // Content is laid out under the now transparent status bar in every branch.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // 不支持深色图标时，使用半透明黑色状态栏
            statusBarColor = 0x4D000000
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    } else {
        statusBarColor = android.graphics.Color.TRANSPARENT
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
