/*
 * Binds a single-game card that plays a video. RecommendCardHelper fills the shared card fields.
 * The first entry of gameImageCardList supplies the data-binding item, the thumbnail and the video
 * URL, and an impression is recorded after a post. Playback never starts in bind: startPlay and
 * releaseVideo are separate calls that act on the stored URL and the binding's videoView.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import listener.CardClickListener
import card.RecommendCardHelper
import com.dalsalor.yiyuan.bean.details.GameImageCardListBean
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemOneGameAllVideoBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.StringUtils2

class SingleGameFullVideoViewHolder(var binding: ItemOneGameAllVideoBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Empty means there is nothing to play; startPlay checks this before calling playUrl.
     */
    private var videoUrl: String = ""

    fun bind(recommendResultBean: RecommendResultBean, listener: CardClickListener?) {
        RecommendCardHelper.bindCard(binding.root, recommendResultBean, listener)
        // Same first item as the let below, kept nullable for impression tracking.
        val bean = recommendResultBean.gameImageCardList?.getOrNull(0)

        recommendResultBean.gameImageCardList?.getOrNull(0)?.let { item ->
            binding.gameImageCard = item
            binding.videoView.setThumb(item.cardVideoImg)
            // Kept so that startPlay can begin playback later without rebinding; if the list is
            // empty, it is cleared below.
            videoUrl = item.cardVideo
        } ?: run {
            binding.gameImageCard = null
            binding.videoView.setThumb("")
            videoUrl = ""
        }
        // Posted so tracking runs after the current pass; the adapter position in the tag is read
        // then, not at bind time.
        binding.root.post {
            trackVideoExposure(this, recommendResultBean, bean)
        }
    }

    private fun trackVideoExposure(holder: SingleGameFullVideoViewHolder, recommendResultBean: RecommendResultBean, bean: GameImageCardListBean?) {
        val trackData = holder.buildTrackData(holder.itemView, recommendResultBean)
        // Class name plus adapter position, e.g. SingleGameFullVideoViewHolder3 for position 3.
        val tag = "${SingleGameFullVideoViewHolder::class.java.simpleName}${holder.bindingAdapterPosition}"
        markViewImpression2(
            holder.binding.root,
            trackData,
            tag,
            bean?.gameId,
            bean?.gameName,
            bean?.gameOs
        )
    }

    private fun buildTrackData(view: View, data: RecommendResultBean): TrackData {
        // Null results pass through as null, and the index is fixed at 0.
        val tabTitle = TrackNodeUtils.findTrackValue(view, "load_source_1_name") as String?
        val tabId = TrackNodeUtils.findTrackValue(view, "load_source_1_id") as String?
        return TrackData.urlTrackData()
            .create()
            .setName(data.title)
            .setId(data.keyId.toString())
            .setIndex(0)
            .setType(data.type.toString())
            .setTabTitle(tabTitle)
            .setTabId(tabId)
    }


    fun startPlay() {
        // Skipped while already playing, so repeated calls do not restart the video, and skipped
        // when bind found no URL.
        if (!binding.videoView.isPlaying && StringUtils2.isNotEmpty(videoUrl)) {
            binding.videoView.playUrl(videoUrl)
        }
    }

    fun releaseVideo() {
        binding.videoView.release()
    }


}
