/*
 * Handles the positive tap on the sign-failure dialog. It launches the game's package when the
 * game was found installed; otherwise it opens GameInfoActivity for bean.gameId, passing the
 * fragment's signTrackData.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import com.dalsalor.yiyuan.bean.community.CommunitySignFailedBean
import com.dalsalor.yiyuan.dialog.CommonDialog
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.AppUtils

internal class ObserveSignFailedDialogListener(
    private val isGameInstalled: Boolean,
    private val bean: CommunitySignFailedBean,
    private val fragment: ChatCommunityFragment,
) : (CommonDialog) -> Unit {
    /**
     * isGameInstalled was fixed when the dialog was built, so installing or removing the game
     * afterwards doesn't change the branch.
     */
    override fun invoke(it: CommonDialog) {
        if (isGameInstalled) {
            AppUtils.launchApp(bean.packageName)
        } else {
            GameInfoActivity.jump(
                fragment.requireContext(),
                bean.gameId,
                true,
                fragment.signTrackData,
                launchBySpread = true
            )
        }
    }
}
