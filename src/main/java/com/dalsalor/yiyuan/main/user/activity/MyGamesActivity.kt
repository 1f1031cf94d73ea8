/*
 * Shows the user's games in four tabbed lists (playing, played, followed, reserved) backed by
 * fragments in a ViewPager. initData starts loading the game package list from the view model. It
 * builds the tabs and installs a listener that restyles tabs, refreshes the playing list and sends
 * reports. When the package list arrives with code 0, it is handed to the installed-game scanner.
 * start() opens the screen only when the device is online and the login check passes.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.init.GamePackageName
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.ActivityMyGamesBinding
import com.dalsalor.yiyuan.main.home.adapter.RecommendMainAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.MyGamesViewModel
import com.dalsalor.yiyuan.main.user.fragment.MyFollowGamesFragment
import com.dalsalor.yiyuan.main.user.fragment.MyPlayGamesFragment
import com.dalsalor.yiyuan.main.user.fragment.MyPlayingGamesFragment
import com.dalsalor.yiyuan.main.user.fragment.MyReserveGamesFragment
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.InstalledGameManager
import com.dalsalor.yiyuan.utils.JumpReportManager
import app.common.ToastUtils2 as ToastUtils

import org.simple.eventbus.EventBus

class MyGamesActivity : BaseActivity() {

    lateinit var binding: ActivityMyGamesBinding

    private val viewModel by viewModels<MyGamesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is assigned before super.onCreate, so it is set before anything the base
        // onCreate triggers; reading a lateinit before assignment throws.
        binding = ActivityMyGamesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {

    }

    override fun initData() {
        //获取用户安装的所有游戏
        viewModel.loadUserAllPackages()
        // The observer is tied to this activity's lifecycle, so results stop arriving once it is
        // destroyed.
        viewModel.gamePackageListData.observe(this, createObserver())
        val fragmentList = ArrayList<BTBaseFragment>()
        fragmentList.add(MyPlayingGamesFragment.create())
        fragmentList.add(MyPlayGamesFragment.newInstance())
        fragmentList.add(MyFollowGamesFragment.newInstance())
        fragmentList.add(MyReserveGamesFragment.newInstance())
        binding.tablayout.setupWithViewPager(binding.viewpager)
        // A limit of 4 with four pages keeps every page alive, so switching tabs does not recreate
        // fragments.
        binding.viewpager.offscreenPageLimit = 4
        // Titles map to fragmentList by index, so both lists must keep the same order.
        binding.viewpager.adapter = RecommendMainAdapter(
            supportFragmentManager, fragmentList, arrayListOf(
                "正在玩",
                "玩过的",
                "已关注",
                "已预约"
            )
        )
        binding.tablayout.addOnTabSelectedListener(TabSelectListener(fragmentList, this))
        // Tab 0 gets its selected style here directly rather than through the listener.
        binding.tablayout.getTabAt(0)?.let {
            TabLayout.setTabSelectedStyle(it, true)
        }
        // Reports position 0 as the starting tab, matching the tab.position values the listener
        // sends later.
        JumpReportManager.getInstance().sendStatus(0)
    }

    private fun createObserver(): Observer<BaseDataListModel<GamePackageName>> {
        return Observer {
            // Any nonzero code is ignored without a message, and no scan runs.
            if (it.code == 0) {
                //获取到游戏包名列表，在本地匹配
                InstalledGameManager.getInstance().startScan(this,  it.dataList)
            }
        }
    }

    private class TabSelectListener(
        private val list: java.util.ArrayList<BTBaseFragment>,
        private val activity: MyGamesActivity
    ) : TabLayout.OnTabSelectedListener {

        override fun onTabUnselected(tab: TabLayout.Tab) {
            TabLayout.setTabSelectedStyle(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            // With four fragments, positions 0 to 2 pass and position 3 is skipped; only a
            // MyPlayingGamesFragment is refreshed.
            if (tab.position < list.size - 1) {
                val fragment = list[tab.position]
                if (fragment is MyPlayingGamesFragment) {
                    fragment.refreshCurrentTab()
                }
            }
            TabLayout.setTabSelectedStyle(tab, true)
            // Reports a 1-based position, e.g. the third tab (position 2) reports 3.
            GGSMD.reportReserveGameClick(activity.binding.tablayout.selectedTabPosition + 1)
            JumpReportManager.getInstance().sendStatus(tab.position)
            // Only the first tab posts the tagged event.
            if (tab.position == 0) {
                EventBus.getDefault().post("", "report_playing_game_tab")
            }
        }
    }

    /**
     * Removes the EventBus registration made in onStart.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    companion object {

        /**
         * When offline, shows a toast and stops; when the login check fails, returns without
         * launching.
         */
        fun start(context: Context) {
            if (!AccountUtils.isConnected(context)) {
                ToastUtils.showToast(context, "请检查网络状态")
                return
            }
            if (!AccountUtils.requireLogin(context)) {
                return
            }
            context.startActivity(Intent(context, MyGamesActivity::class.java))
        }
    }
}
