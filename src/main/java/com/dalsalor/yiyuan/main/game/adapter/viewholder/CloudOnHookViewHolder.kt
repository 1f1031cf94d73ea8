/*
 * Binds one cloud hook-device card in a RecyclerView and wires its buttons to dialogs, web pages
 * and CloudGameManager. setData first copies each game's gameScreen onto the matching devices,
 * picks the card's device by position and chooses one commit action (buy, free trial or start).
 * Fields for the selected game id, name and icon are shared by the game tab listener, the
 * change-game dialog, checkJumpAction and startCloudGame. The game choice for each position is
 * kept in a map the caller owns, so it survives rebinding. The card background comes from a
 * preference path keyed by game id, from the bean's cloudScreenPic in refreshDevice, or from short
 * polling when neither is there yet.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.annotation.SuppressLint
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnStringPairCallback
import app.callback2.ExitCallback
import app.common.ToastUtils2
import app.image.loader.ImageLoader2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.throttleClicks
import com.dalsalor.yiyuan.bean.cloud.CloudGameBean
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult
import com.dalsalor.yiyuan.bean.cloud.DeviceBean
import com.dalsalor.yiyuan.databinding.ItemCloudOnHookBinding
import com.dalsalor.yiyuan.dialog.CommonTwoOptionDialog
import com.dalsalor.yiyuan.dialog.ModifyHookDeviceNameDialog
import com.dalsalor.yiyuan.dialog.game.CloudOnHookGameListDialog
import com.dalsalor.yiyuan.main.game.adapter.CloudDevicesIndicatorAdapter
import com.dalsalor.yiyuan.main.game.adapter.CloudGameAdapter
import com.dalsalor.yiyuan.main.home.view.HorizontalEndingDecoration
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.cloud.CloudConfig
import com.dalsalor.yiyuan.utils.cloud.CloudGameManager
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.extension.setHorizontal
import com.dalsalor.yiyuan.utils.extension.setItemOffset
import com.dalsalor.yiyuan.utils.extension.setLinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mixiyou.xunwang7.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.android.schedulers.AndroidSchedulers
import transformation.RotateTransformation

/**
 * One holder is reused across binds, so every field below is overwritten by the latest setData
 * call and read later by click handlers.
 */
