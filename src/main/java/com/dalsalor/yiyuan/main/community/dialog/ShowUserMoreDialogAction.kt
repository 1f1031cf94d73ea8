/*
 * Reacts to a choice in the user "more" bottom sheet. A delete choice is reported, then a
 * confirmation is shown whose answer goes to ShowUserMoreDeleteConfirm.
 */
package com.dalsalor.yiyuan.main.community.dialog


import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.enums.MoreDialogType
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShowUserMoreDialogAction(
    private val bean: CommunityBeanPaging,
    private val dialog: CommunityReplyDetailDialog
) : Function2<BottomSheetDialogFragment, MoreDialogType, Unit> {
    override fun invoke(fragment: BottomSheetDialogFragment, type: MoreDialogType) {
        // Only DELETE gets a report and a confirmation. Every other menu type falls to the empty
        // branch and does nothing.
        when (type) {
            MoreDialogType.DELETE -> {
                CommunityDetailGioHelper.reportMoreAction(bean, type)
                // The same bean goes to the confirmation, so the reply that is deleted is the one
                // whose menu was opened.
                dialog.showConfirmDialog(ShowUserMoreDeleteConfirm(dialog, bean))
            }
            else -> {}
        }
    }
}
