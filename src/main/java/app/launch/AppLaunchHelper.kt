/*
 * Holds one app id until a later call launches it as a mini game on the current activity.
 */
package app.launch

import android.app.Activity
import com.dalsalor.yiyuan.utils.AppUtils2
import com.dalsalor.yiyuan.utils.StringUtils2

object AppLaunchHelper {
    @JvmField
    var pendingAppId: String = ""
    fun launchPendingApp() {
        if (StringUtils2.isEmpty(pendingAppId)) return
        val currentActivity: Activity? = AppUtils2.getCurrentActivity()
        if (currentActivity != null) MiniGameLauncher.getInstance().launchMiniGame(
            currentActivity,
            pendingAppId
        )
        // Cleared even when no activity exists, so that id is dropped rather than kept for another
        // try.
        pendingAppId = ""
    }

    fun setPendingAppId(appId: String) {
        // Empty ids never overwrite one already pending.
        if (StringUtils2.isEmpty(appId)) return
        pendingAppId = appId
    }
}
