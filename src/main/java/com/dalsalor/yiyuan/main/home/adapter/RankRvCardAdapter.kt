/*
 * Shows a list of rank cards. Each card has a title, styling chosen by its position and a nested
 * list of its games that does not scroll. Every card shares one RecommendResultBean, which feeds
 * the nested adapter, the tracking data and the click report. Clicking a game row first opens
 * GameInfoActivity with tracking built from that row's view and position. It then notifies the
 * optional CardClickListener.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.style.styleRankCard

import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.details.RecommendResultBean.RankCardChartsInfo
import com.dalsalor.yiyuan.bean.details.RecommendResultBean.RankCardChartsInfo.RankCardGameInfo
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.CardRankListLayoutBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.mixiyou.xunwang7.R

import listener.CardClickListener

class RankRvCardAdapter(
    var context: Context,
    private var rankCards: List<RankCardChartsInfo>,
    var recommendResult: RecommendResultBean,
    var listener: CardClickListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return rankCards.size
    }

    /**
     * Looks up the tab title and id among the tracking values reachable from the view. A missing
     * value stays null. It then builds card tracking data from the recommendation's title, key id
     * and type, with the given position as the index.
     */
    fun buildTrackData(view: View, data: RecommendResultBean, position: Int): TrackData? {
        val tabTitle = TrackNodeUtils.findTrackValue(view, "load_source_1_name") as String?
        val tabId = TrackNodeUtils.findTrackValue(view, "load_source_1_id") as String?
        return TrackData.FACTORY.createCardTrack()
            .markCardSource()
            .setName(data.title)
            .setId("${data.keyId}")
            .setIndex(position)
            .setType("${data.type}")
            .setTabTitle(tabTitle)
            .setTabId(tabId)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the context stored in the adapter rather than the parent's context.
        val binding = CardRankListLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return RankRvCardAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rankCard = rankCards[position]
        val gameList = rankCard.gameList

        // The cast holds because onCreateViewHolder creates only RankRvCardAdapterViewHolder,
        // whatever the view type.
        with((holder as RankRvCardAdapterViewHolder).binding) {
            tvTitle.text = rankCard.name

            // Positions 0 and 1 each get their own background, rank icon and title colour. Every
            // later card, such as position 5, shares the third set.
            ivTopBg.setImageDrawable(
                when (position) {
                    0 -> ResExpFun.getDrawable(R.drawable.bg_home_rank_1)
                    1 -> ResExpFun.getDrawable(R.drawable.bg_home_rank_2)
                    else -> ResExpFun.getDrawable(R.drawable.bg_home_rank_3)
                }
            )

            ivRank.setImageDrawable(
                when (position) {
                    0 -> ResExpFun.getDrawable(R.drawable.ic_home_rank_1)
                    1 -> ResExpFun.getDrawable(R.drawable.ic_home_rank_2)
                    else -> ResExpFun.getDrawable(R.drawable.ic_home_rank_3)
                }
            )

            tvTitle.setTextColor(
                when (position) {
                    0 -> ResExpFun.getColor(R.color.color_664529)
                    1 -> ResExpFun.getColor(R.color.color_483D66)
                    else -> ResExpFun.getColor(R.color.color_334466)
                }
            )

            // A new nested adapter is built on every bind, so a recycled card shows this card's
            // game list.
            recyclerView.adapter = RankItemGameInfoAdapter(gameList, recommendResult).apply {
                // Here position shadows the card position: it is the row index inside the card.
                // Rows 0 to 2 get corner badges. Row 3 and later get 0, which still reaches
                // setIconResource because only null is skipped.
                itemIdSelector = { position, _ ->
                    when(position){
                        0 -> R.drawable.icon_rank_first_corner
                        1 -> R.drawable.icon_rank_second_corner
                        2 -> R.drawable.icon_rank_third_corner
                        else -> {
                            0
                        }
                    }
                }
                // index is the game's row within the card, not the card's position, so it becomes
                // the tracking index. The call to onCardClick passes 2 and an empty string as
                // fixed arguments, along with the game's id and name prefix.
                itemClickListener = { view, item, index ->
                    jumpGameDetail(view,recommendResult,index,item)
                    listener?.onCardClick(
                        recommendResult.type,
                        recommendResult.keyId,
                        recommendResult.title,
                        "",
                        recommendResult.jumpurl,
                        2,
                        item.gameId.toString(),
                        item.gameNamePrefix
                    )
                }
            }
            // 内嵌列表不自行纵向滚动
            recyclerView.layoutManager = object : LinearLayoutManager(context) {
                // Returning false stops the nested list from handling vertical scrolling.
                override fun canScrollVertically(): Boolean = false
            }
            styleRankCard(position)
        }
    }
    /**
     * Tracking is built from the clicked row's view, so the tab values are looked up from that
     * row. The game id goes through ToastHelper.toGameId. The growing data reuses the card's key
     * id, title and type.
     */
    private fun jumpGameDetail(view: View, recommendResult: RecommendResultBean,index:Int,item: RankCardGameInfo) {
        val trackData = buildTrackData(view,recommendResult,index)
        GameInfoActivity.jumpSimple(
            context = context,
            gameId = ToastHelper.toGameId(item.gameId),
            growingData = GrowingData.createCardData(
                id = recommendResult.keyId.toString(), name = recommendResult.title, subType = recommendResult.type
            ),
            trackData = trackData

        )
    }
}
