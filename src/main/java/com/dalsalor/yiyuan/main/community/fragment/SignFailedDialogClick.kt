/*
 * Handles a click in the sign-failed dialog. If the game is installed, it launches the game's app;
 * otherwise it opens the game info page with the fragment's sign tracking data.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.community.CommunitySignFailedBean
import com.dalsalor.yiyuan.dialog.CommonDialog
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.AppUtils

private class SignFailedDialogClick(
    private val isGameInstalled: Boolean,
    private val bean: CommunitySignFailedBean,
    private val fragment: CommunityForumFragment
) : (CommonDialog) -> Unit {
    /**
     * The dialog argument is ignored. fragment.run gives access to requireContext, which throws if
     * the fragment is not attached.
     */
    override fun invoke(p1: CommonDialog): Unit = fragment.run {
        // The installed flag is fixed when the object is built and is not checked again on click.
        if (isGameInstalled) {
            AppUtils.launchApp(bean.packageName)
        } else {
            GameInfoActivity.jump(requireContext(), bean.gameId, true, fragment.signTrackData(), true)
        }
    }
}
