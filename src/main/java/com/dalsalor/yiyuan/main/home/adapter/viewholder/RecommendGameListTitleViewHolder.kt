/*
 * Binds one recommended-game card in a home list. It sets margins, background, divider and title
 * from the card's draw info, and puts either an image or a video player into a media container. It
 * hands the game row and title-row clicks to a GameCardBinder and records an impression. bind runs
 * these steps in a fixed order and clears any earlier media first, so a recycled holder never
 * keeps the previous card's view or player. The media container is shared between bind and
 * updateVideoPlayback, which is called while scrolling to decide whether the player it holds
 * should resume.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import listener.CardClickListener
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListTitleBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.helper.GameCardBinder
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.mixiyou.xunwang7.R
import video.VideoClickListener

/**
 * gioListener is handed to the GameCardBinder, which wires clicks on the game content and on the
 * title row.
 */
class RecommendGameListTitleViewHolder(val binding: ItemRecommendGameListTitleBinding, val gioListener: CardClickListener) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * One match-parent params object is reused for every media view added; clearMedia empties the
     * container before each add, so it never holds more than one view.
     */
    private val layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    /**
     * Both margins are computed once per holder with DensityUtils.dp for 10 and 16, then reused on
     * every bind.
     */
    private val smallMargin = DensityUtils.dp(binding.root.context, 10)
    private val largeMargin = DensityUtils.dp(binding.root.context, 16)

    /**
     * Built on first access, which is the getCoverImage call in bindMargins during the first bind;
     * later binds reuse the same binder.
     */
    private val gameDataBindHelper: GameCardBinder by lazy {
        GameCardBinder(binding.layoutContentGame, gioListener, bindingAdapterPosition)
    }

    /**
     * bindMedia must run on every bind, even for cards without media, because it removes the
     * previous child and hides the container.
     */
    fun bind(data: RecommendResultBean.CardGameListBean) {
        bindMargins(data)
        bindMediaTopMargin(data)
        bindBackground(data)
        bindDash(data)
        bindTitle(data)
        bindMedia(data)
        gameDataBindHelper.bind(data)
        gameDataBindHelper.setClickListener(binding.titleLayout, data)
        // The tracking index is the holder's position at bind time.
        val trackData = buildTrackData(binding.root, data, position)
        binding.root.markImpressionWithIndex(trackData, null, data.gameId, data.gameName, data.gameOs)
    }

    private fun buildTrackData(view: View, data: RecommendResultBean.CardGameListBean, position: Int): TrackData {
        // A missing value, or one that is not a String, becomes an empty string.
        val tabTitle = TrackNodeUtils.findTrackValue(view, "load_source_1_name") as? String ?: ""
        val tabId = TrackNodeUtils.findTrackValue(view, "load_source_1_id") as? String ?: ""
        return TrackData.urlTrackData()
            .create()
            .setName(data.cardName)
            .setId(data.cardId.toString())
            .setIndex(position)
            .setType(data.cardType.toString())
            .setTabTitle(tabTitle)
            .setTabId(tabId)
    }

    private fun bindBackground(bean: RecommendResultBean.CardGameListBean) {
        // needBottom chooses between the two drawables; the same flag gives the cover its larger
        // bottom margin in bindMargins.
        val dashRes = if (bean.drawInfo.needBottom) R.drawable.bg_white_r14 else R.drawable.bg_top_white_r14
        binding.titleLayout.setBackgroundResource(dashRes)
    }

    private fun bindDash(bean: RecommendResultBean.CardGameListBean) {
        binding.flDash.isVisible = bean.drawInfo.needDash
    }

    private fun bindMediaTopMargin(bean: RecommendResultBean.CardGameListBean) {
        val drawInfo = bean.drawInfo
        // Only an untitled card with media gets a gap above the media: an empty cardName with
        // hasVideoOrImg gives smallMargin, and any title gives 0.
        val topMargin = if (StringUtils2.isEmpty(bean.cardName) && drawInfo.hasVideoOrImg) smallMargin else 0
        val layoutParams = binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = topMargin
        binding.mediaContainer.layoutParams = layoutParams
    }

    private fun bindMargins(bean: RecommendResultBean.CardGameListBean) {
        // Cover top margin is largeMargin with media, 0 with a title but no media, and largeMargin
        // when there is neither; the bottom margin is largeMargin with needBottom, else
        // smallMargin.
        val topMargin = when {
            bean.drawInfo.hasVideoOrImg -> largeMargin
            StringUtils2.isNotEmpty(bean.cardName) -> 0
            else -> largeMargin
        }
        val bottomMargin = if (bean.drawInfo.needBottom) largeMargin else smallMargin
        val layoutParams = gameDataBindHelper.getCoverImage().layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = topMargin
        layoutParams.bottomMargin = bottomMargin
        // Reassigning layoutParams makes the view request a new layout; changing the fields alone
        // would not.
        gameDataBindHelper.getCoverImage().layoutParams = layoutParams
    }

    private fun bindTitle(bean: RecommendResultBean.CardGameListBean) {
        binding.titleText.isVisible = StringUtils2.isNotEmpty(bean.cardName)
        binding.titleText.text = bean.cardName
    }

    private fun bindMedia(bean: RecommendResultBean.CardGameListBean) {
        // Type 1 needs a non-empty headerImg and type 2 a non-empty video; any other case leaves
        // the container hidden by clearMedia.
        clearMedia()

        if (bean.cardMediaType == 1 && StringUtils2.isNotEmpty(bean.headerImg)) {
            binding.mediaContainer.isVisible = true
            addImageView(bean)
        } else if (bean.cardMediaType == 2 && StringUtils2.isNotEmpty(bean.video)) {
            binding.mediaContainer.isVisible = true
            addVideoView(bean)
        }
    }

    private fun addImageView(bean: RecommendResultBean.CardGameListBean) {
        // CENTER_CROP fills the match-parent frame and crops the header image to fit.
        val imageView = ImageView(binding.root.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        Glide.with(itemView.context)
            .load(bean.headerImg)
            .placeholder(R.drawable.ic_loading)
            .transition(DrawableTransitionOptions().crossFade())
            .into(imageView)
        binding.mediaContainer.addView(imageView, layoutParams)
    }

    private fun addVideoView(bean: RecommendResultBean.CardGameListBean) {
        val view = YiYuanPlayerView(binding.root.context)

        view.setThumbView(bean.videoPicture)

        view.playVideo(bean.video, false)
        // The sound and fullscreen reports both include whether the player was ready at the moment
        // of the click.
        view.setSoundBtnClickListener {
            GGSMD.homeGameVideoSoundClick(bean.gameName, bean.gameId, bean.cardName, bean.cardType, view.isPlayerReady())
        }
        view.setFullscreenBtnClickListener {
            GGSMD.homeGameVideoFullscreenClick(bean.gameName, bean.gameId, bean.cardName, bean.cardType, view.isPlayerReady())
        }
        view.setActionListener(VideoActionListener(view, bean))
        binding.mediaContainer.addView(view, layoutParams)
    }

    /**
     * onClickPlay reports with the restart flag false and onClickVideo with true; the isRestart
     * argument is not read. Each report is posted to the view's queue, so it runs after the
     * current click handling returns.
     */
    private class VideoActionListener(private val view: YiYuanPlayerView, private val bean: RecommendResultBean.CardGameListBean) :
        VideoClickListener {
        override fun onClickPlay() {
            view.post {
                trackGameClick(bean)
            }
        }

        override fun onClickVideo(isRestart: Boolean?) {
            view.post {
                trackGameRestart(bean)
            }
        }
        companion object {
            fun trackGameClick(data: RecommendResultBean.CardGameListBean) {
                GGSMD.homeGameVideoPlayClick(data.gameName, data.gameId, data.cardName, data.cardType, false)
            }

            fun trackGameRestart(data: RecommendResultBean.CardGameListBean) {
                GGSMD.homeGameVideoPlayClick(data.gameName, data.gameId, data.cardName, data.cardType, true)
            }
        }
    }

    private fun clearMedia() {
        // Only the first child is checked, which matches bindMedia adding at most one; a player
        // gets releaseAll before it is removed.
        binding.mediaContainer.getChildAt(0)?.let { child ->
            if (child is YiYuanPlayerView) {
                child.releaseAll()
            }
        }

        binding.mediaContainer.removeAllViews()
        binding.mediaContainer.isVisible = false
    }

    /**
     * Does nothing unless the media child is a player. A triggered player gets tryResume;
     * otherwise retryOnResume runs unless the player reports mobile data as blocked.
     */
    fun updateVideoPlayback(triggerLine: Int, upSlideAction: Boolean) {
        val view = binding.mediaContainer.getChildAt(0) as? YiYuanPlayerView ?: return
        if (isViewTriggered(view, triggerLine, upSlideAction)) {
            view.tryResume()
        } else if (!view.isMobileDataBlocked()) {
            view.retryOnResume()
        }
    }

    /**
     * Uses the view's on-screen position. Scrolling up, it is triggered when the bottom is at or
     * above triggerLine / 2 * 3 in integer math, e.g. 801 gives 400 * 3 = 1200. Otherwise it is
     * triggered when the top is at or below triggerLine * 2, e.g. 1602.
     */
    private fun isViewTriggered(view: View, triggerLine: Int, upSlideAction: Boolean): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val top = location[1]
        val bottom = top + view.height
        return if (upSlideAction) {
            bottom <= triggerLine / 2 * 3
        } else {
            top >= triggerLine * 2
        }
    }
}
