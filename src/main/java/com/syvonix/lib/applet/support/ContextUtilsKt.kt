/*
 * Context extensions for screen geometry, device class, dp conversion, toasts, system bar heights
 * and permission checks. Orientation and app id come from the applet container when the context is
 * a FinAppHomeActivity. Device class rests on a UI mode type read once from UiModeManager and
 * cached in a file-level variable. isPhone is true only when that type is neither car nor
 * television and the screen does not count as large.
 */
@file:JvmName("ContextUtilsKt")

package com.syvonix.lib.applet.support

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.StringRes
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.utils.AppPackageUtils

internal inline val Context.screenOrientation: Int
    get() = if (this is FinAppHomeActivity) {
        finAppletContainer.getOrientation()
    } else {
        // Falls back to portrait when resources or configuration is null.
        resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
    }

/**
 * Real metrics cover the whole display, system bars included, not just the app window.
 */
internal val Context.windowWidth: Int
    get() = DisplayMetrics().also { (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(it) }.widthPixels

internal val Context.windowHeight: Int
    get() = DisplayMetrics().also { (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(it) }.heightPixels

private var cachedUiModeType: Int? = null

/**
 * The first call's context decides the value; later calls reuse it and ignore their argument.
 */
internal fun getUiModeType(context: Context): Int {
    if (cachedUiModeType == null) {
        cachedUiModeType = (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType
    }
    return cachedUiModeType!!
}

private fun isCarModeType(uiModeType: Int) = uiModeType == Configuration.UI_MODE_TYPE_CAR

private fun isTelevisionModeType(uiModeType: Int) = uiModeType == Configuration.UI_MODE_TYPE_TELEVISION

/**
 * Only the normal UI mode type can count as large; the screenLayout size must then be at least
 * LARGE, which also covers XLARGE.
 */
private fun Context.isLargeScreen(uiModeType: Int): Boolean {
    if (uiModeType != Configuration.UI_MODE_TYPE_NORMAL) {
        return false
    }
    return (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
}

internal val Context.isPhone: Boolean
    get() {
        val type = getUiModeType(this)
        return !isCarModeType(type) && !isTelevisionModeType(type) && !isLargeScreen(type)
    }

internal val Context.isCar: Boolean
    get() = isCarModeType(getUiModeType(this))

internal val Context.isTablet: Boolean
    get() = isLargeScreen(getUiModeType(this))

internal val Context.isTelevision: Boolean
    get() = isTelevisionModeType(getUiModeType(this))

val Context.density: Float
    get() = resources.displayMetrics.density

fun Context.dp2pixelsF(dp: Number): Float {
    return dp.toFloat() * resources.displayMetrics.density
}

/**
 * Truncates toward zero, e.g. 1.5 dp at density 2.625 gives 3.9375 and returns 3.
 */
fun Context.dp2pixels(dp: Number): Int {
    return dp2pixelsF(dp).toInt()
}

/**
 * Only a FinAppHomeActivity supplies an app id; any other context throws.
 */
internal val Context.currentAppId: String
    get() =
        if (this is FinAppHomeActivity) appContext.appId!!
        else throw IllegalArgumentException("")

internal fun Context.getLocalResString(@StringRes id: Int): String {
    // An Activity resolves the string itself; other contexts prefer AppPackageUtils.getContext()
    // and use themselves if that is null.
    val context = if (this is Activity) this else AppPackageUtils.getContext()
    return (context ?: this).getString(id)
}

/**
 * Non-activity contexts do nothing.
 */
internal fun Context.overridePendingTransition(enterAnim: Int, exitAnim: Int) {
    (this as? Activity)?.overridePendingTransition(enterAnim, exitAnim)
}

internal fun Context.toastOnUiThread(message: CharSequence) {
    runOnUiThread { toast(message) }
}

internal fun Context.toastOnUiThread(@StringRes resId: Int) {
    runOnUiThread { toast(resId) }
}

internal fun Context.getNavigationBarHeightInPixel(): Int {
    val result = 0
    val resourceId =
        resources.getIdentifier("navigation_bar_height", "dimen", "android")
    // Returns 0 when the platform dimen is absent.
    if (resourceId > 0) {
        return resources.getDimensionPixelSize(resourceId)
    }
    return result
}

internal fun Context.getStatusBarHeightInPixel(): Int {
    var result = 0
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        var height = resources.getDimensionPixelSize(resourceId)
        var fallbackHeight = Resources.getSystem().getDimensionPixelSize(resourceId)
        val density = resources.displayMetrics.density
        val fallbackDensity = Resources.getSystem().displayMetrics.density
        // Example: 63 px at density 2.625 with system density 3.0 rescales to 72, which passes the
        // 60 px minimum.
        if (density != fallbackDensity) {
            // Rescale to the system density, rounding half away from zero
            val scaled = height * fallbackDensity / density
            height = (if (scaled >= 0) scaled + 0.5f else scaled - 0.5f).toInt()
        }
        // A height below 20dp is treated as bogus: use the system value, then 25dp
        val minHeight = 20 * fallbackDensity
        if (height < minHeight) {
            height = fallbackHeight
        }
        // If the system value is also under 20dp, 25dp at system density is used, e.g. 75 px at
        // density 3.
        result = if (height < minHeight) (25 * fallbackDensity + 0.5f).toInt() else height
    }
    return result
}

/**
 * True only when the app's manifest requests the permission; a null list counts as not declared.
 */
internal fun Context.isPermissionDeclared(permission: String): Boolean {
    return packageManager
        .getPackageInfo(
            packageName,
            PackageManager.GET_PERMISSIONS
        ).requestedPermissions?.contains(permission) == true
}
