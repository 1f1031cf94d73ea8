/*
 * Shows a tabbed set of game-list pages in a ViewPager2 whose page count, tab titles and page
 * fragments all hinge on DiscountGameManager.isEntranceShown(): four pages when it is true,
 * otherwise only tabTitles[0] and tabTitles[2]. Setup is deferred to lazyLoad, which builds the
 * adapter, links tabs through TabLayoutMediator2 and installs a listener that swaps rounded tab
 * backgrounds. Tab views are reported through GGSMD on selection and on resume, and an install tip
 * is shown on resume and hidden on pause.
 */
package com.dalsalor.yiyuan.main.category.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.custom.tabs.TabLayoutMediator2
import com.dalsalor.yiyuan.databinding.FragmentClassifyNewGameBinding
import com.dalsalor.yiyuan.main.game.fragment.EmptyFragment
import com.dalsalor.yiyuan.main.game.view.HintInstallTipViewManager
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.home.fragment.GameReserveFragment
import com.dalsalor.yiyuan.main.home.fragment.RecentOpenServerFragment
import com.dalsalor.yiyuan.main.home.fragment.RecentTestFragment
import com.dalsalor.yiyuan.main.home.fragment.newGame.RecentUpdateFragment
import com.dalsalor.yiyuan.manager.DiscountGameManager
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.mixiyou.xunwang7.R

/**
 * ClassifyNewGameFragment（新游）
 */
class ClassifyNewGameFragment : BTBaseFragment() {

    /**
     * Index order here must match the when branches in createFragmentAt, since titles and pages
     * are looked up by the same position.
     */
    private val tabTitles = arrayListOf("近期上新", "开测", "预约", "开服")

    companion object {
        fun newInstance(): ClassifyNewGameFragment {
            return ClassifyNewGameFragment()
        }
    }

    /**
     * Inflated once on first access, so onCreateView always returns the same root view.
     */
    private val binding: FragmentClassifyNewGameBinding by lazy {
        FragmentClassifyNewGameBinding.inflate(layoutInflater)
    }

    /**
     * With the entrance hidden only two pages exist: position 0 maps to tabTitles[0] and every
     * other position to tabTitles[2], e.g. position 1 gives tabTitles[2], matching the reserve
     * page createFragmentAt returns there.
     */
    private fun getTabTitle(pos: Int): String {
        return if (DiscountGameManager.isEntranceShown()) {
            this.tabTitles[pos]
        } else if (pos == 0) {
            this.tabTitles[0]
        } else {
            this.tabTitles[2]
        }
    }

    private fun setupViewPager() {
        // Count and page creation delegate to the fragment's own methods so the adapter and the
        // titles apply the same flag check.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {

            override fun getItemCount(): Int {
                return getPageCount()
            }

            override fun createFragment(position: Int): Fragment {
                return createFragmentAt(position)
            }
        }

        // Each tab's label comes from getTabTitle, so in two-page mode the second tab shows
        // tabTitles[2].
        TabLayoutMediator2(binding.tabLayout, binding.viewPager, true) { tab, position ->
            tab.setText(getTabTitle(position))
        }.attach()

        // 设置自定义圆角选中效果
        setupTabs()
    }

    private fun setupTabs() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // requireContext() throws once detached, so the background swap is skipped then.
                if (!isDetached) {
                    // 选中背景
                    tab?.view?.background = ContextCompat.getDrawable(requireContext(), R.drawable.new_game_tab_round_selected_bg)
                }

                // 上报 Tab 曝光事件
                val index = tab?.position ?: 0
                // Reports the title rather than the index, so both modes report the same name for
                // the reserve page.
                GGSMD.reportNewGameTabView(getTabTitle(index))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (!isDetached) {
                    // 未选中背景
                    tab?.view?.background = ContextCompat.getDrawable(requireContext(), R.drawable.new_game_tab_round_default_bg)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 重复点击，不处理
            }
        })

        // 初始化所有 Tab 的背景和间距
        binding.tabLayout.post {
            // Runs after a post, when the mediator has created the tab views; the first tab gets a
            // 14dp start margin and later tabs 8dp.
            val tabCount = binding.tabLayout.tabCount
            for (i in 0 until tabCount) {
                val tab = binding.tabLayout.getTabAt(i)
                tab?.view?.let { view ->
                    // 设置默认背景
                    view.background = ContextCompat.getDrawable(requireContext(), R.drawable.new_game_tab_round_default_bg)

                    // 设置 margin
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                        if (i == 0) {
                            params.marginStart = DimensionUtils.dpToPx(14)
                        } else {
                            params.marginStart = DimensionUtils.dpToPx(8)
                        }
                        // Reassigning the params is what makes the view lay out again with the new
                        // margin.
                        view.layoutParams = params
                    }
                }
            }
        }

        // 初始化选中的 Tab
        binding.tabLayout.post {
            // Posted after the reset loop above, and posts run in order, so this restores the
            // selected background that the loop painted over for the current tab.
            val currentPosition = binding.viewPager.currentItem
            if (currentPosition in 0 until binding.tabLayout.tabCount) {
                binding.tabLayout.getTabAt(currentPosition)?.view?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.new_game_tab_round_selected_bg)
            }
        }
    }

    fun selectFirstPage() {
        // Skips the call when already on the first page.
        if (binding.viewPager.currentItem != 0) {
            binding.viewPager.setCurrentItem(0)
        }
    }

    private fun initView() {
        setupViewPager()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The pager is only built once lazyLoad runs, not in onCreateView.
        initView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, which may show the tip again.
        HintInstallTipViewManager.getInstance().hideTip(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // 上报当前选中的 Tab
        val position = binding.viewPager.currentItem
        // Guards the index against the four-title array before reporting.
        if (position >= 0 && position < tabTitles.size) {
            GGSMD.reportNewGameTabView(getTabTitle(position))
        }
        // The tip is shown only when MainActivity.tagPosition equals 1.
        if (MainActivity.tagPosition == 1) {
            HintInstallTipViewManager.getInstance().showTipForSource(requireActivity(), "找游戏页-新游")
        }
    }
    /**
     * 创建指定位置的 Fragment
     */
    fun createFragmentAt(position: Int): Fragment {
        // With the entrance shown, positions 0 to 3 map to four page types; any other position
        // yields EmptyFragment.
        return if (DiscountGameManager.isEntranceShown()) {
            when (position) {
                0 -> RecentUpdateFragment.newInstance(0, "", "")
                1 -> RecentTestFragment.newInstance(classifyEnter = true)
                2 -> GameReserveFragment.newInstance(enterType = 3)
                3 -> RecentOpenServerFragment.newInstance(classifyEnter = true)
                else -> EmptyFragment()
            }
        } else {
            // In two-page mode any position other than 0 yields the reserve page.
            if (position == 0) {
                RecentUpdateFragment.newInstance(0, "", "")
            } else {
                GameReserveFragment.newInstance(enterType = 3)
            }
        }
    }

    /**
     * 获取页面数量
     */
    fun getPageCount(): Int {
        // Returns 4 (tabTitles.size) when the entrance is shown, otherwise 2.
        return if (DiscountGameManager.isEntranceShown()) {
            tabTitles.size
        } else {
            2 // 只显示"近期上新"和"预约"
        }
    }
}
