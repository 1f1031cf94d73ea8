/*
 * Binds one new-game card: bind stores the bean, fills the tag row via updateTags, may start the
 * card's video, wires the click and records an impression. The click and the impression both use
 * buildTrackData and differ only in the adapter position read at that moment. A click opens the
 * game detail screen, then sends a separate card-click report.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.game.NewGameDetailBean
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView
import com.dalsalor.yiyuan.databinding.LayoutNewGameItemBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.StringUtils2
import com.mixiyou.xunwang7.R

class RecentGamesViewHolder(private var binding: LayoutNewGameItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val playerView: YiYuanPlayerView = binding.playerView
    /**
     * Last bean passed to bind; null until the first bind, and only this class can change it.
     */
    var bean: NewGameDetailBean? = null
        private set

    /**
     * A new factory track is reset, then given constant tab and list names, empty ids and the
     * position as its index.
     */
    private fun buildTrackData(position: Int): TrackData {
        return TrackData.FACTORY.newTrack().reset()
            .index(position)
            .tabTitle("新游")
            .tabId("")
            .name("近期上新")
            .id("")
    }

    private fun openGameInfo(gameDetail: NewGameDetailBean) {
        val context = binding.root.context
        // 打开游戏详情，携带当前列表位置作为 index
        GameInfoActivity.jump(
            context,
            gameDetail.gameId,
            buildTrackData(bindingAdapterPosition)
        )
        // Sent after the detail screen is launched; every argument is fixed except the game id and
        // name.
        GGSMD.reportHomeCardListClick(
            23,
            0,
            "新游列表卡片",
            "",
            "",
            2,
            gameDetail.gameId.toString(),
            gameDetail.gameName,
            2
        )
    }

    fun bind(bean: NewGameDetailBean) {
        binding.gameDetail = bean
        this.bean = bean
        updateTags(bean)
        // Only backgroundType 1 loads a thumbnail and video into the player.
        if (bean.backgroundType == 1) {
            playerView.setThumbView(bean.videoPicture)
            playerView.playVideo(bean.video, false)
        }
        binding.root.setOnClickListener {
            openGameInfo(bean)
        }
        markImpressionWithIndex(
            binding.root,
            buildTrackData(bindingAdapterPosition),
            null,
            bean.gameId,
            bean.gameName,
            "0"
        )
    }

    /**
     * upType picks tvTag2's color and text: 0 gives the app color and openServerTimeStr, 1 gives
     * grey and reserveNum plus the suffix (e.g. "120" shows "120人已预约"), and any other value gives
     * grey and playerTotal. An empty source string leaves the text empty.
     */
    fun updateTags(gameDetail: NewGameDetailBean) {
        // Holders are reused, so this reset stops a divider shown for an earlier bean from staying
        // visible.
        binding.gameInfo.tvTag2.visibility = View.VISIBLE
        binding.gameInfo.tagDivider.visibility = View.GONE
        if(gameDetail.upType == 0) {
            binding.gameInfo.tvTag2.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    com.norteria.webgame.R.color.appColor
                )
            )
            if (StringUtils2.isEmpty(gameDetail.openServerTimeStr)) {
                binding.gameInfo.tvTag2.text = ""
            } else {
                binding.gameInfo.tvTag2.text = gameDetail.openServerTimeStr
            }
        } else if (gameDetail.upType == 1) {
            binding.gameInfo.tvTag2.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_FFA1A1B3
                )
            )
            if (StringUtils2.isEmpty(gameDetail.reserveNum)) {
                binding.gameInfo.tvTag2.text = ""
            } else {
                binding.gameInfo.tvTag2.text = gameDetail.reserveNum + "人已预约"
            }
        } else {
            binding.gameInfo.tvTag2.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_FFA1A1B3
                )
            )
            if (StringUtils2.isEmpty(gameDetail.playerTotal)) {
                binding.gameInfo.tvTag2.text = ""
            } else {
                binding.gameInfo.tvTag2.text = gameDetail.playerTotal
            }
        }
        // The divider shows only when scoreVisibility() is false or tags exist, and tvTag2 is not
        // blank.
        if (!gameDetail.scoreVisibility() || !gameDetail.tagListIsEmpty()) {
            if (binding.gameInfo.tvTag2.text.trim().isNotEmpty()) {
                binding.gameInfo.tagDivider.visibility = View.VISIBLE
            }
        }

        // The row hides only when scoreVisibility() is true, the tag list is empty and tvTag2 is
        // blank. Any other case shows it again, undoing a hide from an earlier bind.
        if(gameDetail.scoreVisibility() && gameDetail.tagListIsEmpty() && binding.gameInfo.tvTag2.text.trim().isEmpty()) {
            binding.gameInfo.tagLayout.visibility = View.GONE
        } else {
            binding.gameInfo.tagLayout.visibility = View.VISIBLE
        }
    }
}
