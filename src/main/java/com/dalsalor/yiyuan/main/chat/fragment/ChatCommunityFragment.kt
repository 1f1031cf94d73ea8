package com.dalsalor.yiyuan.main.chat.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dalsalor.yiyuan.bean.community.CommunitySignInfoBean
import com.dalsalor.yiyuan.main.community.dialog.CommunitySignDialog
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChatCommunityFragment: Fragment() {

    /**
     * 更多dialog，点击签到后显示该dialog
     */
    private fun observeSignResult(signResult: Flow<Pair<CommunitySignInfoBean, List<Int>>>) {
        // Tied to the view lifecycle, so collection ends when the view is destroyed, even if the
        // fragment instance lives on.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.yyRepeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an earlier sign result when a newer one
                // arrives; each result that completes opens a new dialog.
                signResult.collectLatest { (communitySignInfoBean, communitySignAwardList) ->
                    val communityType = getTopConfigOf()?.communityType ?: 0
                    val dialog = CommunitySignDialog(
                        requireContext(),
                        getCommentIdOf(),
                        communityType,
                        communitySignInfoBean,
                        communitySignAwardList
                    )
                    dialog.show()
                    // Reports the shown dialog to the GrowingIO tracking agent; keep it right
                    // after show().
                    VdsAgent.showDialog(dialog)
                }
            }
        }
    }
}
