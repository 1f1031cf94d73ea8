/*
 * Shows a leaderboard tab bar and pager for one home tab, built from the rank tags that
 * RecommendVM loads for that tab's id. When lazyLoad runs, initData observes rankTag and requests
 * the tags. onRankResult then hides the loading view, picks margins and tab strip visibility from
 * the tag count, and calls bindTabs. bindTabs rebuilds the shared fragments, titles and tabIds
 * lists, wires the ViewPager and TabLayout, and posts styleTabs. selectTabByTag may arrive before
 * the tags do; it parks the name in pendingTagName, which bindTabs replays 200 ms after binding.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.main.RankTagBean
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.FragmentRankBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackParams
import com.dalsalor.yiyuan.main.game.view.HintInstallTipViewManager
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.home.adapter.RecommendMainAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.mixiyou.xunwang7.R

/**
 * 排行榜父
 */
class RankFragment : BTBaseFragment() {
    /**
     * Assigned in onCreateView; any method that reads it earlier throws because the property is
     * lateinit.
     */
    private lateinit var mBinding: FragmentRankBinding

    /**
     * Scoped to this fragment's own viewModelStore, so the ViewModel is not shared with the
     * activity or sibling fragments; it is created on the first getViewModel call.
     */
    private val viewModelLazy: Lazy<RecommendVM> = createViewModelLazy(
        RecommendVM::class,
        { viewModelStore }
    )

    /**
     * Rebuilt by bindTabs together with titles and tabIds; the pager adapter is given these same
     * list instances.
     */
    private val fragments = arrayListOf<BTBaseFragment>()

    private val titles = arrayListOf<String>()
    /**
     * Holds each tag's id, in the same order as titles.
     */
    private val tabIds = arrayListOf<Int>()

    /**
     * An empty value means nothing is queued; bindTabs consumes a queued name after the tabs
     * exist.
     */
    private var pendingTagName = ""

    /**
     * Set from the latest result before bindTabs runs, so every RankSubFragment created there
     * receives it.
     */
    private var rankDesc = ""

    /**
     * 根据传入的标签名称，自动切换到对应的Tab
     */
    fun selectTabByTag(tagName: String) {
        // 检查Tab数据是否已加载（如果 titles 为空，说明 bindTabs 还没执行）
        if (titles.size == 0) {
            // Only the latest early call survives, because each one overwrites the previous name.
            pendingTagName = tagName
            return
        }

        // 遍历所有Tab名称，查找匹配的Tab
        val totalCount = titles.size
        // Matching is by containment: tag "热门游戏榜" selects tab "热门". The first matching tab
        // wins. If the current tab matches, the selection is kept.
        for (tab in 0 until totalCount) {
            val tabName = titles[tab]
            // 检查标签名称是否包含在Tab名称中
            if (tagName.contains(tabName)) {
                // 检查当前是否已经在这个Tab
                if (mBinding.viewPager.currentItem != tab) {
                    // Passing false switches pages without the smooth-scroll animation.
                    mBinding.viewPager.setCurrentItem(tab, false)
                }
                // Stops at the first match even when the page did not change.
                return
            }
        }
    }

