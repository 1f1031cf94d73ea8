/*
 * Reads device-wide totals in bytes: the storage capacity of the data partition through StatFs,
 * and physical RAM through ActivityManager.MemoryInfo.
 */
package com.dalsalor.yiyuan.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import com.dalsalor.yiyuan.app.BTApp

/**
 * 系统
 */
object SystemUtils {

    /**
     * 获取总存储空间大小
     * @return long
     */
    @JvmStatic
    fun getTotalStorageBytes(): Long {
        // getDataDirectory is the internal data partition, so external storage isn't counted; each
        // call also logs the total.
        val statFs = StatFs(Environment.getDataDirectory().absolutePath)
        LogUtils.logError("SystemUtils", "SystemUtils ${statFs.totalBytes}")
        return statFs.totalBytes
    }

    /**
     * 获取总运行内存大小
     */
    @JvmStatic
    fun getTotalMemoryBytes(): Long {
        val manager = BTApp.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(memoryInfo)
        return memoryInfo.totalMem
    }
}
