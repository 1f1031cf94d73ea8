/*
 * Opens the share flow for a community post once share info arrives. The post's ids, status flags
 * and ownership flag, the share group and a detail URL are packed into a ShareBean. That bean goes
 * to ShareUtil with a listener that does nothing. A null result stops before anything is shown or
 * recorded.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.utils.ShareUtil

//分享弹窗
internal class ShareInfoAction(private val articleId: String,
                      private val circleId: String,
                      private val communityId: String,
                      private val gameId: String,
                      private val communityUserid: String,
                      private val officialCommunity: Int,
                      private val communityStatus: Int,
                      private val goodFlag: Int,
                      private val oneself: Boolean,
                      private val activity: AppCompatActivity,
                      private val fragment: CommunityDetailFragment): (ShareInfoResult?)->Unit{
    override fun invoke(shareInfoResult: ShareInfoResult?) {
        shareInfoResult ?: return
        ShareUtil.getInstance().loadManagerAndShare(activity, ShareBean.Builder().setId(articleId).setFromType(2)
                .setShareGroup(shareInfoResult).setCircleId(circleId).setCommunityId(communityId)
            .setGameId(gameId).setCommunityUserid(communityUserid).setOfficialCommunity(officialCommunity)
                .setCommunityStatus(communityStatus).setGoodFlag(goodFlag).setOneself(oneself)
                .setUrl("https://share.app.example/game/community/post/detail/$articleId")
                .build(),
                EmptyShareListener())
        // Recorded only after the share flow is started, using the fragment's article id.
        GGSMD.communityPostShareClick(3, fragment.articleId)
    }
}
