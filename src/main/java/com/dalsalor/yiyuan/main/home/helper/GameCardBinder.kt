/*
 * Fills one game row of a recommendation card from a CardGameListBean and wires its clicks and
 * tracking. bind runs the field binders in a fixed order and ends with an impression report, while
 * setClickListener is separate and must be called by the owner. The tag line is a spannable string
 * whose text placeholders are covered by image spans for the score icon and separator dots. Track
 * data depends on which fragment class is found as the host of the row's root view, and the same
 * builder feeds both impressions and clicks.
 */
package com.dalsalor.yiyuan.main.home.helper

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dalsalor.common.view.RoundImageView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter
import com.dalsalor.yiyuan.binding.NewTagBindingAdapter
import com.dalsalor.yiyuan.custom.CenteredImageSpan
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListGameBinding
import com.dalsalor.yiyuan.main.category.fragment.ChoiceGameFragment
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackParams
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.helper.GameListPostHelper
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment
import com.dalsalor.yiyuan.main.home.view.CustomTypefaceSpan
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.mixiyou.xunwang7.R
import listener.CardClickListener
import transform.RoundedCornersTransform
import java.util.Locale

/**
 * position is the row's index within its card and becomes the index in every track record built
 * here; gioListener receives the card-level click report.
 */
