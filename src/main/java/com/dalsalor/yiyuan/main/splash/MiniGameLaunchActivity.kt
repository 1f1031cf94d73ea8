/*
 * Routes a link whose path is /jumpMiniGame and then closes itself without showing any layout. If
 * a MainActivity is on the stack, JumpKit handles the link with the current top activity.
 * Otherwise the splash starts in a fresh task with the same link. The jsonParams value is then
 * reported to GGSMD.
 */
package com.dalsalor.yiyuan.main.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.game.MiniGameBean
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.utils.ActivityStackUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import app.common.JumpKit
import java.net.URLDecoder

class MiniGameLaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(LOG_TAG, "  onCreate:  data:${intent?.data}")
        if (TARGET_DEEP_LINK_PATH == intent.data?.path) {
            // 如果主页存在 就由主页打开
            var handled = false
            // Only the presence of MainActivity is checked, and the link goes to whatever activity
            // is on top. If getTopActivity() returns null, handled stays false and the splash
            // route below runs.
            if (ActivityStackUtils.getActivityList().any { it is MainActivity }) {
                (ActivityStackUtils.getTopActivity())?.let { top ->
                    JumpKit.handleDeepLink(top, intent.data)
                    handled = true
                }
            }
            if (!handled) {
                val intent = Intent().apply {
                    // The splash, whose link filter would otherwise tie with this activity's own.
                    setClass(this@MiniGameLaunchActivity, SplashActivity::class.java)
                    data = this@MiniGameLaunchActivity.intent.data
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // With NEW_TASK, CLEAR_TASK empties the target task before the splash starts.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivity(intent)
            }
            val data = intent?.data?.getQueryParameter("jsonParams")
            if (data != null) {
                val jDecode = data
                val bean = GsonUtils.fromJson(jDecode, MiniGameBean::class.java)
                // A null bean still leads to a report, with id 0 and an empty name.
                val gameId = bean?.gameId ?: 0
                val gameName = bean?.gameName ?: ""

                GGSMD.smallGameIconClick(gameId, gameName)
            }
        }
        // This runs for every intent, including other paths or no data, so this activity never
        // stays open.
        finish()
    }

    companion object {
        private const val LOG_TAG = "MiniGameLaunchActivity"

        private const val TARGET_DEEP_LINK_PATH = "/jumpMiniGame"
    }
}
