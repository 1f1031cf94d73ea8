/*
 * Loads the page data for posts of one followed user or community. onCreateView inflates the
 * binding and gets a ViewModel scoped to this fragment. onViewCreated reads the ids from arguments
 * and hands them to the ViewModel.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dalsalor.yiyuan.databinding.FragmentSpecificFollowedObjPostBinding
import com.dalsalor.yiyuan.main.community.FollowedObjType
import com.dalsalor.yiyuan.main.community.viewmodel.SpecificFollowedObjPostVm
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * 特定关注对象的帖子
 */
@Instrumented
class SpecificFollowedObjPostFragment: Fragment() {
    /**
     * Assigned in onCreateView; only its root is used.
     */
    lateinit var _binding: FragmentSpecificFollowedObjPostBinding

    lateinit var _vm: SpecificFollowedObjPostVm
    private val vm get() = _vm

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSpecificFollowedObjPostBinding.inflate(inflater, container, false)

        _vm = ViewModelProvider(this)[SpecificFollowedObjPostVm::class.java]

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val type = arguments?.getParcelable<FollowedObjType>("KEY_TYPE")
        // A missing key yields the default -1, which takeUnless turns into null. Null arguments
        // also give null: stored 5 gives 5, absent gives null. A stored id of -1 also becomes
        // null.
        val userId = arguments?.getInt("KEY_FOCUS_USER_ID", -1).takeUnless { it == -1 }
        val communityId = arguments?.getInt("KEY_FOCUS_COMMUNITY_ID", -1).takeUnless { it == -1 }

        // Either id may be null, and both are passed unchanged.
        vm.getFollowedCommunityPageData(userId, communityId)
    }

    companion object
}
