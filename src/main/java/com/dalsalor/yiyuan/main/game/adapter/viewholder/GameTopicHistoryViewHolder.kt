/*
 * Shows one past topic entry with its formatted publish time and picture, and opens its detail
 * screen on tap. A click first reports the selection. It then builds tab tracking data from the
 * topic's title, id, type and the holder's position, and starts TopicHistoryDetailActivity with
 * the topic id.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.TopicHistoryBean
import com.dalsalor.yiyuan.databinding.ItemTopicHistoryBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.TopicHistoryDetailActivity
import com.dalsalor.yiyuan.utils.TimeUtils
import com.dalsalor.yiyuan.utils.extension.loadImage

class GameTopicHistoryViewHolder(val binding: ItemTopicHistoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(topicBean: TopicHistoryBean) {
        binding.setCreateTime(TimeUtils.formatTime(topicBean.publishTime))
        binding.setTopicHistory(topicBean)
        binding.ivTopicImg.loadImage(topicBean.pic)
        itemView.setOnClickListener {
            GGSMD.reportPreviousReviewClick(1, topicBean.type, topicBean.id, topicBean.title, topicBean.columnId)
            // position is read when the click happens, so it reflects the holder's place at that
            // moment, not at bind time.
            val trackData = TrackData.FACTORY.newTabTrack()
                .localPage
                .setName(topicBean.title)
                .setId(topicBean.id)
                .setIndex(position)
                .setType(topicBean.type)

            TopicHistoryDetailActivity.startWithTrack(binding.root.context, topicBean.id, trackData)
        }
    }
}
