/*
 * Drives the emoji panel inside the chat room page. It fills a ViewPager with a system-emoji page
 * and, when enabled, a collection page. It keeps the tab indicator, the action icon and analytics
 * in step with the selected page, and passes emoji picks and delete taps to the host's lambdas.
 * setupPanel must run first, since it creates the adapter that updatePager later refreshes. The
 * pager, the tab clicks and updatePager all read the shared tabFragments list, whose order decides
 * which index is which page, while the network tab opens a separate screen instead of a page.
 */
package com.dalsalor.yiyuan.main.chat.model.view

import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.chart.emoji.ControlEmojiPagerBean
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.databinding.ActNimChartRoomV2Binding
import com.dalsalor.yiyuan.databinding.NimChartEmojiBinding
import com.dalsalor.yiyuan.main.chat.activity.EmojiImgManagerActivity
import com.dalsalor.yiyuan.main.chat.activity.NetworkEmojiActivity
import com.dalsalor.yiyuan.main.chat.fragment.CollectionEmojiFragment
import com.dalsalor.yiyuan.main.chat.fragment.SysEmojiFragment
import com.dalsalor.yiyuan.main.chat.model.EmojiSelectListener
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel
import com.dalsalor.yiyuan.main.home.adapter.FragmentAdapter
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.bumptech.glide.Glide
import com.mixiyou.xunwang7.R

