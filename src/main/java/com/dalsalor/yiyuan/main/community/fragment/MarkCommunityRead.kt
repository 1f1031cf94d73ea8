/*
 * Posts a read state of true for the given community detail through the fragment's view model.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.CommunityDetailBean

suspend fun markCommunityRead(fragment: CommunityDetailFragment, model: CommunityDetailBean) {
    fragment.viewModel.postCommunityReadState(true, model)
}
