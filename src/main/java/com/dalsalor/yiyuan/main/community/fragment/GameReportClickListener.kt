/*
 * On a tap, reports the game's id and name together with the circle and article ids of the post
 * the parent view model holds.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import listener.ReservedClickListener

class GameReportClickListener(
    private val bean: GameInfoResult.DataBean,
    private val fragment: CommunityDetailContentFragment
) : ReservedClickListener {
    override fun onClick() {
        val gameId = bean.gameId
        val gameName = bean.gameName
        // Either id is 0 when the parent view model or its detail data is missing.
        val circleId = fragment.parentViewModel?.detailData?.value?.communityId ?: 0L
        val articleId = fragment.parentViewModel?.detailData?.value?.articleId ?: 0L
        GGSMD.communityPostGameReportClick(
            gameId,
            gameName,
            circleId,
            articleId
        )
    }
}
