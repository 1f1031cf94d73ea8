/*
 * Maps Android screens to page names for analytics and passes those names to GGSMD.
 * getActivityPageName and getFragmentPageName match the screen's class against a fixed set and
 * read the label from string resources through the BTApp instance; an unlisted screen yields null,
 * and every public method then does nothing. setFragmentPageAlias and setActivityPageAlias
 * register a screen's name, while reportActivityPage and reportGroupPage send it together with
 * game or group details. Callers reach the class through the lazily built shared instance.
 */
package com.dalsalor.yiyuan.utils.analytics

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.main.home.fragment.RecentOpenServerFragment
import com.dalsalor.yiyuan.main.home.fragment.RecentTestFragment
import com.dalsalor.yiyuan.main.category.fragment.ClassSubListFragment
import com.dalsalor.yiyuan.main.category.fragment.ClassifyTagFragment
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.chat.activity.NimGroupMemberActivity
import com.dalsalor.yiyuan.main.chat.activity.NimGroupSettingActivity
import com.dalsalor.yiyuan.main.chat.activity.NimNoticeActivity
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.home.fragment.MyFragment
import com.dalsalor.yiyuan.main.home.fragment.RankFragment
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment
import com.dalsalor.yiyuan.main.home.fragment.StartVipFragment
import com.dalsalor.yiyuan.main.home.fragment.NewTopicFullFragment
import com.dalsalor.yiyuan.main.search.activity.SearchActivity
import com.dalsalor.yiyuan.main.search.fragment.ShowPreFragment
import com.dalsalor.yiyuan.main.user.activity.MyGroupActivity
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.mixiyou.xunwang7.R
import kotlin.LazyThreadSafetyMode

/**
 * 需要统计的页面参数配置类
 */
class PageParamsUtils {

    /**
     * The name is logged before the GGSMD call, so an unlisted fragment produces neither a log
     * line nor a call.
     */
    fun setFragmentPageAlias(fragment: Fragment) {
        val name = getFragmentPageName(fragment)
        if (name != null) {
            AppLogUtil.logFormat("setPageAliasName", " name:$name")
            GGSMD.setFragmentPageVariables(fragment, name)
        }
    }

    fun setActivityPageAlias(activity: BaseActivity) {
        // Game detail screens are skipped here although getActivityPageName knows them;
        // reportActivityPage can still send their name along with a game id and name.
        if (activity is GameInfoActivity) return

        val name = getActivityPageName(activity)
        if (name != null) {
            AppLogUtil.logFormat("setPageAliasName", " name:$name")
            GGSMD.trackPageName(activity, name)
        }
    }

    private fun getActivityPageName(activity: Activity): String? {
        // Branches are tried top to bottom with is, so a subclass of a listed activity gets the
        // label of the first matching entry.
        return when (activity) {
            is MainActivity -> BTApp.getInstances().getString(R.string.home_page)
            is GameInfoActivity -> BTApp.getInstances().getString(R.string.game_detail_page)
            is GameTopicActivity -> BTApp.getInstances().getString(R.string.subject_page)
            is SearchActivity -> BTApp.getInstances().getString(R.string.search_page_result)
            is GamersCircleActivity -> BTApp.getInstances()
                .getString(R.string.game_group_chat_page)

            is NimGroupSettingActivity -> BTApp.getInstances()
                .getString(R.string.group_chat_setting_page)

            is NimNoticeActivity -> BTApp.getInstances().getString(R.string.group_chat_notice_page)
            is NimGroupMemberActivity -> BTApp.getInstances()
                .getString(R.string.group_chat_member_page)

            is MyGroupActivity -> BTApp.getInstances().getString(R.string.group_chat_list_page)
            else -> null
        }
    }

    private fun getFragmentPageName(fragment: Fragment): String? {
        // Class list and tag fragments share one label, as do MyFragment and StartVipFragment;
        // RecommendFragment reuses the home-page label of MainActivity and NewTopicFullFragment
        // the subject-page label of GameTopicActivity.
        return when (fragment) {
            is ClassSubListFragment, is ClassifyTagFragment -> BTApp.getInstances()
                .getString(R.string.find_game_classify_page)

            is RecentOpenServerFragment -> BTApp.getInstances()
                .getString(R.string.find_game_open_server_page)

            is RecentTestFragment -> BTApp.getInstances()
                .getString(R.string.find_game_open_test_page)

            is RankFragment -> BTApp.getInstances().getString(R.string.rank_page)

            is MyFragment,
            is StartVipFragment,
            -> BTApp.getInstances().getString(R.string.user_center_page)

            is RecommendFragment -> BTApp.getInstances().getString(R.string.home_page)

            is ShowPreFragment -> BTApp.getInstances().getString(R.string.search_page)

            is NewTopicFullFragment -> BTApp.getInstances().getString(R.string.subject_page)

            else -> null
        }
    }

    /**
     * Unlike setActivityPageAlias, this does not skip GameInfoActivity.
     */
    fun reportActivityPage(activity: BaseActivity, gameId: Int, gameName: String) {
        val name = getActivityPageName(activity)
        if (name != null) {
            GGSMD.trackGamePageName(activity, name, gameId, gameName)
        }
    }


    /**
     * Accepts any Activity, not only BaseActivity; activities outside the listed set send nothing.
     */
    fun reportGroupPage(activity: Activity, groupId: String, groupName: String) {
        val name = getActivityPageName(activity)
        if (name != null) {
            GGSMD.setActivityPageVariables(activity, name, groupId, groupName)
        }
    }

    companion object {
        /**
         * Shared instance, built on first use under synchronization.
         */
        val instance: PageParamsUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PageParamsUtils()
        }
    }
}
