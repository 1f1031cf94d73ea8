/*
 * Binds the bottom discover card, which holds a title and a horizontal list of tags. A list of
 * GameTagBean is sorted by labelType before it goes to DiscoverBottomGameAdapter, and any other
 * list is passed on as it is. When gameList is not a List, the inner RecyclerView is not touched,
 * so a recycled holder keeps whatever adapter it had before. After the click is tracked, the arrow
 * and the text both open ClassifyActivity with an empty string.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyDiscoverGameBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBottomItemBinding
import com.dalsalor.yiyuan.main.category.adapter.DiscoverBottomGameAdapter
import com.dalsalor.yiyuan.main.classify.ClassifyActivity
import com.dalsalor.yiyuan.main.home.view.HorizontalEndingDecoration
import com.dalsalor.yiyuan.utils.AppUtils2
import com.dalsalor.yiyuan.utils.DensityUtils

class DiscoverBottomViewHolder(val binding: LayoutDiscoverBottomItemBinding): RecyclerView.ViewHolder(binding.root) {
    fun bindData(context: Context, discoverTypeBean: ClassifyDiscoverGameBean){
        binding.text = discoverTypeBean.discoverTypeBean.title

        if (discoverTypeBean.gameList is List<*>) {
            val list = discoverTypeBean.gameList as List<*>
            // Only the first element's type picks the branch, and an empty list takes the else
            // branch. The sorted branch hands the adapter a new sorted copy, so
            // discoverTypeBean.gameList keeps its order.
            val gameAdapter = if (list.isNotEmpty() && list[0] is GameTagBean) {
                DiscoverBottomGameAdapter((discoverTypeBean.gameList as List<GameTagBean>).sortedWith(LabelTypeComparator<GameTagBean>()))
            } else {
                DiscoverBottomGameAdapter(list)
            }
            binding.rvGameType.adapter = gameAdapter
            binding.rvGameType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // Removes the decoration left by an earlier bind before one is added, so the 18dp
            // spacing does not build up on recycled holders.
            for (index in 0 until binding.rvGameType.itemDecorationCount) {
                binding.rvGameType.removeItemDecoration(binding.rvGameType.getItemDecorationAt(index))
            }

            val decoration = HorizontalEndingDecoration(0, DensityUtils.dpToPx(18, context))
            binding.rvGameType.addItemDecoration(decoration)
        }

        binding.ivGotoPager.setOnClickListener {
            GGSMD.trackDiscoverCardTypeClick(AppUtils2.getCartTypeTitle(discoverTypeBean.discoverTypeBean), discoverTypeBean.discoverTypeBean.title, discoverTypeBean.discoverTypeBean.cartId)

            ClassifyActivity.start(binding.root.context, "")
        }

        binding.tvGotoPager.setOnClickListener {
            GGSMD.trackDiscoverCardTypeClick(AppUtils2.getCartTypeTitle(discoverTypeBean.discoverTypeBean), discoverTypeBean.discoverTypeBean.title, discoverTypeBean.discoverTypeBean.cartId)

            ClassifyActivity.start(binding.root.context, "")
        }
    }

    /**
     * Orders tags by labelType in ascending order through compareValues, which puts a null value
     * before any non-null one. sortedWith is stable, so tags with equal labelType keep their
     * incoming order.
     */
    private class LabelTypeComparator<T> : java.util.Comparator<GameTagBean> {
        override fun compare(a: GameTagBean, b: GameTagBean): Int {
            return compareValues(a.labelType, b.labelType)
        }
    }
}
