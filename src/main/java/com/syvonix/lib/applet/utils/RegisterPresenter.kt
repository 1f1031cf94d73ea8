package com.syvonix.lib.applet.utils

import android.os.Build
import java.io.File

/** Device facts for getSystemInfo's deviceInfo. */
object RegisterPresenter {

    /** The ABIs the device supports, e.g. "arm64-v8a,armeabi-v7a,armeabi". */
    @JvmStatic
    fun getDeviceAbi(): String = Build.SUPPORTED_ABIS.joinToString(",")

    /** The "Hardware" line of /proc/cpuinfo, or "" when it can't be read. */
    @JvmStatic
    fun getCpuType(): String = try {
        File("/proc/cpuinfo").readLines()
            .firstOrNull { it.startsWith("Hardware") }
            ?.substringAfter(':')?.trim() ?: ""
    } catch (e: Exception) {
        ""
    }
}