class GameCardBinder(
    private val gameBinding: ItemRecommendGameListGameBinding,
    private val gioListener: CardClickListener,
    private val position: Int,
) {

    /**
     * Each binder sets its views' content or visibility, so a recycled binding shows this item's
     * state; the impression is reported last, after the views are filled.
     */
    fun bind(data: RecommendResultBean.CardGameListBean) {
        bindGameName(data)
        bindGameIcon(data)
        bindOfficialBadge(data)
        bindScoreAndPlayers(data)
        bindOpenServerTime(data)
        bindActivityTags(data)
        bindChoicenessTag(data)
        reportExposure(data)
    }

    private fun bindGameName(data: RecommendResultBean.CardGameListBean) {
        gameBinding.titleText.text = data.gameNamePrefix
        GameSuffixBindingAdapter.hideGameSuffix(gameBinding.infoText, data.gameNameSuffix)
    }

    private fun bindGameIcon(data: RecommendResultBean.CardGameListBean) {
        Glide.with(gameBinding.roundImage)
            .load(data.gameIcon)
            .placeholder(R.drawable.ic_loading)
            .transition(DrawableTransitionOptions().crossFade())
            .into(gameBinding.roundImage)
    }

    private fun bindOfficialBadge(data: RecommendResultBean.CardGameListBean) {
        // Visibility is set on both branches so a recycled row never keeps the badge of a previous
        // game.
        gameBinding.ivBadgeOfficial.visibility = if (data.isOfficial == 1) View.VISIBLE else View.GONE
        if (data.isOfficial == 1) {
            Glide.with(gameBinding.ivBadgeOfficial)
                .load(data.labelSmallIcon)
                .transform(
                    RoundedCornersTransform(
                        ResExpFun.getDimensionFloat(R.dimen.home_card_game_icon_radius),
                        0, 0, 0
                    )
                )
                .transition(DrawableTransitionOptions().crossFade())
                .into(gameBinding.ivBadgeOfficial)
        }
    }


    private fun bindScoreAndPlayers(data: RecommendResultBean.CardGameListBean) {
        val context = gameBinding.root.context
        val builder = SpannableStringBuilder()
        val leftTextColor: Int = ResExpFun.getColor(com.norteria.webgame.R.color.appColor)
        val leftColorSpan = ForegroundColorSpan(leftTextColor)

        // A score of zero or below shows the no-score text in the app color instead of an icon and
        // number.
        if (data.score <= 0) {
            builder.append("暂无评分")
            builder.setSpan(leftColorSpan, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            // the 6-character "[icon]" placeholder is drawn as the score icon
            builder.append("[icon]${data.score}")
            val tf = Typeface.defaultFromStyle(Typeface.BOLD)
            val mNormalTextSpan = CustomTypefaceSpan(null, tf, true)
            // Offset 6 is just past the placeholder: for score 8.5 the text is "[icon]8.5", so
            // bold and color cover 6 to 9 and the icon covers 0 to 6.
            builder.setSpan(mNormalTextSpan, 6, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val px2dp = DimensionUtils.dp2px(1, gameBinding.root.context)
            val standSpan = LeadingMarginSpan.Standard(px2dp, 0)
            builder.setSpan(standSpan, 6, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(createScoreIcon(), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(leftColorSpan, 6, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // the 11-character "[separator]" placeholder is drawn as a dot
        val tagList = data.tagList
        // Only the first tag is shown.
        if (tagList.isNotEmpty()) {
            val tag = " [separator] ${tagList.first()}"
            builder.append(tag)
            // The +1 skips the leading space so the 11-character span lands on "[separator]":
            // after "暂无评分" (4 chars) and " [separator] 动作" (15 chars) the builder is 19 long,
            // startPos is 5 and the dot covers 5 to 16.
            val startPos = builder.length - tag.length + 1
            builder.setSpan(createDotIcon(), startPos, startPos + 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Player count and open-server time exclude each other: when the open-server time is shown
        // in its own view, the count is left out of this line.
        if (StringUtils2.isNotEmpty(data.playersNum) && !data.showOpenServerTime()) {
            val playerCountText = formatPlayerCount(data.playersNum)
            // An empty result, from a non-numeric or non-positive count, adds no separator either.
            if (playerCountText.isNotEmpty()) {
                val tag = " [separator] $playerCountText"
                builder.append(tag)
                val startPos = builder.length - tag.length + 1
                builder.setSpan(createDotIcon(), startPos, startPos + 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        gameBinding.tagText.text = builder
    }

    private fun bindChoicenessTag(data: RecommendResultBean.CardGameListBean) {
        // The image URL is set even when the label is hidden.
        gameBinding.qualityLabel.visibility = if (data.hasChoicenessTagIcon()) View.VISIBLE else View.GONE
        gameBinding.qualityLabel.setUrlImage(data.choicenessTagIcon)
    }

    private fun bindOpenServerTime(data: RecommendResultBean.CardGameListBean) {
        gameBinding.tvNewServer.visibility = if (data.showOpenServerTime()) View.VISIBLE else View.GONE
        if (data.showOpenServerTime()) {
            gameBinding.tvNewServer.text = data.openServerTimeStr
        }
    }

    private fun bindActivityTags(data: RecommendResultBean.CardGameListBean) {
        // A null tag list counts as empty; the choiceness flag is passed to the tag group as well.
        val activityTags = data.activityTagList ?: emptyList()
        gameBinding.layoutActivityTag.visibility = if (activityTags.isNotEmpty()) View.VISIBLE else View.GONE
        if (activityTags.isNotEmpty()) {
            NewTagBindingAdapter.getLazyInstance().setLabelViewGroup(
                gameBinding.layoutActivityTag,
                activityTags,
                data.hasChoicenessTagIcon()
            )
        }
    }

    private fun reportExposure(data: RecommendResultBean.CardGameListBean) {
        // No impression is reported when the row is hosted by neither of the two fragments
        // buildTrackData knows.
        val trackData = buildTrackData(gameBinding.root, data, position) ?: return
        markViewImpression2(
            gameBinding.root,
            trackData,
            null,
            "${data.gameId}",
            data.gameName,
            data.gameOs
        )
    }

    private fun formatPlayerCount(number: String): String {
        // A playersNum that is not an integer gives an empty string; the caller only checks
        // that it is non-empty.
        val num = number.toIntOrNull() ?: return ""
        // "1234" gives "1234人在玩"; "25000" gives 2.5 and "2.5w人在玩"; "0" or a negative number gives
        // an empty string.
        return when {
            num in 1..9999 -> String.format(Locale.CHINA, "%s人在玩", number)
            num >= 10000 -> {
                // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale.
                val formatted = String.format(Locale.ENGLISH, "%.1f", num / 10000.0)
                String.format(Locale.CHINA, "%sw人在玩", formatted)
            }
            else -> ""
        }
    }

    private fun createScoreIcon(): ImageSpan? {
        val drawable = ContextCompat.getDrawable(gameBinding.root.context, R.drawable.new_ic_score)
        // Without the drawable no span is made and null is returned; otherwise the icon is drawn
        // as a 12dp square.
        if (drawable == null) return null
        val lengBit = DensityUtils.dp2px(gameBinding.root.context, 12)
        drawable.setBounds(0, 0, lengBit, lengBit)
        return CenteredImageSpan(drawable)
    }

    private fun createDotIcon(): ImageSpan? {
        val context = gameBinding.root.context
        val drawable = ContextCompat.getDrawable(context, R.drawable.shape_oval_989aa8)
        if (drawable == null) return null
        val size11 = ResExpFun.getDimensionPixelSize(R.dimen.home_point_size, context)
        drawable.setBounds(0, 0, size11, size11)
        return CenteredImageSpan(drawable)
    }

    /**
     * bind does not wire clicks; the owner chooses which view opens the detail page.
     */
    fun setClickListener(view: View, data: RecommendResultBean.CardGameListBean) {
        view.setOnClickListener { onItemClick(data) }
    }

    /**
     * A click opens the game detail page with card growing data and the same kind of track data as
     * the impression, then reports the click to the card listener with the card type, id, name and
     * game, and posts it as a game-list click.
     */
    private fun onItemClick(data: RecommendResultBean.CardGameListBean) {
        GameInfoActivity.jumpSimple(
            gameBinding.root.context,
            data.gameId,
            GrowingData.createCardData(data.cardId.toString(), data.cardName, data.cardType),
            buildTrackData(gameBinding.root, data, position)
        )
        gioListener.onCardClick(
            data.cardType,
            data.cardId,
            data.cardName,
            "",
            "",
            2,
            data.gameId.toString(),
            data.gameName
        )
        GameListPostHelper.postClick(
            GameListPostHelper.GameListType.GAME_LIST,
            data.gameId.toString()
        )
    }

    /**
     * The host is looked up from the view on every call, so the result depends on where the row is
     * attached at that moment.
     */
    private fun buildTrackData(
        view: View,
        data: RecommendResultBean.CardGameListBean,
        position: Int,
    ): TrackData? {
        val rootViewClass = TrackParams.findRootViewClass(view)
        // Any other host gives null, so the impression is skipped and the detail page gets no
        // track data.
        return when (rootViewClass) {
            ChoiceGameFragment::class.java -> {
                TrackData.FACTORY.newInstance().newInstance()
                    .setIndex(position)
            }
            RecommendFragment::class.java -> {
                // Tab name and id come from track values found from the view; a value that is not
                // a String becomes null.
                val loadSource1Name = TrackNodeUtils.findTrackValue(view, "load_source_1_name")
                val loadSource1Id = TrackNodeUtils.findTrackValue(view, "load_source_1_id")
                TrackData.FACTORY.homeRecommend().create()
                    .setName(data.cardName)
                    .setId("${data.cardId}")
                    .setIndex(position)
                    .setType("${data.cardType}")
                    .setTabTitle(loadSource1Name as? String)
                    .setTabId(loadSource1Id as? String)
            }
            else -> null
        }
    }

    /**
     * Gives the owner the game icon view that bindGameIcon loads into.
     */
    fun getCoverImage(): RoundImageView = gameBinding.roundImage
}
