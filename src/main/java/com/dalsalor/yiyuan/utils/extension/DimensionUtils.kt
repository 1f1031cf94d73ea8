/*
 * Gathers dp-to-px conversions that all hand off to DensityUtils.dp2px. The one-argument forms and
 * the Int/Float dp properties use its context-free overloads, while the two-argument forms pass
 * their context on. Names within each arity are interchangeable aliases.
 */
package com.dalsalor.yiyuan.utils.extension

import android.content.Context
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * dp to px, value first; without a context the system display metrics are used.
 */
object DimensionUtils {
    /** This many dp in px. */
    val Int.dp: Int
        get() = DensityUtils.dp2px(this)

    /**
     * Float dp values go to DensityUtils' Float overload, yet the result is still a whole pixel
     * count.
     */
    val Float.dp: Int
        get() = DensityUtils.dp2px(this)

    /**
     * Taking Number lets Int, Float or Double callers share one signature; DensityUtils decides
     * how the value is converted.
     */
    @JvmStatic fun dp(dp: Number): Int = DensityUtils.dp2px(dp)
    @JvmStatic fun dp(dp: Number, context: Context?): Int = DensityUtils.dp2px(dp, context)
    @JvmStatic fun dp2px(dp: Number): Int = DensityUtils.dp2px(dp)
    @JvmStatic fun dp2px(dp: Number, context: Context?): Int = DensityUtils.dp2px(dp, context)
    @JvmStatic fun dpToPx(dp: Number): Int = DensityUtils.dp2px(dp)
    @JvmStatic fun dpToPx(dp: Number, context: Context?): Int = DensityUtils.dp2px(dp, context)
    @JvmStatic fun toPx(dp: Number): Int = DensityUtils.dp2px(dp)
    @JvmStatic fun toPx(dp: Number, context: Context?): Int = DensityUtils.dp2px(dp, context)
    @JvmStatic fun dimensionsPx(dp: Number): Int = DensityUtils.dp2px(dp)
    @JvmStatic fun getSize(dp: Number): Int = DensityUtils.dp2px(dp)
    @JvmStatic fun dpToPxByContext(dp: Number, context: Context?): Int = DensityUtils.dp2px(dp, context)
    @JvmStatic fun dpToPxIn(dp: Number, context: Context?): Int = DensityUtils.dp2px(dp, context)
    @JvmStatic fun dpToPxWithContext(dp: Number, context: Context?): Int = DensityUtils.dp2px(dp, context)
}
