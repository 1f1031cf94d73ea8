/*
 * Binds a recommended-result bean into a horizontal card pager held in binding.vp. When the bean
 * has no chart cards, bind hides the whole item; otherwise it builds a RankRvCardAdapter for the
 * cards and attaches it to the pager. A page-change callback switches the inner RecyclerView's
 * padding between right-side (first page) and left-side (last page), and reports an exposure for
 * each selected card. The holder keeps that callback in pageChangeCallback so the next bind can
 * unregister it before registering a new one. When there is exactly one card, bind also reports
 * that card directly.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import listener.CardClickListener
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemRankCardBinding
import com.dalsalor.yiyuan.main.home.adapter.RankRvCardAdapter
import com.dalsalor.yiyuan.utils.extension.DimensionUtils

class RankCardViewHolder(val binding: ItemRankCardBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set before the empty check, so even a hidden item records the last bean it was bound with.
     */
    var currentBean: RecommendResultBean? = null

    // 当前已注册的翻页回调
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    enum class RankListType {
        MAX, MIN
    }

    /**
     * 安全地更新 RecyclerView 的左右 padding
     * type 为 0 时设置右侧 padding，为 1 时设置左侧 padding
     */
    private fun updatePadding(type: Int) {
        // Only one side gets the 36 dp padding and the other three are set to 0, so each call
        // fully replaces the previous padding.
        val paddingSize = DimensionUtils.dp(36)
        // binding.vp[0] is the pager's first child view; with as?, a child that is not a
        // RecyclerView makes the call do nothing, as does any type other than 0 or 1.
        val recyclerView = binding.vp[0] as? RecyclerView
        recyclerView?.let { rv ->
            when (type) {
                0 -> rv.setPadding(0, 0, paddingSize, 0) // 第一个显示右侧padding
                1 -> rv.setPadding(paddingSize, 0, 0, 0) // 最后一个显示左侧padding
            }
        }
    }

    // 抽取重复的埋点上报逻辑
    private fun trackChartView(chartName: String, id: String, title: String) {
        GGSMD.reportChartsCardExposure(chartName, id, title)
    }

    fun bind(recommendResultBean: RecommendResultBean, clickListener: CardClickListener?) {
        currentBean = recommendResultBean
        val cardChartsList = recommendResultBean.cardChartsList
        
        // A null or empty list returns before the adapter or callback is touched, so whatever was
        // registered by an earlier bind stays in place.
        if (cardChartsList.isNullOrEmpty()) {
            binding.root.isVisible = false
            return
        }
        // Holders are recycled, so visibility must be restored after an earlier empty bind hid the
        // root.
        binding.root.isVisible = true

        val adapter = RankRvCardAdapter(
            binding.root.context, cardChartsList, recommendResultBean, clickListener
        )

        val recyclerView = binding.vp[0] as? RecyclerView
        if (recyclerView != null) {
            // Turning off clipToPadding lets the neighbouring page draw inside the padding area;
            // the first page starts with right-side padding.
            recyclerView.clipToPadding = false
            updatePadding(0)
        }
        // Sets a 14 dp gap between pages, replacing any transformer from an earlier bind.
        binding.vp.setPageTransformer(MarginPageTransformer(DimensionUtils.dp(14)))
        binding.vp.adapter = adapter

        // Example with 3 cards: position 0 sets right padding, position 2 sets left padding, and
        // position 1 keeps whatever padding the previous page left; with 1 card, position 0
        // matches the first branch.
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 首尾页切换 Padding
                when (position) {
                    0 -> updatePadding(0)
                    recommendResultBean.cardChartsList.size - 1 -> updatePadding(1)
                }
                trackChartView(
                    cardChartsList[position].name,
                    recommendResultBean.keyId.toString(),
                    recommendResultBean.title
                )
            }
        }

        // Without this, each rebind would add another callback to the same pager, and older ones
        // would keep reporting with their captured beans.
        pageChangeCallback?.let { binding.vp.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = callback

        binding.vp.registerOnPageChangeCallback(callback)
        
        // A single-card list gets its exposure reported here as well.
        if (cardChartsList.size == 1) {
            trackChartView(
                cardChartsList[0].name,
                recommendResultBean.keyId.toString(),
                recommendResultBean.title
            )
        }
    }
}
