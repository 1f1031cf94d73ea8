package com.dalsalor.yiyuan.main.game.view

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.main.download.DownloadActivity
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import java.util.WeakHashMap

/**
 * A tip line at the bottom of a page: the server's download hint while a download runs, or how many
 * downloaded games still wait to be installed.
 */
class HintInstallTipViewManager private constructor() {

    companion object {
        private const val TIP_CODE = "downloadInstallTip"

        private val instanceLazy = lazy { HintInstallTipViewManager() }

        @JvmStatic
        fun getInstance(): HintInstallTipViewManager = instanceLazy.value
    }

    private var hintText: String? = null

    /** 提示显示时长（秒） */
    private var showSeconds = 5.0

    /** 用户关闭后，直到下一次下载前不再提示安装 */
    private var dismissed = false

    private val tips = WeakHashMap<Activity, TextView>()

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Loads the download hint text from the server settings.
     */
    @SuppressLint("CheckResult")
    fun postTipTextRequest() {
        val map = hashMapOf<String, Any>("code" to TIP_CODE)
        BTApp.getInstances().httpServer.getHookTip(BasePresenter.buildGetParams(map))
            .subscribe({
                if (it.isSuccess && it.data != null) {
                    hintText = it.data.desc
                    if (it.data.time > 0) showSeconds = it.data.time
                }
            }, { it.printStackTrace() })
    }

    fun hasHintText(): Boolean = !hintText.isNullOrEmpty()

    /**
     * downloading: the hint for a download that just started; otherwise the install reminder.
     */
    fun showTip(activity: Activity, downloading: Boolean) {
        if (downloading) {
            dismissed = false
            hintText?.takeIf { it.isNotEmpty() }?.let { show(activity, it) }
        } else {
            showInstallTip(activity, null)
        }
    }

    fun showTipForSource(activity: Activity, source: String?) {
        showInstallTip(activity, source)
    }

    /**
     * Reminds of downloaded games that are not installed; a tap opens the download manager.
     */
    fun showInstallTip(activity: Activity, source: String?) {
        if (dismissed) return
        val waiting = DownloadTaskManager.getInstance(activity).getTasks().count {
            it.status == 2 && !DownloadTaskManager.isApkInstalled(activity, it.packageName ?: "")
        }
        if (waiting == 0) return
        show(activity, "${waiting}个游戏已下载完成，点击安装")?.setOnClickListener {
            hideTip(activity)
            DownloadActivity.jump(activity)
        }
    }

    fun hideTip(activity: Activity) {
        tips.remove(activity)?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    /**
     * Hides the tip and keeps the install reminder away until the next download.
     */
    fun dismissTip(activity: Activity) {
        dismissed = true
        hideTip(activity)
    }

    private fun show(activity: Activity, text: String): TextView? {
        if (activity.isFinishing) return null
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return null
        hideTip(activity)
        val tip = TextView(activity).apply {
            this.text = text
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#CC000000"))
            gravity = Gravity.CENTER
            val padding = (10 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        content.addView(
            tip,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
        )
        tips[activity] = tip
        handler.postDelayed({ if (tips[activity] === tip) hideTip(activity) }, (showSeconds * 1000).toLong())
        return tip
    }
}
