/*
 * Binds an editorial single-game card in a list. The card moves a shared video player view into
 * its own container, switches between video and still picture, and loads a label icon. It tints a
 * solid and a gradient background from the game's colour and records an impression. A click opens
 * the game detail screen with tracking data built from values found on the view tree, then
 * notifies an optional CardClickListener. buildTrackData serves both the click path and the
 * impression posted after binding.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView
import com.dalsalor.yiyuan.databinding.ItemOfficialChoiceCardBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.bumptech.glide.Glide
import com.norteria.webgame.R
import listener.CardClickListener

class OfficialChoiceViewHolder(
    private val binding: ItemOfficialChoiceCardBinding
) : RecyclerView.ViewHolder(binding.root) {
    private var recommendResult: RecommendResultBean? = null
    /**
     * The player last placed in this card's container; only this class sets it.
     */
    var playerView: YiYuanPlayerView? = null
        private set
    private val tag = OfficialChoiceViewHolder::class.java.getSimpleName()
    /**
     * The container the shared player is moved into; the same view as binding.flDkVideo.
     */
    private var videoContainer: FrameLayout = binding.flDkVideo

    /**
     * Source name and id are looked up from the view tree through TrackNodeUtils and may be null,
     * in which case null goes in as tab title and id. Index is always 0 for this card.
     */
    private fun buildTrackData(
        view: View,
        cardName: String,
        cardId: Int,
        cardType: Int
    ): TrackData {
        val sourceName =
            TrackNodeUtils.findTrackValue(view, "load_source_1_name") as String?
        val sourceId =
            TrackNodeUtils.findTrackValue(view, "load_source_1_id") as String?
        return TrackData.FACTORY.newBuilder()
            .withDefaults()
            .setName(cardName)
            .setId(cardId.toString())
            .setIndex(0)
            .setType(cardType.toString())
            .setTabTitle(sourceName)
            .setTabId(sourceId)
    }


    // 创建带透明度的颜色值
    private fun withAlpha(alpha: Float, baseColor: Int): Int {
        // Clamps to 0..255, then replaces the top byte of the ARGB int; e.g. alpha 0.5 gives 127,
        // so 0xFF3366CC becomes 0x7F3366CC.
        val alphaInt = (alpha * 255).toInt().coerceIn(0, 255)
        return (alphaInt shl 24) or (baseColor and 0x00FFFFFF)
    }

    // 创建渐变背景
    fun createGradientBackground(baseColor: Int): Drawable {
        // The bottom stop is the colour itself and the top stop the same RGB with alpha 0, so the
        // overlay fades out upward.
        val colors = intArrayOf(
            baseColor,                    // 底部颜色（不透明）
            withAlpha(0f, baseColor)      // 顶部颜色（完全透明）
        )

        return GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,  // 从下到上渐变
            colors
        )
    }

    /**
     * 抽取的卡片点击事件处理方法
     * 封装 openGameInfo 和 listener.onCardClick 的调用
     */
    private fun handleCardClick(
        bean: RecommendResultBean,
        listener: CardClickListener?
    ) {
        // The same singleGameVo feeds both the navigation and the listener, so the reported game
        // id matches the screen that opens; navigation happens before the listener call.
        val cardBean = bean.singleGameVo

        // 跳转游戏详情页
        openGameInfo(
            binding.root,
            cardBean,
            bean.keyId,
            bean.title,
            bean.type
        )

        // 触发卡片点击回调
        listener?.onCardClick(
            bean.type,
            bean.keyId,
            bean.title,
            "",
            bean.jumpurl,
            2,
            cardBean.gameId.toString(),
            cardBean.gameName
        )
    }


    /**
     * 跳转游戏详情页
     */
    private fun openGameInfo(
        view: View,
        bean: RecommendResultBean.SingleGameVoBean,
        cardId: Int,
        cardName: String,
        cardType: Int
    ) {
        // Card id, name and type go both into TrackData and into the GrowingData card data handed
        // to the detail screen.
        val data = buildTrackData(view, cardName, cardId, cardType)
        val cardData = GrowingData.createCardData(
            cardId.toString(),
            cardName,
            cardType
        )

        GameInfoActivity.jumpSimple(
            view.context,
            bean.gameId,
            cardData,
            data,
        )
    }


    /**
     * 绑定卡片视图并处理点击事件
     */
    fun bindCard(
        recommendResultBean: RecommendResultBean,
        dkVideo: YiYuanPlayerView,
        listener: CardClickListener?
    ) {
        recommendResult = recommendResultBean
        val singleGameVoBean: RecommendResultBean.SingleGameVoBean = recommendResultBean.singleGameVo
        binding.setSingleGameVo(singleGameVoBean)

        // 清理并重新初始化视频播放器
        videoContainer.apply {
            (dkVideo.parent as? ViewGroup)?.removeView(dkVideo)
            binding.tvTitle.text = recommendResultBean.title
            removeAllViews()
            addView(dkVideo)
            playerView = dkVideo
        }

        // 控制视频与图片的显示切换
        videoContainer.run {
            // With no video URL, Glide loads the still picture and the container, with the player
            // just added, is hidden. Otherwise the picture is hidden.
            if (singleGameVoBean.video.isNullOrEmpty()) {
                binding.ivVideoPicture.visibility = View.VISIBLE
                videoContainer.visibility = View.GONE
                Glide.with(binding.root.context)
                    .load(singleGameVoBean.videoPicture)
                    .into(binding.ivVideoPicture)

            } else {
                binding.ivVideoPicture.visibility = View.GONE
                videoContainer.visibility = View.VISIBLE
            }
        }




        // 加载标签图片
        binding.apply {
            if (singleGameVoBean.labelBigIcon.isNullOrEmpty()) {
                ivIcon.visibility = View.GONE
            } else {
                ivIcon.visibility = View.VISIBLE
                Glide.with(binding.root.context)
                    .load(singleGameVoBean.labelBigIcon)
                    .into(ivIcon)
            }
        }

        // 卡片点击逻辑
        binding.root.setOnClickListener {
            // 直接调用抽取后的点击处理方法
            handleCardClick(recommendResultBean, listener)
        }

        // 设置卡片背景颜色
        var color: Int = ResExpFun.getColor(R.color.appColor)
        // Any parse failure keeps the appColor fallback and logs the raw value, so both background
        // views are always set.
        try {
            color = Color.parseColor(singleGameVoBean.mainColour)
        } catch (e: Exception) {
            Log.e(tag, "error color=" + singleGameVoBean.mainColour)
        }
        binding.viewGradient.background = createGradientBackground(color)
        binding.viewBackground.setBackgroundColor(color)


        //上报埋点数据到卡片中
        binding.root.post {
            val trackData = buildTrackData(
                binding.root,
                recommendResultBean.title,
                recommendResultBean.keyId,
                recommendResultBean.type
            )
            markImpressionWithIndex(
                binding.root,
                trackData,
                OfficialChoiceViewHolder::class.java.getSimpleName() + bindingAdapterPosition,
                singleGameVoBean.gameId,
                singleGameVoBean.gameName,
                singleGameVoBean.gameOs
            )
        }

    }
}
