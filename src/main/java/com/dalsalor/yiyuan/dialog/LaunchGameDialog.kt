/*
 * Shows one promoted game in a bottom-anchored dialog that the user can't cancel, and lets them
 * play it directly or download and launch it. onCreate sizes the window, registers with EventBus,
 * then setupViews binds the bean, shows the gift tip and calls updateButtons. updateButtons picks
 * the direct-play view for H5 games and the download button for all others. The download path
 * reuses any existing task for the game id, else builds a new entity, and a status listener on the
 * button drives tracking, an automatic click and the launchable flag. dismiss stores a preference
 * flag and unregisters from EventBus.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.common.AppConstants
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.download.DefaultDownloadStyle
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean
import com.dalsalor.yiyuan.databinding.DialogLaunchGameBinding
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.SingleSpreadGiftManager
import com.dalsalor.yiyuan.utils.AppUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.analytics.DownloadEntityFactory
import com.mixiyou.xunwang7.R
import org.simple.eventbus.EventBus

class LaunchGameDialog(context: Activity, giftBean: SingleSpreadGameBean) :
    Dialog(context, R.style.LaunchGameDialog) {

    private val binding = DialogLaunchGameBinding.inflate(layoutInflater)
    val activity: Activity = context
    var gameBean: SingleSpreadGameBean = giftBean
        private set
    private var downloadId = 0
    /**
     * Starts at -1, becomes 7 on a status-7 event and 1 on a later status-1 event, so a start
     * click is tracked only when a 1 follows a 7.
     */
    private var launchStatus = -1

    override fun dismiss() {

        super.dismiss()
        // Runs on every dismissal, including the one triggered by click action 3, after the window
        // is already gone.
        PreferenceUtils.putBoolean(activity, AppConstants.singleGameDialogOpenKey, true)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each call gets a fresh TrackData from the factory, stamped with the stack built by
     * TrackStackHelper at that moment, so impressions, clicks and binds each carry their own
     * trace.
     */
    private fun buildTrackData(): TrackData {
        val data = TrackData.FACTORY.obtain()
            .build()
        data.setStack(TrackStackHelper.buildTrace())
        return data
    }

    private fun setupViews() {
        binding.spreadGame = gameBean
        SingleSpreadGiftManager.showGiftTip(activity, binding.ivTip, gameBean)
        updateButtons()

        // Posted so impression marking runs after the root view is attached, not inside onCreate.
        binding.root.post {
            val trackData = buildTrackData()
            markImpressionWithIndex(
                binding.root,
                trackData,
                null,
                gameBean.gameId,
                gameBean.gameName,
                gameBean.gameOs
            )
        }
    }

    private fun showH5Game(bean: SingleSpreadGameBean) {
        binding.directPlayGame.bind(activity, bean,buildTrackData(),"单游戏浮窗")
    }

    private fun updateButtons() {
        // spreadGame was assigned in setupViews just before this call, so the block runs, and
        // exactly one of the two views ends up visible.
        binding.spreadGame?.let { bean ->
            val isH5Game = bean.isH5Game
            binding.downloadButton.visibility = if (isH5Game) View.GONE else View.VISIBLE
            binding.directPlayGame.visibility = if (isH5Game) View.VISIBLE else View.GONE

            if (isH5Game) {
                showH5Game(bean)
            } else {
                setupDownloadButton(bean)
            }
        }
        // Exposure is tracked with 0, 0 for both H5 and downloadable games.
        binding.spreadGame?.let { SingleSpreadGiftManager.trackGiftExposure(it, 0, 0) }
    }

    private fun setupDownloadButton(bean: SingleSpreadGameBean) {
        binding.downloadButton.setOnCustomStyle(DefaultDownloadStyle(activity))
        when {
            // An empty package name, or one that isn't installed, both fall through to
            // initDownloadState; an installed app only gets state 8 with the start_game text and
            // no status listener.
            !TextUtils.isEmpty(bean.packageName) -> {
                if (AppUtils.isAppInstalled(activity, bean.packageName)) {
                    binding.downloadButton.setState(8)
                    binding.downloadButton.setCurrentText(activity.getString(R.string.start_game))
                } else {
                    initDownloadState()
                }
            }
            else -> initDownloadState()
        }
    }

    private fun setupClickListener() {
        // Action 1 opens activityUrl in WebActivity and reports the click, 3 notifies the gift
        // manager then dismisses, 4 opens game info; any other code does nothing.
        binding.listener = object : OnActionClickListener {
            override fun click(action: Int) {
                when(action) {
                    1 -> {
                        binding.spreadGame?.let { bean ->
                            val trackData = buildTrackData()
                            WebActivity.jump(activity, bean.activityUrl, trackData)
                            GGSMD.reportLoad648Click()
                        }
                    }
                    3 -> {
                        SingleSpreadGiftManager.onGiftClicked(gameBean)
                        dismiss()
                    }
                    4 -> {
                        SingleSpreadGiftManager.openGameInfo(activity, gameBean)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Paired with the unregister in dismiss.
        EventBus.getDefault().register(this)
        setupViews()
        setupClickListener()
    }

    private fun initDownloadState(){
        if (gameBean == null) return
        // With an empty downloadUrl the method returns before any listener or entity is bound to
        // the button.
        if(StringUtils2.isEmpty(gameBean!!.downloadUrl)) return
        // Looks up the existing task for this game's id. When none exists, a fresh
        // entity is built from the bean.
        val task = DownloadTaskManager.getInstance(activity).getTaskByGameId(gameBean.gameId)
        val isNewTask = task == null
        val downloadEntity = task ?: DownloadEntityFactory.fromSpreadGame(gameBean)
        // Sets the initial launchable flag from the entity's stored status, before any listener
        // event arrives.
        setDownloadEnabled(downloadEntity.status)

        var lastStatus = 0
        // Fires on each button status change; lastStatus records the newest status so launchable
        // is recomputed after every branch below.
        binding.downloadButton.addListener { status ->
            lastStatus = status.status
            when (status.status) {
                0 -> {
                    SingleSpreadGiftManager.apply {
                        setDownloadText(binding.downloadButton)
                        // Start the download automatically unless the gift tip is showing
                        if(!isGiftTipShown()){
                            // The 500 ms delay lets the button finish updating before the
                            // automatic click starts the download.
                            binding.root.postDelayed({ binding.downloadButton.performClick() },500)
                        }
                    }
                }
                7 -> {
                    launchStatus = 7
                    GGSMD.trackPauseDownloadClick(
                        downloadEntity.gameId,
                        downloadEntity.gameName,
                        downloadEntity.packageType,
                        0
                    )
                }
                1 -> {
                    if (launchStatus== 7) {
                        launchStatus = 1
                        GGSMD.trackStartDownloadClick(
                            downloadEntity.gameId,
                            downloadEntity.gameName,
                            downloadEntity.packageType,
                            0
                        )
                    }
                }
                2, 8, 3
                -> {
                    // Statuses 2, 8 and 3 all relabel the button with the same fixed text while
                    // keeping the reported status.
                    binding.downloadButton.setStateAndText(status.status, "开始游戏")
                }
            }

            setDownloadEnabled(lastStatus)
        }

        val trackData = buildTrackData()
        // The callback passes the button's current text to trackGiftAction, so gift tracking
        // follows whatever label the user tapped.
        binding.downloadButton.bind(downloadEntity,trackData, 0) { _, _, text ->
            SingleSpreadGiftManager.trackGiftAction(text, gameBean)
        }

        // Only a newly built entity is forced to state 0 with the download text; an existing task
        // keeps the state that bind gave it.
        if (isNewTask) {
            binding.downloadButton.setState(0)
            SingleSpreadGiftManager.setDownloadText(binding.downloadButton)
        }
    }

    private fun setDownloadEnabled(status : Int) {
        // For example, status 0 sets launchable true, while 7 or 8 sets it false.
        binding.launchable = status == 0
    }

    interface OnActionClickListener {
        fun click(action: Int)
    }
}
