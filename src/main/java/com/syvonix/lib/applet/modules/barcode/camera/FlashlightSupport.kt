/*
 * Checks the package manager's system feature list for a camera flash, without opening the camera.
 */
package com.syvonix.lib.applet.modules.barcode.camera

import android.content.Context
import android.content.pm.PackageManager

/** Whether the device has a torch. */
object FlashlightSupport {
    @JvmStatic
    fun hasFlashlight(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
}
