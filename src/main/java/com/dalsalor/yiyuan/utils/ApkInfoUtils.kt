package com.dalsalor.yiyuan.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.dalsalor.yiyuan.app.BTApp

object ApkInfoUtils {

    /**
     * 获取 APK 包信息
     * @param path APK 路径
     * @return APK 包信息
     */
    fun getApkPackageInfo(path: String): PackageInfo? {
        val packageManager: PackageManager = BTApp.getContext().packageManager
        return packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)
    }

    /**
     * 获取 APK 版本号
     * @param path APK 路径
     * @return APK 版本号
     */
    fun getApkVersionCode(path: String): Long {
        // A path the package manager cannot parse yields 0 rather than null.
        val info: PackageInfo = getApkPackageInfo(path) ?: return 0
        // From API 28 the long code includes the major version bits; older levels only expose the
        // int versionCode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.longVersionCode
        } else {
            info.versionCode.toLong()
        }
    }
}
