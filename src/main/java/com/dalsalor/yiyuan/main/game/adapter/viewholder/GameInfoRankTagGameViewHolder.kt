/*
 * Binds one ranked game row: the rank number and header decorations, a download button backed by
 * the download manager's task for the game, a click that opens the game's detail screen, and a
 * posted impression report. bind stores tagId and tagName first, because buildTrackData and
 * buildGrowingData read those fields for every tracking payload. Download state comes from an
 * existing task when there is one, otherwise from a new DownloadEntity seeded from the row.
 * Growing fields are copied onto that entity before the button is bound.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.databinding.GameInfoRankTagGameItemBinding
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
class GameInfoRankTagGameViewHolder(
    val binding: GameInfoRankTagGameItemBinding
) : RecyclerView.ViewHolder(binding.root), RankBindings {

    /**
     * Hold the last bound tag; the click lambda reads them when tapped, so a recycled holder
     * reports whichever tag it was bound to most recently.
     */
    var tagId: String = ""
    var tagName: String = ""

    fun bind(activity: Activity, tagId: String, tagName: String, index: Int, result: RankListBean.DataPage.Result) {
        this.tagId = tagId
        this.tagName = tagName
        binding.setRankItem(result)
        // The first three positions (0..2) are flagged selected, and the shown rank is one-based,
        // so index 0 displays "1".
        binding.setSelected(index in 0..2)
        binding.num.text = (index + 1).toString()
        bindHeader(activity, index, result)
        bindDownloadState(activity, index, result)
        binding.setClickHandler({ GameInfoActivity.start(activity, result.gameId, buildGrowingData(result), buildTrackData(binding.root, index)) })

        //上报曝光
        binding.root.post {
            onRankExposure(this, index, result)
        }
    }

    fun bindHeader(activity: Activity, index: Int, result: RankListBean.DataPage.Result) {
        bindRankNumber(activity, index, binding.backgroundView, binding.rankIcon, binding.num)
        bindSortDesc(binding.root.context, index, result.keyPoint, binding.sortDescRoot, binding.ivSortDesc, binding.sortDescText)
        bindRankTags(result, binding.tagDivision2, binding.tagDivision3, binding.tagText1, binding.tagText2)

    }

    fun bindDownloadState(activity: Activity, index: Int, result: RankListBean.DataPage.Result) {

        var taskEntity = DownloadTaskManager.getInstance(activity).getTaskByGameId(result.gameId)
        // Without a known task, a fresh entity is built from the row so the button can still show
        // an initial state; an existing task keeps its own status and fields.
        if (taskEntity == null) {
            taskEntity = DownloadEntity()
            taskEntity.gameId = result.gameId
            taskEntity.url = result.downloadUrl
            //根据游戏状态设置初始状态
            taskEntity.status =
                when (result.status) {
                    // Row status 0 maps to 16 and 2 maps to 12; any other value, e.g. 1, starts at
                    // 0.
                    0 -> 16
                    2 -> 12
                    else -> 0
                }
            taskEntity.gameName = result.gameName
            taskEntity.gameNamePrefix = result.gameNamePrefix
            taskEntity.gameNameSuffix = result.gameNameSuffix
        }
        val tag = buildTrackData(binding.root, index)
        val growingDownload = buildGrowingData(result)

        binding.lightGameView.updateStatus(result.status, result.userReserveStatus, result.reserveStatus, tag, "排行榜")

        // Growing fields are applied before bindDownloadEntity, so the entity the button receives
        // already carries them.
        applyGrowingData(taskEntity, growingDownload)
        //tag 埋点包装类
        binding.downloadButton.bindDownloadEntity(taskEntity, tag, 0) { _, _, _ -> }

        //是否小程序 1是  0不是
        val isMiniGame = if (result.miniGame == 1) 1 else 0
        val h5GameInfo = H5GameInfo(result.gameId, result.gameName, result.iconUrl)
        // Only miniGame == 1 is passed as 1; any other value, such as 2, becomes 0.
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
        holder: GameInfoRankTagGameViewHolder,
        index: Int,
        result: RankListBean.DataPage.Result,
    ) {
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
        // Both values are looked up on the view by key; a missing one stays null, while a
        // non-String value would throw ClassCastException here.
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

    fun buildGrowingData(item: RankListBean.DataPage.Result): GrowingData {
        return GrowingData.createRankData(item.gameId.toString(), item.gameName, tagId)
    }

    fun applyGrowingData(taskEntity: DownloadEntity, growingDownload: GrowingData) {
        try {
            // Fields are copied only when downloadSubType is set; a null eventId becomes 0 and a
            // null eventType becomes an empty string. Any exception is logged and swallowed so
            // binding carries on.
            if (growingDownload.downloadSubType != null) {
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
