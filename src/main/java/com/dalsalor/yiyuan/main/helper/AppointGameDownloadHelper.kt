/*
 * When a reserved game becomes available, decides whether to download it at once, ask the user
 * first, or do nothing. downAppointGame waits until the activity is resumed. It then returns early
 * through onCallBack if the app is installed, the record has no game id or download URL, or a
 * download task for the game already exists. On Wi-Fi it starts the download and shows an
 * information dialog; on any other network it asks with a two-button dialog and downloads only on
 * the right button. performAutoDownload builds the entity, attaches event and tracking data,
 * dispatches it and reports the start.
 */
package com.dalsalor.yiyuan.main.helper

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.download.DownloadDefaultBean
import com.dalsalor.yiyuan.dialog.CommonTwoOptionDialog
import com.dalsalor.yiyuan.dialog.TipCommonKnowDialog
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.AppUtils
import com.dalsalor.yiyuan.utils.NetworkUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.analytics.DownloadEntityFactory
import com.mixiyou.xunwang7.R
import app.common.ToastUtils2
import downloadtask.StartDownloadHandler

/**
 * 预约游戏下载处理帮助类
 */
object AppointGameDownloadHelper {

    /**
     * 开始预约游戏的自动下载
     */
    private fun performAutoDownload(
        activity: AppCompatActivity,
        appointGameBaseInfo: DownloadDefaultBean,
        isWifi: Boolean,
    ) {
        val download = DownloadEntityFactory.fromDefault(appointGameBaseInfo)
        // The event code differs by path: 25 for the Wi-Fi automatic download and 26 for the
        // download the user confirmed on another network.
        DownloadEntityFactory.setEventInfo(
            download,
            appointGameBaseInfo.gameId,
            appointGameBaseInfo.gameName,
            "预约自动下载",
            if (isWifi) 25 else 26,
        )

        // isWifi doubles as the automatic flag, so it is true for the Wi-Fi path and false for the
        // confirmed path.
        val trackData = getTrackData().setAutomaticOrNot(isWifi).setAutomaticSource("预约自动下载")
        val startDownloadHandler = StartDownloadHandler(activity, trackData)
        startDownloadHandler.dispatch(download)
        GGSMD.reportStartDownloadClick(download, appointGameBaseInfo.isWx)
    }

 fun getTrackData(): TrackData {
    // Builds a TrackData from a new builder with no fields set. performAutoDownload then fills in
    // the automatic flag and source.
    return TrackData.FACTORY.newBuilder()
        .build()
}

    /**
     * 预约游戏开服直接下载
     */
    fun downAppointGame(
        activity: AppCompatActivity,
        gameBaseInfo: DownloadDefaultBean?,
        onCallBack: () -> Unit,
    ) {
        // The block runs only once the activity reaches the resumed state, which the dialogs below
        // depend on. If gameBaseInfo is null, nothing runs and onCallBack is never invoked.
        activity.lifecycleScope.launchWhenResumed {
            if (gameBaseInfo != null) {
                //检查app是否已安装方法
                if (AppUtils.isAppInstalled(activity, gameBaseInfo.packageName)) {
                    onCallBack.invoke()
                    return@launchWhenResumed
                }
                //数据无效或者下载链接错误时不弹
                if (gameBaseInfo.gameId == 0 || StringUtils2.isBlank(gameBaseInfo.downloadUrl)) {
                    onCallBack.invoke()
                    return@launchWhenResumed
                }
                //若已在下载进度中
                val currentTask =
                    DownloadTaskManager.getInstance(BTApp.context).getTaskByGameId(gameBaseInfo.gameId)
                if (currentTask != null) {
                    onCallBack.invoke()
                    return@launchWhenResumed
                }

                val networkType = NetworkUtils.getNetworkType(activity)
                // Only an exact "WIFI" string selects the automatic path. Every other value,
                // including an unknown type, goes to the confirmation dialog.
                if (networkType == "WIFI") {
                    //wifi环境
                    //开始下载
                    performAutoDownload(activity, gameBaseInfo, true)
                    val tip = String.format(
                        ResExpFun.getString(R.string.appoint_game_download_tip),
                        gameBaseInfo.gameName
                    )
                    //提示弹窗
                    TipCommonKnowDialog(activity, "", tip, "我知道了") {
                        GGSMD.trackReservationAutoDownloadPopupClick(
                            gameBaseInfo.gameId.toString(), gameBaseInfo.gameName)
                        onCallBack.invoke()
                    }.show()
                    GGSMD.trackAutoDownloadPopupView(gameBaseInfo.gameId.toString(), gameBaseInfo.gameName)
                } else {
                    //非wifi环境
                    val tip = String.format(
                        ResExpFun.getString(R.string.appoint_game_online_tip),
                        gameBaseInfo.gameName
                    )
                    // The callback receives true for the right button ("立即下载"). Both choices are
                    // tracked first and then fall through to onCallBack.
                    CommonTwoOptionDialog(
                        activity,
                        "温馨提示",
                        tip,
                        "取消",
                        "立即下载"
                    ) { isClickRightButton: Boolean ->
                        if (isClickRightButton) {
                            ToastUtils2.showAppToast("开始下载")
                            // The toast is shown before the download is dispatched, and the
                            // button-click event is tracked after it.
                            performAutoDownload(activity, gameBaseInfo, false)
                            GGSMD.trackDownloadButtonClick(
                                gameBaseInfo.gameId.toString(), gameBaseInfo.gameName)
                        } else {
                            GGSMD.reportReservationDownloadPopupCancel(
                                gameBaseInfo.gameId.toString(), gameBaseInfo.gameName)
                        }

                        onCallBack.invoke()
                    }.show()
                    // The popup view is reported right after show() is called, before the user
                    // makes any choice.
                    GGSMD.reportReservationDownloadPopupView(gameBaseInfo.gameId.toString(), gameBaseInfo.gameName)
                }
            }
        }
    }
}