    fun initData() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; it is
        // registered before the load so the result is not missed.
        getViewModel().rankTag.observe(viewLifecycleOwner, createResultObserver())
        // The tab id comes from the arguments written by create; getString yields null if the key
        // is absent.
        getViewModel().loadRankTag(requireArguments().getString(KEY_TAB_ID))
    }

    /**
     *  创建观察者
     */
    private fun createResultObserver(): Observer<RankTagBean> {
        return Observer {
            onRankResult(it)
        }
    }

    /**
     * 处理结果
     */
    private fun onRankResult(it: RankTagBean) {
        // The loading view is hidden for every result code, including errors.
        mBinding.viewLoading.visibility = View.GONE

        // Code 0 binds the tabs, -1 shows a fixed message, and any other code shows the server
        // message (for example, code 3 shows its own message).
        when (it.code) {
            0 -> {
                val layoutParams = mBinding.viewPager.layoutParams
                // With two or more tags the tab strip is shown and the pager sits 12dp below it;
                // with a single tag the strip is hidden and the gap is 8dp.
                if (it.dataList.size > 1) {
                    if (layoutParams is ConstraintLayout.LayoutParams) {
                        layoutParams.topMargin = DensityUtils.dp2px(12, requireContext())
                    }
                    mBinding.interceptLayout.visibility = View.VISIBLE
                } else {
                    if (layoutParams is ConstraintLayout.LayoutParams) {
                        layoutParams.topMargin = DensityUtils.dp2px(8, requireContext())
                    }
                    mBinding.interceptLayout.visibility = View.GONE
                }
                rankDesc = it.rankDesc
                bindTabs(it.dataList)
            }

            -1 -> {
                if (!isDetached)
                    showToast_("系统错误")
            }

            else -> {
                if (!isDetached)
                    showToast_(it.message)
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentRankBinding.inflate(inflater, container, false)
        // Posting defers the call until after the view has been attached, when layout has a parent
        // to use as the intercept root.
        mBinding.layout.post { setInterceptRoot() }
        // The "top" argument sets the header background height; if the key is missing, getInt
        // yields 0.
        mBinding.topBg.layoutParams.height = requireArguments().getInt("top")

        return mBinding.root
    }

    private fun setInterceptRoot() {
        // Without a parent no root is set, and the intercept layout keeps whatever root it already
        // had.
        if (mBinding.layout.parent != null) {
            mBinding.interceptLayout.setRoot(mBinding.layout.parent as ViewGroup)
        }
    }

    /**
     * Fragments, titles and tabIds are cleared here, so the adapter receives only the titles
     * of this call.
     */
    private fun bindTabs(b: MutableList<RankTagBean.DataList>) {
        fragments.clear()
        titles.clear()
        tabIds.clear()
        b.forEach {
            titles.add(it.name)
            tabIds.add(it.id)
            // A sub-fragment is created only while layout has a parent; titles and tabIds are
            // filled regardless.
            if (mBinding.layout.parent != null) {
                fragments.add(RankSubFragment.newInstance(it.id, it.gameTagId, it.name, rankDesc))
            }
        }
        mBinding.viewPager.adapter = RecommendMainAdapter(childFragmentManager, fragments, titles)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        // Keeping as many offscreen pages as there are pages keeps every page alive; for example,
        // 5 tags give a limit of 5.
        mBinding.viewPager.offscreenPageLimit = fragments.size

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (null != tab) {
                    // The tab position is used as an index into b, which relies on the tabs
                    // following the order of b.
                    GGSMD.trackLeaderboardLabelPageView(b[tab.position])
                }
                if (!isDetached) {
                    // The selected tab's custom view gets the selected background, and
                    // onTabUnselected restores the default one.
                    tab?.customView?.background = (ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_select_home_rank_tab
                    ))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (!isDetached) {
                    tab?.customView?.background = (ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_default_home_rank_tab
                    ))
                }
            }

            // Reselecting a tab tracks it again and reapplies the selected background.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (null != tab) {
                    GGSMD.trackLeaderboardLabelPageView(b[tab.position])
                    if (!isDetached) {
                        tab.customView.background = (ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_select_home_rank_tab
                        ))
                    }
                }
            }
        })

        // Posted so that the tabs created by setupWithViewPager exist before they are styled.
        mBinding.tabLayout.post { styleTabs() }

        // 处理待处理的标签名称，延迟200ms后切换
        if (titles.size > 0 && StringUtils2.isNotEmpty(pendingTagName)) {
            // After 200 ms the queued name is applied, then cleared whether or not any tab
            // matched.
            mBinding.root.postDelayed({
                selectTabByTag(pendingTagName)
                pendingTagName = ""
            }, 200)
        }
    }

    private fun styleTabs() {
        // Returns early when the fragment has been detached, so no tab is styled.
        if (isDetached) return

        context?.let {
            // Selects the first tab each time the tabs are styled.
            mBinding.tabLayout.getTabAt(0)?.select()

            // Margins: the first tab gets 17dp left, the others 8dp left, and the last also gets
            // 17dp right. For example, 3 tabs give tab0 left 17, tab1 left 8, tab2 left 8 and
            // right 17. A single tab keeps a right margin of 0 because the loop does not run.
            mBinding.tabLayout.getTabAt(0)?.customView?.layoutParams?.let {
                (mBinding.tabLayout.getTabAt(0)?.customView?.layoutParams as LinearLayout.LayoutParams).apply {
                    leftMargin = DensityUtils.dp2px(17, requireContext())
                    rightMargin = 0
                    mBinding.tabLayout.getTabAt(0)?.customView?.background = (ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_select_home_rank_tab
                    ))
                    // Assigning the params back makes the view request a new layout with the
                    // changed margins.
                    mBinding.tabLayout.getTabAt(0)?.customView?.layoutParams = (this)
                }

                for (tab in 1 until mBinding.tabLayout.tabCount) {
                    mBinding.tabLayout.getTabAt(tab)!!.customView.background =
                        (ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_default_home_rank_tab
                        ))
                    mBinding.tabLayout.getTabAt(tab)?.customView?.layoutParams?.let {
                        (mBinding.tabLayout.getTabAt(tab)?.customView?.layoutParams as LinearLayout.LayoutParams).apply {
                            leftMargin = DensityUtils.dp2px(8, requireContext())
                            rightMargin = 0
                            if (tab == (mBinding.tabLayout.tabCount - 1)) {
                                rightMargin = DensityUtils.dp2px(17, requireContext())
                            }
                            mBinding.tabLayout.getTabAt(tab)!!.customView.layoutParams = (this)
                        }
                    }
                }
                mBinding.tabLayout.invalidate()
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The track node, built from this tab's name and id, is attached before the base
        // onViewCreated runs.
        TrackNodeUtils.setTrackNode(
            view,
            TrackParams.createTabParams(
                RankFragment::class.java,
                requireArguments().getString(KEY_TAB_NAME),
                requireArguments().getString(KEY_TAB_ID)
            )
        )
        super.onViewCreated(view, bundle)
    }

    override fun onResume() {
        super.onResume()
        val tabName = requireArguments().getString(KEY_TAB_NAME) ?: ""
        // The install tip is shown only when MainActivity.tagPosition is 0; its source text
        // includes the tab name, which is empty if the argument is missing.
        if (MainActivity.tagPosition == 0) {
            HintInstallTipViewManager.getInstance().showTipForSource(
                requireActivity(),
                "首页-排行榜-$tabName"
            )
        }
    }

    override fun onPause() {
        super.onPause()
    }

    private fun getViewModel(): RecommendVM {
        return viewModelLazy.value
    }

    companion object {
        private const val KEY_TAB_NAME = "key_tab_name"
        private const val KEY_TAB_ID = "key_tab_id"

        /**
         * Stores the "top" height and the template's name and id, which onCreateView, initData,
         * onViewCreated and onResume read back.
         */
        fun create(template: RecomTopResult.TemplateListBean, top: Int): RankFragment {
            return RankFragment().apply {
                arguments = Bundle().apply {
                    putInt("top", top)
                    putString(KEY_TAB_NAME, template.name)
                    putString(KEY_TAB_ID, template.id)
                }
            }
        }
    }
}