class ChatEmojiPanel(
    private val chatFragment: Fragment,
    private var mViewModel: ChartRoomViewModel,
    private var pageBinding: ActNimChartRoomV2Binding,
    private var sessionType: Int,
    private val onEmojiClick: (OnLineEmojiDetailBean) -> Unit,
    private val onDeleteClick: () -> Unit
) : EmojiSelectListener {

    /**
     * Looks up the included emoji layout in the page binding and reuses a binding already attached
     * to it, binding it only when none exists; the !! throws if layout_emoji_panel is absent. It
     * is first touched in setupPager.
     */
    private val nimChartEmojiBinding: NimChartEmojiBinding by lazy {
        pageBinding.root.findViewById<ConstraintLayout>(R.id.layout_emoji_panel)!!
            .let { DataBindingUtil.getBinding<NimChartEmojiBinding>(it) ?: NimChartEmojiBinding.bind(it) }
    }
    /**
     * Page order matters: index 0 is always the SysEmojiFragment, and index 1 is the
     * CollectionEmojiFragment when present. The same list object is handed to FragmentAdapter, so
     * updatePager refills it in place instead of replacing it.
     */
    private val tabFragments: MutableList<BTBaseFragment> = ArrayList()
    /**
     * Read once when the panel is built; every analytics call below sends these same values.
     */
    private val statAccountId = NimManager.getInstance().roomId
    private val statSessionKey = NimManager.getInstance().roomName

    /**
     * Called by SysEmojiFragment, which gets this panel as its listener in addFragments, and
     * relays the picked emoji to the host.
     */
    override fun onEmojiClick(bean: OnLineEmojiDetailBean) {
        onEmojiClick.invoke(bean)
    }

    /**
     * The order is required: the fragments must be in the list before setupPager builds the
     * adapter over it, and click listeners come last.
     */
    fun setupPanel() {
        addFragments(ControlEmojiPagerBean())
        setupPager()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        nimChartEmojiBinding.networkTab.setOnClickListener {
            // The position is ignored on the network path, because selectPageInternal opens a
            // separate screen and returns early.
            selectPageInternal(0, true)
        }
        nimChartEmojiBinding.sysTab.setOnClickListener {
            // Scans every page and moves to each match, so the last system-emoji index wins; with
            // the pages built by addFragments that is index 0.
            for (i in 0 until tabFragments.size) {
                if (isSysEmojiPage(i)) {
                    nimChartEmojiBinding.emojiPager.currentItem = i
                }
            }
        }
        nimChartEmojiBinding.collectTab.setOnClickListener {
            for (i in 0 until tabFragments.size) {
                if (isCollectionPage(i)) {
                    nimChartEmojiBinding.emojiPager.currentItem = i
                }
            }
        }
        nimChartEmojiBinding.managerButton.setOnClickListener {
            // One button has two roles: on the collection page it opens emoji management and
            // reports the tap, and on any other page it acts as delete, matching the icon swapped
            // in selectPageInternal.
            if (isCollectionPage(nimChartEmojiBinding.emojiPager.currentItem)) {
                EmojiImgManagerActivity.start(chatFragment.requireContext())
                GGSMD.reportEmoticonManageIconClick(statAccountId, statSessionKey)
            } else {
                onDeleteClick.invoke()
            }
        }
        nimChartEmojiBinding.noOpView.setOnClickListener {
            // Intentionally empty: swallows the click
        }
    }

    /**
     * Only appends, so callers that rebuild must clear tabFragments first, as updatePager does.
     * Only the system page receives this panel as its emoji listener.
     */
    private fun addFragments(bean: ControlEmojiPagerBean) {
        tabFragments.add(SysEmojiFragment().apply {
            setEmojiClickListener(this@ChatEmojiPanel)
        })
        if (bean.showCollectEmoji) {
            tabFragments.add(CollectionEmojiFragment.newInstance(sessionType))
        }
    }

    private fun setupPager() {
        nimChartEmojiBinding.emojiPager.adapter =
            FragmentAdapter(chatFragment.childFragmentManager, tabFragments)
        nimChartEmojiBinding.emojiPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The indicator margin follows the swipe as 64 dp times the fraction scrolled;
                // halfway (0.5) gives a 32 dp margin. Frames with zero offset are skipped, so a
                // settled page keeps the last value.
                val offset = DensityUtils.dpToPx(64, chatFragment.requireContext()) * positionOffset
                if (positionOffset > 0) {
                    setIndicatorOffset(offset.toInt())
                }
            }

            override fun onPageSelected(position: Int) {
                // Passing false keeps out the network branch, so selecting a page only swaps the
                // action icon and reports the view.
                selectPageInternal(position, false)
            }
        })
        // Starts on the first page with the indicator at its left edge and the delete icon shown,
        // matching the system page at index 0.
        if (tabFragments.size > 0) {
            nimChartEmojiBinding.emojiPager.currentItem = 0
            setIndicatorOffset(0)
        }
        Glide.with(chatFragment)
            .load(R.drawable.delete_emoji_icon)
            .into(nimChartEmojiBinding.deleteIcon)
        nimChartEmojiBinding.viewModel = mViewModel
    }

    private fun isCollectionPage(position: Int): Boolean {
        // Positions past the end of the list yield false instead of throwing.
        return (if (position < tabFragments.size) tabFragments[position] else null) is CollectionEmojiFragment
    }

    private fun isSysEmojiPage(position: Int): Boolean {
        return (if (position < tabFragments.size) tabFragments[position] else null) is SysEmojiFragment
    }

    /**
     * On the network tab it opens the network emoji screen, reports only when the view model flag
     * holds a value, then hides the red dot and clears the flag before returning. On a page it
     * swaps the action icon between manage and delete and reports the view. Any exception, such as
     * requireActivity failing on a detached fragment, is printed and dropped.
     */
    private fun selectPageInternal(position: Int, isNetworkTab: kotlin.Boolean) {
        try {
            if (isNetworkTab) {
                NetworkEmojiActivity.start(chatFragment.requireActivity())
                mViewModel.subscribeGameVisible.get()?.let {
                    GGSMD.reportNetworkPicClick(statAccountId, statSessionKey, it)
                }
                nimChartEmojiBinding.networkRedDot.visibility = View.GONE
                mViewModel.subscribeGameVisible.set(false)
                return
            }

            if (isCollectionPage(position)) {
                Glide.with(chatFragment)
                    .load(R.drawable.manager_emoji_icon)
                    .into(nimChartEmojiBinding.deleteIcon)
            } else if (isSysEmojiPage(position)) {
                Glide.with(chatFragment)
                    .load(R.drawable.delete_emoji_icon)
                    .into(nimChartEmojiBinding.deleteIcon)
            }
            reportPageView(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setIndicatorOffset(offset: Int) {
        // Expects the indicator to sit in a RelativeLayout; assigning the params back is what
        // applies the new margin.
        val layoutParams = nimChartEmojiBinding.indicator.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginStart = offset
        nimChartEmojiBinding.indicator.layoutParams = layoutParams
    }

    /**
     * Sends one analytics event per page type; any other position sends nothing.
     */
    private fun reportPageView(position: Int) {
        if (isSysEmojiPage(position)) {
            GGSMD.trackImEmojiIconClick(statAccountId, statSessionKey)
        } else if (isCollectionPage(position)) {
            GGSMD.reportMyEmoticonsClick(statAccountId, statSessionKey)
        }
    }

    /**
     * Rebuilds the pages from a new config: the list is refilled in place and the adapter is
     * notified. Tabs are only hidden here, never shown again. Hiding the network tab also clears
     * subscribeGameVisible. The method ends on the system page.
     */
    fun updatePager(pagerBean: ControlEmojiPagerBean) {
        tabFragments.clear()
        addFragments(pagerBean)
        nimChartEmojiBinding.emojiPager.adapter?.notifyDataSetChanged()
        if (!pagerBean.showNetworkEmoji) {
            nimChartEmojiBinding.networkTab.isVisible = false
            mViewModel.subscribeGameVisible.set(false)
        }
        if (!pagerBean.showCollectEmoji) {
            nimChartEmojiBinding.collectTab.isVisible = false
        }
        for (i in 0 until tabFragments.size) {
            if (isSysEmojiPage(i)) {
                nimChartEmojiBinding.emojiPager.currentItem = i
            }
        }
    }
}
