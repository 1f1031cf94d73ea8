package com.dalsalor.yiyuan.main.cloudGame

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Observer
import app.common.SafeToastUtils
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.tryPlay.TryPlayStartData
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.ActivityStackUtils
import com.dalsalor.yiyuan.utils.LogUtils
import com.dalsalor.yiyuan.utils.cloud.CloudConfig
import com.dalsalor.yiyuan.utils.cloud.CloudGameManager
import com.sq.sdk.cloudgame.CloudSdk
import com.sq.sdk.cloudgame.ICloudSdkListener
import com.sq.sdk.cloudgame.ISdkInitListener
import com.sq.sdk.cloudgame.SPlatform
import com.sq.sdk.cloudgame.StartConfig
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Cloud trial play of a game from its detail page: asks for a cloud seat, sends the user to the
 * queue when none is free, logs the game in on the cloud device, starts the player and keeps the
 * heartbeat running; stops the seat again when the player is left.
 */
class CloudGameHelper private constructor() {

    companion object {
        private val instance by lazy { CloudGameHelper() }

        /** Set while a start is on its way, so a second tap does not start a second seat. */
        @Volatile
        private var startingGame = false

        private var skipTimeOverDialog = false

        /** The last error code the cloud session reported; sent when the seat is given back. */
        @JvmStatic
        var speErrorCode: String = ""

        /** The helper is shared; the context given becomes the page its dialogs show on. */
        @JvmStatic
        fun getInstance(context: Context): CloudGameHelper {
            if (context is Activity) {
                instance.activityRef = WeakReference(context)
            }
            return instance
        }

        @JvmStatic
        fun isSkipTimeOverDialog(): Boolean = skipTimeOverDialog

        @JvmStatic
        fun setSkipTimeOverDialog(skip: Boolean) {
            skipTimeOverDialog = skip
        }

        @JvmStatic
        fun setStartingGame(starting: Boolean) {
            startingGame = starting
        }
    }

    private var activityRef: WeakReference<Activity>? = null

    private val viewModel = CloudTryPlayViewModel()

    private var gameInfo: GameInfoResult.DataBean? = null

    /** The seat of the running session, null when none runs. */
    private var startData: TryPlayStartData? = null

    /** The answer the need-queue tip was last shown for. */
    private var queueTipData: TryPlayStartData? = null

    /** Heartbeat interval in seconds, from the server setting. */
    private var heartBeatInterval = 0

    /** State of the game's download button (DownloadStatusEnum values). */
    private var downloadState = 0

    private var downloadProgress = 0

    /** The heartbeat interval the queue and the player page run the heartbeat with. */
    val playMode: Int
        get() = heartBeatInterval

    private val intervalObserver = Observer<Int?> { heartBeatInterval = it ?: 0 }

    private val startObserver = Observer<BaseDataModel<TryPlayStartData>?> { onStartInfo(it) }

    private var observing = false

    fun getHeartBeatType(): Int = heartBeatInterval

    /** Fetches the heartbeat interval and starts listening for seat answers. */
    fun initConfig() {
        if (!observing) {
            viewModel.getHeartBeatInterval().observeForever(intervalObserver)
            viewModel.getTryPlayStartData().observeForever(startObserver)
            CloudGameLifecycleManager.getInstance().register()
            observing = true
        }
        viewModel.fetchHeartBeatInterval()
    }

    /** Sets the cloud SDK up with the trial-play configuration; callback runs once it is ready. */
    fun initSdk(context: Context, callback: () -> Unit) {
        val appContext = context.applicationContext
        CloudConfigHelper.getTryPlayCloudInitConfig { config ->
            CloudGameManager.initSdk(object : ISdkInitListener {
                override fun onInitResult(code: Int, msg: String?) {
                    if (code == 0 || code == 200) {
                        CloudConfigHelper.cloudTypeFallback = 1
                        callback()
                    } else {
                        LogUtils.logError("CloudGameHelper", "init failed: $code $msg")
                    }
                }

                override fun onMessage(code: Int, msg: String?): Boolean = false
            }, appContext, config)
        }
    }

    /** The player page asked to try the game: ask the server for a seat. */
    fun startCloudGame(bean: GameInfoResult.DataBean, state: Int) {
        if (startingGame) return
        startingGame = true
        gameInfo = bean
        downloadState = state
        if (!observing) initConfig()
        viewModel.startTryPlay(bean.gameId, bean.userTryPlayStatus)
    }

    private fun onStartInfo(result: BaseDataModel<TryPlayStartData>?) {
        val data = result?.data
        if (result == null || result.isFail || data == null) {
            startingGame = false
            result?.message?.let { if (it.isNotEmpty()) SafeToastUtils.showAppToastSafe(it) }
            return
        }
        val activity = hostActivity()
        if (data.lineUpStatus != 0 && activity != null) {
            // No free seat: the user may wait in the queue, which starts the game when its turn comes.
            startingGame = false
            data.gameId = gameInfo?.gameId ?: data.gameId
            data.gameName = gameInfo?.gameName ?: data.gameName
            queueTipData = data
            CloudGameDialogHelper.getInstance().showNeedQueueDialog(activity, data, gameInfo)
            return
        }
        startGame(result)
    }

