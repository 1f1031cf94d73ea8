package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.community.CommunitySignFailedBean
import com.dalsalor.yiyuan.dialog.CommonDialog
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.AppUtils

/**
 * The sign-in failed dialog's button: signing in needs the game, so an installed game is opened
 * and a missing one is downloaded from its game page.
 */
class SignFailedListener(
    private val installGame: Boolean,
    private val bean: CommunitySignFailedBean,
    private val fragment: CommunityForumFragment,
) : (CommonDialog) -> Unit {

    override fun invoke(dialog: CommonDialog) {
        dialog.dismiss()
        if (installGame) {
            AppUtils.launchApp(bean.packageName)
        } else {
            GameInfoActivity.jump(fragment.requireContext(), bean.gameId, true, null)
        }
    }
}
