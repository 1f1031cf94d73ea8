/*
 * Shows the followed-posts screen: a ViewPager2 of FollowedObjPostDetailFragment pages, kept in
 * step with a CommunityTabLayout by a page-change callback and a tab-selected listener that each
 * drive the other. Whether the login prompt or the content shows depends on
 * AccountUtils.isLoggedIn(), which is checked again on creation and on each LoginEvent or
 * LogoutEvent from the default EventBus. The publish button opens EditPostActivity after a login
 * check, and the refresh button posts RefreshPostEvent. The EventBus registration, page callback
 * and tab listener are attached in onViewCreated and released in onDestroyView, so these two
 * methods must stay paired.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.databinding.FragmentFollowedObjPostBinding
import com.dalsalor.yiyuan.main.chat.helper.CommentTracker
import com.dalsalor.yiyuan.main.community.FollowedObjType
import com.dalsalor.yiyuan.main.community.activity.EditPostActivity
import com.dalsalor.yiyuan.main.community.view.CommunityTabLayout
import com.dalsalor.yiyuan.main.community.viewmodel.FollowedObjPostDetailVm
import com.dalsalor.yiyuan.main.community.viewmodel.FollowedObjPostVm
import com.dalsalor.yiyuan.utils.AccountUtils
import app.holder.LoginEvent
import app.holder.LogoutEvent
import event.RefreshPostEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FollowedObjPostFragment : Fragment() {

    lateinit var vm: FollowedObjPostVm
    /**
     * Assigned in onCreateView; reading binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentFollowedObjPostBinding
    private val binding: FragmentFollowedObjPostBinding
        get() = _binding

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // FragmentStateAdapter tags each page fragment "f" plus its item id, which by default
            // equals its position, so page 0 is found as "f0"; a page not yet created yields null
            // and skips the tracking.
            val tag = "f$position"
            childFragmentManager
                .findFragmentByTag(tag)
                ?.let { it as? FollowedObjPostDetailFragment }
                ?.also { f ->
                    ViewModelProvider(f)[FollowedObjPostDetailVm::class.java].emptyFlag.observe(viewLifecycleOwner) { visible ->
                        if (visible) {
                            GGSMD.trackFollowSortClick(
                                when (position) {
                                    0 -> "全部"
                                    1 -> "关注的人"
                                    2 -> "关注的论坛"
                                    else -> null
                                },
                                if (!visible) 1 else 0
                            )
                        }
                    }
                }
            // Mirrors swipes onto the tab strip, the counterpart of onTabSelectedListener.
            binding.tabLayout.selectTab(position)
        }
    }
    /**
     * Moves the pager to the tapped tab index; the one-argument setCurrentItem scrolls smoothly.
     */
    private val onTabSelectedListener: (Int) -> Unit = {
        binding.viewPager.setCurrentItem(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFollowedObjPostBinding.inflate(inflater)
        // Scoped to this fragment, so the same FollowedObjPostVm is returned across configuration
        // changes.
        vm = ViewModelProvider(this)[FollowedObjPostVm::class.java]
        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in onViewCreated, so login and logout events stop reaching a
        // view that is being torn down.
        EventBus.getDefault().unregister(this)
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        binding.tabLayout.onTabSelectedListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)

        // Sets the initial visibility; later changes come through the @Subscribe handlers.
        updateLoginState()

        binding.emptyLoginView.setLoginVisible(true)
        binding.emptyLoginView.setMessage("登录后，即可查看你关注的TA发布的内容")

        // Only index 0 is produced, so the strip holds a single "全部" tab, although the when also
        // has labels for indexes 1 and 2.
        binding.tabLayout.setTabs(
            (0 until 1).map {
                val name = when (it) {
                    0 -> "全部"
                    1 -> "关注的人"
                    2 -> "关注的论坛"
                    else -> ""
                }
                CommunityTabLayout.Item(name)
            }
        )
        binding.tabLayout.onTabSelectedListener = onTabSelectedListener
        binding.tabLayout.isVisible = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // One page, matching the single tab; the cases for positions 1 and 2 in createFragment
            // run only if this count grows.
            override fun getItemCount(): Int = 1

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> FollowedObjPostDetailFragment.newInstance(FollowedObjType.ALL)
                    1 -> FollowedObjPostDetailFragment.newInstance(FollowedObjType.MEMBERS)
                    2 -> FollowedObjPostDetailFragment.newInstance(FollowedObjType.COMMUNITY)
                    else -> Fragment()
                }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)

        binding.publishButton.setOnClickListener {
            // If requireLogin returns false, the click ends here and the editor does not open.
            if (!AccountUtils.requireLogin(requireActivity()))
                return@setOnClickListener
            EditPostActivity.start(requireActivity(), true)
            CommentTracker.trackPageView(null, "社区广场-关注")
        }
        val refreshButton = binding.refreshButton
        refreshButton.setOnClickListener {
            // Ignore clicks within 800 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            // Example: clicks at 1000 ms and 1500 ms are 500 apart, so the second is dropped
            // without updating the stored time; a click at 1900 ms is 900 past 1000 and passes. A
            // Checkable button skips the time check.
            if (currentTimeMillis - refreshButton.getLastClickTime() > 800L || refreshButton is Checkable) {
                refreshButton.setLastClickTime(currentTimeMillis)
                EventBus.getDefault().post(RefreshPostEvent())
            }
        }
    }

    /**
     * Both events call updateLoginState, which reads the account state again instead of relying on
     * the event.
     */
    @Subscribe
    fun onEvent(loginEvent: LoginEvent) {
        updateLoginState()
    }

    @Subscribe
    fun onEvent(logoutEvent: LogoutEvent) {
        updateLoginState()
    }

    private fun updateLoginState() {
        val isLogin = AccountUtils.isLoggedIn()
        // The login prompt and the content group are always shown opposite to each other.
        binding.emptyLoginView.isVisible = !isLogin
        binding.vgContent.isVisible = isLogin
    }

    companion object {
        fun newInstance(): Fragment =
            FollowedObjPostFragment().apply {
                // An empty Bundle; this fragment reads no arguments.
                arguments = Bundle()
            }
    }

}
