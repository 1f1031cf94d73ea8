/*
 * Binds a horizontal row of top icons. Non-null beans go into a HeadTopicAdapter, and spacing
 * between items comes from the screen width: it is sized so that four 67dp items and the card
 * padding fill the row, with the remainder split into five gaps. An indicator header is attached
 * only when there are more than four entries.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.databinding.ItemRecTopIconListBinding
import com.dalsalor.yiyuan.main.chat.adapter.HeadTopicAdapter
import com.dalsalor.yiyuan.main.home.view.TopicDecoration
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.setHorizontalLayout

class RecTopIconViewHolder(val binding: ItemRecTopIconListBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindTopIcons(recTopIconBeans: List<TopIconBean?>) {
        val adapter = HeadTopicAdapter(null, recTopIconBeans.filterNotNull(), 1)
        binding.rvTopList.setHorizontalLayout(true)
        binding.rvTopList.adapter =adapter
        //设置图标之间的间距
        val context = binding.root.context
        val cardPadding = 28
        val itemWidth = 67
        val itemSpan = 5
        val screenWidth: Int = DensityUtils.getScreenWidth(context)
        // Integer division floors the gap. For example, a 1080px screen where dpToPx gives 84 for
        // the padding and 201 per item yields (1080 - 84 - 804) / 5 = 38.
        val spanWidth =
            (screenWidth - DimensionUtils.dpToPx(cardPadding, context) - DimensionUtils.dpToPx(
                itemWidth,
                context
            ) * 4) / itemSpan

        // The count check keeps a rebound holder from stacking a second decoration. A non-positive
        // gap, such as on a very narrow screen, adds no decoration at all.
        if (spanWidth > 0 && binding.rvTopList.itemDecorationCount == 0) {
            binding.rvTopList.addItemDecoration(TopicDecoration(spanWidth))
        }

        // This compares the unfiltered list size, so null entries count toward the four.
        if (recTopIconBeans.size > 4){
            binding.indicatorVisible = true
            adapter.setHeaderView(binding.viewIndicator)
        }else{
            binding.indicatorVisible = false
        }
    }

}
