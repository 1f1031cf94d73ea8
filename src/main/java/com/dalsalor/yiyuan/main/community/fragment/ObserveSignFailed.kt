/*
 * For each sign-failure event, collected inside yyRepeatOnLifecycle on the owner's lifecycle,
 * reports the failed sign-in through GGSMD and then shows a CommonDialog with the failure reason.
 * Whether the game is installed sets the button text and the reported value. That flag is also
 * passed to SignFailedListener along with the event and the fragment.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.community.CommunitySignFailedBean
import com.dalsalor.yiyuan.dialog.CommonDialog
import com.dalsalor.yiyuan.utils.AppUtils
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun CommunityForumFragment.observeSignFailed(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<CommunitySignFailedBean>,
) {
    owner.lifecycle.yyRepeatOnLifecycle(minActiveState) {
        flow.collect {
            var installGame = false
            // Only gameType 0 is checked for installation. Any other type counts as not installed,
            // so its button reads download game.
            if (it.gameType == 0 && AppUtils.isAppInstalled(requireContext(), it.packageName)) {
                installGame = true
            }

            val positiveButtonName = if (installGame) "打开游戏" else "下载游戏"

            // A missing community or config falls back to 0. The fourth argument is 3 when the
            // game is installed, otherwise 1.
            GGSMD.reportCircleSignIn(
                getSelectedTopCommunity()?.communityId ?: 0,
                topConfig?.communityType ?: 0,
                0,
                if (installGame) 3 else 1,
                chatViewModel.signConfigFlow.value.signRedPoint
            )

            val dialog = CommonDialog.Builder(requireContext())
                .setTitle("温馨提示")
                .setContent(it.failedReason)
                .setPositive(positiveButtonName, SignFailedListener(installGame, it, this@observeSignFailed))
                .build()
            dialog.show()
        }
    }
}
