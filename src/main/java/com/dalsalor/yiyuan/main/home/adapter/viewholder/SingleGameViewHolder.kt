/*
 * Binds a recommendation card for one game shown as a cover image with activity tags. bindData
 * loads the cover through Glide, fills the tag group and makes the row open the game detail page,
 * with tracking data chosen by the class found at the view's root. It then posts an impression
 * event. The flow matches the video card's, minus the player, and clickCallback, set from outside,
 * runs after every jump.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.binding.NewTagBindingAdapter
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameBinding
import com.dalsalor.yiyuan.main.category.fragment.ChoiceGameFragment
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackParams
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment
import com.bumptech.glide.Glide
import com.growingio.android.sdk.autoburry.VdsAgent
import com.mixiyou.xunwang7.R
import listener.CardClickListener

/**
 * 单个游戏卡片 ViewHolder
 */
class SingleGameViewHolder(private val binding: ItemRecommendSingleGameBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * 封面图 ImageView
     */
    val coverImage: ImageView = binding.ivBg

    @SuppressLint("SetTextI18n")
    fun bindData(recommendBean: RecommendResultBean, listener: CardClickListener?) {
        val gameInfo = recommendBean.singleGameVo
        val context = itemView.context

        binding.gameInfo = recommendBean
        // The same placeholder drawable is shown while loading and when the load fails.
        Glide.with(context)
            .load(recommendBean.pic)
            .placeholder(R.drawable.ic_loading_placeholder)
            .error(R.drawable.ic_loading_placeholder)
            .into(coverImage)
        NewTagBindingAdapter.getLazyInstance().setLabelViewGroup(binding.orderLayout, recommendBean.singleGameVo.activityTagList, recommendBean.singleGameVo.hasChoicenessGameIcon())

        binding.root.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            // listener is nullable here, so a missing listener skips only the card-click
            // notification and the jump still happens.
            listener?.onCardClick(recommendBean.type, recommendBean.keyId, recommendBean.title, "", "", 2, gameInfo.gameId.toString(), gameInfo.gameName)
            // Built at tap time, so the root class is looked up when the user taps, not when the
            // row was bound.
            val trackData = buildTrackData(itemView, recommendBean)
            // Unlike the video card, createCardData gets no video-card flag and there is no null
            // check on context.
            GameInfoActivity.jumpSimple(
                context,
                gameInfo.gameId,
                GrowingData.createCardData(
                    recommendBean.keyId.toString(),
                    recommendBean.title,
                    recommendBean.type
                ),
                trackData = trackData
            )
            clickCallback?.invoke()
        }

        // Posted so the impression lookup runs after binding; a null result from buildTrackData
        // marks nothing.
        binding.root.post { exposure(recommendBean, gameInfo) }
    }

    private fun exposure(recommendBean: RecommendResultBean, bean: RecommendResultBean.SingleGameVoBean) {
        val trackData = buildTrackData(itemView, recommendBean)
        trackData?.also {
            binding.root.markImpressionWithIndex(
                it,
                null,
                bean.gameId,
                bean.gameName,
                bean.gameOs
            )
        }
    }

    /**
     * Under RecommendFragment this returns home/recommend-tab data carrying card name, id, type
     * and the load-source values read from the view. Under ChoiceGameFragment it returns
     * category/choice-tab data, both at position 0, and any other root returns null.
     */
    private fun buildTrackData(view: View, recommendBean: RecommendResultBean): TrackData? {
        val loadSource1Name = TrackNodeUtils.findTrackValue(view, "load_source_1_name") as String?
        val loadSource1Id = TrackNodeUtils.findTrackValue(view, "load_source_1_id") as String?
        val gameAction = TrackParams.findRootViewClass(view)
        return if (gameAction == RecommendFragment::class.java) {
            TrackData.Factory.homePage().recommendTab().cardName(recommendBean.title)
                .cardId(recommendBean.keyId.toString()).position(0).cardType(recommendBean.type.toString())
                .loadSource1Name(loadSource1Name).loadSource1Id(loadSource1Id)
        } else if (gameAction == ChoiceGameFragment::class.java) {
            TrackData.Factory.categoryPage().choiceTab().position(0)
        } else null
    }

    /**
     * 点击回调（由外部设置）
     */
    var clickCallback: (() -> Unit)? = null
}
