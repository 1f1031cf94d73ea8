package com.game.sdk.utils

import android.app.Activity
import com.game.sdk.finclip.customFloat.listener.AbsFinCallBack
import java.lang.ref.WeakReference

/** Answer to opening a mini-game: a failure is shown to the player as a toast. */
open class OpenMiniGameDefaultCallback(activity: Activity) : AbsFinCallBack<String>() {
    private val activityRef = WeakReference(activity)

    protected open val failMessage = "小游戏打开失败，请稍后重试"

    override fun onCallError(code: Int, error: String?) {
        super.onCallError(code, error)
        TaskUtils.post { ToastUtils.showToast(activityRef.get(), failMessage) }
    }
}

/** Opening a mini-game from the game list. */
typealias OpenMiniGameCallback = OpenMiniGameDefaultCallback

/** Opening a mini-game from a scanned code. */
class OpenWithCodeCallback(activity: Activity) : OpenMiniGameDefaultCallback(activity) {
    override val failMessage = "二维码无效，请重新扫码"
}
