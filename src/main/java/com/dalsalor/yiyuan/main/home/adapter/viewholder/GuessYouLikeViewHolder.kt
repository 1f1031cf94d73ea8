/*
 * Shows a recommendation card with a horizontal row of up to four games, and a change button that
 * pages through the card's game list. bindCard waits for the row's first pre-draw so its width is
 * known, then builds a GameAdapter sized for four items and fills it from takeGames. The page
 * offset lives in one Ref.IntRef shared by the first fill and the button listener, so each tap
 * continues from where the last page ended. Card and game taps go to the CardListener, and every
 * page shown is reported as exposure events.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter
import com.dalsalor.yiyuan.databinding.ItemGuessYouLikeBinding
import com.dalsalor.yiyuan.databinding.ItemGuessYouLikeGameBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.DensityUtils
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref

/** Number of games shown at once in the horizontal list. */
private const val PAGE_SIZE = 4

/**
 * Returns the next page of games starting at [offset] and advances it,
 * wrapping back to the start after the last page.
 */
private fun takeGames(
    list: List<RecommendResultBean.CardGameListBean>,
    offset: Ref.IntRef
): List<RecommendResultBean.CardGameListBean> =
    if (list.isEmpty()) emptyList() else {
        // Example with 10 games: offsets 0, 4 and 8 give pages of 4, 4 and 2 games, and the third
        // call resets the offset to 0. A list of 4 or fewer games returns the whole list every
        // time.
        val size = list.size
        val start = offset.element
        val end = (start + PAGE_SIZE).coerceAtMost(size)
        val game = list.subList(start, end)
        offset.element = if (end == size) 0 else end
        game
    }

/**
 * Forwards the feedback tap to the listener with the card's position and bean; the view argument
 * is not used.
 */
private fun handleCardClick(holder: GuessYouLikeViewHolder, position: Int, item: RecommendResultBean, view: View) {
    holder.listener.onCardClick(position, item)
}

private fun handleGameClick(
    holder: GuessYouLikeViewHolder,
    adapter: GuessYouLikeViewHolder.GameAdapter,
    item: RecommendResultBean.CardGameListBean,
    gameHolder: GuessYouLikeViewHolder.GameAdapter.Holder,
    view: View
) {
    // Passes the game holder's root view, together with the card bean the adapter was built for.
    holder.listener.onGameClick(adapter.recommendResultBean, item, gameHolder.binding.root)
}

private fun nextGames(list: List<RecommendResultBean.CardGameListBean>, offset: Ref.IntRef) = takeGames(list, offset)

class GuessYouLikeViewHolder(
    private val binding: ItemGuessYouLikeBinding,
    val listener: CardListener
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context, LinearLayoutManager.HORIZONTAL, false)
    }
    fun bindCard(position: Int, item: RecommendResultBean) {
        val context = binding.root.context
        val cardGameList = item.cardGameList
        // The width is read before the first draw because it is zero until layout has run, and
        // this listener fires only once. Each bindCard call makes a new offset, so a rebound card
        // starts again at its first page.
        OneShotPreDrawListener.add(binding.rv, object : Runnable {
            var offset = Ref.IntRef()
            override fun run() {
                val availableWidth: Int = binding.rv.width - binding.rv.paddingStart - binding.rv.paddingEnd
                val adapter = GameAdapter(context, availableWidth, item)
                adapter.gameList = nextGames(cardGameList, offset).also { reportExposure(it) }
                binding.rv.adapter = adapter
                // Captures this adapter and offset, so each tap swaps the next page into the same
                // adapter and reports its exposure.
                binding.btnChange.setOnClickListener {
                    EventTracker.maybeLikeExchangeClick()
                    adapter.gameList = nextGames(cardGameList, offset).also { reportExposure(it) }
                    adapter.notifyDataSetChanged()
                }
            }
        })
        binding.btnFeedback.visibility = if (item.keyId == 1) View.GONE else View.VISIBLE
        binding.btnFeedback.setOnClickListener { view -> handleCardClick(this@GuessYouLikeViewHolder, position, item, view) }
    }
    private fun reportExposure(list: List<RecommendResultBean.CardGameListBean>) {
        // Sends one exposure event per game on the page, carrying the game's id, name and OS.
        for (item in list) {
            var trackEvent: String
            val trackData = TrackData.FACTORY.newTrack().withDefaults().toJsonWithGame(
                item.gameId.toString(),
                item.gameName,
                item.gameOs
            )
            trackEvent = "新游戏下载安装-游戏曝光"
            EventTracker.trackEventWithData(
                "new_gameload_game_view",
                trackData,
                trackEvent
            )
        }
    }
    inner class GameAdapter(context: Context, width: Int, val recommendResultBean: RecommendResultBean) : RecyclerView.Adapter<GameAdapter.Holder>() {
        private val spacing = DensityUtils.dpToPx(context, 21)
        /**
         * Splits the width into four columns after three 21dp gaps. For example, 1000px with 63px
         * spacing gives (1000 - 189) / 4 = 202px, and integer division drops the remainder.
         */
        private val itemWidth = (width - spacing * (PAGE_SIZE - 1)) / PAGE_SIZE
        var gameList: List<RecommendResultBean.CardGameListBean> = emptyList()
        override fun getItemCount(): Int = gameList.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ItemGuessYouLikeGameBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = gameList[position]
            Glide.with(holder.binding.gameIcon).load(item.gameIcon).into(holder.binding.gameIcon)
            holder.binding.gameName.text = item.gameName
            GameSuffixBindingAdapter.hideGameSuffix(holder.binding.gameNameSuffix, item.gameNameSuffix)
            // The margin is reset on every bind because recycled holders change position. Only the
            // last item has no end margin, so gaps sit only between items.
            holder.binding.root.layoutParams = (holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                MarginLayoutParamsCompat.setMarginEnd(this, if (position < gameList.size - 1) spacing else 0)
            }
            holder.binding.root.setOnClickListener {
                handleGameClick(this@GuessYouLikeViewHolder, this@GameAdapter, item, holder, it)
            }
        }
        inner class Holder(val binding: ItemGuessYouLikeGameBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * The width is fixed at creation from the itemWidth of the adapter that created this
             * holder.
             */
            init {
                itemView.layoutParams = itemView.layoutParams.apply { this.width = itemWidth }
            }
        }
    }
    interface CardListener {
        fun onCardClick(position: Int, recommendResultBean: RecommendResultBean)
        fun onGameClick(
            recommendResultBean: RecommendResultBean,
            cardGameListBean: RecommendResultBean.CardGameListBean,
            view: View
        )
    }
}
