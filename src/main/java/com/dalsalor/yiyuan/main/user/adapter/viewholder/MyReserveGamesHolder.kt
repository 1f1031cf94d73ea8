/*
 * Binds one row of the reserved-games list: bind fills the data binding and tag text, wires the
 * play button, the row click and an impression event, then picks the download-button path from
 * result.onlineStatus. With onlineStatus 0 the download button is tied to a DownloadEntity and
 * h5Text launches the game. With 2 the download button is restyled as a static label and both
 * buttons forward to the ReserveClickListener. Each click also sends a GGSMD report, and
 * getTrackData supplies a fresh tab "3" TrackData to the button, the detail page and exposure
 * tracking.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.download.DefaultDownloadStyle
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult
import com.dalsalor.yiyuan.databinding.ItemReserveGamesBinding
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.web.H5GameJumpHelper
import com.mixiyou.xunwang7.R
import app.launch.MiniGameLauncher

/**
 * The listener comes from the adapter and only receives clicks for games that are not launchable
 * here: h5Text clicks when onlineStatus is not 0, and download-button clicks when onlineStatus is
 * 2.
 */
class MyReserveGamesHolder(
    val binding: ItemReserveGamesBinding,
    private val listener: ReserveClickListener
) : RecyclerView.ViewHolder(binding.root) {

    interface ReserveClickListener {
        fun onReserveClick(gameId: Int, gameName: String)
    }

    /**
     * Builds a new TrackData on every call, so callers such as trackExposure can add a position
     * without affecting the others.
     */
    fun getTrackData(): TrackData {
        return TrackData.FACTORY.createBase()
            .withDownloadSource()
            .setTabId("3")
    }

    /**
     * Returns before touching the button when gameDownUrl is empty. Otherwise it reuses the task
     * DownloadTaskManager already holds for this gameId, so the button shows that task's progress.
     * Only when none exists does it build a status-0 entity from the row data.
     */
    fun bindDownload(context: Context, result: MyReserveGamesResult) {
        if (StringUtils2.isEmpty(result.gameDownUrl)) return
        
        val downloadManager = DownloadTaskManager.getInstance(context)
        var entity = downloadManager.getTaskByGameId(result.gameId)
        // Captured before the fallback entity is assigned, because entity is never null after that
        // point.
        val shouldReBind = entity == null
        
        if (entity == null) {
            entity = DownloadEntity().apply {
                gameId = result.gameId
                url = result.gameDownUrl
                icon = result.gameIcon
                status = 0
                gameName = result.gameName
            }
        }

        // The listener sees each entity update and only affects the label through
        // updateDownloadText.
        binding.downloadButton.addListener { downloadEntity ->
            updateDownloadText(downloadEntity)
        }

        // The button's click callback carries the clicked entity and report data into
        // reportDownloadClick, together with this row's result.
        binding.downloadButton.bind(entity, getTrackData(),0) { downloadEntity, id, reportData ->
            reportDownloadClick(result, downloadEntity, id, reportData)
        }

        val style = DefaultDownloadStyle(context)
        binding.downloadButton.setOnCustomStyle(style)

        // Only a freshly built entity forces state 0 and the initial label; an existing task keeps
        // the state the button derived from it.
        if (shouldReBind) {
            binding.downloadButton.setState(0)
            binding.downloadButton.setCurrentText("下载")
        }
    }

    /**
     * 更新下载按钮文本
     */
    private fun updateDownloadText(entity: DownloadEntity) {
        // Only status 0 resets the label; every other status leaves the text the button itself
        // set.
        when (entity.status) {
            0 -> binding.downloadButton.setCurrentText("下载")
        }
    }

    /**
     * Always sends trackSimpleEvent with the row's name and id. If an entity is present, status 0,
     * 2 and 3 add a reserve-download report with codes 1, 2 and 3, using the entity's name and id.
     * A null entity or any other status sends only the first event.
     */
    private fun reportDownloadClick(
        result: MyReserveGamesResult,
        entity: DownloadEntity?,
        id: Int,
        downloadReportData: String?
    ) {
        GGSMD.trackSimpleEvent(
            result.gameName,
            result.gameId
        )
        entity?.let {
            when (it.status) {
                0 -> {
                    GGSMD.reportReserveDownloadClick(
                        it.gameName,
                        it.gameId,
                        1
                    )
                }
                2 -> {
                    GGSMD.reportReserveDownloadClick(
                        it.gameName,
                        it.gameId,
                        2
                    )
                }
                3 -> {
                    GGSMD.reportReserveDownloadClick(
                        it.gameName,
                        it.gameId,
                        3
                    )
                }
            }
        }
    }

    /**
     * onlineStatus 0 passes 1 as the first updateState argument and 2 passes 2; any other value
     * leaves h5Text's state as it was, but the click handler is still replaced.
     */
    fun bindPlayButton(result: MyReserveGamesResult, activity: Activity) {
        when (result.onlineStatus) {
            0 -> {
                binding.h5Text.updateState(1, 1, 1,getTrackData(),"已预约")
            }
            2 -> {
                binding.h5Text.updateState(2, 1, 1,getTrackData(),"已预约")
            }
            else -> {}
        }
        binding.h5Text.setOnClickListener { view ->
            onReserveCardClick(result, activity, this, view)
        }
    }

    /**
     * For onlineStatus 0 it builds an H5GameInfo and launches: miniGame 1 goes through
     * MiniGameLauncher with miniGameAppid, anything else through H5GameJumpHelper with h5url and
     * gameScreens, each followed by its own start report. Every other status forwards to
     * holder.listener, and bindPlayButton always passes this holder.
     */
    private fun onReserveCardClick(
        result: MyReserveGamesResult,
        activity: Activity,
        holder: MyReserveGamesHolder,
        view: View
    ) {
        if (result.onlineStatus == 0) {
            val info = H5GameInfo(result.gameId, result.gameName, result.gameIcon)
            if (result.miniGame == 1) {
                MiniGameLauncher.getInstance().openGame(activity, result.gameId, info, result.miniGameAppid)
                GGSMD.reportSmallGameStartClick(
                    result.gameId,
                    result.gameName,
                    "已预约",
                    result.h5url
                )
            } else {
                H5GameJumpHelper.getInstance()
                    .launchGame(activity, result.h5url, info, result.gameScreens)
                GGSMD.reportH5StartGameClick(
                    result.gameId,
                    result.gameName,
                    "已预约",
                    result.h5url
                )
            }
        } else {
            holder.listener.onReserveClick(result.gameId, result.gameName)
        }
    }

    fun bind(
        activity: Activity,
        myReserveGamesResult: MyReserveGamesResult,
    ) {
        binding.setData(myReserveGamesResult)
        bindPlayButton(myReserveGamesResult, activity)
        // Shows one tag alone, or the first two joined by " | "; an empty list clears the text.
        if (myReserveGamesResult.tagList.size == 1) {
            binding.tagText.text = myReserveGamesResult.tagList[0].toString()
        } else if (myReserveGamesResult.tagList.size>= 2) {
            binding.tagText.text = String.format(
                "%s | %s",
                myReserveGamesResult.tagList[0],
                myReserveGamesResult.tagList[1],
            )
        } else {
            binding.tagText.text = ""
        }
        // The position supplied by the binding is passed on, but onGameItemClick does not use it.
        binding.setClickListener { position: Int ->
            onGameItemClick(
                activity,
                myReserveGamesResult,
                position,
            )
        }
        // Posting defers the impression until after this bind returns, so trackExposure reads
        // layoutPosition at that later point.
        binding.root.post {
            trackExposure(myReserveGamesResult)
        }
        // Values other than 0 and 2 leave the download button untouched by this bind.
        when (myReserveGamesResult.onlineStatus) {
            0 -> {
                bindDownload(activity, myReserveGamesResult)
            }
            2 -> {
                binding.downloadButton.setCurrentText("已预约")
                binding.downloadButton.statusText.setTextColor(ContextCompat.getColor(activity, R.color.color_8A8A8F));
                binding.downloadButton.progressBar.progressDrawable =
                    ContextCompat.getDrawable(activity, R.drawable.download_backgorond_e8e8e8);
                // Replaces the button's click handling so a tap notifies the listener instead of
                // starting a download.
                binding.downloadButton.setOnClickListener { view ->
                    onSubscribeClick(myReserveGamesResult,view)
                }
            }
        }
    }

    /**
     * The listener is notified first; the tracking call then reads the current room id and name
     * from NimManager.instance and sends fixed codes.
     */
    private fun onSubscribeClick(result: MyReserveGamesResult,view: View){
        listener.onReserveClick(result.gameId, result.gameName)
        val manager =  NimManager.instance
        GGSMD.trackReservationButtonClick(2, manager.roomId, "1", "5", manager.roomName)
    }

    private fun trackExposure(result: MyReserveGamesResult) {
        // Adds the holder's current layoutPosition to a fresh TrackData for the impression.
        val trackData: TrackData = getTrackData().getPosition(layoutPosition)
        markViewImpression(this.binding.root, trackData, null, result.gameId, result.gameName, result.gameOs)
    }

    private fun onGameItemClick(
        activity: Activity,
        result: MyReserveGamesResult,
        position: Int
    ) {
        openGameDetail(activity, result.gameId, result.gameName)

    }

    /**
     * Opens the detail page, then sends two reports. The item-click code here is 3, while
     * NewRoleViewHolder uses 1 and PlayingGameHolder uses 0.
     */
    fun openGameDetail(context: Context, gameId: Int, gameName: String?) {
        GameInfoActivity.jump(context, gameId, getTrackData()!!)
        GGSMD.reportMyGameReserveCardClick(
            gameName, gameId
        )
        GGSMD.reportMyGameItemClick(
            gameName, gameId, 3
        )
    }

}
