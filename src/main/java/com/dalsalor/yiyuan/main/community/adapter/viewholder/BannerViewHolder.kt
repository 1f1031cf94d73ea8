/*
 * Shows a looping banner carousel in a ViewPager with an indicator list, and reports banner views,
 * taps and manual swipes. setData builds the pager adapter, starts at a page far into a huge
 * virtual range so users can swipe both ways, and registers pageChangeCallBack. With more than one
 * item it also builds the indicator and starts loopHelper, whose observer moves one page ahead.
 * The page listener shares currentPosition, dataList and trackPending with setData: it pauses the
 * loop while dragging and restarts it afterward.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.community.BannerInfoBean
import com.dalsalor.yiyuan.databinding.ItemArticleBannerBinding
import com.dalsalor.yiyuan.main.chat.helper.BannerLoopHelper
import com.dalsalor.yiyuan.main.community.adapter.ArticleItemAdapter
import com.dalsalor.yiyuan.main.community.adapter.BannerIndicatorAdapter
import com.dalsalor.yiyuan.main.community.adapter.BannerPagerAdapter
import com.dalsalor.yiyuan.main.community.fragment.ArticleItemFragment
import com.dalsalor.yiyuan.main.community.fragment.CommunityMainFragment
import com.dalsalor.yiyuan.main.community.helper.CommunityGioHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.initLinearLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import app.common.JumpKit

internal class BannerViewHolder(val binding: ItemArticleBannerBinding, val loopHelper: BannerLoopHelper?) :
    RecyclerView.ViewHolder(binding.root) {

    private val pageChangeCallBack = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // A drag marks the next selection as a manual slide and stops auto looping until
            // scrolling settles.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                trackPending = true
                loopHelper?.stop()
            } else if ((dataList?.size ?: 0) <= 1) {
                return  // 只有一条数据时不轮播
            } else {
                loopHelper?.start()
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // Ignores a selection of the page already recorded, including the start page set in
            // setData.
            if (currentPosition == position) return
            currentPosition = position
            val adapter = binding.viewPager.adapter
            (adapter as? BannerPagerAdapter)?.let {
                // Maps the virtual page index to the index used on dataList.
                val realPosition = it.getRealPosition(position)
                dataList?.let { list ->
                    val item = list[realPosition]
                    if (CommunityMainFragment.currentTab == 1 && !CommunityMainFragment.isPaused && ArticleItemFragment.isHomeVisible()) {
                        // 仅当社区当前Tab为1且列表页可见时上报
                        CommunityGioHelper.postBannerBehavior(item.id, 1)
                        CommunityGioHelper.reportBannerClick(item)
                        if (trackPending) {
                            // 用户手动滑动后上报轮播图滑动事件
                            val link = CommunityGioHelper.linkTypeToCode(item.linkType)
                            GGSMD.reportBottomBarBannerSlideUse(item.bannerName, link, item.jumpurl)
                            // Cleared only once reported, so a drag while the tab is hidden stays
                            // pending for a later visible selection.
                            trackPending = false
                        }
                    }
                }

                binding.viewPager.setCurrentItem(position, false)
                indicatorAdapter?.updateSelection(realPosition)
            }

            loopHelper?.recordTime()
        }
    }

    var indicatorAdapter: BannerIndicatorAdapter? = null
    /**
     * Virtual pager index last selected; the loop observer moves to currentPosition + 1.
     */
    var currentPosition = 0

    /**
     * Null until setData runs; the listener reads it through safe calls.
     */
    var dataList: List<BannerInfoBean>? = null

    private fun initBannerLooper() {
        loopHelper?.let {
            it.start()
            it.setObserver {
                // Animated step to the next virtual page; the adapter's position mapping turns
                // this into wrapping around the list.
                binding.viewPager.setCurrentItem(currentPosition + 1, true)
            }
        }

        loopHelper?.recordTime()
    }

    private var trackPending: Boolean = false

    private fun createTrackData(): TrackData {
        return TrackData.create(ArticleItemAdapter::class.java.simpleName, BannerViewHolder::class.java.simpleName)
    }

    fun setData(dataList: List<BannerInfoBean>) {
        // The click callback indexes dataList directly with the given position, so it must receive
        // a real list index.
        val bannerPagerAdapter = BannerPagerAdapter(dataList) { position ->
            val item = dataList[position]

            JumpKit.jumpByLinkTypeTracked(binding.root.context, item.linkType, item.jumpurl, 0, createTrackData())

            CommunityGioHelper.postBannerBehavior(item.id, 2)
            // An explicit Unit is returned because the callback's last expression would otherwise
            // be the behavior call.
            Unit
        }
        binding.viewPager.pageMargin = DimensionUtils.dpToPx(14)
        binding.viewPager.adapter = bannerPagerAdapter

        // 从中间附近的首条数据位置开始，便于左右循环滑动
        val position = if (dataList.size > 1) {
            val baseCount = Int.MAX_VALUE / 2
            // Rounds down to a multiple of the list size, so the start page maps to item 0. For 4
            // items: 1073741823 % 4 = 3, giving 1073741820.
            baseCount - baseCount % dataList.size
        } else {
            0
        }

        // Set before the listener is attached, so the listener's duplicate check skips this start
        // page.
        currentPosition = position
        binding.viewPager.setCurrentItem(position, false)
        // Removes listeners from a previous bind of this reused holder, so the callback is
        // registered only once.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.addOnPageChangeListener(pageChangeCallBack)

        this.dataList = dataList

        val needIndicator = dataList.size > 1
        val indicatorVisibility = if (needIndicator) View.VISIBLE else View.GONE
        binding.flI.visibility = indicatorVisibility
        VdsAgent.onSetViewVisibility(binding.flI, indicatorVisibility)
        if (needIndicator) {
            // Only the first dot is marked selected, matching the start page at item 0.
            val data = dataList.mapIndexed { index, _ -> index == 0 }.toMutableList()
            indicatorAdapter = BannerIndicatorAdapter(data)
            binding.rvI.initLinearLayout(true)
            binding.rvI.adapter = indicatorAdapter
            // The loop starts only here, so a single banner has no indicator and never
            // auto-scrolls from this method.
            initBannerLooper()
        }
    }
}
