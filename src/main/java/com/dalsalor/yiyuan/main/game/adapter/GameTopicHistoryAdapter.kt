/*
 * Shows topic history entries from a Paging stream: PagingDataAdapter supplies items as pages load
 * and compares them with CommonDiffCallback, each row inflates an ItemTopicHistoryBinding, and
 * binding hands the item to GameTopicHistoryViewHolder.bindData.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.dalsalor.yiyuan.bean.details.TopicHistoryBean
import com.dalsalor.yiyuan.databinding.ItemTopicHistoryBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameTopicHistoryViewHolder
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

class GameTopicHistoryAdapter : PagingDataAdapter<TopicHistoryBean, GameTopicHistoryViewHolder>(diffCallback = CommonDiffCallback()) {

    override fun onBindViewHolder(holder: GameTopicHistoryViewHolder, position: Int) {
        // getItem returns null for a placeholder position whose page hasn't loaded yet; binding is
        // then skipped, so the holder keeps whatever it showed last.
        val topicHistory = getItem(position) ?: return
        holder.bindData(topicHistory)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameTopicHistoryViewHolder {
        return GameTopicHistoryViewHolder(ItemTopicHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
