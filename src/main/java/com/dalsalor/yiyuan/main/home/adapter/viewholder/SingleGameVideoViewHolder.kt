/*
 * Binds a recommendation card that shows one game together with an inline video player that the
 * caller owns and moves between rows. bindSingleGameVideoData detaches the shared YiYuanPlayerView
 * from any previous parent and wires its sound, fullscreen and play callbacks to GGSMD reports. It
 * then puts the player into videoContainer, makes the whole row open the game detail page, and
 * posts an impression event. Clicks and impressions both use buildTrackData, which picks tracking
 * fields from the class found at the view's root. clickCallback is set from outside and runs after
 * each detail-page jump.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.binding.NewTagBindingAdapter
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameVideoBinding
import com.dalsalor.yiyuan.main.category.fragment.ChoiceGameFragment
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackParams
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment
import com.growingio.android.sdk.autoburry.VdsAgent
import listener.CardClickListener
import video.VideoClickListener

/**
 * 单个游戏视频卡片 ViewHolder
 */
class SingleGameVideoViewHolder(private val binding: ItemRecommendSingleGameVideoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * 点击回调（由外部设置，打开游戏详情后调用）
     */
    var clickCallback: (() -> Unit)? = null

    /**
     * 播放视频的容器
     */
    val videoContainer: FrameLayout = binding.flDkVideo

    /**
     * The player is a single instance passed in by the caller, so every bind reattaches it here
     * and installs new listeners that close over this row's bean.
     */
    @SuppressLint("SetTextI18n")
    fun bindSingleGameVideoData(
        recommendBean: RecommendResultBean,
        playerView: YiYuanPlayerView,
        listener: CardClickListener
    ) {
        val context = itemView.context

        binding.recommendResult = recommendBean
        val gameInfo = recommendBean.singleGameVo
        // Fills orderLayout with the game's activity tags, passing whether the game carries the
        // choiceness icon.
        NewTagBindingAdapter.getLazyInstance().setLabelViewGroup(binding.orderLayout, recommendBean.singleGameVo.activityTagList, recommendBean.singleGameVo.hasChoicenessGameIcon())
        //设置播放器
        (playerView.parent as? ViewGroup)?.removeView(playerView)
        playerView.setSoundBtnClickListener {
            // The state is read 300 ms after the tap rather than at tap time; the report sends
            // !isMuted(), so a player still muted then reports false.
            playerView.postDelayed({
                GGSMD.reportVideoSoundClick(
                    gameInfo.gameName,
                    gameInfo.gameId,
                    recommendBean.title,
                    recommendBean.type,
                    !playerView.isMuted()
                )
            }, 300)
        }
        playerView.setFullscreenBtnClickListener {
            // As with the sound button, isFullscreen() is sampled 300 ms after the tap.
            playerView.postDelayed({
                GGSMD.trackVideoFullscreenClick(
                    gameInfo.gameName,
                    gameInfo.gameId,
                    recommendBean.title,
                    recommendBean.type,
                    playerView.isFullscreen()
                )
            }, 300)
        }

        // onClickPlay reports a start (last argument false) and onClickVideo reports a resume
        // (true); the isRestart flag is ignored.
        playerView.setActionListener(object : VideoClickListener {
            override fun onClickPlay() {
                playerView.post {
                    reportStart(gameInfo, recommendBean)
                }
            }

            override fun onClickVideo(isRestart: Boolean?) {
                playerView.post {
                    reportResume(gameInfo, recommendBean)
                }
            }
        })
        // A View can have only one parent, so addView would throw without the removeView above
        // when the player still sits in another row.
        videoContainer.removeAllViews()
        videoContainer.addView(playerView)

        // Tapping anywhere on the row opens the detail page with isVideoCard passed as false.
        binding.root.setOnClickListener { gameClick(listener, recommendBean, gameInfo, context, it) }

        // Deferred with post so the root-class and track-value lookups in buildTrackData run on a
        // later main-thread pass instead of during binding.
        binding.root.post { exposure(recommendBean, gameInfo) }
    }

    private fun gameClick(listener: CardClickListener, recommendBean: RecommendResultBean, gameInfo: RecommendResultBean.SingleGameVoBean, context: Context?, it: View) {
        VdsAgent.lambdaOnClick(it)
        openGameInfo(listener, recommendBean, gameInfo, context, false)
    }

    private fun exposure(recommendBean: RecommendResultBean, bean: RecommendResultBean.SingleGameVoBean) {
        val trackData = buildTrackData(itemView, recommendBean)
        // When buildTrackData returns null, because the root is neither fragment, no impression is
        // marked.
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
     * Reads the load-source name and id tagged on the view tree, then branches on the root view's
     * class. Under RecommendFragment it builds home/recommend-tab data with card name, id, type
     * and both load sources. Under ChoiceGameFragment it builds only category/choice-tab data.
     * Both use position 0, and any other root gives null.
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
     * 打开游戏详情
     */
    private fun openGameInfo(
        listener: CardClickListener,
        recommendBean: RecommendResultBean,
        gameInfo: RecommendResultBean.SingleGameVoBean,
        context: Context?,
        isVideoCard: Boolean
    ) {
        // The card listener is notified before the jump.
        listener.onCardClick(
            recommendBean.type,
            recommendBean.keyId,
            recommendBean.title,
            "",
            "",
            2,
            gameInfo.gameId.toString(),
            gameInfo.gameName
        )
        val trackData = buildTrackData(itemView, recommendBean)
        // Without a context the detail page is not opened, but clickCallback below still runs.
        context?.let {
            GameInfoActivity.jumpSimple(
                it,
                gameInfo.gameId,
                GrowingData.createCardData(
                    recommendBean.keyId.toString(),
                    recommendBean.title,
                    recommendBean.type,
                    isVideoCard
                ),
                trackData = trackData
            )
        }
        clickCallback?.invoke()
    }

    private fun reportStart(bean: RecommendResultBean.SingleGameVoBean, recommendBean: RecommendResultBean) {
        GGSMD.reportVideoPlayClick(
            bean.gameName,
            bean.gameId,
            recommendBean.title,
            recommendBean.type,
            false
        )
    }

    private fun reportResume(bean: RecommendResultBean.SingleGameVoBean, recommendBean: RecommendResultBean) {
        GGSMD.reportVideoPlayClick(
            bean.gameName,
            bean.gameId,
            recommendBean.title,
            recommendBean.type,
            true
        )
    }
}
