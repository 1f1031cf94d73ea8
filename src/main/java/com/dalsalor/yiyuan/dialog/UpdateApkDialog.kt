/*
 * Shows an app-update prompt whose button moves through three states: update now, downloading with
 * a percent, and install. The constructor flag says whether the APK is already downloaded. Clicks
 * on the progress button either install it through UpdateManager or start a download whose
 * callbacks set progress and redraw the button through updateButtons. Closing records a timestamp
 * and reports false to the caller's callback, installing reports true, and GGSMD events are sent
 * at each step.
 */
package com.dalsalor.yiyuan.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import downloader.DownloadCallback
import app.common.ToastUtils2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.main.CheckVerData
import com.dalsalor.yiyuan.databinding.DialogUpdateApkBinding
import com.dalsalor.yiyuan.manager.UpdateManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils

class UpdateApkDialog(
    private val activity: Activity,
    private val versionData: CheckVerData,
    downloadCompleteInWifi: Boolean = false,
    private val callBack: ((complete: Boolean) -> Unit)? = null
) : BaseFullScreenDialog<DialogUpdateApkBinding>(activity) {

    /**
     * Starts true when the APK was already fetched, and turns true again when a download succeeds.
     */
    private var downloadComplete = downloadCompleteInWifi
    /**
     * Fixed at construction, so a dialog created with a finished download never starts a new one.
     */
    private val needDownload = !downloadCompleteInWifi
    /**
     * -1 means no download is running; 0..100 is the percent shown while downloading.
     */
    private var progress = -1

    /**
     * Holds the time of the last accepted progress update, which is used to throttle onProgress.
     */
    private var lastClickTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside touches can't cancel it, so ivClose is the only way this dialog
        // dismisses itself.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        GGSMD.trackVersionPopupView(versionData)

        setupWindow()
        bindData()
        bindListeners()
    }

    override fun createBinding(): DialogUpdateApkBinding {
        return DialogUpdateApkBinding.inflate(layoutInflater)
    }

    private fun bindListeners() {
        binding.actionProgress.setOnClickListener {
            if (downloadComplete) {
                callBack?.invoke(true)

                UpdateManager.getSharedInstance().installCachedApk(versionData.url)
                GGSMD.reportVersionUpdateInstallClick(versionData)
            } else if (needDownload) {
                // Setting progress to 0 first switches the button to the disabled downloading
                // state before the request starts.
                progress = 0
                updateButtons()

                GGSMD.trackVersionPopupUpdateClick(versionData)

                download(versionData)
            }
        }

        binding.ivClose.setOnClickListener {
            GGSMD.trackVersionPopupCloseClick(versionData)

            callBack?.invoke(false)

            // Stores the dismissal time under updatetime in preferences.
            PreferenceUtils.putLong(BTApp.getContext(), "updatetime", System.currentTimeMillis())

            dismiss()
        }
    }

    private fun bindData() {
        binding.versionName.text = "版本：" + versionData.versionName
        binding.description.text = versionData.desc
        binding.description.movementMethod = ScrollingMovementMethod.getInstance()

        binding.tvDownloadedTips.visibility = if (versionData.isWifiStatus) View.VISIBLE else View.GONE

        updateButtons()
        // must == 1 hides the close button, leaving no way to dismiss the dialog.
        binding.ivClose.visibility =
            if (versionData.must == 1) View.GONE else View.VISIBLE
    }

    private fun setupWindow() {
        window?.run {
            val params = attributes

            // Width is the screen width minus dp(80); on a 1080px screen where dp(80) is 240px,
            // the dialog is 840px wide.
            params.width = DensityUtils.getScreenWidthPx(activity) - DimensionUtils.dp(80)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER

            attributes = params
        }
    }

    /**
     * 刷新按钮
     */
    private fun updateButtons() {
        // downloadComplete wins over progress, so after success the button reads install even
        // though progress is 100.
        if (downloadComplete) {
            binding.actionButton.text = "安装"
            binding.actionProgress.progress = 100
            binding.actionProgress.isEnabled = true
        } else if (progress == -1) {
            binding.actionButton.text = "立即更新"
            binding.actionProgress.progress = 100
            binding.actionProgress.isEnabled = true
        } else {
            binding.actionButton.text = "下载中 $progress%"
            binding.actionProgress.progress = progress
            binding.actionProgress.isEnabled = false
        }

    }

    private fun download(checkVerData: CheckVerData) {
        val callback = object : DownloadCallback {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(responseObj: Any) {
                // callBack is not invoked here; it fires only from the install and close clicks.
                downloadComplete = true
                progress = 100

                updateButtons()

                // 下载成功的时候尝试安装
                UpdateManager.getSharedInstance().installCachedApk(checkVerData.url)
                // 保存apk的版本信息
                UpdateManager.getSharedInstance().saveCheckVerData(checkVerData)
                GGSMD.reportVersionUpdateDownloadComplete(checkVerData)
            }

            @SuppressLint("SetTextI18n")
            override fun onProgress(curLen: Int) {
                // Updates closer than 500 ms to the last accepted one are dropped; onSuccess and
                // onFailure are not throttled, so the final state always shows.
                if (System.currentTimeMillis() - lastClickTime < 500) {
                    return
                }
                lastClickTime = System.currentTimeMillis()

                downloadComplete = false
                progress = curLen
                updateButtons()
            }

            override fun onFailure(reasonObj: Any) {
                ToastUtils2.showToast(activity, "下载失败,请重新下载")
                downloadComplete = false
                // Going back to -1 re-enables the button with the update-now label so the user can
                // retry.
                progress = -1
                updateButtons()
            }
        }

        UpdateManager.getSharedInstance().downloadFile(checkVerData.url, callback)
    }

    companion object
}
