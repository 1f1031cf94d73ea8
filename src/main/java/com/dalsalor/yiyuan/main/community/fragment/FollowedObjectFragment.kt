/*
 * Shows a horizontal list of either followed users or followed communities and passes taps back to
 * the parent fragment. newInstance stores the type under "KEY_TYPE", and type reads it once.
 * onCreateView must run first: it sets the lateinit binding and the fragment-scoped ViewModel.
 * onViewCreated then starts the matching load and observes its LiveData. Each emission rebuilds
 * the list, and a tap posts the item through parentFragmentManager under "REQUEST_KEY_CLICK_ITEM".
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.FragmentFollowedObjectBinding
import com.dalsalor.yiyuan.main.community.FollowedObjType
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.FocusCommunityAdapter
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.FocusUserAdapter
import com.dalsalor.yiyuan.main.community.viewmodel.FollowedObjVm
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * 关注对象（用户、社区、全部）
 */
@Instrumented
class FollowedObjectFragment: Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var _binding: FragmentFollowedObjectBinding
    private val binding get() = _binding

    /**
     * ViewModelProvider(this) scopes the instance to this fragment, so sibling fragments of other
     * types each get their own.
     */
    lateinit var _vm: FollowedObjVm
    private val vm get() = _vm

    /**
     * Evaluated on first access only; missing arguments or a missing key fall back to COMMUNITY.
     */
    private val type: FollowedObjType by lazy {
        arguments?.getParcelable<FollowedObjType>("KEY_TYPE")
            ?: FollowedObjType.COMMUNITY
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFollowedObjectBinding.inflate(inflater, container, false)

        _vm = ViewModelProvider(this)[FollowedObjVm::class.java]

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only MEMBERS and COMMUNITY start a load; ALL loads nothing and makes no list visible
        // here.
        when (type) {
            FollowedObjType.MEMBERS -> {
                vm.loadFocusUsers()
                // Bound to viewLifecycleOwner so the observer is dropped with the view, and a
                // recreated view registers a fresh one.
                vm.focusUsersLiveData.observe(viewLifecycleOwner) {
                    binding.rvUser.isVisible = true

                    // Each emission installs a new layout manager and adapter holding the latest
                    // list, instead of updating the existing adapter.
                    binding.rvUser.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    binding.rvUser.adapter = FocusUserAdapter(it) { item ->
                        val bundle = Bundle()
                        // The parent reads the item back under "BUNDLE_KEY_DATA".
                        bundle.putParcelable("BUNDLE_KEY_DATA", item)
                        // The parent listens under this request key; the clicked item is sent
                        // as the result.
                        parentFragmentManager.setFragmentResult("REQUEST_KEY_CLICK_ITEM", bundle)
                    }
                }
            }

            FollowedObjType.COMMUNITY -> {
                vm.loadFocusCommunities()
                vm.focusCommunitiesLiveData.observe(viewLifecycleOwner) {
                    binding.rvCommunity.isVisible = true

                    binding.rvCommunity.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    binding.rvCommunity.adapter = FocusCommunityAdapter(it) { item ->
                        val bundle = Bundle()
                        bundle.putParcelable("BUNDLE_KEY_DATA", item)
                        // Same request and data keys as the members branch, so one parent listener
                        // receives taps of both kinds.
                        parentFragmentManager.setFragmentResult("REQUEST_KEY_CLICK_ITEM", bundle)
                    }
                }
            }

            FollowedObjType.ALL -> {}
        }

        binding.moreContainer.setOnClickListener {
            when (type) {
                FollowedObjType.ALL -> throw NotImplementedError()

                FollowedObjType.MEMBERS -> throw NotImplementedError()

                FollowedObjType.COMMUNITY -> throw NotImplementedError()
            }
        }
    }

    companion object {
        /**
         * Returns a Fragment with "KEY_TYPE" already set, which type reads later.
         */
        fun newInstance(type: FollowedObjType): Fragment {
            return FollowedObjectFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("KEY_TYPE", type)
                }
            }
        }
    }
}
