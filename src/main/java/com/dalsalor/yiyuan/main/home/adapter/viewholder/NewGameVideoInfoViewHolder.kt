/*
 * Binds one video game entry inside a new-game card. It mirrors the plain game entry but moves a
 * shared player view into its own container. The bottom corner radius comes from whether the entry
 * is last. The click reports through a non-null listener and then opens the game page through
 * openGameInfo. An impression is marked on a posted call once tracking data can be built from the
 * hosting fragment.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.ViewBindingAdapters
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.binding.NewTagBindingAdapter
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView
import com.dalsalor.yiyuan.databinding.ItemNewGameVideoSubCardBinding
import com.dalsalor.yiyuan.main.category.fragment.ChoiceGameFragment
import com.dalsalor.yiyuan.main.download.tracker.helper.findRootViewClass
import com.dalsalor.yiyuan.main.download.tracker.helper.findTrackValue
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import listener.CardClickListener

class NewGameVideoInfoViewHolder(val binding: ItemNewGameVideoSubCardBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Container that receives the player view passed to bind.
     */
    private val videoContainer: FrameLayout = binding.flDkVideo

    /**
     * Same host-dependent logic as the plain entry. The recommend page gives full card data, the
     * choice page only an index, and any other host gives null.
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

    /**
     * The position doubles as the tracked card id. The isMomoVideo flag is passed into the growing
     * data along with position, name and type.
     */
    fun openGameInfo(view: View, bean: RecommendResultBean.CardGameListBean, position: Int, cardName: String?, isMomoVideo: Boolean) {
        val trackData = buildTrackData(view, cardName, position, bean.cardType)
        val context = view.context
        GameInfoActivity.jumpSimple(
                context,
                bean.gameId,
                GrowingData.createCardData(position.toString(), cardName, bean.cardType, isMomoVideo),
                trackData
        )
    }

    @SuppressLint("SetTextI18n")
    fun bind(item: RecommendResultBean.CardGameListBean, cardName: String?, position: Int, dkVideo: YiYuanPlayerView, itemClickListener: CardClickListener) {
        val context = itemView.context
        binding.cardGame = item
        val tagList: MutableList<String> = item.tagList
        if (tagList.isNotEmpty()) {
            binding.tvTags.text = item.tagList[0]
        }
        // An empty player count hides the bottom mask together with the count it carries.
        if (TextUtils.isEmpty(item.playersNum)) {
            binding.viewBottomMask.visibility = View.GONE
        } else {
            binding.viewBottomMask.visibility = View.VISIBLE
            ViewBindingAdapters.setPlayerCount(binding.tvPlayers, item.playersNum)
        }
        // A last entry gets 10dp bottom corners. Any other entry gets 4dp.
        if (item.isLastCard) {
            binding.cardVideo.setBottomRadius(DimensionUtils.dpToPx(10).toFloat())
        } else {
            binding.cardVideo.setBottomRadius(DimensionUtils.dpToPx(4).toFloat())
        }
        // A view can have only one parent; adding it while it is still attached elsewhere throws.
        // So the player is first detached from the container it was last shown in.
        if (dkVideo.parent != null && dkVideo.parent is ViewGroup) {
            (dkVideo.parent as ViewGroup).removeView(dkVideo)
        }
        // The container is emptied first so it holds only the player view.
        videoContainer.removeAllViews()
        videoContainer.addView(dkVideo)
        if (item.activityTagList != null && item.activityTagList.isNotEmpty()) {
            binding.olTag.visibility = View.VISIBLE
            NewTagBindingAdapter.getLazyInstance().setLabelViewGroup(binding.olTag, item.activityTagList, item.hasChoicenessTagIcon())
        } else {
            binding.olTag.visibility = View.GONE
        }
        binding.llRoot.setOnClickListener {
            if (cardName != null) {
                GGSMD.reportNewGameCardClick(position.toString(), cardName, item.gameId, item.gameName, 2)
                // Unlike the plain entry, the listener parameter is non-null here, so it is called
                // without a check, but only when a card name is present.
                itemClickListener.onCardClick(item.cardType, position, cardName, "", "", 2, item.gameId.toString(), item.gameName)
            }
            // The click always opens the game page with isMomoVideo false, whether or not a card
            // name was given.
            openGameInfo(it, item, position, cardName, false)
        }
        itemView.post {
            val trackData = buildTrackData(itemView, cardName, position, item.cardType)
            if (trackData != null) {
                // Passes a null index, whereas the plain entry passes a key built from its class
                // name and position.
                itemView.markImpressionWithIndex(trackData,
                        null, item.gameId, item.gameName, item.gameOs)
            }
        }
    }
}
