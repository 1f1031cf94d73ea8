/*
 * Gathers small helpers for JSON, numbers, strings, screen sizes and background work. Most of them
 * forward to extension functions, so Java code can call them as static methods on JsonUtils,
 * NumberUtils and StringUtils2. The null rules differ from helper to helper: some treat only null
 * as missing, some also the empty string, and some also blank text. All background work shares one
 * lazily created thread pool.
 */
package com.syvonix.lib.applet.support

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import com.google.gson.JsonElement
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.Executors

/** Static-style access to the JSON helpers of this package. */
object JsonUtils {
    @JvmStatic
    fun getColorChannel(array: JSONArray, index: Int): Int = array.getColorChannel(index)

    @JvmStatic
    fun hasNonNullValueKeys(json: JSONObject, vararg keys: String): Boolean = json.hasNonNullValueKeys(*keys)

    @JvmStatic
    fun isEmpty(json: JSONObject?): Boolean = json == null || json.isEmpty()

    @JvmStatic
    fun isNullOrEmpty(json: JSONObject?): Boolean = json.isNullOrEmpty()

    @JvmStatic
    fun isJsonEmpty(element: JsonElement?): Boolean = com.syvonix.lib.applet.support.isJsonEmpty(element)

    @JvmStatic
    fun parseToIntArray(text: String?): IntArray = text.parseToIntArray()

    @JvmStatic
    fun <T> toList(array: JSONArray?): List<T?>? = array.toList<T>()

    /** The object's entries with JSON null dropped, values as their text. */
    @JvmStatic
    fun toMap(json: JSONObject?): Map<String, String> = toStringMap(json)

    @JvmStatic
    fun toStringMap(json: JSONObject?): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        // Keys come in json.keys() order, and the LinkedHashMap keeps that order. JSONObject.NULL
        // is skipped and other values become their text, so {"a":1,"b":null,"c":{"d":2}} gives
        // a="1" and c="{"d":2}".
        json?.keys()?.forEach { key ->
            val value = json.opt(key)
            if (value != null && value != JSONObject.NULL) map[key] = value.toString()
        }
        return map
    }

    @JvmStatic
    fun jsonToMap(json: JSONObject?): Map<String, String> = toStringMap(json)
}

/** Static-style access to the number helpers of this package. */
object NumberUtils {
    @JvmStatic
    fun defaultIfNaN(value: Double, otherwise: Number): Double = value.defaultIfNaN(otherwise)

    @JvmStatic
    fun dp2pixels(dp: Number, context: Context): Int = context.dp2pixels(dp)

    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun orZero(value: Long?): Long = value ?: 0L

    @JvmStatic
    fun orZero(value: Float?): Float = value ?: 0f

    @JvmStatic
    fun orZero(value: Double?): Double = value ?: 0.0

    @JvmStatic
    fun <T> orElse(value: T?, default: T): T = value ?: default

    @JvmStatic
    fun isLessThan(value: Int?, anotherValue: Int): Boolean = value.isLessThan(anotherValue)

    /** True when the text of [value] starts with the text of [s]. */
    @JvmStatic
    fun contains(value: Any?, s: Any): Boolean = value.toString().startsWith(s.toString())
}

/** Static-style access to the string helpers of this package. */
object StringUtils2 {
    @JvmStatic
    fun nullToEmpty(text: String?): String = text ?: ""

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun isWebUrl(text: String?): Boolean = text.isWebUrl()

    @JvmStatic
    fun getPagePath(path: String?): String = path.getPagePath()

    @JvmStatic
    fun getFileExtension(path: String?): String? = path?.fileExt()

    @JvmStatic
    fun ifEmptyDefault(text: String?, default: String): String = text.ifEmptyDefault(default)

    /**
     * These three replace different inputs: ifEmptyOr replaces null or "", ifNullOrBlank also
     * replaces "  ", and ifNullOrElse replaces only null. The lambda runs only when the fallback
     * is needed.
     */
    @JvmStatic
    inline fun ifEmptyOr(text: String?, other: () -> String?): String? = if (text.isNullOrEmpty()) other() else text

    @JvmStatic
    inline fun ifNullOrBlank(text: String?, other: () -> String?): String? = if (text.isNullOrBlank()) other() else text

    @JvmStatic
    inline fun ifNullOrElse(text: String?, other: () -> String): String = text ?: other()

    @JvmStatic
    inline fun orDefault(text: String?, default: () -> String): String = if (text.isNullOrEmpty()) default() else text

