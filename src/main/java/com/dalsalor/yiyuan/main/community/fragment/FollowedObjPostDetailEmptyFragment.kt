/*
 * Shows the screen for an empty followed-content feed. It sets a hint text that depends on the
 * type, asks its view model for recommended communities and users, and lists both in one
 * RecyclerView through a ConcatAdapter. Each list the view model emits rebuilds both adapters and
 * reports exposure. Follow clicks go back to the view model, which emits a position so that the
 * matching child adapter refreshes that single row. In analytics calls the second argument is 1
 * for communities and 2 for users.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.RecommendCommunityBean
import com.dalsalor.yiyuan.bean.RecommendListBean
import com.dalsalor.yiyuan.bean.RecommendUserBean
import com.dalsalor.yiyuan.databinding.FragmentFollowedObjPostDetailEmptyBinding
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.community.FollowedObjType
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.RecommendCommunityAdapter
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.RecommendUserAdapter
import com.dalsalor.yiyuan.main.community.viewmodel.FollowedObjPostDetailEmptyVm
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.growingio.android.sdk.instrumentation.Instrumented
import com.mixiyou.xunwang7.R

@Instrumented
class FollowedObjPostDetailEmptyFragment : Fragment() {

    companion object {
        /**
         * Stores the type as a Parcelable argument. This is the only path that gives `type` a
         * value other than its default.
         */
        fun newInstance(type: FollowedObjType): Fragment {
            val fragment = FollowedObjPostDetailEmptyFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_TYPE, type)
            }
            return fragment
        }

        private const val KEY_TYPE = "KEY_TYPE"
    }

    /**
     * Assigned in onCreateView. Reading binding before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentFollowedObjPostDetailEmptyBinding
    private val binding: FragmentFollowedObjPostDetailEmptyBinding
        get() = _binding
    /**
     * Also assigned in onCreateView, so viewModel is usable only from then on.
     */
    private lateinit var _vm: FollowedObjPostDetailEmptyVm
    private val viewModel: FollowedObjPostDetailEmptyVm
        get() = _vm
    /**
     * Read once from the arguments. When the arguments or the key are missing it falls back to
     * COMMUNITY.
     */
    private val type: FollowedObjType by lazy {
        arguments?.getParcelable(KEY_TYPE) ?: FollowedObjType.COMMUNITY
    }
    /**
     * Passed as the first argument to every analytics call in this fragment.
     */
    private val typeLabel: String
        get() = when (type) {
            FollowedObjType.ALL -> "全部"
            FollowedObjType.MEMBERS -> "关注的人"
            FollowedObjType.COMMUNITY -> "关注的论坛"
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFollowedObjPostDetailEmptyBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to the fragment rather than its view. A
        // loaded list therefore outlives view recreation.
        _vm = ViewModelProvider(this)[FollowedObjPostDetailEmptyVm::class.java]

        return _binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // When a list is already held, exposure is reported again each time the fragment resumes.
        // Nothing is reported if no list has loaded yet.
        val recommendList = viewModel.getRecommendList().value ?: return
        reportExposure(recommendList)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.hintText.text = when(type) {
            FollowedObjType.ALL -> getString(R.string.recommend_empty_all)
            FollowedObjType.MEMBERS -> getString(R.string.recommend_empty_followed_member)
            FollowedObjType.COMMUNITY -> getString(R.string.recommend_empty_forum)
        }

        // Page index sent with the recommendation request
        val sourcePage = when(type) {
            FollowedObjType.ALL -> 0
            FollowedObjType.MEMBERS -> 1
            FollowedObjType.COMMUNITY -> 2
        }
        viewModel.loadRecommendList(sourcePage)

        // Every emission replaces both adapters with new ones. The title bar is hidden only when
        // the community list and the user list are both empty.
        viewModel.getRecommendList().observe(viewLifecycleOwner) { recommendList ->
            binding.vgRecommendTitleBar.isVisible = !(recommendList.communityList.isEmpty() && recommendList.userList.isEmpty())
            reportExposure(recommendList)
            val communityAdapter = RecommendCommunityAdapter(
                recommendList.communityList,
                object : RecommendCommunityAdapter.CommunityListener {
                    override fun onItemClick(item: RecommendCommunityBean) {
                        // The click is reported first. The chat jump happens only when circleTid
                        // is non-null.
                        GGSMD.reportFollowSortRecommendClick(typeLabel, 1, item.communityId?.toString())
                        item.circleTid?.let {
                            NimEnterHelper.jumpChat(
                                requireActivity(), JumpEnterBean.ofTid(it, 1, 2, NimEnterSourceType.HOME_COMMUNITY_CIRCLE_FOLLOW, null))
                        }
                    }

                    override fun onFollowClick(item: RecommendCommunityBean) {
                        // The event is chosen from the state before the toggle: an
                        // already-followed item logs an unfollow, any other item logs a follow.
                        // The change itself is left to followCommunity.
                        if (item.isFocused()) {
                            GGSMD.trackRecommendUnfollowClick(typeLabel, 1, item.communityId?.toString())
                        } else {
                            GGSMD.reportFollowSortRecommendFollowClick(typeLabel, 1, item.communityId?.toString())
                        }
                        viewModel.followCommunity(item)
                    }
                }
            )
            val userAdapter = RecommendUserAdapter(
                recommendList.userList,
                object : RecommendUserAdapter.UserListener {
                    override fun onItemClick(item: RecommendUserBean) {
                        GGSMD.reportFollowSortRecommendClick(typeLabel, 2, item.username)
                        // The click is reported even when openid is null. Only the navigation is
                        // skipped in that case.
                        val openid = item.openid ?: return
                        PersonalCenterActivity.start(requireActivity(), openid)
                    }

                    override fun onFollowClick(item: RecommendUserBean) {
                        // Same rule as for communities: the event reflects the state before
                        // followUser runs.
                        if (item.isFocused()) {
                            GGSMD.trackRecommendUnfollowClick(typeLabel, 2, item.username)
                        } else {
                            GGSMD.reportFollowSortRecommendFollowClick(typeLabel, 2, item.username)
                        }
                        viewModel.followUser(item)
                    }
                }
            )
            binding.recommendList.adapter = ConcatAdapter(communityAdapter, userAdapter)
            // The listener is set again on each emission. A click reloads with the same
            // sourcePage, and the resulting emission rebuilds the list.
            binding.switchBar.setOnClickListener {
                GGSMD.trackFollowChangeClick(typeLabel)
                viewModel.loadRecommendList(sourcePage)
            }
        }
        // The emitted position is local to the community adapter, and ConcatAdapter maps it to the
        // combined list. Nothing happens before the first list has set an adapter.
        viewModel.getCommunityPosition().observe(viewLifecycleOwner) {
            val concatAdapter = binding.recommendList.adapter
            if (concatAdapter is ConcatAdapter) {
                concatAdapter.adapters
                    .firstOrNull { it is RecommendCommunityAdapter }
                    ?.notifyItemChanged(it)
            }
        }
        // Same as above for the user adapter. Because users follow communities in the
        // ConcatAdapter, user row 0 appears after every community row.
        viewModel.getUserPosition().observe(viewLifecycleOwner) {
            val concatAdapter = binding.recommendList.adapter
            if (concatAdapter is ConcatAdapter) {
                concatAdapter.adapters
                    .firstOrNull { it is RecommendUserAdapter }
                    ?.notifyItemChanged(it)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Sends one exposure event per item: communities with 1 and their id, users with 2 and their
     * username. Empty lists send nothing.
     */
    private fun reportExposure(recommendList: RecommendListBean) {
        for (community in recommendList.communityList) {
            GGSMD.reportFollowSortRecommendExposure(typeLabel, 1, community.communityId?.toString())
        }
        for (user in recommendList.userList) {
            GGSMD.reportFollowSortRecommendExposure(typeLabel, 2, user.username)
        }
    }
}
