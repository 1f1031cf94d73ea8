package com.syvonix.lib.applet.canvas

import android.content.Context

/**
 * A CSS-like size ("300", "300px"; CSS px are dp) turned into device pixels; an unreadable value
 * gives 0.
 */
interface UnitConverter {

    val width: String

    val height: String

    fun getWidthPx(context: Context): Int = toPx(width, context)

    fun getHeightPx(context: Context): Int = toPx(height, context)

    private fun toPx(value: String, context: Context): Int {
        val dp = value.trim().removeSuffix("px").trim().toFloatOrNull() ?: return 0
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
