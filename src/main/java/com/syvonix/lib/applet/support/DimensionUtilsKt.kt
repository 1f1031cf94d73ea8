@file:JvmName("DimensionUtilsKt")

package com.syvonix.lib.applet.support

import android.content.Context
import android.view.View

/**
 * Truncates toward zero, so 0.5dp at density 1.5 gives 0px.
 */
fun Context.dip(dip: Float): Int = (dip * this.resources.displayMetrics.density).toInt()

/**
 * 直接将 dip 转成 int 并返回
 */
fun Context.dip(dip: Int): Int = (dip * this.resources.displayMetrics.density).toInt()

/**
 * 直接将 dip 转成 int 并返回
 */
fun View.dip(dip: Float): Int = this.context.dip(dip)

/**
 * 直接将 dip 转成 int 并返回
 */
fun View.dip(dip: Int): Int = this.context.dip(dip)
/**
 * 直接将 px 转成 dip 并返回
 */
fun Context.px2dip(px: Int): Float = px / this.resources.displayMetrics.density

fun View.px2sp(px: Int): Float {
    return this.context.px2sp(px)
}

/**
 * Uses scaledDensity, so the result follows the user's font scale, unlike px2dip.
 */
fun Context.px2sp(px: Int): Float = px / this.resources.displayMetrics.scaledDensity

fun View.viewDipToPx(dip: Float): Float = dip * resources.displayMetrics.density

fun View.viewDipToPxInt(dip: Int): Int = context.dipToPx(dip.toFloat())

fun View.viewPxToSp(px: Int): Float = px / resources.displayMetrics.scaledDensity
