/*
 * Binds one ranked game row. bind stores the tag id and name, writes the position into the result,
 * and sets layout variables. It then fills the rank number, sort description and tags through
 * RankBindings helpers, and wires the download button and game launch info. Download state comes
 * from an existing task for the game id or, if none exists, from a new DownloadEntity built from
 * the item. Tracking data is rebuilt from the view's track values each time it is needed: for the
 * click into game details and for the impression posted after binding.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.databinding.ItemRankGameBinding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import rank.RankBindings
import app.ui.style.styleRankGame

class RankViewHolder(
    var binding: ItemRankGameBinding
) : RecyclerView.ViewHolder(binding.root),
    RankBindings {

    /**
     * buildGrowingData and buildTrackData read tagId and tagName, so bind must assign them before
     * bindGame or the click handler runs.
     */
    var tagId: Int = 0
    var tagName: String = ""

    /**
     * 填充下载信息
     */
    private fun fillDownloadInfo(downloadEntity: DownloadEntity, gameInfo: GrowingData) {
        // Fields are filled only when downloadSubType is non-null, and null sub-values become 0 or
        // "". Any exception is logged instead of thrown, and fields assigned before the failure
        // keep their new values.
        try {
            if (gameInfo.downloadSubType != null) {
                downloadEntity.subType = gameInfo.downloadSubType?.let { ToastHelper.parseInt(it) } ?: 0
                downloadEntity.pagerName = gameInfo.downloadEventType ?: ""
                downloadEntity.eventId = gameInfo.downloadEventId?.let { ToastHelper.parseInt(it) } ?: 0
                downloadEntity.eventName = gameInfo.downloadEventName
            }
        } catch (e: Exception) {
            AppLogUtil.logError("----GameInfoActivity----", e.toString())
        }
    }

    /**
     * 构建 GrowingData 对象
     */
    private fun buildGrowingData(item: RankListBean.DataPage.Result): GrowingData {
        // The game id is turned into a string through a template, and tagId through toString.
        return GrowingData.createRankData(
            "${item.gameId}",
            item.gameName,
            tagId.toString(),
        )
    }

    /**
     * 构建 TrackData 对象
     */
    private fun buildTrackData(view: View, position: Int): TrackData {
        // Both values are looked up on the view by key; a value that is not a String makes the
        // cast throw.
        val tabTitle = TrackNodeUtils.findTrackValue(view, "load_source_1_name") as String?
        val tabId = TrackNodeUtils.findTrackValue(view, "load_source_1_id") as String?
        return TrackData.createBuilder()
            .fromRank()
            .setName(tagName)
            .setId(tagId.toString())
            .setIndex(position)
            .setTabTitle(tabTitle)
            .setTabId(tabId)
    }

    /**
     * 绑定游戏数据
     */
    private fun bindGame(fragment: Fragment, position: Int, item: RankListBean.DataPage.Result) {
        // An existing task for the game id wins, so its current status is used instead of the
        // item's status.
        val task = DownloadTaskManager.getInstance(fragment.requireContext())
            .getTaskByGameId(item.gameId)
            ?: DownloadEntity().apply {
                gameId = item.gameId
                url = item.downloadUrl
                icon = item.iconUrl
                // Maps item.status to the entity status: 0 gives 16, 2 gives 12, and any other
                // value gives 0.
                status = if (item.status == 0) {
                    16
                } else if (item.status == 2) {
                    12
                } else {
                    0
                }
                gameName = item.gameName
                packageName = item.packageName
                gameNamePrefix = item.gameNamePrefix
                gameNameSuffix = item.gameNameSuffix
            }

        val trackData = buildTrackData(binding.root, position)
        val gameInfo = buildGrowingData(item)

        binding.lightGame.updateStatus(
            item.status, item.userReserveStatus, item.reserveStatus, trackData, "排行榜"
        )

        // Mutates the task object returned above before the button binds it, so the button sees
        // the filled event fields.
        fillDownloadInfo(task, gameInfo)
        // When the entity's status is 0 and the download manager reports it is at capacity, the
        // button text is overridden to "等待中".
        binding.btnDownload.bindDownload(task, trackData, 0) { downloadEntity, _, _ ->
            if (downloadEntity.status == 0 && DownloadManager.getInstance(fragment.requireContext())
                    .isAtCapacity()
            ) {
                binding.btnDownload.setCurrentText("等待中")
            }
        }

        // miniGame equal to 1 passes type 1; any other value passes 0.
        val isMiniGame = item.miniGame == 1
        binding.lightGame.setGameInfo(
            fragment.requireActivity(),
            H5GameInfo(item.gameId, item.gameName, item.iconUrl),
            if (isMiniGame) 1 else 0, item.h5url, item.miniGameAppid, item.gameScreens
        )
    }

    /**
     * 绑定Rank视图
     */
    private fun bindRankViews(fragment: Fragment, position: Int, result: RankListBean.DataPage.Result) {
        // 绑定名次
        bindRankNumber(
            fragment.requireContext(),
            position,
            binding.viewBg,
            binding.ivRank,
            binding.num
        )

        // 绑定sortDesc
        bindSortDesc(
            binding.root.context,
            position,
            result.keyPoint,
            binding.llSortDescRoot,
            binding.ivSortDesc,
            binding.tvSortDesc
        )

        // 绑定标签
        bindRankTags(
            result,
            binding.tagDivision2,
            binding.tagDivision3,
            binding.tvTag1,
            binding.tvTag2
        )
    }

    /**
     * 绑定游戏项。
     */
    fun bind(
        fragment: Fragment, tagId: Int, tagName: String,
        position: Int, result: RankListBean.DataPage.Result
    ) {
        this.tagId = tagId
        this.tagName = tagName
        // Writes the position into the result object so that later reads of result.position match
        // this row.
        result.position = position
        
        binding.setRankItem(result)
        // Highlighting applies to positions 0, 1 and 2 only.
        binding.setIsHighLight(position in 0..2)

        // The displayed rank is one-based, so position 0 shows "1".
        binding.num.text = ("${result.position + 1}")

        bindRankViews(fragment, position, result)
        bindGame(fragment, position, result)

        // 点击整个部分跳转到游戏详情
        binding.setViewModel {
            // Built at click time, so the view's track values at the moment of the click are used.
            val trackData = buildTrackData(binding.root, position)
            val gameInfo = GrowingData.createRankData("${result.gameId}", result.gameName, tagId.toString())
            
            GameInfoActivity.jumpSimple(
                fragment.requireContext(),
                result.gameId,
                gameInfo,
                trackData
            )
            GGSMD.reportLeaderboardGameClick(tagId, tagName, result.gameId, result.gameName)
        }
        
        // post runs this block later from the view's message queue, after bind has returned and
        // the row sits in the list, so track values are read from the placed view.
        binding.root.post {
            val trackData = buildTrackData(binding.root, position)
            binding.root.markViewImpression2(
                trackData,
                null,
                "${result.gameId}",
                result.gameName,
                result.gameOs
            )
            // 仅前3名
            if (position in 0..2) {
                // Only the top three rows get this styling, and rows below them are not restyled
                // here.
                binding.styleRankGame()
            }
        }
    }
}
