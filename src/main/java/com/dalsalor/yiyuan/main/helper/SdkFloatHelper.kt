package com.dalsalor.yiyuan.main.helper

import android.app.Activity
import android.widget.TextView
import com.dalsalor.yiyuan.manager.FloatDialogManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.InstalledGameManager

/**
 * After a game's SDK opened the app, shows a floating "返回游戏" tag that takes the user back to
 * that game (when its package is known to be installed) and then goes away.
 */
class SdkFloatHelper {

    fun startFloat(activity: Activity, sdkGameId: String, delayMillis: Long) {
        val gameId = sdkGameId.toIntOrNull() ?: return
        activity.window.decorView.postDelayed({
            if (activity.isFinishing) return@postDelayed
            val packageName = InstalledGameManager.getInstance().getGamesById()[gameId]?.packageName
            val launch = packageName?.let { activity.packageManager.getLaunchIntentForPackage(it) }
                ?: return@postDelayed
            val padding = DensityUtils.dp2px(activity, 8f)
            val view = TextView(activity).apply {
                text = "返回游戏"
                setPadding(padding, padding, padding, padding)
            }
            FloatDialogManager.instance.show(activity, view) {
                FloatDialogManager.instance.removeFloatView()
                activity.startActivity(launch)
            }
        }, delayMillis)
    }
}
