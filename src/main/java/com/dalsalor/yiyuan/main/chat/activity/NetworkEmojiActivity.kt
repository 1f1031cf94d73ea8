/*
 * Shows network emoji categories as tabs over a pager holding one fragment per category, and
 * reports each tab selection. The view model publishes the tab list through live data; the
 * observer rebuilds the fragment and tab lists, which are the same instances handed to the pager
 * adapter, then asks the adapter to refresh. Tab selection looks its id up by position in that tab
 * list. On destroy an event is posted so a collected emoji list can refresh.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiTabBean
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.ActNetworkEmojiBinding
import com.dalsalor.yiyuan.main.chat.adapter.NetworkEmojiPagerAdapter
import com.dalsalor.yiyuan.main.chat.fragment.NetworkEmojiFragment
import com.dalsalor.yiyuan.main.chat.viewmodel.NetworkEmojiVM
import com.dalsalor.yiyuan.manager.NimManager
import org.simple.eventbus.EventBus

class NetworkEmojiActivity : BaseActivity() {

    private val binding: ActNetworkEmojiBinding by lazy { ActNetworkEmojiBinding.inflate(layoutInflater) }
    private val viewModel: NetworkEmojiVM by viewModels()
    private var pagerAdapter: NetworkEmojiPagerAdapter? = null
    /**
     * These lists are shared with the pager adapter, so they are cleared and refilled in place;
     * assigning new lists would leave the adapter showing the old ones.
     */
    private val fragments = ArrayList<BTBaseFragment>()
    private val tabBeans = ArrayList<NetworkEmojiTabBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        viewModel.tabListLiveData.observe(this, Observer { list ->
            fragments.clear()
            tabBeans.clear()
            list.forEach {
                fragments.add(NetworkEmojiFragment.newInstance(it.tabId))
            }
            tabBeans.addAll(list)
            // The adapter may still be null if data arrives before initViewProperty; it is then
            // built with the already filled lists.
            pagerAdapter?.notifyDataSetChanged()
            // With an empty list there is no page 0 to select.
            if (tabBeans.size > 0) {
                binding.viewPager.currentItem = 0
            }
        })
        viewModel.getTabList(this)
        bindTabListener()
    }

    override fun initViewProperty() {
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.offscreenPageLimit = 2
        pagerAdapter = NetworkEmojiPagerAdapter(supportFragmentManager, fragments, tabBeans)
        binding.viewPager.adapter = pagerAdapter
        binding.back.setOnClickListener { finish() }
    }

    private fun bindTabListener() {
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // With three loaded tabs, a selection at position 3 reports tab id 0.
                if (tab != null) {
                    // tab positions past the loaded list report id 0
                    val tabId = if (tab.position < tabBeans.size) {
                        tabBeans[tab.position].tabId
                    } else 0
                    NimManager.getInstance().let {
                        GGSMD.reportNetworkPicTabClick(it.getRoomId(), it.getRoomName(), tabId)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    /**
     * Null messages are dropped rather than shown.
     */
    override fun showErrorMsg(msg: String?) {


        msg?.let {
            super.showErrorMsg(it)

        }
    }

    override fun onDestroy() {
        // The empty string is only a payload; subscribers match on the tag.
        EventBus.getDefault().post("", "refresh_collect_emoji_list")
        super.onDestroy()
    }

    companion object {

        fun start(activity: Activity) {
            val i = Intent(activity, NetworkEmojiActivity::class.java)
            activity.startActivity(i)
        }
    }
}
