/*
 * Shows a cloud-game waiting queue. The launcher stores the try-play data and game data in
 * companion fields, and the screen shows queue position and wait time from them. While the
 * activity is resumed, a coroutine keeps sending the try-play start request and a heartbeat runs;
 * onPause stops both. Results that reach the observer set in initData either refresh the counts or
 * start the game and close the screen. The poll interval comes from the view model and replaces
 * the 60-second default once observed.
 */
package com.dalsalor.yiyuan.main.cloudGame

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.tryPlay.TryPlayStartData
import com.dalsalor.yiyuan.databinding.ActivityCloudQueueUpBinding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.utils.StatusBarUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.mixiyou.xunwang7.R
import coroutine.CoroutineScopes
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import support.ToastUtils2

class CloudQueueActivity : BaseActivity() {

    private lateinit var binding: ActivityCloudQueueUpBinding

    private val viewModel: CloudTryPlayViewModel by viewModels()

    /**
     * Held so that onPause can cancel the poll loop; each resume creates a new one.
     */
    private var updateJob: Job? = null

    /**
     * Milliseconds; observeQueueInterval converts the observed seconds, so 30 becomes 30000.
     */
    private var queueUpIntervalMs = 60000L

    companion object Launcher {
        /**
         * Companion fields live for the whole process and survive the activity finishing. Each
         * call to start overwrites both, and the activity reads them here rather than from the
         * Intent.
         */
        var tryPlayData: TryPlayStartData? = null
        var gameInfo: GameInfoResult.DataBean? = null

        fun start(activity: Activity, tryPlayStartData: TryPlayStartData?, gameInfo: GameInfoResult.DataBean?) {
            val intent = Intent(activity, CloudQueueActivity::class.java)
            this.tryPlayData = tryPlayStartData
            this.gameInfo = gameInfo
            activity.startActivity(intent)
        }
    }

    override fun initData() {
        viewModel.getTryPlayStartData().observe(this) {
            // Responses without data are dropped, so handleQueueStatus can read result.data
            // directly.
            if (it.data == null) return@observe
            handleQueueStatus(it)
        }
    }

    override fun initViewProperty() {
        updateQueueInfo()
        bindClickListeners()
        setupDownloadButton()
        StatusBarUtils.initStatusBar(this)
    }

    /**
     * Replaces the button label only when the current text matches exactly; this runs on resume
     * and on each change the button reports.
     */
    private fun resetDownloadText() {
        if (binding.btnDownload.currentText == "下载") {
            binding.btnDownload.setCurrentText("下载游戏")
        }
    }

    private fun bindClickListeners() {
        binding.ivService.setOnClickListener {
            GGSMD.reportGameTrialQueueServiceClick(tryPlayData?.gameId, tryPlayData?.gameName)
            ToastUtils2.show(this, "", 0)
        }

        binding.ivCloudBack.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        // The un-queue call and the exit report run as soon as back is pressed; finish runs only
        // from the dialog callback.
        CloudGameDialogHelper.getInstance().showExitQueueDialog(this) { finish() }
        viewModel.unQueueTryPlayGame()
        GGSMD.reportGameTrialQueueExit(tryPlayData?.gameId, tryPlayData?.gameName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCloudQueueUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)

        GGSMD.reportGameTrialQueueView(tryPlayData?.gameId, tryPlayData?.gameName)

        observeQueueInterval()
    }

    override fun onPause() {
        super.onPause()
        cancelUpdating()
        stopHeartBeat()
    }

    override fun onResume() {
        super.onResume()
        startUpdating()
        sendHeartBeat()
        resetDownloadText()
    }

    private fun updateQueueInfo() {
        // Shows the snapshot passed at launch; later results overwrite these views. Missing values
        // fall back to 0 and an empty name.
        binding.tvQueueNum.text = getString(R.string.queue_num_format, tryPlayData?.lineUpNum ?: 0)
        // The wait time is divided by 60 before formatting; if the value is an integer, 150 gives
        // 2.
        binding.tvQueueTime.text = getString(R.string.queue_time_format, (tryPlayData?.lineUpTime ?: 0) / 60)
        binding.tvGameName.text = tryPlayData?.gameName ?: ""
    }

