/*
 * Fills a group notice row from NimNoticeBean, putting content in titleText, the formatted
 * creation time in contentText and title in timeText, exactly as the code assigns them.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.NimNoticeBean
import com.dalsalor.yiyuan.databinding.NimItemGroupNoticeBinding
import com.dalsalor.yiyuan.utils.TimeUtils

class NimNoticeHoler(var binding: NimItemGroupNoticeBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(bean: NimNoticeBean) {
        binding.titleText.text = bean.content
        binding.contentText.text = TimeUtils.formatTime(bean.createTime)
        binding.timeText.text = bean.title
    }
}
