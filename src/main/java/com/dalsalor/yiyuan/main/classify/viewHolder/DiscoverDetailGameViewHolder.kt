/*
 * Binds one game row of a discover detail list: it fills the data-binding layout, picks the count
 * text by card type, and chooses among the download button, the entry view and the quality label.
 * bind is the entry point and builds one TrackData, which it passes to the download button, the
 * entry view, the click jump and the impression mark. bindDownload reuses a task from
 * DownloadTaskManager when one exists for the game, otherwise builds a fresh DownloadEntity.
 * Reserve clicks go back to the caller through the OnIntTripleCallback.
 */
package com.dalsalor.yiyuan.main.classify.viewHolder

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnIntTripleCallback
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverGameItemBinding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.norteria.webgame.R
import java.util.Locale

class DiscoverDetailGameViewHolder(val binding: LayoutDiscoverGameItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The cart id fills both the tab id and the id, and the name comes from getCartTypeTitle, so
     * cart types it does not list get an empty name.
     */
    fun buildTrackData(position: Int, discoverTypeBean: DiscoverTypeBean): TrackData {
        return TrackData.dailyDiscovery().newTrack().setIndex(position).setTabTitle("发现").setTabId(discoverTypeBean.cartId).setName(getCartTypeTitle(discoverTypeBean)).setId(discoverTypeBean.cartId)
    }

    /**
     * Every branch needs its count text to be non-empty and either a visible score or a non-empty
     * tag. The count source for each card type must match bindPlayNum, or the gap would show
     * without its text.
     */
    fun shouldShowPlayInfo(cardType: Int, resultBean: DiscoverGameBean): Boolean {
        return when (cardType) {
            2 -> StringUtils2.isNotEmpty(resultBean.serviceTime) && (resultBean.gameScoreVisibility() || StringUtils2.isNotEmpty(resultBean.gameTag))
            7 -> StringUtils2.isNotEmpty(formatReserveNum(resultBean)) && (resultBean.gameScoreVisibility() || StringUtils2.isNotEmpty(resultBean.gameTag))
            9 -> StringUtils2.isNotEmpty(resultBean.serviceTime) && (resultBean.gameScoreVisibility() || StringUtils2.isNotEmpty(resultBean.gameTag))
            else -> StringUtils2.isNotEmpty(formatPlayerTotal(resultBean)) && (resultBean.gameScoreVisibility() || StringUtils2.isNotEmpty(resultBean.gameTag))
        }
    }

    /**
     * Both conditions must hold. This one test drives the reserve button state, the status
     * override, the visibility of the buttons and the divider.
     */
    fun isReserved(result: DiscoverGameBean): Boolean
        = result.status == 2 && result.reserveStatus == 1

    fun formatPlayerTotal(discoverGameBean: DiscoverGameBean): String {
        var playerInfo = ""
        try {
            // toInt throws on text that is not a plain integer or is outside Int range, which
            // lands in the catch below.
            val playerTotal = discoverGameBean.playerTotal.toInt()
            playerInfo = if (playerTotal in 1..9999) {
                String.format(Locale.CHINA, "%s人在玩", playerTotal)
            } else if (playerTotal >= 10000) {
                //保留一位小数
                val f = String.format(Locale.ENGLISH, "%.1f", playerTotal.toDouble() / 10000)
                String.format(Locale.CHINA, "%sw人在玩", f)
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An unparsable count is shown as its raw trimmed text. formatReserveNum returns an
            // empty string in the same case.
            playerInfo = discoverGameBean.playerTotal.trim()
        }
        return playerInfo
    }

    fun formatReserveNum(discoverGameBean: DiscoverGameBean): String {
        var playerInfo = ""
        try {
            // Zero, negative and unparsable counts all give an empty string. That hides the count
            // in bindPlayNum and fails shouldShowPlayInfo for card type 7.
            val playerTotal = discoverGameBean.reserveNum.toInt()
            playerInfo = if (playerTotal in 1..9999) {
                String.format(Locale.CHINA, "%s人已预约", playerTotal)
            } else if (playerTotal >= 10000) {
                //保留一位小数
                val f = String.format(Locale.ENGLISH, "%.1f", playerTotal.toDouble() / 10000)
                String.format(Locale.CHINA, "%sw人已预约", f)
            } else {
                return playerInfo
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return playerInfo
    }

    /**
     * These titles are used only as the tracking name. Types outside 0 to 8 give an empty string.
     */
    fun getCartTypeTitle(typeBean: DiscoverTypeBean): String = when (typeBean.cartType) {
        0 -> "648礼包-专题卡片"
        1 -> "自定义多游专题卡片"
        2 -> "开服开测 - 专题"
        3 -> "猜你喜欢 - 专题"
        4 -> "新游榜 - 专题"
        5 -> "分类页引导卡片"
        6 -> "648 代金券 -专题卡片"
        7 -> "预约卡片"
        8 -> "专题页卡片"
        else -> ""
    }

    /**
     * Does nothing unless the game is reserved. Then reserve 1 sets state 10 and any other value
     * sets state 9, and the text is set for the same state number.
     */
    fun updateReserveButton(bean: DiscoverGameBean) {
        if (isReserved(bean)) {
            if (bean.reserve == 1) {
                binding.downloadButton.setStateText(10, "已预约")
                binding.downloadButton.setState(10)
            } else {
                binding.downloadButton.setStateText(9, "预约")
                binding.downloadButton.setState(9)
            }
        }
    }

    fun bind(activity: Activity, position: Int, discoverGameBean: DiscoverGameBean, discoverTypeBean: DiscoverTypeBean, listener: OnIntTripleCallback) {
        binding.gameInfo = discoverGameBean
        binding.showBadge = discoverTypeBean.cartType == 7
        // The divider shows only for games that are not reserved and that have a choiceness tag
        // icon.
        binding.showDivider = !isReserved(discoverGameBean) && discoverGameBean.hasChoicenessTagIcon()
        bindPlayNum(discoverGameBean, discoverTypeBean.cartType)
        val trackData = buildTrackData(position,discoverTypeBean)
        bindDownload(activity, position, discoverGameBean, listener,trackData)
        binding.root.setOnClickListener {
            GameInfoActivity.jump(activity, discoverGameBean.gameId, trackData)
        }
        // Posted, so the impression is marked after the current bind returns rather than during
        // it.
        binding.root.post {
            binding.root.markViewImpression2(trackData, null, discoverGameBean.gameId.toString(),
                discoverGameBean.gameName, discoverGameBean.gameOs.toString())
        }
    }

    fun bindDownload(activity: Activity, position: Int, bean: DiscoverGameBean, listener: OnIntTripleCallback, data: TrackData) {
        // An existing task keeps its own status. Only a missing task gets a status derived from
        // the bean below.
        var downloadEntity = DownloadTaskManager.getInstance(activity).getTaskByGameId(bean.gameId)
        if (downloadEntity == null) {
            var entityStatus = 0
            //本地已安装时使用状态3
            if (StringUtils2.isNotEmpty(bean.packageName) && DownloadTaskManager.isApkInstalled(activity, bean.packageName)) {
                entityStatus = 3
            }
            downloadEntity = DownloadEntity().apply {
                gameId = bean.gameId
                url = bean.downloadUrl
                icon = bean.gameIcon
                // Bean status 0 maps to 16 and 2 maps to 12. Any other status falls back to 3 when
                // the package is installed, else 0.
                status = when (bean.status) {
                    0 -> 16
                    2 -> 12
                    else -> entityStatus
                }
                gameName = bean.gameName
                gameNamePrefix = bean.gameNamePrefix
                gameNameSuffix = bean.gameNameSuffix
                packageName = bean.packageName
                md5 = bean.md5code
            }
        }
        if (isReserved(bean)) {
            // This also overrides an entity returned by the task manager, so a reserved game
            // reaches the button with status 9.
            downloadEntity.status = 9
        }
        binding.downloadButton.bindDownloadEntity(downloadEntity, data, 0) { entity, _, _ ->
            if (entity.status == 0){
                if (DownloadManager.getInstance(activity).isAtCapacity) {
                    binding.downloadButton.setCurrentText("等待中")
                }
            }
            //预约or取消预约事件
            if (entity.status == 9) {
                // Clicks with status 9 log the reserve event, then pass the gameId, the current
                // reserve flag and the position to the caller.
                GGSMD.gameReserveClick(bean.gameId, bean.gameName, "", "7", "19", "", "", data)
                listener.onTripleResult(bean.gameId, bean.reserve, position)

            }
        }

        binding.tvEntryGame.updateStatus(bean.status, bean.reserve, bean.reserveStatus, data, "专题页")

        // A null name or icon becomes an empty string, and miniGame is reduced to 1 or 0.
        binding.tvEntryGame.setGameInfo(activity, H5GameInfo(bean.gameId, bean.gameName ?: "", bean.gameIcon?:""),
            if (bean.miniGame == 1) 1 else 0, bean.h5url, bean.miniGameAppid, bean.gameScreens)

        // By this code, the download button shows only for reserved games that are neither H5 nor
        // mini games. The entry view shows only for reserved H5 or mini games, and the quality
        // label only when neither is visible.
        binding.downloadButton.visibility = if (bean.h5Game == 1 || bean.miniGame == 1 || !isReserved(bean)) View.GONE else View.VISIBLE
        binding.tvEntryGame.visibility = if ((bean.h5Game == 1 || bean.miniGame == 1) && isReserved(bean)) View.VISIBLE else View.GONE
        binding.qualityLabel.visibility =  if(binding.downloadButton.visibility == View.VISIBLE || binding.tvEntryGame.visibility == View.VISIBLE) View.GONE else View.VISIBLE

        // Runs after bindDownloadEntity, so its reserve state and text are the ones left on the
        // button.
        updateReserveButton(bean)

    }


    fun bindPlayNum(bean: DiscoverGameBean, cardType: Int) {
        // Uses the same rule as shouldShowPlayInfo, so the gap shows only when the count text and
        // a score or tag are both present.
        binding.viewGap2.visibility = if (shouldShowPlayInfo(cardType, bean)) View.VISIBLE else View.GONE
        when (cardType) {
            2, 9 -> {
                binding.playNum.setTextColor(ResExpFun.getColor(R.color.appColor))
                binding.playNum.text = bean.serviceTime
                binding.playNum.visibility = if (StringUtils2.isNotEmpty(bean.serviceTime)) View.VISIBLE else View.GONE
            }
            7 -> {
                binding.playNum.setTextColor(ResExpFun.getColor(R.color.appColor))
                val reserveNum = formatReserveNum(bean)
                if (StringUtils2.isNotEmpty(reserveNum)) {
                    binding.playNum.text = reserveNum
                    binding.playNum.visibility = if (StringUtils2.isNotEmpty(reserveNum)) View.VISIBLE else View.GONE
                } else {
                    binding.playNum.visibility = View.GONE
                }
            }
            else -> {
                // This colour resource comes from the com.mixiyou.xunwang7 R class, unlike the
                // other branches, which use the imported R.
                binding.playNum.setTextColor(ResExpFun.getColor(com.mixiyou.xunwang7.R.color.color_FFA1A1B3))
                val playerTotal = formatPlayerTotal(bean)
                binding.playNum.text = playerTotal
                binding.playNum.visibility = if (StringUtils2.isNotEmpty(playerTotal)) View.VISIBLE else View.GONE
            }
        }
    }
}
