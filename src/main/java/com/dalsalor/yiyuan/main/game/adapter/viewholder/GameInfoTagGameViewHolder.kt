/*
 * Binds one category game row the same way as GameInfoRankTagGameViewHolder, but from a
 * CategoryGameBean. The sort description uses recommendReason, category tags fill their views with
 * no third divider, and reservation state comes from reserve. Tag id and name are stored first
 * because every track and growing payload reads them. Download state uses the manager's task for
 * the game, or a new entity seeded from the row, with growing fields copied onto it before the
 * button is bound. The impression report is posted to run after binding.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.GameInfoTagGameItemBinding
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.helper.findTrackValue
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.SafeNumberParser as NumberUtils
import rank.RankBindings

/**
 * 游戏详情Tab游戏
 */
class GameInfoTagGameViewHolder(
    val binding: GameInfoTagGameItemBinding
) : RecyclerView.ViewHolder(binding.root), RankBindings {

    /**
     * Set on each bind; the click handler and the posted impression read them later, so they
     * reflect the latest binding of this holder.
     */
    var tagId: String = ""
    var tagName: String = ""

    fun bind(
        activity: Activity,
        tagId: String,
        tagName: String,
        index: Int,
        result: CategoryGameBean
    ) {
        this.tagId = tagId
        this.tagName = tagName
        binding.setCategoryGame(result)
        binding.setSelected(index in 0..2)
        // Rank text is one-based, so index 0 shows "1"; indexes 0..2 are also marked selected.
        binding.num.text = (index + 1).toString()
        bindHeader(activity, index, result)
        bindDownloadState(activity, index, result)
        binding.setClickHandler {
            GameInfoActivity.start(
                activity,
                result.gameId,
                buildGrowingData(result),
                buildTrackData(binding.root, index)
            )
        }

        //上报曝光
        binding.root.post {
            onRankExposure(this, index, result)
        }
    }

    fun bindHeader(activity: Activity, index: Int, result: CategoryGameBean) {
        bindRankNumber(activity, index, binding.backgroundView, binding.rankIcon, binding.num)
        bindSortDesc(binding.root.context, index, result.recommendReason, binding.sortDescRoot, binding.ivSortDesc, binding.sortDescText)
        bindCategoryTags(result, binding.tagDivision2, null, binding.tagText1, binding.tvTag2)
    }

    fun bindDownloadState(activity: Activity, index: Int, result: CategoryGameBean) {


        var taskEntity = DownloadTaskManager
            .getInstance(activity)
            .getTaskByGameId(result.gameId)

        if (taskEntity == null) {
            // Built only when the manager has no task for this game; an existing task keeps its
            // own status.
            taskEntity = DownloadEntity().apply {
                gameId = result.gameId
                url = result.downloadUrl
                //根据游戏状态设置初始状态
                status = when (result.status) {
                    0 -> 16
                    2 -> 12
                    else -> 0
                }
                gameName = result.gameName
                gameNamePrefix = result.gameNamePrefix
                gameNameSuffix = result.gameNameSuffix
            }
        }

        val tag = buildTrackData(binding.root, index)
        val growingDownload = buildGrowingData(result)
        // result.reserve goes in the slot the ranking holder fills with userReserveStatus.
        binding.lightGameView.updateStatus(
            result.status,
            result.reserve,
            result.reserveStatus,
            tag,
            "排行榜"
        )

        // Must run before bindDownloadEntity so the entity handed to the button already has the
        // growing fields.
        applyGrowingData(taskEntity, growingDownload)
        //tag 埋点包装类
        binding.downloadButton.bindDownloadEntity(taskEntity, tag, 0) { _, _, _ -> }

        //是否小程序 1是  0不是
        val isMiniGame = if (result.miniGame == 1) 1 else 0
        val h5GameInfo = H5GameInfo(result.gameId, result.gameName, result.iconUrl)
        // The mini-game flag is normalized: only 1 stays 1, and everything else is sent as 0.
        binding.lightGameView.setGameInfo(
            activity,
            h5GameInfo,
            isMiniGame,
            result.h5url,
            result.miniGameAppid,
            result.gameScreens
        )
    }

    private fun onRankExposure(
        holder: GameInfoTagGameViewHolder,
        index: Int,
        result: CategoryGameBean,
    ) {
        // Rebuilt with the same index so the impression carries the same track fields as a click
        // on this row.
        val trackData = holder.buildTrackData(holder.binding.root, index)
        holder.binding.root.markViewImpression2(
            trackData,
            null,
            result.gameId.toString(),
            result.gameName,
            result.gameOs
        )
    }

    //构造埋点包装类
    fun buildTrackData(itemView: View, index: Int): TrackData {
        // Keys are read from the view; absent values stay null, and a non-String value would make
        // the cast throw.
        val tabTitle = itemView.findTrackValue("load_source_1_name") as String?
        val tabId = itemView.findTrackValue("load_source_1_id") as String?

        return TrackData.new()
            .defaults()
            .name(tagName)
            .id(tagId)
            .index(index)
            .tabTitle(tabTitle)
            .tabId(tabId)
    }

    fun buildGrowingData(item: CategoryGameBean): GrowingData {
        return GrowingData.createRankData(item.gameId.toString(), item.gameName, tagId)
    }

    fun applyGrowingData(taskEntity: DownloadEntity, growingDownload: GrowingData) {
        try {
            if (growingDownload.downloadSubType != null) {
                // Runs only when downloadSubType is non-null; a missing eventId falls back to 0
                // and a missing eventType to an empty string. Exceptions are caught and logged
                // under the GameInfoActivity tag so one bad value does not stop binding.
                taskEntity.subType = growingDownload.downloadSubType?.let { NumberUtils.parseInt(it) } ?: 0
                taskEntity.pagerName = growingDownload.downloadEventType ?: ""
                taskEntity.eventId = growingDownload.downloadEventId?.let { NumberUtils.parseInt(it) } ?: 0
                taskEntity.eventName = growingDownload.downloadEventName
            }
        } catch (e: Exception) {
            AppLogUtil.logError("----GameInfoActivity----", e.toString())
        }
    }
}
