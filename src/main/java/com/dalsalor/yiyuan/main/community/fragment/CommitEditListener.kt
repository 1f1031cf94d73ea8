/*
 * Applies a submitted edit of the top and recommended community lists. It sends the new top-list
 * IDs through the view model in a coroutine. On success it stores both lists on the fragment's
 * forum data and redraws it; on failure it toasts the returned message.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.lifecycleScope
import com.dalsalor.yiyuan.bean.community.TopCommunityBean
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import kotlinx.coroutines.launch

/**
 * 编辑提交结果监听器
 */
internal class CommitEditListener(private val fragment: CommunityForumFragment) : Function2<List<TopCommunityBean>, List<TopCommunityBean>, Unit> {

    /**
     * Only topList is sent, as its community IDs in list order; recList is kept locally and only
     * after a successful result.
     */
    override fun invoke(
        topList: List<TopCommunityBean>,
        recList: List<TopCommunityBean>
    ) {
        // 启动协程
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // This runs in the view lifecycle scope, so the request is cancelled if the fragment's
            // view is destroyed before it returns.
            val viewModel = fragment.topViewModel
            // 请求更新数据
            val result = viewModel.editTopCommunityList(
                topList.map { it.communityId }
            )
            // 判断修改是否成功
            if (result.isSuccess) {
                // 修改成功后更新置顶与推荐列表
                fragment.forumData?.let {
                    it.topList = topList
                }
                // If forumData is null, neither list is kept, yet showForumData below still runs,
                // receiving null.
                fragment.forumData?.let {
                    it.recommendList = recList
                }
                // 刷新论坛数据
                fragment.showForumData(fragment.forumData)
            }
            // 失败则提示 toast
            else{
                ToastHelper.showToast(result.message)
            }


        }
    }

}
