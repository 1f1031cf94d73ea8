/*
 * Sends the user from a post's game into that game's chat. run first resolves the tid from the
 * game id. In dialog mode it then reports and closes the detail view, but only if the activity is
 * a CommunityDetailController; otherwise it reports the chat room entered. Finally it jumps to the
 * chat, passing the mode as 1 or 0.
 */
package com.dalsalor.yiyuan.main.community.fragment

import community.CommunityDetailController
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleViewModel
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper

internal class JumpToChatRoomCoroutine constructor(
    private val data: GameInfoResult.DataBean,
    private val dialogMode: Boolean,
    private val fragment: CommunityDetailContentFragment,
) {

    suspend fun run() {
        val tid: String = NimEnterHelper.getTidByGameId(data.gameId)
        if (dialogMode) {
            CommunityDetailGioHelper.reportPostRead()
            (fragment.requireActivity() as? CommunityDetailController)?.dismissCommunityDetail()
        } else {
            // A fresh view model does the lookup; a null result skips only the report, not the
            // jump.
            GamersCircleViewModel().getCommentIdByTid(tid)?.let {
                CommunityDetailGioHelper.reportChatRoomEnter(it.roomId, it.circleName)
            }
        }
        NimEnterHelper.jumpChat(
            fragment.requireActivity(),
            JumpEnterBean.ofTid(
                tid,
                if (dialogMode) 1 else 0,
                0,
                NimEnterSourceType.OTHER
            )
        )
    }
}