    private fun observeQueueInterval() {
        viewModel.fetchQueueUpInterval()
        viewModel.getQueueUpInterval().observe(this) {
            queueUpIntervalMs = it * 1000L
        }
    }

    private fun setupDownloadButton() {
        try {
            val downloadEntity = buildDownloadEntity()

            binding.btnDownload.bindDownloadEntity(downloadEntity, null, 0) { entity, _, _ ->
                if (entity.status == 0) {
                    // Only when the entity has status 0: the label changes if the download manager
                    // reports it is at capacity, and the click is reported either way.
                    val isWaiting = DownloadManager.getInstance(this).isAtCapacity

                    if (isWaiting) binding.btnDownload.setCurrentText("等待中")
                    GGSMD.reportTrialQueueDownloadClick(tryPlayData?.gameId, tryPlayData?.gameName)
                }
            }

            binding.btnDownload.addListener {
                resetDownloadText()
            }

        } catch (e: Exception) {
            // A failure while building or binding leaves the button unbound instead of crashing; a
            // null gameInfo makes the !! calls in buildDownloadEntity throw, and that lands here
            // too.
            e.printStackTrace()
        }
    }

    private fun buildDownloadEntity(): DownloadEntity {
        val taskManager = DownloadTaskManager.getInstance(this)
        // An existing task for the game is reused unchanged; a missing gameId looks up 0.
        var entity = taskManager.getTaskByGameId(gameInfo?.gameId ?: 0)

        val isInstalled = DownloadTaskManager.isApkInstalled(this, gameInfo!!.packageName)
        val isExist = StringUtils2.isValid(gameInfo!!.packageName)

        // Status 3 applies only to a new entity whose package name is valid and already installed;
        // every other case starts at 0.
        val status = when {
            entity == null && isExist && isInstalled -> 3
            else -> 0
        }

        if (entity == null) {
            entity = DownloadEntity().apply {
                gameId = gameInfo?.gameId ?: 0
                url = gameInfo?.downloadUrl
                icon = gameInfo?.gameIcon
                this.status = status
                gameName = gameInfo?.gameName
                gameNamePrefix = gameInfo?.gameNamePrefix
                gameNameSuffix = gameInfo?.gameNameSuffix
                packageName = gameInfo?.packageName
                md5 = gameInfo?.md5code
            }
        }

        return entity
    }

    private fun sendHeartBeat() {
        CloudHeartBeatManager.getInstance().start(
            CloudGameHelper.getInstance(this).playMode,
            tryPlayData?.gameId
        )
    }

    // Polls the queue status at the server-provided interval until the job is cancelled
    private fun startUpdating() {
        // The loop runs on the IO scope, not the activity lifecycle, so only cancelUpdating stops
        // it. The first request waits 4000 ms plus one interval, which is 64 s after resume with
        // the default. Each delay reads queueUpIntervalMs again, so a newly observed interval
        // applies to the next wait.
        updateJob = CoroutineScopes.ioScope.launch {
            delay(4000L)
            if (!isActive) return@launch

            delay(queueUpIntervalMs)
            while (true) {
                // Sends the request with the queued game id, or 0 if there is none, and mode 2.
                viewModel.startTryPlay(tryPlayData?.gameId ?: 0, 2)
                if (!isActive) break
                delay(queueUpIntervalMs)
            }
        }
    }

    private fun stopHeartBeat() {
        CloudHeartBeatManager.getInstance().stop()
    }

    private fun cancelUpdating() {
        // Cancellation takes effect at the next delay or isActive check.
        updateJob?.cancel()
        updateJob = null
    }

    private fun handleQueueStatus(result: BaseDataModel<TryPlayStartData>) {
        if (result.data.lineUpStatus == 0) {
            // Status 0 starts the game after 500 ms and finishes this screen at 1000 ms, so the
            // game starts before the queue screen closes.
            binding.root.postDelayed({ CloudGameHelper.getInstance(this).startGame(result) }, 500)
            binding.root.postDelayed({ finish() }, 1000)
        } else {
            // Any other status refreshes the counts with the same divide-by-60 as updateQueueInfo.
            binding.tvQueueNum.text = getString(R.string.queue_num_format, result.data.lineUpNum)
            binding.tvQueueTime.text = getString(R.string.queue_time_format, result.data.lineUpTime / 60)
        }
    }
}