    /** A seat is free: log the game in on it and open the cloud player. */
    fun startGame(result: BaseDataModel<TryPlayStartData>) {
        val data = result.data ?: return
        val info = gameInfo
        if (info != null && data.gameId == 0) data.gameId = info.gameId
        if (info != null && data.gameName.isEmpty()) data.gameName = info.gameName ?: ""
        startData = data
        speErrorCode = ""
        viewModel.sdkLogin(AccountUtils.getLoginData(), data.gameId, data) { success, config ->
            if (success && config != null) {
                launchPlayer(data, config)
            } else {
                startingGame = false
                hostActivity()?.let { CloudGameDialogHelper.getInstance().showErrorNetworkDialog(it) }
            }
        }
    }

    private fun launchPlayer(data: TryPlayStartData, gameConfig: String) {
        val startConfig = StartConfig.Builder(data.clientToken, data.clientSecretKey, data.pkgName)
            .setQueue(false)
            .setOrientation(data.orientation)
            .setUserId(data.userId)
            .setUserPhoneId(data.userPhoneId)
            .setPosition(data.devicePosition)
            .setBindStatus(data.bindStatus)
            .setInstanceId(data.instanceId)
            .setDeviceId(data.suQiDeviceId)
            .setRegionId(data.regionId.toLongOrNull() ?: 0L)
            .setDomainName(data.endpointDomain)
            .setPlatform(SPlatform.PlatformType.CPC)
            .setListener(TryPlayListener())
            .customizeFloatUiConfig(CloudConfig.getFloatUIConfig(CloudConfig.getInstance()))
            .setLifecycleListener(data.cloudLifecycleListener)
            .setGameConfig(gameConfig)
            .create()
        skipTimeOverDialog = false
        val context: Context = hostActivity() ?: BTApp.getContext()
        if (!CloudSdk.getInstance().start(context, startConfig)) {
            startingGame = false
            hostActivity()?.let { CloudGameDialogHelper.getInstance().showErrorNetworkDialog(it) }
            return
        }
        CloudHeartBeatManager.getInstance().start(heartBeatInterval, data.gameId)
    }

    /** The need-queue tip closed: leaves the queue, unless the user went on to the queue page with it. */
    fun unQueue() {
        if (CloudQueueActivity.tryPlayData !== queueTipData) viewModel.unQueueTryPlayGame()
    }

    /** Closes the cloud player and gives the seat back. */
    fun exitCloudGame() {
        startingGame = false
        CloudHeartBeatManager.getInstance().stop()
        val data = startData ?: return
        startData = null
        skipTimeOverDialog = true
        CloudGameLifecycleManager.setSuppressDestroyEvent(true)
        CloudSdk.getInstance().stop(BTApp.getContext())
        viewModel.stopTryPlay(data.gameId, data.deviceUuid.ifEmpty { data.userDeviceId }) {}
    }

    /** The player was left: the trial is over; offer the download when the game is not on the device yet. */
    fun showTimeOverDialog(callback: () -> Unit) {
        CloudHeartBeatManager.getInstance().stop()
        val activity = hostActivity()
        if (activity != null && (downloadState == 0 || downloadState == 7)) {
            CloudGameDialogHelper.getInstance().showTimeOutDialog(activity)
        }
        callback()
    }

    fun updateDownloadState(state: Int) {
        downloadState = state
    }

    /** Download progress of the game while it is tried in the cloud. */
    fun onDownloadProgress(offset: Long, total: Long, status: Int) {
        downloadState = status
        downloadProgress = if (total > 0) (offset * 100 / total).toInt() else 0
    }

    /** The detail page is gone: stop listening, drop the last seat answer and give a running seat back. */
    fun release() {
        exitCloudGame()
        if (observing) {
            viewModel.getHeartBeatInterval().removeObserver(intervalObserver)
            viewModel.getTryPlayStartData().removeObserver(startObserver)
            CloudGameLifecycleManager.getInstance().unregister()
            observing = false
        }
        viewModel.getTryPlayStartData().value = null
        activityRef = null
    }

    private fun hostActivity(): Activity? {
        val activity = activityRef?.get()
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) return activity
        return ActivityStackUtils.getTopActivity()
    }

    /** Messages of the trial session: start done, or why it failed. */
    private inner class TryPlayListener : ICloudSdkListener {
        override fun onMessage(code: Int, message: String?): Boolean {
            if (message.isNullOrEmpty()) return false
            try {
                val payload = JSONObject(message)
                val status = payload.optString("status")
                when (payload.optString("action")) {
                    "onLaunchSuccess" -> {
                        startingGame = false
                        return true
                    }
                    "onFailureConnect" -> {
                        startingGame = false
                        speErrorCode = status
                        val activity = ActivityStackUtils.getTopActivity() ?: return true
                        if (status == "5021009") {
                            CloudGameDialogHelper.getInstance().showRepeatEntryDialog(activity)
                        } else {
                            CloudGameDialogHelper.getInstance().showErrorNetworkDialog(activity)
                        }
                        return true
                    }
                }
                if (status in TIMEOUT_CODES) {
                    speErrorCode = status
                    CloudGameDialogHelper.getInstance().showConnectionTimeoutDialog(BTApp.getContext())
                }
            } catch (e: Exception) {
                LogUtils.logError("CloudGameHelper", e.message)
            }
            return false
        }
    }
}

private val TIMEOUT_CODES = setOf("5021100", "5021101", "5021106", "5021107", "5021202", "5021203", "5021206", "5021207")
