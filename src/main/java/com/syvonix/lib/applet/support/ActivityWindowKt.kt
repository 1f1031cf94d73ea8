/*
 * Extension helpers that change an Activity's window (bar colors, fullscreen and system UI
 * visibility bits, cutout mode, transparent background), report the usable screen size, and
 * request media or storage permissions. Window changes are passed to Window extensions or applied
 * to the decor view. The screen size getters read measured view sizes and fall back to display
 * metrics, and the float variants prefer the float window config from ActivityRegistry. The
 * permission helpers choose permission names by API level and pass the callbacks to
 * checkPermissions unchanged.
 */
@file:JvmName("ActivityWindowKt")

package com.syvonix.lib.applet.support

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.main.ActivityRegistry
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.permission.checkPermissions

fun Activity.setStatusBarTransparent(
    @ColorInt statusBarColor: Int?,
    @ColorInt navigationBarColor: Int?
) {
    window?.setStatusBarTransparent(statusBarColor, navigationBarColor)
}

fun Activity.fullScreenOnBySystemUiFlags(
    @ColorInt statusBarColor: Int? = null,
    @ColorInt navigationBarColor: Int? = null,
    isFullScreenWithStatusBar: Boolean = false
) {
    window?.setFullScreenBySystemUiFlags(statusBarColor, navigationBarColor, isFullScreenWithStatusBar)
}

fun Activity.isFullScreenOn(): Boolean {
    // true when every bit of flag is also set in this value
    infix fun Int.hasFlag(flag: Int): Boolean = flag or (flag.inv() and this) == this

    return window?.let {
        val paramsFlags = it.attributes.flags
        val systemUiVisibility = it.decorView.systemUiVisibility
        // Either the window flag or the system UI bit counts, and with no window the result is
        // false. For hasFlag, flag 0b0100 against 0b0110 gives 0b0110, which is equal, so true;
        // against 0b0010 it also gives 0b0110, which is not equal, so false.
        paramsFlags hasFlag WindowManager.LayoutParams.FLAG_FULLSCREEN || systemUiVisibility hasFlag View.SYSTEM_UI_FLAG_FULLSCREEN
    } ?: false
}