    @JvmStatic
    inline fun resolveTitle(title: String?, default: () -> String): String = if (title.isNullOrBlank()) default() else title

    @JvmStatic
    fun replaceAppletName(text: String, appletText: String?): String = text.replaceAppletName(appletText)

    /**
     * Gives the same result as replaceAppletName.
     */
    @JvmStatic
    fun replaceAppletText(text: String, appletText: String?): String = text.replaceAppletName(appletText)

    @JvmStatic
    fun isWebSocketUrl(url: String?): Boolean = url.isWebSocketUrl()

    @JvmStatic
    fun parseQuery(query: String): Map<String, String> = query.parseQuery()

    /**
     * Null becomes "" rather than the text "null".
     */
    @JvmStatic
    fun toSafeString(value: Any?): String = value?.toString() ?: ""
}

/**
 * The pool is created on the first doAsync call. A cached pool reuses idle threads and starts new
 * ones when all are busy, so submitted tasks may run in any order.
 */
private val asyncExecutor by lazy { Executors.newCachedThreadPool() }

/** Runs [task] on a background thread; a throwable it raises is printed and dropped. */
fun <T> T.doAsync(task: T.() -> Unit) {
    asyncExecutor.execute {
        try {
            // The task runs with the original receiver as this.
            task()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}

/**
 * Adding 0.5 rounds positive results to the nearest pixel: 10 dip at density 2.75 is 27.5, plus
 * 0.5 is 28.0, which gives 28.
 */
fun Context.dipToPx(dip: Float): Int = (dip * resources.displayMetrics.density + 0.5f).toInt()

fun Context.dipToPx(dip: Int): Int = dipToPx(dip.toFloat())

fun Context.dipToPxInt(dip: Int): Int = dipToPx(dip.toFloat())

@JvmName("dipToPxOf")
fun dipToPx(context: Context, dip: Float): Int = context.dipToPx(dip)

@JvmName("dipToPxOfInt")
fun dipToPx(context: Context, dip: Int): Int = context.dipToPx(dip.toFloat())

fun Context.getDensity(): Float = resources.displayMetrics.density

@JvmName("getDensityOf")
fun getDensity(context: Context): Float = context.getDensity()

/**
 * There is no rounding here: 84 px at density 2.625 gives 32.0.
 */
fun pxToDip(context: Context, px: Number): Float = px.toFloat() / context.getDensity()


/** Puts the configured applet name in place of the default one; unchanged when none is set. */
fun String.replaceAppletName(appletText: String?): String =
    if (appletText.isNullOrBlank()) this else replace("小程序", appletText)

fun String.replaceAppletText(): String = replaceAppletTextWithConfig(this)

fun Context.getScreenOrientation(): Int = resources.configuration.orientation

@JvmName("getScreenOrientationOf")
fun getScreenOrientation(context: Context): Int = context.getScreenOrientation()

fun getStatusBarHeight(context: Context): Int {
    // The status bar height is looked up by name among the platform dimensions. getIdentifier
    // gives 0 when no such resource exists, and then 0 is returned.
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

fun getFloatAppScreenWidth(activity: Activity): Int = activity.floatAppScreenWidth

fun getFloatAppScreenHeight(activity: Activity): Int = activity.floatAppScreenHeight

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * An empty list of values gives false.
 */
fun Int.isOneOf(vararg values: Int): Boolean = values.contains(this)

fun Context.isTablet(): Boolean = isTablet

fun Context.isCar(): Boolean = isCar

fun isTelevision(context: Context): Boolean = context.isTelevision

fun Context.findActivity(): Activity? {
    var context: Context? = this
    // An Activity is itself a ContextWrapper, so each level is tested before it is unwrapped. The
    // walk ends with null at the first context that wraps nothing, as with an Application context.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

fun Context.getWindowWidth(): Int = windowWidth

fun Context.getWindowHeight(): Int = windowHeight

/**
 * Unlike ifEmptyLazy below, this also replaces blank text such as "  ", and its result is never
 * null.
 */
inline fun String?.ifNullOrBlank(default: () -> String): String = if (isNullOrBlank()) default() else this

inline fun String?.ifEmptyLazy(default: () -> String?): String? = if (isNullOrEmpty()) default() else this

fun errorMessage(message: String?): String = message ?: ""

fun String?.nullToEmpty(): String = this ?: ""

/**
 * Only null and "" take the default; "  " is returned unchanged.
 */
fun ifEmptyDefault(text: String?, default: String): String = if (text.isNullOrEmpty()) default else text
