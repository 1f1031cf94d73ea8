/*
 * Binds a card with a title bar and an inline video player, then records an impression for it.
 * bind fills the title, sets the thumbnail and starts playback. It then posts handleTrackClick, so
 * the impression is marked after binding has returned. That call builds track data from the card's
 * fields and from source values looked up through the item view.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.SpanHelper
import com.mixiyou.xunwang7.R

class HalfActiveVideoViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Views are looked up once per holder, and a layout missing any of these ids fails here, while
     * the holder is being built.
     */
    var playerView: YiYuanPlayerView = view.findViewById<YiYuanPlayerView>(R.id.video)!!
    var titleView: TextView = view.findViewById<TextView>(R.id.tv_title)!!
    var moreView: TextView = view.findViewById<TextView>(R.id.tv_more)!!
    var topLayout: RelativeLayout = view.findViewById<RelativeLayout>(R.id.rl_top)!!
    fun getPlayer(): YiYuanPlayerView? {
        return playerView
    }
    fun bind(data: RecommendResultBean) {
        // The title text appears only when showTitle is 1, but the top bar's visibility depends
        // only on whether a title exists. A card with a title and showTitle off therefore keeps a
        // visible, empty bar.
        if (data.showTitle == 1) {
            titleView.text = data.title
        } else {
            titleView.text = ""
        }
        topLayout.visibility = if (StringUtils2.hasText(data.title)) View.VISIBLE else View.GONE
        playerView.setThumbView(data.pic)
        playerView.playVideo(data.videoPath, false)
        with(SpanHelper) { titleView.setFakeBold(true) }
        itemView.post { handleTrackClick(this@HalfActiveVideoViewHolder, data) }
    }
    private fun buildTrackData(view: View, cardName: String, cardId: Int, cardType: Int): TrackData {
        // Source name and id come from track values found through this view; either may be null
        // and is passed on unchanged.
        val referSource = TrackNodeUtils.findTrackValue(view, "load_source_1_name") as String?
        val referId = TrackNodeUtils.findTrackValue(view, "load_source_1_id") as String?
        return TrackData.FACTORY.newTrack()
            .withSource()
            .setName(cardName)
            .setId(cardId.toString())
            .setIndex(0)
            .setType(cardType.toString())
            .setTabTitle(referSource)
            .setTabId(referId)
    }
    companion object {
        private fun handleTrackClick(holder: HalfActiveVideoViewHolder, data: RecommendResultBean) {
            val trackData = holder.buildTrackData(holder.itemView, data.title, data.keyId, data.type)
            // A jump link and game OS are attached only for linkType 2, and other cards are marked
            // without them.
            val jumpLink = if (data.linkType == 2) data.jumpurl else null
            val gameOs = if (data.linkType == 2) data.gameOs else null
            holder.itemView.markViewImpression2(trackData, null, jumpLink, "", gameOs)
        }
    }
}
