/*
 * Renders the list footer in one of two modes. When the list has reached the bottom and more data
 * exists, it shows a tappable prompt that posts a category-jump event through EventBus. Otherwise
 * it shows a load state chosen by comparing an integer state with three constants from
 * PersonalCollectAdapter. Each path sets the visibility of both llLoadFooter and llJumpClassify,
 * so a recycled holder does not keep the other mode visible.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.LayoutRankFooterBinding
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCollectAdapter
import com.mixiyou.xunwang7.R
import org.simple.eventbus.EventBus

/**
 * 排行榜列表底部加载更多/无更多数据
 */
class RankFooterViewHolder(var binding: LayoutRankFooterBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * 绑定footer数据
     * @param isReachBottom 是否到底
     * @param hasMoreData 是否有更多数据
     */
    fun bindFooter(
        tagId: Int,
        gameTagName: String,
        state: Int,
        emptyTips: String,
        isReachBottom: Boolean,
        hasMoreData: Boolean,
    ) {
        // 情况1：isReachBottom 与 hasMoreData 同时成立 显示游戏分类跳转
        if (isReachBottom && hasMoreData) {
            // Both flags must be true; every other combination, including reached-bottom with no
            // more data, falls through to the load state.
            showGameTagFooter(tagId, gameTagName)
        } else {
            // 情况2：其余情况 显示加载状态
            showLoadState(state, emptyTips)
        }
    }

    /**
     * 显示游戏分类跳转状态
     */
    private fun showGameTagFooter(tagId: Int, gameTagName: String) {
        // 隐藏加载状态
        binding.llLoadFooter.isGone = true
        // 显示游戏分类跳转区域
        binding.llJumpClassify.isVisible = true

        // 拼接占位符文本
        val footerTips = binding.root.context.getString(R.string.main_activity_rank_footer_tips, gameTagName)
        // gameTagName fills the format argument of the string resource.
        binding.tvJumpClassify.text = footerTips

        // 设置跳转点击事件：发送分类跳转事件
        binding.llJumpClassify.setOnClickListener {
            // The payload is a Pair of tagId and a source label made of a fixed prefix plus
            // gameTagName, posted under the tag "home_to_new_class_to_tag"; the listener is
            // replaced on each bind, so it captures the latest values.
            EventBus.getDefault()
                .post(Pair(tagId, "首页_排行榜_$gameTagName"), "home_to_new_class_to_tag")
        }
    }

    /**
     * 显示「加载中/无更多数据/空数据」状态
     */
    private fun showLoadState(state: Int, emptyTips: String) {
        // 显示加载状态
        binding.llLoadFooter.isVisible = true
        // 隐藏游戏分类跳转区域
        binding.llJumpClassify.isGone = true
        
        // Both lines are hidden first so that only the gameType branch shows them, which also
        // resets a recycled footer.
        binding.bottomLineFirst.isGone = true
        binding.bottomLineSecond.isGone = true

        // A state matching none of the three constants leaves the progress, empty icon and tips
        // text as the last bind set them.
        when (state) {
            PersonalCollectAdapter.communityType -> {
                // 显示加载进度
                binding.loadNextPageProgress.isVisible = true
                // 隐藏空图标
                binding.ivEmpty.isGone = true
                // 设置加载文案
                binding.tvTips.text = "正在加载更多数据..."
            }

            PersonalCollectAdapter.gameType -> {
                // 隐藏加载进度
                binding.loadNextPageProgress.isGone = true
                // 隐藏空图标
                binding.ivEmpty.isGone = true
                // 设置「无更多」文案
                binding.tvTips.text = "没有更多了~"
                binding.bottomLineFirst.isVisible = true
                binding.bottomLineSecond.isVisible = true
            }

            // The empty-state text comes from the caller rather than a fixed string.
            PersonalCollectAdapter.wikiType -> {
                // 显示空图标
                binding.ivEmpty.isVisible = true
                // 隐藏加载进度
                binding.loadNextPageProgress.isGone = true
                // 设置空数据文案
                binding.tvTips.text = emptyTips
            }
        }
    }
}