fun Activity.enableDisplayCutout() {
    // layoutInDisplayCutoutMode exists only from API 28, so older devices return without touching
    // the window.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
    window?.let {
        // Assigning the attributes back goes through Window.setAttributes, which tells the window
        // that they changed.
        it.attributes = it.attributes?.apply {
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}

fun Activity.hideStatusBar() {
    // This assigns instead of adding a bit, so every other system UI flag set before is cleared.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
}

fun Activity.showStatusBar() {
    // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears all system UI flags, not only fullscreen.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
}

fun Activity.setWindowBackgroundTransparent() {
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window.decorView.background = null
}

/**
 * Measured size is 0 before the first layout pass, and then the display height from resources is
 * used. For FinAppHomeActivity, a root view that exists but measures 0 also goes to the display
 * height rather than to the content view.
 */
val Activity.appScreenHeight: Int
    get() {
        var screenHeight = 0
        if (this is FinAppHomeActivity) {
            screenHeight = findViewById<View>(R.id.root)?.measuredHeight
                ?: findViewById<View>(android.R.id.content)?.measuredHeight
                        ?: 0
        } else {
            screenHeight = findViewById<View>(android.R.id.content)?.measuredHeight ?: 0
        }
        if (screenHeight == 0) {
            screenHeight = resources.displayMetrics.heightPixels
        }

        return screenHeight
    }

fun Activity.addSystemUiFlags(flags: Int) {
    setSystemUiFlags(flags, flags)
}

fun Activity.clearSystemUiFlags(flags: Int) {
    setSystemUiFlags(0, flags)
}

/**
 * Only the bits in mask take their value from flags, and the rest are kept: current 0b1010, flags
 * 0b0001 and mask 0b0011 give 0b1000 or 0b0001 = 0b1001. addSystemUiFlags passes flags as the mask
 * to set them, and clearSystemUiFlags passes 0 to clear them.
 */
fun Activity.setSystemUiFlags(flags: Int, mask: Int) {
    window?.decorView?.let { decorView ->
        decorView.systemUiVisibility = decorView.systemUiVisibility and mask.inv() or (flags and mask)
    }
}

val Activity.floatAppScreenHeight: Int
    get() {
        // The configured height applies only when a float window config exists with floatMode on;
        // otherwise appScreenHeight is used.
        return ActivityRegistry.getFinAppConfig().uiConfig?.floatWindowConfig?.takeIf {
            it.floatMode
        }?.height ?: appScreenHeight
    }

val Activity.floatAppScreenWidth: Int
    get() {
        return ActivityRegistry.getFinAppConfig().uiConfig?.floatWindowConfig?.takeIf {
            it.floatMode
        }?.width ?: appScreenWidth
    }

/**
 * Uses the same lookup order and zero fallback as appScreenHeight, with measured widths and
 * widthPixels.
 */
val Activity.appScreenWidth: Int
    get() {
        var screenWidth = 0
        if (this is FinAppHomeActivity) {
            screenWidth = findViewById<View>(R.id.root)?.measuredWidth
                ?: findViewById<View>(android.R.id.content)?.measuredWidth
                        ?: 0
        } else {
            screenWidth = findViewById<View>(android.R.id.content)?.measuredWidth ?: 0
        }
        if (screenWidth == 0) {
            screenWidth = resources.displayMetrics.widthPixels
        }

        return screenWidth
    }

fun Activity.withReadMediaPermission(
    permissionSet: Int,
    onGranted: () -> Unit,
    onDenied: (Array<String>) -> Unit,
    onDisabledRequest: () -> Unit,
) {
    // From API 33, permissionSet is a bit set: 1 is audio, 2 is images and 4 is video, so 6 asks
    // for images and video. Below API 33, permissionSet is ignored and only READ_EXTERNAL_STORAGE
    // is asked for.
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val readMediaAudio = (permissionSet and 1) == 1

        val readMediaImage = (permissionSet and 2) == 2

        val readMediaVideo = (permissionSet and 4) == 4

        val list = mutableListOf<String>()
        if (readMediaAudio) {
            list.add(Manifest.permission.READ_MEDIA_AUDIO)
        }
        if (readMediaImage) {
            list.add(Manifest.permission.READ_MEDIA_IMAGES)
        }
        if (readMediaVideo) {
            list.add(Manifest.permission.READ_MEDIA_VIDEO)
        }
        list.toTypedArray()
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    checkPermissions(
        *permissions,
        onGranted = onGranted,
        onDenied = onDenied,
        onDisabledRequest = onDisabledRequest
    )
}

fun Activity.withWriteStoragePermissionsCompat(
    onGranted: () -> Unit,
    onDenied: (Array<String>) -> Unit,
    onDisabledRequest: () -> Unit,
) {
    // Only API 23 to 29 inclusive ask for WRITE_EXTERNAL_STORAGE; every other level calls
    // onGranted at once, without a check.
    if (Build.VERSION.SDK_INT in Build.VERSION_CODES.M..Build.VERSION_CODES.Q) {
        checkPermissions(
            *arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            onGranted = onGranted,
            onDenied = onDenied,
            onDisabledRequest = onDisabledRequest
        )
    } else {
        onGranted()
    }
}

/** The same check for a given activity, with the callbacks named accept/reject/disabled. */
@JvmName("withWriteStoragePermissionsCompatOf")
fun withWriteStoragePermissionsCompat(
    activity: Activity,
    accept: () -> Unit,
    reject: (Array<String>) -> Unit,
    disabled: () -> Unit,
) = activity.withWriteStoragePermissionsCompat(onGranted = accept, onDenied = reject, onDisabledRequest = disabled)
