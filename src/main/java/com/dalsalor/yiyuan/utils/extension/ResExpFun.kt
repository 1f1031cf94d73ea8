/*
 * Resolves resources through the application context, fetched from BTApp.getContext() on each
 * access. The helpers need no activity, but they follow the application's theme and configuration,
 * not an activity's. The many aliases forward to getColor, getDrawable, getString or Resources
 * dimension calls. Only the three context-taking dimension methods use a caller's context.
 */
package com.dalsalor.yiyuan.utils.extension

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.app.BTApp

/**
 * Resource lookups (colours, drawables, strings, dimensions) through the application context.
 */
object ResExpFun {

    @JvmStatic
    val instance: ResExpFun
        get() = this

    private val context: Context
        get() = BTApp.getContext()

    @JvmStatic
    val res: Resources
        get() = context.resources

    @JvmStatic fun getColor(id: Int): Int = ContextCompat.getColor(context, id)
    @JvmStatic fun color(id: Int): Int = getColor(id)
    @JvmStatic fun resToColor(id: Int): Int = getColor(id)
    @JvmStatic fun get(id: Int): Int = getColor(id)

    /** The colour as "#RRGGBB", for HTML font tags. */
    @JvmStatic
    fun getColorString(id: Int): String = String.format("#%06X", 0xFFFFFF and getColor(id))

    /**
     * The !! throws NullPointerException when ContextCompat returns null for the id.
     */
    @JvmStatic fun getDrawable(id: Int): Drawable = ContextCompat.getDrawable(context, id)!!
    @JvmStatic fun drawable(id: Int): Drawable = getDrawable(id)
    @JvmStatic fun resExp(id: Int): Drawable = getDrawable(id)

    fun Int.toResDrawable(): Drawable = getDrawable(this)

    /** This colour resource's colour. */
    val Int.color: Int
        /**
         * JvmName avoids a JVM clash between this getter, getColor(int), and the static
         * getColor(int).
         */
        @JvmName("colorOf") get() = getColor(this)

    @JvmName("colorOfRes")
    fun Int.getColor(): Int = ResExpFun.getColor(this)

    @JvmStatic fun getString(id: Int): String = context.getString(id)
    @JvmStatic fun string(id: Int): String = getString(id)
    @JvmStatic fun getStringRes(id: Int): String = getString(id)

    @JvmStatic fun dimension(id: Int): Float = res.getDimension(id)
    @JvmStatic fun getDimensionFloat(id: Int): Float = res.getDimension(id)
    /**
     * getDimensionPixelSize rounds to whole pixels and gives at least 1 px for a non-zero size,
     * whereas dimension returns the raw float.
     */
    @JvmStatic fun getDimen(id: Int): Int = res.getDimensionPixelSize(id)

    @JvmName("dimenOfRes")
    fun Int.getDimen(): Int = getDimen(this)

    /**
     * These read the given context's resources, so they follow that context's configuration rather
     * than the application's.
     */
    @JvmStatic
    fun dimenToPx(id: Int, context: Context): Int = context.resources.getDimensionPixelSize(id)

    @JvmStatic
    fun getDimensionPixel(id: Int, context: Context): Int = context.resources.getDimensionPixelSize(id)

    @JvmStatic
    fun getDimensionPixelSize(id: Int, context: Context): Int = context.resources.getDimensionPixelSize(id)
}
