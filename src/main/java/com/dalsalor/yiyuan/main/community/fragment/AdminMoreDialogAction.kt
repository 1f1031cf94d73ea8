/*
 * Handles a moderator's choice in a reply's more-actions bottom sheet. Each of the three handled
 * options first reports the action with the post bean. Hide then goes through the fragment's
 * message view model, while ban and unban go through CommunityMuteHelper. Any other option falls
 * to the empty else branch and does nothing.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.enums.MoreDialogType
import com.dalsalor.yiyuan.main.chat.helper.CommunityMuteHelper
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 当前登录的是版主都有的权限
 */
private class AdminMoreDialogAction(
    private val bean: CommunityBeanPaging,
    private val fragment: CommunityDetailFragment,
    private val replyBean: CommunityDetailReplyBean
) : Function2<BottomSheetDialogFragment, MoreDialogType, Unit> {

    override fun invoke(dialog: BottomSheetDialogFragment, type: MoreDialogType) {
        // The report always comes before the action, so the event is logged even if the action
        // that follows throws.
        when (type) {
            MoreDialogType.SET_TO_HIDE -> {
                CommunityDetailGioHelper.reportMoreAction(bean, MoreDialogType.SET_TO_HIDE)
                fragment.getCommunityMessageViewModel().setArticleStatusByReplyBean(replyBean, 0)
            }
            MoreDialogType.SET_TO_UN_BAN -> {
                CommunityDetailGioHelper.reportMoreAction(bean, MoreDialogType.SET_TO_UN_BAN)
                // Unban and ban differ only in the boolean flag: false here and true below. Both
                // pass the reply's articleId as a string. Both call requireActivity(), which
                // throws if the fragment is not attached when the option is chosen.
                CommunityMuteHelper.muteUser(
                    fragment.requireActivity(),
                    replyBean.articleId.toString(),
                    false,
                    2
                )
            }
            MoreDialogType.SET_TO_BAN -> {
                CommunityDetailGioHelper.reportMoreAction(bean, MoreDialogType.SET_TO_BAN)
                CommunityMuteHelper.muteUser(
                    fragment.requireActivity(),
                    replyBean.articleId.toString(),
                    true,
                    2
                )
            }
            else -> {}
        }
    }
}
