/*
 * Binds one game entry inside a new-game card. It fills the data-binding variable, the first tag,
 * the player count and the activity tags, picks a rounded background from the entry's first and
 * last flags, and wires the click. Both the click and a posted impression build tracking data by
 * walking the view hierarchy. What gets tracked therefore depends on which fragment hosts the
 * list.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.ViewBindingAdapters
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.binding.NewTagBindingAdapter
import com.dalsalor.yiyuan.databinding.ItemNewGameSubCardBinding
import com.dalsalor.yiyuan.main.category.fragment.ChoiceGameFragment
import com.dalsalor.yiyuan.main.download.tracker.helper.findRootViewClass
import com.dalsalor.yiyuan.main.download.tracker.helper.findTrackValue
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R
import listener.CardClickListener

class NewGameInfoViewHolder(val binding: ItemNewGameSubCardBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Reads the two source values from the view tree and looks up the class of the root view. Only
     * two hosts produce data. The recommend page fills in name, id, type and tab values. The
     * choice page sets only the index. Any other host yields null.
     */
    fun buildTrackData(view: View, cardName: String?,cardId: Int, cardType: Int): TrackData? {
        val rootCode = (view.findTrackValue("load_source_1_name") as String?)
        val rootValue = (view.findTrackValue("load_source_1_id") as String?)
        val rootViewClass = view.findRootViewClass()
        var trackData: TrackData? = null
        if (rootViewClass == RecommendFragment::class.java) {
            trackData = TrackData.recommendPage().newGameCard()
                    .setName(cardName)
                    .setId(cardId.toString())
                    .setIndex(0)
                    .setType(cardType.toString())
                    .setTabTitle(rootCode)
                    .setTabId(rootValue)
        } else if (rootViewClass == ChoiceGameFragment::class.java) {
            trackData = TrackData.choiceGamePage().choiceGameList()
                    .setIndex(0)
        }
        return trackData
    }

    @SuppressLint("SetTextI18n")
    fun bind(item: RecommendResultBean.CardGameListBean, cardName: String?, position: Int, itemClickListener: CardClickListener?) {
        val context = itemView.context
        binding.cardGame = item
        // Only the first tag is shown.
        val tagList: MutableList<String> = item.tagList
        if (tagList.isNotEmpty()) {
            binding.tvTags.text = tagList[0]
        }
        // An empty player count hides the whole players layout rather than showing an empty value.
        if (TextUtils.isEmpty(item.playersNum)) {
            binding.playersLayout.visibility = View.GONE
        } else {
            binding.playersLayout.visibility = View.VISIBLE
            ViewBindingAdapters.setPlayerCount(binding.tvPlayers, item.playersNum)
        }
        // The last-card check comes first, so an entry that is both first and last gets the
        // bottom-rounded shape. A first entry gets the top-rounded shape only when the card has no
        // title. Every other entry gets the plain shape.
        binding.llRoot.background = when {
            item.isLastCard -> {
                ResExpFun.getDrawable(R.drawable.shape_bottom_conners_white_10)
            }
            item.isFirstCard && item.isEmptyTitle -> {
                ResExpFun.getDrawable(R.drawable.shape_top_conners_white_10)
            }
            else -> {
                ResExpFun.getDrawable(R.drawable.shape_white_10)
            }
        }
        binding.contentLayout.layoutParams.apply {
            if (this is RelativeLayout.LayoutParams) {
                // A 24dp bottom margin applies only to a last entry that is not also first. A
                // single-entry card (first and last) gets 0.
                bottomMargin = if (item.isLastCard && !item.isFirstCard) {
                    DensityUtils.dip2px(24, context)
                } else {
                    0
                }
            }
        }

        if (item.activityTagList != null && item.activityTagList.isNotEmpty()) {
            binding.olTag.visibility = View.VISIBLE
            NewTagBindingAdapter.getLazyInstance().setLabelViewGroup(binding.olTag, item.activityTagList, item.hasChoicenessTagIcon())
        } else {
            binding.olTag.visibility = View.GONE
        }
        binding.llRoot.setOnClickListener {
            // Click reporting and the listener callback need a card name. Opening the game page
            // happens regardless, with trackData possibly null.
            if (cardName != null) {
                GGSMD.reportNewGameCardClick(position.toString(), cardName, item.gameId, item.gameName, 2)
                if (itemClickListener != null) {
                    itemClickListener.onCardClick(item.cardType, position, cardName, "", "", 2,
                            item.gameId.toString(), item.gameName)
                }
            }
            // The cardId parameter receives the entry's position here, so the tracked id is that
            // position.
            val trackData = buildTrackData(itemView, cardName, position, item.cardType)
            GameInfoActivity.jumpSimple(context,
                    item.gameId,
                    GrowingData.createCardData(position.toString(), cardName, item.cardType),
                    trackData)
        }
        // Posted so the hierarchy lookups run after bind returns instead of during it.
        itemView.post {
            val trackData = buildTrackData(itemView, cardName, position, item.cardType)
            if (trackData != null) {
                // Builds the impression key from the class name and the adapter position read when
                // the post runs. For example, position 3 gives "NewGameInfoViewHolder3".
                val index = NewGameInfoViewHolder::class.java.simpleName +bindingAdapterPosition
                itemView.markImpressionWithIndex(trackData,
                        index,item.gameId,item.gameName,item.gameOs)
            }
        }
    }
}
