/*
 * Shows a centered chat-room prompt telling the user to download or reserve a game before joining
 * in; isDownload picks the wording and whether confirm starts a download. onCreate sizes the
 * window, builds the tip text and wires the three buttons, then reports the popup view. Tracking
 * data for reports, the game-info jump and the download is rebuilt from the current NimManager
 * room id and name each time it is needed. Confirm runs the optional download, then
 * onClickConfirm, then dismisses.
 */
package com.dalsalor.yiyuan.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.classifyGame.GetImGameDetailBean
import com.dalsalor.yiyuan.databinding.DialogChatActivityBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.mixiyou.xunwang7.R
import downloadtask.StartDownloadHandler
import app.common.SafeToastUtils

class ChatActivityDialog(
    private val activity: AppCompatActivity,
    private val data: GetImGameDetailBean,
    private val isDownload: Boolean,
    val onClickConfirm: ((GetImGameDetailBean) -> Unit)?,
    ) :
    BaseFullScreenDialog<DialogChatActivityBinding>(activity) {
    override fun createBinding(): DialogChatActivityBinding {
        return DialogChatActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Back press and outside taps are both blocked, so the user leaves through one of the
        // buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        adjustWindowLayout()
        setTipText()
        bindClickListeners()

        GGSMD.reportImShortcutDownloadPopupView(NimManager.getInstance().roomId, NimManager.getInstance().roomName, data.activityName ?: "")
        if (isDownload) {
            GGSMD.trackEventWithData("new_gameload_game_view", createTrackData().toJsonWithGame(data.gameId?.toString(), data.gameName, data.gameOs?.toString()), "新游戏下载安装-游戏曝光")
        }
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        binding.tvGameInfo.setOnClickListener { dismiss()
            GameInfoActivity.jump(activity, data.gameId ?: 0, createTrackData())
            GGSMD.reportImShortcutDownloadGameClick(NimManager.getInstance().roomId, NimManager.getInstance().roomName, data.activityName ?: "", data.gameId?.toString() ?: "0")
        }
        binding.tvCancel.setOnClickListener {
            GGSMD.reportShortcutBarDownloadPopupClick(NimManager.getInstance().roomId, NimManager.getInstance().roomName, data.activityName ?: "", false, data.gameId?.toString() ?: "0", null)
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            if (isDownload) {
                startDownload()
            }
            // The callback gets the same bean whether or not a download was started just before.
            onClickConfirm?.invoke(data)
            dismiss()
        }
    }

    /**
     * 创建TrackData
     */
    private fun createTrackData(): TrackData = TrackData.FACTORY.getInstance().copyTrack()
        .setName(NimManager.getInstance().roomName)
        .setId(NimManager.getInstance().roomId)

    /**
     * 设置提示文本
     */
    private fun setTipText() {
        val text = if (isDownload) "下载" else "预约"
        val spannableString = SpannableString("$text【${data.gameName}】后，才可以参与喔。是否立即$text？")
        val color = ContextCompat.getColor(activity, R.color.color_8a8a8f)
        // With isDownload true and gameName "X", the text starts 下载【X】; text.length is 2 and
        // "下载【X】".length is 5, so indices 2 to 5 are grayed, covering just the bracketed name.
        spannableString.setSpan(
            ForegroundColorSpan(color),
            text.length,
            "$text【${data.gameName}】".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvContent.text = spannableString
        binding.tvConfirm.text = text
    }

    /**
     * 调整窗口布局
     */
    private fun adjustWindowLayout() {
        window?.attributes.apply {
            // The width is the screen width minus 70dp, about 35dp each side once centered. For
            // example, a 1080px screen at density 3 gives 1080 - 210 = 870px.
            this?.width = DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(70, activity)
            this?.gravity = Gravity.CENTER
        }.also {
            // The edited attributes are assigned back to the window so the new width and gravity
            // take effect.
            window?.attributes = it
        }
    }

    /**
     * 开始下载
     */
    private fun startDownload() {
        val downloadEntity = DownloadEntity()
        downloadEntity.apply {
            gameId = data.gameId ?: 0
            url = data.downloadUrl
            icon = data.gameIcon
            md5 = data.md5code
            packageName = data.packageName
            gameName = data.gameName
            status = 0
        }
        StartDownloadHandler(activity, createTrackData()).dispatch(downloadEntity)
        SafeToastUtils.showAppToastSafe("${data.gameName} 开始下载")
    }
}
