/*
 * Binds a titled horizontal carousel of slide cards in a ViewPager2. bindSlideCards copies the
 * card list into a new SlideRvCardItemAdapter and sets a page margin. It reaches the pager's inner
 * RecyclerView to set edge padding, so the first page leaves room on the right and the last page
 * on the left. Across rebinds the previous page callback is unregistered first, so at most one
 * callback registered by this holder is live.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemSlideCardBinding
import com.dalsalor.yiyuan.main.home.adapter.SlideRvCardItemAdapter
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.growingio.android.sdk.autoburry.VdsAgent
import com.mixiyou.xunwang7.R
import listener.CardClickListener

/**
 * 滑动卡片
 */
class SlideCardViewHolder(private val binding: ItemSlideCardBinding, var orgType: Int) :
    RecyclerView.ViewHolder(binding.root) {

    val endSpace = ResExpFun.getDimen(R.dimen.home_slide_card_end_space)

    // 上一次绑定时注册的翻页回调
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private fun setPageEdgePadding(edgePadding: Int) {
        // Child 0 of ViewPager2 is its internal RecyclerView; padding goes there because
        // ViewPager2 does not expose it. 0 pads the right by endSpace and 1 pads the left; any
        // other value changes nothing.
        val recyclerView = binding.viewPager[0] as? RecyclerView
        recyclerView?.let {
            when (edgePadding) {
                0 -> {
                    it.setPadding(0, 0, endSpace, 0)
                }
                1 -> {
                    it.setPadding(endSpace, 0, 0, 0)
                }
            }
        }
    }

    fun bindSlideCards(
        resultBean: RecommendResultBean,
        listener: CardClickListener?
    ) {
        val context = binding.root.context
        // An empty or null list returns early and leaves the previous title, adapter and callback
        // in place.
        if (resultBean.slideCardList== null || resultBean.slideCardList.size == 0) {
            return
        }
        val slideCardList = resultBean.slideCardList
        // True when at least one card has a non-empty mainTitle; it is handed to the adapter.
        val checkMainTitle = slideCardList.any { !it.mainTitle.isNullOrEmpty()}
        val titleVisibility = if (StringUtils2.isNotEmpty(resultBean.title)) {
            binding.title.setText(resultBean.title)
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.title.visibility = titleVisibility
        VdsAgent.onSetViewVisibility(binding.title, titleVisibility)

        val maxPic = slideCardList
        // The ArrayList constructor copies the cards, so later changes to the bean's list do not
        // reach the adapter.
        val listPics = ArrayList<RecommendResultBean.SlideCardListBean>(maxPic)
        val pagerAdapter = SlideRvCardItemAdapter(
            binding.viewPager.context,
            listPics, resultBean, checkMainTitle, listener, orgType, resultBean
        )

        val recycleView = binding.viewPager[0] as? RecyclerView
        recycleView?.let {
            // With clipToPadding off, neighbouring pages stay visible inside the padding.
            it.clipToPadding = false // 允许内容滚动到 padding 区域
            setPageEdgePadding(0)
        }
        val margin = DimensionUtils.dpToPx(14)
        binding.viewPager.setPageTransformer(MarginPageTransformer(margin))
        binding.viewPager.adapter = pagerAdapter //设置适配器
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // For 3 cards, page 0 pads the right, page 2 pads the left and page 1 keeps the
                // last padding. With one card, position 0 matches first, so only the right side is
                // padded.
                when (position) {
                    0 -> setPageEdgePadding(0)          // 第一页，右侧留边距
                    listPics.size - 1 -> setPageEdgePadding(1)       // 最后一页，左侧留边距
                }
            }
        }
        // Without this, each rebind of a recycled holder would add one more callback to the same
        // pager.
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = callback
        binding.viewPager.registerOnPageChangeCallback(callback)
    }

}
