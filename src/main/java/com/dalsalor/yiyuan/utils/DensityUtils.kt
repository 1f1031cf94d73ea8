package com.dalsalor.yiyuan.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * dp/sp/px conversion and screen size. Callers pass the context first or the value first; both
 * orders are kept. Without a context the system display metrics are used.
 */
object DensityUtils {

    private fun metrics(context: Context?): DisplayMetrics =
        (context?.resources ?: Resources.getSystem()).displayMetrics

    private fun px(context: Context?, dp: Number): Int =
        (dp.toFloat() * metrics(context).density + 0.5f).toInt()

    @JvmStatic fun dp2px(dp: Number): Int = px(null, dp)
    @JvmStatic fun dp2px(context: Context?, dp: Number): Int = px(context, dp)
    @JvmStatic fun dp2px(dp: Number, context: Context?): Int = px(context, dp)

    @JvmStatic fun dpToPx(dp: Number): Int = px(null, dp)
    @JvmStatic fun dpToPx(context: Context?, dp: Number): Int = px(context, dp)
    @JvmStatic fun dpToPx(dp: Number, context: Context?): Int = px(context, dp)

    @JvmStatic fun dip2px(context: Context?, dp: Number): Int = px(context, dp)
    @JvmStatic fun dip2px(dp: Number, context: Context?): Int = px(context, dp)
    @JvmStatic fun dipToPx(dp: Number, context: Context?): Int = px(context, dp)
    @JvmStatic fun dp(context: Context?, dp: Number): Int = px(context, dp)
    @JvmStatic fun dp(dp: Number, context: Context?): Int = px(context, dp)
    @JvmStatic fun toPx(context: Context?, dp: Number): Int = px(context, dp)
    @JvmStatic fun dpToPxByContext(dp: Number, context: Context?): Int = px(context, dp)
    @JvmStatic fun dpToPxFlipped(dp: Number, context: Context?): Int = px(context, dp)
    @JvmStatic fun dpToPxValue(dp: Number, context: Context?): Int = px(context, dp)

    @JvmStatic
    fun px2dp(context: Context?, px: Float): Int = (px / metrics(context).density + 0.5f).toInt()

    @JvmStatic
    fun spToPx(sp: Number, context: Context?): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics(context)).toInt()

    @JvmStatic fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels
    @JvmStatic fun getScreenHeight(context: Context?): Int = metrics(context).heightPixels
    @JvmStatic fun screenWidth(context: Context?): Int = metrics(context).widthPixels
    @JvmStatic fun screenHeight(context: Context?): Int = metrics(context).heightPixels
    @JvmStatic fun getDisplayWidth(context: Context?): Int = metrics(context).widthPixels
    @JvmStatic fun getScreenWidthPx(context: Context?): Int = metrics(context).widthPixels

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val res = context?.resources ?: Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
