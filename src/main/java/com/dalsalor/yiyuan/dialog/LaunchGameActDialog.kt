/*
 * Shows a full-screen promotion for one spread game. onCreate sizes the window, registers with
 * EventBus, binds the game and its gift tip, and loads the configured H5 page. It then shows
 * either the H5 game view or a download button. Pause and resume of the download are tracked
 * through status. The first image or a dismiss_launch_dialog event closes the dialog, and the back
 * key and outside touches cannot close it.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.download.DefaultDownloadStyle
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean
import com.dalsalor.yiyuan.binding.NewTagBindingAdapter
import com.dalsalor.yiyuan.databinding.DialogActLaunchGameBinding
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.single.activity.LaunchGameActActivity
import com.dalsalor.yiyuan.main.web.JsApi
import com.dalsalor.yiyuan.manager.InitDataManager
import com.dalsalor.yiyuan.manager.SingleSpreadGiftManager
import com.dalsalor.yiyuan.utils.AppUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.analytics.DownloadEntityFactory
import com.mixiyou.xunwang7.R
import media.MimeTypeMapper
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.common.AppConstants

class LaunchGameActDialog(private var activity: Activity,
                          private var gameBean: SingleSpreadGameBean) : Dialog(activity, R.style.LaunchGameDialog) {

    private val binding = DialogActLaunchGameBinding.inflate(layoutInflater)
    /**
     * Holds the last download state seen by the listener, starting at -1. It records a pause (7),
     * so that a later state 1 is tracked as a restart.
     */
    private var status: Int = -1

    /**
     * Every close passes through here, so unregistering here ends the EventBus subscription that
     * was made in onCreate.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 创建追踪数据
     *
     * 创建追踪数据对象，设置追踪栈
     *
     * @return 返回创建好的追踪数据对象
     */
    private fun createTrackData(): TrackData {
        val trackData = TrackData.FACTORY.createBuilder().build()
        trackData.stack = TrackStackHelper.buildTrace()
        return trackData
    }

    /**
     * binding.spreadGame must be set before updateButtons runs, because updateButtons reads the
     * game back from the binding.
     */
    fun bindData() {
        binding.spreadGame = gameBean
        NewTagBindingAdapter.getLazyInstance()
            .setDirectionTagViewGroup(binding.orderLayout, gameBean.gameTagList, gameBean.hasChoicenessTagIcon())
        val ivTip = binding.thirdImage
        SingleSpreadGiftManager.showGiftTip(activity, ivTip, gameBean)

        loadSpreadH5()
        updateButtons()
    }

    private fun showFloatWindow(model: SingleSpreadGameBean) {
        binding.gameView.bind(activity, model, createTrackData(), "单游戏浮窗")
    }

    private fun updateButtons() {
        var packageType = 0
        // If spreadGame is null, neither view changes visibility, and exposure is still tracked
        // with packageType 0.
        val model = binding.spreadGame
        model?.apply {
            val isH5Game = model.isH5Game
            packageType = model.packageType
            binding.downloadButton.isVisible = !isH5Game
            binding.gameView.isVisible = isH5Game

            if (isH5Game) {
                showFloatWindow(model)
            } else {
                setupDownloadButton(model)
            }
        }
        SingleSpreadGiftManager.trackGiftExposure(gameBean, packageType, 2)

    }

    /**
     * setupDownloadState runs first. An installed package then replaces whatever state it set with
     * state 8 and the label 打开.
     */
    private fun setupDownloadButton(model: SingleSpreadGameBean) {
        with(binding.downloadButton) {
            setOnCustomStyle(DefaultDownloadStyle(activity))
            setupDownloadState()
            if (!TextUtils.isEmpty(model.packageName) && AppUtils.isAppInstalled(activity, model.packageName)) {
                setState(8)
                setCurrentText("打开")
            }
        }
    }

    /**
     * 绑定点击监听
     */
    private fun bindClickListeners() {
        // Opens the game info without closing the dialog.
        binding.contentLayout.setOnClickListener {
            SingleSpreadGiftManager.openGameInfo(activity, gameBean)
        }
        // The WebView is cleared and destroyed before dismiss, because this click closes the
        // dialog.
        binding.firstImage.setOnClickListener {
            SingleSpreadGiftManager.onGiftClicked(gameBean)
            binding.webView.clearHistory()
            binding.webView.destroy()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        EventBus.getDefault().register(this)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        bindData()
        bindClickListeners()

        // This is posted to the root view's queue, so the impression is marked after onCreate has
        // finished.
        binding.root.post {
            val trackData = createTrackData()
            binding.root.markImpressionWithIndex(trackData, null, gameBean.gameId, gameBean.gameName, gameBean.gameOs)
        }
    }

    private fun loadSpreadH5() {
        val mInitModel = InitDataManager.getInitModel()
        // Without an init model or a non-empty spreadJumpH5Url, the WebView is never loaded and
        // the loading image keeps the visibility set in the layout.
        if (mInitModel != null && StringUtils2.isNotEmpty(mInitModel.spreadJumpH5Url)) {
            MimeTypeMapper.setupWebView(binding.webView)
            val trackData = createTrackData()
            JsApi.addJavascriptObject(binding.webView, activity, trackData)
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.loadingImage.isVisible = false
                    super.onPageFinished(view, url)
                }
            }
            binding.webView.loadUrl(mInitModel.spreadJumpH5Url)
        }
    }

    private fun setupDownloadState() {
        // Only a game with a download URL gets its download button bound to a task.
        if (!StringUtils2.isEmpty(gameBean.downloadUrl)) {
            var download = DownloadTaskManager.getInstance(activity)
                .getTaskByGameId(gameBean.gameId)
            // An existing task for this gameId is reused. Otherwise a new entity is built from
            // gameBean and recreated is set.
            val recreated = download == null
            if (recreated) {
                download = DownloadEntityFactory.fromSpreadGame(gameBean)
            }

            var currentStatus = 0
            binding.downloadButton.addListener { entity ->
                currentStatus = entity.status
                when (currentStatus) {
                    // For state 0 the download text is shown. If the gift tip has not been shown,
                    // the button clicks itself after 500 ms.
                    0 -> {
                        SingleSpreadGiftManager.setDownloadText(binding.downloadButton)

                        if (!SingleSpreadGiftManager.isGiftTipShown()) {
                            binding.root.postDelayed({ binding.downloadButton.performClick() }, 500)
                        }
                    }

                    // Example: states 1, 7, 1 track one pause and then one start. A second 1 with
                    // no 7 in between tracks nothing, because status is already 1.
                    7 -> {
                        status = 7
                        GGSMD.trackPauseDownloadClick(
                            download.gameId,
                            download.gameName,
                            download.packageType,
                            2
                        )
                    }

                    1 -> {
                        if (status == 7) {
                            status = 1
                            GGSMD.trackStartDownloadClick(
                                download.gameId,
                                download.gameName,
                                download.packageType,
                                2
                            )
                        }
                    }
                }
            }
            val trackData = createTrackData()
            binding.downloadButton.bind(download, trackData, 0) {
                    v, actionType, source ->
                SingleSpreadGiftManager.trackGiftAction(source, gameBean)
            }
            // For a newly built entity, the button is then forced to state 0 with the download
            // text.
            if (recreated) {
                binding.downloadButton.setState(0)
                SingleSpreadGiftManager.setDownloadText(binding.downloadButton)
            }
        }
    }

    /**
     * Runs on the main thread for dismiss_launch_dialog events and ignores an empty url. Otherwise
     * it saves the url under singleGameActUrlKey and opens LaunchGameActActivity before the dialog
     * closes.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "dismiss_launch_dialog")
    private fun dismissDialog(url: String) {
        if (StringUtils2.isNotEmpty(url)) {
            PreferenceUtils.putString(AppConstants.singleGameActUrlKey, url)
            LaunchGameActActivity.start(activity, url)
            dismiss()
        }
    }

}
