/*
 * Hands a community manager bean to the fragment's view model unchanged.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.share.CommunityManagerBean

private fun CommunityDetailFragment.bindManagerBean(it: CommunityManagerBean) {
    viewModel.bindCommunityManager(it)
}
