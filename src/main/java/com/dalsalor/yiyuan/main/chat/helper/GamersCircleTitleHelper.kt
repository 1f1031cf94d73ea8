/*
 * Drives a chat title bar's colours and title fade from scroll position and the selected tab. The
 * host binds tabs to a ViewPager2, fills the title and online count through the view model, then
 * feeds scroll offsets. applyScrollOffset sends each offset to one of two per-tab band trackers. A
 * tracker switches between the transparent, light and dark themes when the offset crosses 0.3. The
 * fields tabState, leftScrollState and rightScrollState are shared by those paths, so setTabState
 * has to be called before offsets arrive for the right tracker to run.
 */
package com.dalsalor.yiyuan.main.chat.helper

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.databinding.GamersCircleTitleLayoutBinding
import com.dalsalor.yiyuan.main.chat.activity.NimGroupSettingActivity
import com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode
import com.dalsalor.yiyuan.utils.StatusBarUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.google.android.material.tabs.TabLayoutMediator
import com.mixiyou.xunwang7.R
import navbar.KeyboardUtils

class GamersCircleTitleHelper(
    private val activity: FragmentActivity,
    private val binding: GamersCircleTitleLayoutBinding,
    private val viewModel: GamersCircleTitleViewMode,
) {
    /**
     * Selects which tracker reacts to scrolling: 0 runs updateLeftScroll and 1 runs
     * updateRightScroll. Any other value changes only the alphas and leaves the theme as it is.
     */
    private var tabState = 0
    /**
     * Last band applied on tab 0: -1 for none, 0 for offset below 0.3, 1 for 0.3 and above. Each
     * tracker resets the other tab's band to -1, so the first offset after a tab switch always
     * re-applies a theme.
     */
    private var leftScrollState = -1
    private var rightScrollState = -1

    fun attachTabs(
        vp: ViewPager2,
        tabs: List<Pair<String, Fragment>>
    ) {
        // Old tabs are cleared before the mediator recreates them from the pager; with the third
        // argument true the tabs are regenerated when the adapter's data changes. Tab text is read
        // by position, so tabs needs at least as many entries as the adapter has items, or the
        // lookup throws.
        binding.tabLayout.removeAllTabs()
        TabLayoutMediator(binding.tabLayout, vp, true) { tab, position ->
            tab.text = tabs[position].first
        }.attach()
    }

    /**
     * Gives dark title text, grey subtitle, arrow and info, and dark icons. It also turns on light
     * status bar mode, so the system icons are drawn dark.
     */
    fun applyDarkTheme() {
        val white = ResExpFun.getColor(R.color.white)
        val titleTextColor = ResExpFun.getColor(R.color.color_FF191B1B)
        val darkTextColor = ResExpFun.getColor(R.color.color_8A8A8F)

        binding.tvTitle.setTextColor(titleTextColor)
        binding.tvSubTitle.setTextColor(darkTextColor)
        // If the drawable lookup returns null, the arrow image is cleared instead of tinted.
        val dropDownIcon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_arrow_down_small)?.apply {
            setTint(darkTextColor)
        }
        binding.ivArrow.setImageDrawable(dropDownIcon)
        binding.tvInfo.setTextColor(darkTextColor)
        binding.ivBack.background = ResExpFun.getDrawable(R.drawable.ic_back)
        binding.ivMore.background = ResExpFun.getDrawable(R.drawable.icon_gamers_circle_more)
        binding.ivMessage.background = ResExpFun.getDrawable(R.drawable.ic_message_back)
        setStatusBarColor(white)
        binding.tabLayout.setTabTextColors(titleTextColor, titleTextColor)
        StatusBarUtils.setStatusBarLightMode(activity, true)
    }

    fun applyTransparentTheme() {
        // Runs the dark theme first and then overrides the status bar colour it just set to white.
        // Reversing the two calls would leave the bar white.
        applyDarkTheme()
        setStatusBarColor(ResExpFun.getColor(R.color.transparent))
    }

    /**
     * Turns all text, the arrow and the icons white for use over a dark header, sets a translucent
     * black status bar and turns light mode off so the system icons draw light.
     */
    fun applyLightTheme() {
        val white = ResExpFun.getColor(R.color.white)
        binding.tvTitle.setTextColor(white)
        binding.tvSubTitle.setTextColor(white)
        val dropDownIcon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_arrow_down_small)?.apply {
            setTint(white)
        }
        binding.ivArrow.setImageDrawable(dropDownIcon)
        binding.tvInfo.setTextColor(white)
        binding.ivBack.background = ResExpFun.getDrawable(R.drawable.ic_white)
        binding.ivMore.background = ResExpFun.getDrawable(R.drawable.icon_gamers_circle_more_white)
        binding.ivMessage.background = ResExpFun.getDrawable(R.drawable.ic_message_white)
        setStatusBarColor(ResExpFun.getColor(R.color.color_4D000000))
        binding.tabLayout.setTabTextColors(white, white)
        StatusBarUtils.setStatusBarLightMode(activity, false)
    }

    fun adjustStatusBarPadding() {
        // Only edits the existing layout params in place, so the spacer must already have params,
        // and the new height shows on the next layout pass.
        binding.statusBarView.layoutParams.height = BTApp.getStatusBarHeight(activity)
    }

    fun bindRoomInfo(roomName: String, cId: Int, roomInfo: EnterChartBean.DataList?) {
        viewModel.title.set(roomName)
        // The click opens group settings for cId with roomInfo, which may be null. Clicks are
        // ignored while the activity is finishing or destroyed, and the keyboard is hidden before
        // navigating.
        binding.groupInfoLayout.setOnClickListener {
            if (activity.isFinishing || activity.isDestroyed) {
                return@setOnClickListener
            }
            KeyboardUtils.hideKeyboard(activity)
            NimGroupSettingActivity.start(cId, roomInfo, activity)
        }
    }

    fun updateOnlineCount(onlineCount: Int) {
        // For example, 12 becomes "12人活跃".
        viewModel.onlineCount.set("${onlineCount}人活跃")
    }

    /**
     * offset is used directly as an alpha, so it is expected in 0..1. The title fades with it only
     * on tab 1 and stays fully opaque otherwise. force re-applies the band's theme even when the
     * band has not changed.
     */
    fun applyScrollOffset(offset: Float, force: Boolean = false) {
        binding.titleBackground.alpha = offset
        binding.tvTitle.alpha = if (tabState == 1) {
            offset
        } else 1.0F

        when(tabState) {
            0 -> {
                updateLeftScroll(offset, force)
            }
            1 -> {
                updateRightScroll(offset, force)
            }
        }
    }

    fun setTabState(state: Int) {
        tabState = state
    }

    private fun updateLeftScroll(offset: Float, force: Boolean) {
        rightScrollState = -1
        when {
            // On tab 0, an offset of 0.2 gives the transparent theme with band 0, and 0.5 gives
            // the dark theme with band 1. A further 0.6 returns early because the band is already
            // 1.
            offset < 0.3f -> {
                if (leftScrollState == 0 && !force) return
                leftScrollState = 0
                applyTransparentTheme()
            }
            else -> {
                if (leftScrollState == 1 && !force) return
                leftScrollState = 1
                applyDarkTheme()
            }
        }
    }

    private fun updateRightScroll(offset: Float, force: Boolean) {
        leftScrollState = -1
        when {
            // On tab 1, an offset of 0.1 gives the light theme. Exactly 0.3 gives the dark theme,
            // because the test is strictly less than.
            offset < 0.3f -> {
                if (rightScrollState == 0 && !force) return
                rightScrollState = 0
                applyLightTheme()
            }
            else -> {
                if (rightScrollState == 1 && !force) return
                rightScrollState = 1
                applyDarkTheme()
            }
        }
    }

    private fun setStatusBarColor(color: Int) {
    }

}
