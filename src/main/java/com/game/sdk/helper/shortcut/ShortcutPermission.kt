package com.game.sdk.helper.shortcut

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.ShortcutManagerCompat
import com.game.sdk.bean.ShortCutTipsDialogBean
import com.game.sdk.dialog.ShortcutTipsDialog
import com.game.sdk.finclip.listener.ShortcutListener
import com.game.sdk.utils.TaskUtils
import com.game.sdk.utils.ToastUtils
import com.game.sdk.utils.WebConstants
import java.lang.ref.WeakReference

/**
 * Whether a mini-game's home-screen shortcut can be made, and what the player is told. A launcher
 * that cannot pin shortcuts gets the "open the permission" tip; otherwise the shortcut is requested
 * and, since many launchers refuse silently, checked for after a delay: missing, the player gets
 * the "add failed" tip with the guide.
 */
class ShortcutPermission private constructor() {
    private var activityRef: WeakReference<AppCompatActivity>? = null
    private var shortcutId = ""
    private var create: (() -> Unit)? = null
    private var tipsDialog: ShortcutTipsDialog? = null

    /** Set while the mini-game is in the background, where no tip can be shown. */
    private var paused = false

    private val pollRunnable = Runnable { checkResult() }

    fun checkShortcutPermission(activity: AppCompatActivity, id: String, create: () -> Unit) {
        activityRef = WeakReference(activity)
        shortcutId = id
        this.create = create
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
            showTips(TYPE_PERMISSION)
            return
        }
        WebConstants.shortCutPermissionUnknown = true
        WebConstants.reportShortCutClickResult = true
        create()
        pollTipsShortCut(POLL_DELAY)
    }

    /** Checks for the shortcut after the delay. */
    fun pollTipsShortCut(delay: Long) {
        TaskUtils.cancel(pollRunnable)
        TaskUtils.postDelay(pollRunnable, delay)
    }

    fun cancelTipsShortCut() {
        TaskUtils.cancel(pollRunnable)
    }

    fun transShowQuickDialogStatus() {
        paused = true
    }

    fun cancelTransShowQuickStatus() {
        paused = false
    }

    fun dismissTipsDialog() {
        tipsDialog?.dismissAllowingStateLoss()
        tipsDialog = null
    }

    /** The shortcut was made: polling stops and the player is told. */
    fun createShortSuccessTips() {
        cancelTipsShortCut()
        WebConstants.shortCutPermissionUnknown = false
        ToastUtils.showToast(activityRef?.get(), "已添加到桌面")
    }

    private fun checkResult() {
        val activity = activityRef?.get() ?: return
        if (paused || activity.isFinishing) return
        if (ShortcutCore.INSTANCE.fetchExitShortcut(activity, shortcutId)) {
            createShortSuccessTips()
        } else {
            WebConstants.shortCutPermissionUnknown = false
            showTips(TYPE_ADD_FAIL)
        }
    }

    private fun showTips(type: Int) {
        val activity = activityRef?.get() ?: return
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        val bean = if (type == TYPE_PERMISSION) {
            ShortCutTipsDialogBean("温馨提示", "检测到您未开启创建桌面快捷方式权限，\\n请前往设置开启后重试", "取消", "去设置")
        } else {
            ShortCutTipsDialogBean("添加失败", "添加到桌面失败，可查看教程手动添加", "取消", "查看教程")
        }
        dismissTipsDialog()
        tipsDialog = ShortcutTipsDialog(bean, object : ShortcutListener {
            override fun createShortcut() {
                val again = create ?: return
                activityRef?.get()?.let { checkShortcutPermission(it, shortcutId, again) }
            }
        }, type).also { it.show(activity.supportFragmentManager, "ShortcutTipsDialog") }
    }

    companion object {
        /** The tip for a launcher without the shortcut permission. */
        const val TYPE_PERMISSION = 1

        /** The tip for a request the launcher did not carry out. */
        const val TYPE_ADD_FAIL = 2

        private const val POLL_DELAY = 3000L

        private val INSTANCE by lazy { ShortcutPermission() }

        @JvmStatic
        fun getInstance(): ShortcutPermission = INSTANCE
    }
}
