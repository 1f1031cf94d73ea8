package com.dalsalor.yiyuan.main.helper

import android.app.Activity
import android.widget.TextView
import androidx.collection.ArrayMap
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.manager.FloatDialogManager
import com.dalsalor.yiyuan.utils.ActivityStackUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.InstalledGameManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * After a game's SDK opened the app, shows a floating "返回游戏" tag that takes the user back to
 * that game (when it is installed: its package comes from the installed-game scan or else from the
 * game's detail) and then goes away.
 */
class SdkFloatHelper {

    suspend fun startFloat(activity: Activity, sdkGameId: String, delayMillis: Long) {
        val gameId = sdkGameId.toIntOrNull() ?: return
        val packageName = InstalledGameManager.getInstance().getGamesById()[gameId]?.packageName
            ?: withContext(Dispatchers.IO) {
                val params = ArrayMap<String, Any>().apply { put("gameId", gameId) }
                runCatching {
                    BTApp.getInstances().httpServerKt.getGameDetail(BasePresenter.buildGetParams(params))?.data?.packageName
                }.getOrNull()
            }
        val launch = packageName?.let { activity.packageManager.getLaunchIntentForPackage(it) } ?: return
        activity.window.decorView.postDelayed({
            // The link's page may be in front of the activity that took the link by now.
            val front = ActivityStackUtils.getTopActivity()?.takeUnless { it.isFinishing } ?: activity
            if (front.isFinishing) return@postDelayed
            val padding = DensityUtils.dp2px(front, 8f)
            val view = TextView(front).apply {
                text = "返回游戏"
                setPadding(padding, padding, padding, padding)
            }
            FloatDialogManager.instance.show(front, view) {
                FloatDialogManager.instance.removeFloatView()
                front.startActivity(launch)
            }
        }, delayMillis)
    }
}
