/*
 * Carries out an admin option picked from a reply's more-actions sheet. Each handled option is
 * first reported through CommunityDetailGioHelper with the paging bean and then performed. Ban and
 * unban both call muteUser and differ only in the boolean flag. Hide goes through the dialog's
 * messageViewModel.
 */
package com.dalsalor.yiyuan.main.community.dialog

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.enums.MoreDialogType
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class AdminMoreDialogAction(
    private val bean: CommunityBeanPaging,
    private val detailDialog: CommunityReplyDetailDialog,
    private val replyBean: CommunityDetailReplyBean
) : (BottomSheetDialogFragment, MoreDialogType) -> Unit {
    override fun invoke(
        dialog: BottomSheetDialogFragment,
        itemOperation: MoreDialogType
    ) {
        // Only the three options below act; any other MoreDialogType reaches the empty else branch
        // and is ignored.
        when (itemOperation) {
            MoreDialogType.SET_TO_UN_BAN -> {
                CommunityDetailGioHelper.reportMoreAction(bean, MoreDialogType.SET_TO_UN_BAN)

                // The mute target is the reply's articleId as a string, with the activity taken
                // from detailDialog when the option is chosen.
                com.dalsalor.yiyuan.main.chat.helper.CommunityMuteHelper.muteUser(detailDialog.requireActivity(),
                    replyBean.articleId.toString(), false, 2)
            }

            MoreDialogType.SET_TO_HIDE -> {
                CommunityDetailGioHelper.reportMoreAction(bean, MoreDialogType.SET_TO_HIDE)

                detailDialog.`messageViewModel`.`setArticleStatusByReplyBean`(replyBean,
                    0)
            }

            MoreDialogType.SET_TO_BAN -> {
                CommunityDetailGioHelper.reportMoreAction(bean, MoreDialogType.SET_TO_BAN)

                com.dalsalor.yiyuan.main.chat.helper.CommunityMuteHelper.muteUser(detailDialog.requireActivity(),
                    replyBean.articleId.toString(), true, 2)
            }

            else -> {}
        }
    }
}
