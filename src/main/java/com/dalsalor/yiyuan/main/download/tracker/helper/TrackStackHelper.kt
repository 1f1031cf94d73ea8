/*
 * Holds the screen info used by tracking and builds a readable call path from the current thread's
 * stack. applyScreenInfo in TrackReport reads currentScreen.
 */
package com.dalsalor.yiyuan.main.download.tracker.helper

import com.dalsalor.yiyuan.bean.splash.ScreenTemplateInfo
import com.dalsalor.yiyuan.utils.StringUtils2

object TrackStackHelper {

    // 需屏蔽的工具类
    private val excludedClassNames = arrayOf(
        TrackStackHelper::class.java.name
    )

    /**
     * Renamed accessors keep the JVM from seeing two getPendingScreen and setPendingScreen
     * methods.
     */
    @get:JvmName("pendingScreenValue")
    @set:JvmName("pendingScreenValue")
    var pendingScreen: ScreenTemplateInfo? = null

    fun getPendingScreen(): ScreenTemplateInfo? = pendingScreen

    fun setPendingScreen(screen: ScreenTemplateInfo?) {
        pendingScreen = screen
    }

    var currentScreen: ScreenTemplateInfo? = null

    /** 当前调用栈（见 buildTrace） */
    fun currentStack(): String = buildTrace()

    // 将调用栈中本应用的文件名倒序以 "->" 拼接
    @JvmStatic
    fun buildTrace(): String {
        // Frames come innermost first, so reversing puts the outermost app caller on the left.
        // GameInfoActivity.kt above MainActivity.kt gives "MainActivity->GameInfoActivity".
        return Thread.currentThread().stackTrace
            .filter { it.className.contains("com.dalsalor.yiyuan") }
            .filter { !it.className.contains("com.dalsalor.yiyuan.databinding") }
            .filter { !excludedClassNames.contains(it.className) }
            .filter {
                val fileName = it.fileName
                StringUtils2.isValidFileName(fileName)
            }
            .reversed()
            .joinToString("->") {
                // Drops the extension, for example "GameInfoActivity.kt" becomes
                // "GameInfoActivity". Only a trailing ".kt" or ".java" is removed.
                it.fileName.replace("\\.(kt|java)$".toRegex(), "")
            }
    }

}