class CloudOnHookViewHolder(private val binding: ItemCloudOnHookBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * 设备
     */
    private var selectedDevice: DeviceBean? = null

    /**
     * 选中的游戏ID
     */
    private var selectedGameId = 0

    /**
     * 12dp in pixels, used both as the end spacing of the indicator and as the top gap between
     * game rows.
     */
    private val spacing = DimensionUtils.dp2px(12)

    /**
     * Used by checkJumpAction only as a fallback when the device has no game name of its own.
     */
    private var gameName: String = ""

    /**
     * Sent as the icon in every CloudGameBean built by startCloudGame, whichever game id is
     * passed.
     */
    private var gameIcon: String = ""

    /**
     * Kept so startCloudGame can attach the same listener that setData restored on a running
     * device.
     */
    private var pairCallback: OnStringPairCallback? = null

    fun setData(
        hasFree: Boolean,
        position: Int,
        deviceBean: List<DeviceBean>,
        gameList: List<CloudGameResult>,
        modifyDeviceNameCallback: (deviceId: Int, deviceName: String) -> Unit,
        refreshDeviceCallBack: (showTrialTag: Boolean) -> Unit,
        selectGameIdMap: java.util.HashMap<@JvmSuppressWildcards Int, @JvmSuppressWildcards Int>,
        pairCallback: OnStringPairCallback?
    ) {
        // When the root context is not an AppCompatActivity, the method returns before any view is
        // touched, so the views keep whatever the last bind set.
        val context = binding.root.context as? AppCompatActivity ?: return
        this.pairCallback = pairCallback
        // associateBy keeps the last game for a repeated gameId; the loop then writes gameScreen
        // onto the shared DeviceBean objects, and devices with no matching game keep their old
        // value.
        val gameListMap = gameList.associateBy { it.gameId }
        deviceBean.forEach {
            val game = gameListMap[it.gameId]
            if (game != null) {
                it.gameScreen = game.gameScreen.toInt()
            }
        }
        // position must be a valid index into deviceBean, otherwise this call throws.
        val deviceInfo = deviceBean[position]
        selectedDevice = deviceInfo
        binding.device = deviceInfo
        binding.testMode = hasFree
        // Editing is allowed only for a device that is not hooking, and only when there are more
        // than two games, the same limit that shows the change-game row.
        binding.canEditHook = !deviceInfo.hasHooking() && gameList.size > 2
        // For a device with status 1, the saved screenshot is shown and the cloud listener for its
        // device id is restored with the new callback.
        if (deviceInfo.deviceStatus == 1) {
            loadScreenshot(context, deviceInfo)
            CloudGameManager.getInstance().restoreCloudListener(deviceInfo.deviceId.toString(), pairCallback)
        }
        if (deviceInfo.deviceStatus != 1) {
            binding.ivGroupBg.setImageDrawable(ResExpFun.getDrawable(R.drawable.bg_cloud_on_hook_card))
        }
        // hasFree wins over the stale check: with hasFree true and deviceStaleDatedShow() true,
        // the action is 2, the free trial.
        val commitAction = if (hasFree) { // 免费试用
            2
        } else if (deviceInfo.deviceStaleDatedShow()) { // 开始挂机
            3
        } else { // 购买设备
            1
        }
        binding.tvCommit.text = when (commitAction) {
            1 -> "购买设备"
            // Falls back to the fixed trial text when the config has no hook tip or the tip has no
            // desc.
            2 -> CloudConfig.getInstance().getHookTip()?.desc ?: "免费试用"
            else -> "开始挂机"
        }

        binding.viewCommit.throttleClicks {
            checkJumpAction(
                action = commitAction,
                context = context,
                refreshDeviceCallBack = refreshDeviceCallBack,
                deviceInfo = deviceInfo,
                gameId = selectedGameId,
                hasFree = hasFree
            )
        }

        // 云手机容器
        binding.clGameContainer.throttleClicks {
            // Only a device with status 1 opens here, and it uses the device's own gameId rather
            // than the selected tab.
            if (deviceInfo.deviceStatus == 1) {
                startCloudGame(context, deviceInfo, deviceInfo.gameId, hasFree)
            }
        }
        binding.rlOnHookGame.throttleClicks {
            // The device id is appended as a query parameter; refreshDeviceCallBack(true) runs
            // right after the page is opened.
            WebActivity.jump(context, "https://share.app.example/cloud/on/hook?deviceId=" + deviceInfo.deviceId)
            refreshDeviceCallBack.invoke(true)
            GGSMD.cloudHookDevicePageClick(deviceInfo.getReportStatusStr(), deviceInfo.deviceName)
        }
        // 停止挂机
        binding.llStopHookCloud.throttleClicks {
            // This handler only invokes refreshDeviceCallBack(false) and sends the GGSMD call; it
            // makes no CloudGameManager call itself.
            refreshDeviceCallBack.invoke(false)
            GGSMD.cloudHookStopClick(deviceInfo.gameId.toString(), deviceInfo.gameName, deviceInfo.getReportStatusStr(), deviceInfo.deviceName)
        }
        // 退出游戏
        binding.llExitHookGame.throttleClicks {
            CommonTwoOptionDialog(
                context,
                "温馨提示",
                "是否确认退出当前挂机游戏？",
                "",
                ""
            ) { conform ->
                if (conform) {
                    // Exit runs only after the user confirms; success triggers
                    // refreshDeviceCallBack(false), and an error message is shown as a toast.
                    CloudGameManager.getInstance().exitGame(
                        deviceInfo.deviceId.toString(),
                        object : ExitCallback {
                            override fun onError(message: String) {
                                ToastUtils2.showAppToast(message)
                            }

                            override fun exitSuccess() {
                                refreshDeviceCallBack.invoke(false)
                            }
                        }
                    )

                    GGSMD.cloudHookExitDialogConfirm(deviceInfo.gameId.toString(), deviceInfo.gameName, deviceInfo.getReportStatusStr(), deviceInfo.deviceName)
                } else {
                    GGSMD.cloudHookExitDialogCancel(deviceInfo.gameId.toString(), deviceInfo.gameName, deviceInfo.getReportStatusStr(), deviceInfo.deviceName)
                }
            }.show()
            // These two calls run as soon as the dialog is shown, before the user picks an option.
            GGSMD.cloudHookExitGameClick(deviceInfo.gameId.toString(), deviceInfo.gameName, deviceInfo.getReportStatusStr(), deviceInfo.deviceName)
            GGSMD.cloudHookExitDialogShow(deviceInfo.gameId.toString(), deviceInfo.gameName, deviceInfo.getReportStatusStr(), deviceInfo.deviceName)
        }
        // 修改设备名
        binding.ivModify.throttleClicks {
            ModifyHookDeviceNameDialog(context, deviceInfo.deviceName, deviceInfo) { nickName ->
                if (deviceInfo.deviceName != nickName) {
                    // Called only when the entered name differs from the current one, so an
                    // unchanged name makes no callback.
                    modifyDeviceNameCallback(deviceInfo.deviceId, nickName)
                }
            }.show()
            GGSMD.cloudHookModifyNameClick(deviceInfo.getReportStatusStr(), deviceInfo.deviceName)
            GGSMD.cloudHookModifyNameDialogShow(deviceInfo.getReportStatusStr(), deviceInfo.deviceName)
        }
        // 设备指示器
        if (deviceBean.size > 1) {
            binding.rvIndicator.isVisible = true
            val adapter = CloudDevicesIndicatorAdapter(
                position, deviceBean.size
            )
            binding.rvIndicator.setHorizontal(layoutAnimation = true)
            // The decoration is added only once, because the reused RecyclerView would otherwise
            // stack another end spacing on every bind.
            if (binding.rvIndicator.itemDecorationCount == 0) {
                binding.rvIndicator.addItemDecoration(HorizontalEndingDecoration(0, spacing))
            }
            binding.rvIndicator.setAdapter(adapter)

        } else {
            binding.rvIndicator.isVisible = false
        }
        // 挂机游戏tab
        if (gameList.isEmpty()) {
            binding.rvGameList.isVisible = false
            // With no games, everything below is skipped, including the game tabs and the
            // change-game click handler.
            return
        }
        binding.rvGameList.isVisible = true
        // At most the first two games are shown, and the first one is selected by default; the
        // list is new but holds the same objects as gameList, so the selected flags are set on the
        // caller's beans too.
        val gameTempList = ArrayList(gameList.take(2))
        gameTempList.forEachIndexed { index, cloudGameResult ->
            cloudGameResult.selected = index == 0
            if (index == 0) {
                gameIcon = cloudGameResult.gameExtIcon
            }
        }
        // Example: position 0 with games A (id 5) and B (id 7). The first bind stores 0→5; a tap
        // on B stores 0→7; a rebind then restores B as selected. If the stored id matches neither
        // game, nothing is selected and gameName becomes an empty string.
        if (!selectGameIdMap.containsKey(position)) {
            selectedGameId = gameTempList.firstOrNull {
                it.selected
            }?.gameId ?: 0
            selectGameIdMap[position] = selectedGameId
        } else {
            selectedGameId = selectGameIdMap[position] ?: 0
            gameTempList.forEach {
                it.selected = selectedGameId == it.gameId
            }
        }
        gameName = gameTempList.firstOrNull {
            it.selected
        }?.gameName ?: ""
        gameIcon = gameTempList.firstOrNull {
            it.selected
        }?.gameExtIcon ?: ""
        // it is the tapped row index in gameTempList; the listener updates the shared fields and
        // writes the id back into the caller's map.
        val listener: (position: Int) -> Unit = {
            selectedGameId = gameTempList[it].gameId
            gameName = gameTempList[it].gameName
            gameIcon = gameTempList[it].gameExtIcon
            selectGameIdMap[position] = selectedGameId
        }
        val adapter = CloudGameAdapter(gameTempList, listener)
        binding.rvGameList.setLinearLayout()
        // Every row but the first gets a top gap: with two items, only index 1 is offset by
        // spacing.
        binding.rvGameList.setItemOffset { position, itemCount, outRect ->
            if (itemCount > 1 && position in 1 until itemCount) {
                outRect.set(0, spacing, 0, 0)
            }
        }
        binding.rvGameList.setAdapter(adapter)
        // 更多游戏
        binding.llChangeGame.isVisible = gameList.size > 2
        binding.llChangeGame.throttleClicks {
            GGSMD.cloudHookChangeGameClick()
            // A game picked in the dialog updates the name and icon, but not selectedGameId or the
            // map; its id goes straight to checkJumpAction.
            showGameListDialog(context) { data ->
                gameName = data.gameName
                gameIcon = data.gameExtIcon
                GGSMD.cloudHookGameSelected(data.gameId.toString(), data.gameName)
                var delayTime = 0L
                // With action 1 the user first sees a toast, and the purchase page opens 2000 ms
                // later; other actions run with no delay.
                if (commitAction == 1) {
                    ToastHelper.showToast("请先购买设备")
                    delayTime = 2000
                }
                TaskUtils.postDelayed2({
                    // The delayed task may run after the activity has finished, so it is checked
                    // again before any page or dialog opens.
                    if (context.lifecycleScope.isActive && !context.isFinishing) {
                        checkJumpAction(
                            action = commitAction,
                            context = context,
                            refreshDeviceCallBack = refreshDeviceCallBack,
                            deviceInfo = deviceInfo,
                            gameId = data.gameId,
                            hasFree = hasFree
                        )
                    }
                }, delayTime)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun showGameListDialog(
        context: AppCompatActivity,
        selectGameCallBack: (clickData: CloudGameResult) -> Unit
    ) {
        // The full game list is fetched again on each tap; the dialog opens only on a success
        // result while the activity is still alive, and a failure is only printed.
        BTApp.getInstances().httpServer.getCloudOnHookGameList(
            BasePresenter.buildGetParams(HashMap())
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (it.isSuccess && !context.isFinishing && !context.isDestroyed) {
                CloudOnHookGameListDialog(it.dataList) { game ->
                    selectGameCallBack(game)
                }.show(
                    context.supportFragmentManager,
                    CloudOnHookGameListDialog::class.simpleName
                )
            }
        }, { e ->
            e.printStackTrace()
        })
    }

    private fun checkJumpAction(
        action: Int,
        context: AppCompatActivity,
        refreshDeviceCallBack: (showTrialTag: Boolean) -> Unit,
        deviceInfo: DeviceBean,
        gameId: Int,
        hasFree: Boolean
    ) {
        // The device's own game name is preferred; the name of the selected game is used only when
        // the device's name is empty.
        val gameName2 = if (StringUtils2.isEmpty(deviceInfo.gameName)) {
            this.gameName
        } else {
            deviceInfo.gameName
        }
        // Action 1 opens the purchase page, 2 asks for trial confirmation before starting, and 3
        // starts the game at once; any other value does nothing.
        when (action) {
            1 -> {
                WebActivity.jump(context, "https://share.app.example/cloud/on/hook")
                refreshDeviceCallBack.invoke(true)
                GGSMD.cloudHookBuyDeviceClick(gameId.toString(), gameName2, "购买设备")
            }
            2 -> {
                GGSMD.cloudHookFreeTrialClick(gameId.toString(), gameName2, "免费试用")
                GGSMD.cloudHookFreeTrialDialogShow()
                CommonTwoOptionDialog(
                    context,
                    "温馨提示",
                    "VIP用户免费试用云挂机功能，确定后即开始生效",
                    "",
                    ""
                ) { conform ->
                    if (conform) {
                        // The game starts before refreshDeviceCallBack(true), so the refresh sees
                        // a device that has already been asked to start.
                        startCloudGame(context, deviceInfo, gameId, hasFree)
                        refreshDeviceCallBack.invoke(true)
                        GGSMD.cloudHookFreeTrialDialogConfirm()
                    } else {
                        GGSMD.cloudHookFreeTrialDialogCancel()
                    }
                }.show()
            }
            3 -> {
                startCloudGame(context, deviceInfo, gameId, hasFree)
                GGSMD.cloudHookStartClick(gameId.toString(), gameName2, deviceInfo.getReportStatusStr())
            }
            else -> {
                // do nothing
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadScreenshot(activity: AppCompatActivity, deviceInfo: DeviceBean) {
        val screenshotPath = getScreenshotPath(deviceInfo)
        // A non-empty saved path is shown; otherwise the default card drawable is loaded through
        // Glide.
        if (screenshotPath.length > 0) {
            showScreenshot(deviceInfo, screenshotPath, activity)
        } else {
            Glide.with(activity)
                .load(R.drawable.bg_cloud_on_hook_card)
                .into(binding.ivGroupBg)
        }
    }

    /**
     * 刷新设备信息
     */
    fun refreshDevice(bean: DeviceBean) {
        // The bean is stored even when the method returns early, so later polling uses the newest
        // device.
        selectedDevice = bean
        val context = binding.root.context as? AppCompatActivity ?: return
        if (bean.deviceStatus != 1) {
            binding.ivGroupBg.setImageDrawable(ResExpFun.getDrawable(R.drawable.bg_cloud_on_hook_card))
            return
        }
        if (bean.cloudScreenPic.isNotEmpty()) {
            // A screenshot the bean already has is posted through TaskUtils.post2; without one,
            // the stored path is polled.
            TaskUtils.post2 {
                showScreenshot(bean, bean.cloudScreenPic, context)
            }
        } else {
            pollingScreenShort(context)
        }
    }

    /**
     * 轮询截图
     */
    private fun pollingScreenShort(context: AppCompatActivity) {
        val deviceInfo = selectedDevice ?: return
        // Nothing runs when no lifecycle scope is found for the context.
        ContextExt.getLifecycleScope(context)?.launch {
            var screenShotPath = getScreenshotPath(deviceInfo)
            // One read plus at most 10 retries 500 ms apart, so the polling gives up after about 5
            // seconds without a path.
            var count = 10
            withContext(Dispatchers.IO) {
                while (StringUtils2.isEmpty(screenShotPath) && isActive && count != 0) {
                    delay(500)
                    screenShotPath = getScreenshotPath(deviceInfo)
                    count--
                }
                // Polling stops quietly when the scope is cancelled or no path appeared, and the
                // background stays as it was.
                if (!isActive || StringUtils2.isEmpty(screenShotPath)) {
                    return@withContext
                }
                withContext(Dispatchers.Main) {
                    showScreenshot(deviceInfo, screenShotPath, context)
                }
            }
        }
    }

    private fun showScreenshot(
        data: DeviceBean,
        screenShotPath: String,
        context: AppCompatActivity
    ) {
        if (StringUtils2.isEmpty(screenShotPath)) return
        // Any value that contains "http" goes to the network loader with the card drawable as
        // placeholder; everything else is treated as a local file path.
        if (screenShotPath.contains("http")) {
            ImageLoader2.loadImageWithContext(
                binding.ivGroupBg,
                screenShotPath,
                ResExpFun.getDrawable(R.drawable.bg_cloud_on_hook_card)
            )
        } else {
            try {
                // The bitmap is decoded synchronously from the file; a missing or unreadable file
                // is caught and printed, and the current image stays.
                val bitmap = MediaStore.Images.Media.getBitmap(
                    context.contentResolver,
                    Uri.fromFile(File(screenShotPath))
                )
                val requestBuilder = Glide.with(context)
                    .load(bitmap)
                // A gameScreen of 0 makes the screenshot rotate 90 degrees before it is displayed.
                if (data.gameScreen == 0) {
                    requestBuilder.apply(RequestOptions().transform(RotateTransformation(90f)))
                }
                requestBuilder.into(binding.ivGroupBg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getScreenshotPath(deviceInfo: DeviceBean): String {
        // The preference key is the device's game id as a string, and the default is an empty
        // string, which every caller treats as no screenshot.
        return PreferenceUtils.getString(deviceInfo.gameId.toString(), "")
    }

    private fun startCloudGame(
        activity: AppCompatActivity,
        deviceInfo: DeviceBean,
        gameId: Int,
        hasFree: Boolean
    ) {
        // userType is 1 for a free trial and 0 otherwise; the bean always carries playType 2, the
        // single device name, the current gameIcon field and the stored pairCallback.
        CloudGameManager.getInstance().startCloudGame(
            activity,
            CloudGameBean(
                gameId = gameId,
                gameIcon = gameIcon,
                userDeviceId = deviceInfo.deviceId.toString(),
                userType = if (hasFree) 1 else 0,
                playType = 2,
                deviceNameList = arrayListOf(deviceInfo.deviceName),
                cloudListener = pairCallback
            ),
            0
        )
    }

    companion object
}
