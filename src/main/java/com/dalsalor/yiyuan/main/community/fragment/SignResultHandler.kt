/*
 * SignResultCollector receives untyped values and keeps only pairs. It passes them to
 * SignResultHandler, which reports the sign-in and opens CommunitySignDialog with the sign info
 * and award list.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.app.Dialog
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.community.CommunitySignAwardBean
import com.dalsalor.yiyuan.bean.community.CommunitySignInfoBean
import com.dalsalor.yiyuan.main.community.dialog.CommunitySignDialog
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The community id and type fall back to 0 when no top community is selected or topConfig is null.
 * This holds for both the report and the dialog.
 */
private fun CommunityForumFragment.SignResultHandler(pair: Pair<CommunitySignInfoBean, List<CommunitySignAwardBean>>) {

    // 埋点
    GGSMD.reportCircleSignIn(getSelectedTopCommunity()?.communityId ?: 0, topConfig?.communityType ?: 0, 0, 0,
        chatViewModel.signConfigFlow.value.signRedPoint)

    val dialog: Dialog = CommunitySignDialog(
        requireContext(),
        getSelectedTopCommunity()?.communityId ?: 0,
        topConfig?.communityType ?: 0, pair.first, pair.second
    )
    dialog.show()
    VdsAgent.showDialog(dialog)
}

/**
 * Shows each collected sign-in result (the sign info and its awards) in the sign dialog.
 */
internal class SignResultCollector(
    private val scope: CoroutineScope,
    private val fragment: CommunityForumFragment,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Only the Pair type is checked at runtime, because generic element types are erased. Null
        // and non-Pair values are skipped without any effect.
        val pair = value as? Pair<CommunitySignInfoBean, List<CommunitySignAwardBean>> ?: return
        fragment.SignResultHandler(pair)
    }
}
