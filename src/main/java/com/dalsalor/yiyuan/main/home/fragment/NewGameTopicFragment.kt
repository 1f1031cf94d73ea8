/*
 * Shows four sub-tabs in a pager, each backed by its own fragment. newInstance packs the top inset
 * and the tab's name and id into the arguments. onViewCreated reads the inset and sizes a spacer
 * with it, then builds the pages and links the tab strip to the pager. The binding lives only from
 * onCreateView until onDestroyView, so getTabLayout returns null outside that span.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.FragmentNewGameTopicBinding
import com.dalsalor.yiyuan.main.home.fragment.newGame.RecentUpdateFragment

/**
 * The home page's "new games" tab: recent updates, upcoming games to reserve, test schedule and
 * server openings, one sub-tab each.
 */
class NewGameTopicFragment : BTBaseFragment() {

    companion object {
        /**
         * top becomes the spacer height in pixels; for example 96 makes a 96 px gap above the
         * tabs.
         */
        fun newInstance(template: RecomTopResult.TemplateListBean, top: Int): NewGameTopicFragment =
            NewGameTopicFragment().apply {
                arguments = Bundle().apply {
                    putInt("top", top)
                    putString("key_tab_name", template.name)
                    putString("key_tab_id", template.id)
                }
            }
    }

    private var binding: FragmentNewGameTopicBinding? = null

    /**
     * The order must match the pages list, since index i gives both the tab title and the page.
     */
    private val titles = listOf("最近更新", "新游预约", "测试表", "开服表")

    /**
     * Null before the view is created and after it is destroyed.
     */
    fun getTabLayout(): TabLayout? = binding?.tabLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentNewGameTopicBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // requireArguments throws if the fragment was not made through newInstance.
        val top = requireArguments().getInt("top")
        b.topBarHeight.layoutParams = b.topBarHeight.layoutParams.apply { height = top }
        val pages: List<BTBaseFragment> = listOf(
            RecentUpdateFragment.newInstance(0, titles[0], titles[0]),
            GameReserveFragment.newInstance(0, titles[1]),
            RecentTestFragment.newInstance(titles[2]),
            RecentOpenServerFragment.newInstance(titles[3]),
        )
        // Uses the child manager so the pages nest in this fragment, and only the page on screen
        // reaches RESUMED.
        b.vp.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int): Fragment = pages[position]
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        b.tabLayout.setupWithViewPager(b.vp)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree so the fragment does not hold it while detached.
        binding = null
    }
}
