/*
 * Runs the home header banner as a ViewPager that appears endless: pages are numbered from a very
 * large start index and mapped back to real banners by modulo. setHeadBannerVHData picks one of
 * two adapters by bannerType, wires the indicator list and installs a page listener. That listener
 * syncs video playback and the indicator and reports exposures. The method then aligns and
 * restores the current page and starts or stops the shared BannerLoopHelper. While looping, the
 * helper calls autoScroll, which advances the page unless the user is dragging. The fields hold
 * state between rebinds, so a rebound holder keeps its page position.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.ViewPagerCustomDuration
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.main.PopBean
import com.dalsalor.yiyuan.main.chat.helper.BannerLoopHelper
import com.dalsalor.yiyuan.main.helper.RecommendBannerPostHelper
import com.dalsalor.yiyuan.main.home.adapter.BannerIndicatorAdapter
import com.dalsalor.yiyuan.main.home.adapter.NewLessHeadBannerAdapter
import com.dalsalor.yiyuan.main.home.adapter.RecomHeadBannerAdapter
import com.dalsalor.yiyuan.main.home.helper.ShareElementJumpHelper
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

class HeadBannerViewHolder internal constructor(
    private val view: View,
    internal val headBannerHelper: BannerLoopHelper?,
) : RecyclerView.ViewHolder(view) {

    /**
     * A value of 1 selects NewLessHeadBannerAdapter; any other value selects
     * RecomHeadBannerAdapter, and only that path reports exposure on page change.
     */
    private var bannerType = 0
    private var recomAdapter: RecomHeadBannerAdapter? = null
    private var newLessAdapter: NewLessHeadBannerAdapter? = null
    /**
     * Data count of the active adapter; automatic looping happens only when this is greater than
     * 1.
     */
    private var bannerCount = 0

    private val viewPager: ViewPagerCustomDuration =
        view.findViewById<ViewPagerCustomDuration>(R.id.viewPager)!!
    private val indicatorList: RecyclerView =
        view.findViewById<RecyclerView>(R.id.rv_i)!!

    // start in the middle of a virtually endless page range so the banner can loop
    private var currentPosition: Int = 1073741823
    /**
     * Cleared while the user drags and restored when scrolling goes idle, so a timer tick never
     * fights a manual swipe.
     */
    private var autoScrollEnabled = true
    private var observerAttached = false

    init {
        viewPager.setPageTransformer(true) { page, position ->
            val v = 1f + if (position <= 0f) position else -position
            page.alpha = v
        }
        viewPager.setScrollDuration(300L)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setHeadBannerVHData(
        root: View,
        recomAdapter: RecomHeadBannerAdapter?,
        newLessAdapter: NewLessHeadBannerAdapter?,
        headLayoutAdapter: BannerIndicatorAdapter?,
        data: RecomTopResult?,
        bannerChangeClick: (() -> Unit)?,
    ) {

        // Without at least one banner nothing is bound, and the pager keeps whatever adapter it
        // had before.
        if (data == null || data.bannerList == null || data.bannerList.size == 0) {
            return
        }
        val isExchangeGame = (data.exchangeGame == 1)
        bannerType = data.bannerType
        if (bannerType == 1) {
            this.newLessAdapter = newLessAdapter
            bannerCount = newLessAdapter?.dataCount ?: 0
        } else {
            this.recomAdapter = recomAdapter
            bannerCount = recomAdapter?.dataCount ?: 0
        }
        if (bannerType == 1) {
            viewPager.adapter = newLessAdapter
        } else {
            viewPager.adapter = recomAdapter
        }
        val layoutManager: LinearLayoutManager =
            LinearLayoutManager(this.itemView.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        if (headLayoutAdapter != null) {
            // A single indicator dot is pointless, so the list is hidden unless there are at least
            // two.
            if (headLayoutAdapter.itemCount > 1) {
                indicatorList.visibility = View.VISIBLE
                indicatorList.layoutManager = layoutManager
                indicatorList.adapter = headLayoutAdapter
            } else {
                indicatorList.visibility = View.GONE
            }
        }

        val pageMargin = DensityUtils.dpToPx(17, root.context)
        viewPager.pageMargin = pageMargin
        // Touches on the whole item are forwarded to the pager, so swipes that start outside its
        // bounds still turn pages.
        itemView.setOnTouchListener { _, event -> viewPager.dispatchTouchEvent(event) }
        // Rebinding would otherwise stack listeners, each of which would report exposure and reset
        // the loop timer again.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                if (!isExchangeGame) {
                    // Resets the helper's timing on every page change, so the next automatic
                    // advance waits a full interval after a manual swipe.
                    headBannerHelper?.recordTime()
                }
                // The indicator needs the real index; with 4 banners, page 1073741822 maps to dot
                // 2.
                headLayoutAdapter?.setCurrentPosition(position % data.bannerList.size)
                if (bannerType == 1) {
                    this@HeadBannerViewHolder.newLessAdapter?.updateVideoPlayback(position)
                } else {
                    recomAdapter?.updateVideoPlayback(position)
                    reportBanner(position, data)
                }
                if (isExchangeGame) {
                    findBannerItem(position, data)?.let { item ->
                        GGSMD.homeBannerExchangeView(item)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        autoScrollEnabled = false
                    }
                    ViewPager.SCROLL_STATE_IDLE -> {
                        viewPager.offscreenPageLimit = 1
                        autoScrollEnabled = true
                    }
                }
            }
        })
        if (bannerType == 1) {
            // An adapter without data stops binding here, after the listener is installed but
            // before the page is set or looping starts.
            if (newLessAdapter != null && newLessAdapter.dataCount < 1) return
        } else {
            if (recomAdapter != null && recomAdapter.dataCount < 1) return
        }
        val realCount: Int
        if (bannerType == 1) {
            realCount = newLessAdapter?.realCount ?: 0
        } else {
            realCount = recomAdapter?.realCount ?: 0
        }

        // The start index is aligned down only on the first bind, so page % realCount lands on the
        // first banner. With realCount 4, 1073741823 % 4 = 3, giving 1073741820. Later binds keep
        // the position the user reached.
        if (currentPosition == 1073741823) {
            if (realCount == 0) return
            if (currentPosition % realCount != 0) {
                currentPosition -= (currentPosition % realCount)
            }
        }

        viewPager.setCurrentItem(currentPosition, true)

        // Exchange-game banners never loop; other banners loop only when there is more than one.
        if (isExchangeGame) {
            headBannerHelper?.clearRunning()
        } else {
            if (bannerCount > 1) {
                headBannerHelper?.recordTime()
                headBannerHelper?.setObserver { autoScroll() }
                headBannerHelper?.start()
            } else {
                headBannerHelper?.clearRunning()
            }
        }
        // The shared-element transition is wired only for a single-banner header, and at most once
        // per holder.
        if (data.bannerList.size == 1) {
            observeShareElement()
        }
        if (data.showExchangeGame()) {
            recomAdapter?.onExchangeClick = {
                findBannerItem(viewPager.currentItem, data)?.let { item ->
                    GGSMD.homeBannerExchangeClick(item)
                }
                bannerChangeClick?.invoke()
            }
        }
        // Reports the page shown at bind time under the same id/gameId lookup the listener uses.
        reportBanner(currentPosition, data)
    }

    /**
     * Forwards a pager position to whichever adapter matches the current bannerType so it can
     * update video playback.
     */
    fun syncAdapterPosition(offsetPosition: Int) {
        if(bannerType == 1) {
            newLessAdapter?.updateVideoPlayback(offsetPosition)
        } else {
            recomAdapter?.updateVideoPlayback(offsetPosition)
        }
    }

    /**
     * Called by the helper's observer; it moves one page forward with animation, and the page
     * listener then updates indicator, video and reporting.
     */
    fun autoScroll() {
        if (!autoScrollEnabled || bannerCount <= 1) return
        try {
            ++currentPosition
            viewPager.setCurrentItem(currentPosition, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps a virtual page to its banner by modulo; with 4 banners, page 1073741825 gives index 1.
     */
    private fun findBannerItem(offsetPosition: Int, recomTopResult: RecomTopResult): RecomTopResult.BannerListBean? {
        val count = recomTopResult.bannerList.size
        val position = offsetPosition % count
        return if (position < count) recomTopResult.bannerList[position] else null
    }

    private fun observeShareElement() {
        // Guards against registering a second observer when the holder is rebound.
        if (observerAttached) return
        observerAttached = true
        val popLiveData = ShareElementJumpHelper.getInstance().popBeanLiveData
        // Requires the pager's context to be an AppCompatActivity, which then serves as the
        // LiveData lifecycle owner.
        val lifecycleOwner = viewPager.context as AppCompatActivity
        popLiveData.observe(lifecycleOwner, object : Observer<PopBean> {
            override fun onChanged(value: PopBean) {
                // The observer removes itself on its first value, so the full-screen transition
                // opens at most once per registration.
                ShareElementJumpHelper.getInstance().popBeanLiveData.removeObserver(this)
                val viewPager = viewPager ?: return
                viewPager.transitionName = ResExpFun.getString(R.string.share_banner_element_name)
                ShareElementJumpHelper.getInstance().openFullAdvertising(viewPager, value)
            }
        })
    }

    /**
     * Sends an exposure for the banner under the given virtual page, using that item's id and
     * gameId.
     */
    private fun reportBanner(position: Int, recomTopResult: RecomTopResult) {
        findBannerItem(position, recomTopResult)?.let { item ->
            RecommendBannerPostHelper.postExposure(item.id, item.gameId)
        }
    }
}
