/*
 * Forwards each emitted value to the fragment's view model as community manager data.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.share.CommunityManagerBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun collectCommunityManager(
    scope: CoroutineScope,
    flow: Flow<*>,
    fragment: CommunityDetailFragment
) {
    flow.collectLatest {
        // Values that are not a CommunityManagerBean are bound as null.
        fragment.viewModel.bindCommunityManager(it as? CommunityManagerBean)
    }
}
