/*
 * Shows a dialog for one sign-in failure, with failedReason as its content. The positive button
 * reads open or download depending on whether the game is installed, and
 * ObserveSignFailedDialogListener acts on the tap.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import com.dalsalor.yiyuan.bean.community.CommunitySignFailedBean
import com.dalsalor.yiyuan.dialog.CommonDialog
import com.dalsalor.yiyuan.utils.AppUtils
import com.growingio.android.sdk.autoburry.VdsAgent

internal class ObserveSignFailedCollector(private val fragment: ChatCommunityFragment) {
    fun collect(bean: CommunitySignFailedBean) {
        // Only gameType 0 checks installation; any other gameType counts as not installed, so the
        // button gets the download text.
        val isGameInstalled = bean.gameType == 0 && AppUtils.isAppInstalled(
            fragment.requireContext(),
            bean.packageName
        )
        val positiveText = if (isGameInstalled) "打开游戏" else "下载游戏"
        val dialog = CommonDialog.Builder(fragment.requireContext())
            .setTitle("温馨提示")
            .setContent(bean.failedReason)
            .setPositive(
                positiveText,
                ObserveSignFailedDialogListener(isGameInstalled, bean, fragment)
            )
            .build()
        dialog.show()
        // Reports the dialog to the GrowingIO SDK after it is shown.
        VdsAgent.showDialog(dialog)
    }
}
