/*
 * Binds one collected community post into a row of the personal collection list. setData splits
 * the comma-separated picture string and binds the vote block for vote posts. bindView then maps
 * the bean into a PersonalPublishArticleResult, which feeds the data-bound layout, the shared base
 * layout and the picture grid. A click on the card opens the post detail page and a click on the
 * author area opens the circle; each is followed by a tracking report carrying the host screen's
 * self string.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.Author
import com.dalsalor.yiyuan.bean.personal.PersonalCommCollectBean
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult
import com.dalsalor.yiyuan.databinding.ItemPersonalCommunityCollectLayoutBinding
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity
import com.dalsalor.yiyuan.main.community.adapter.viewholder.BaseCommunityPicLogic
import com.dalsalor.yiyuan.main.community.helper.CommunityVoteHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.AppUtils
import com.dalsalor.yiyuan.utils.DensityUtils

class PersonalCommunityViewHolder(
    var binding: ItemPersonalCommunityCollectLayoutBinding
) : RecyclerView.ViewHolder(binding.root),
    PersonalBaseCommunityLogic,
    BaseCommunityPicLogic {

    /**
     * Runs on every bind of a recycled row, so the divider is set on both branches; a reused row
     * may still carry GONE from its previous item.
     */
    fun setData(data: PersonalCommCollectBean, isPersonLast: Boolean) {
        val picUrls = data.getPicUrls()
        // The vote block is bound only when isVote equals 1, using the post's communityVote data.
        if (data.isVote == 1) {
            data.toArticleInfo()
            CommunityVoteHelper.bindVote(
                binding.root.context,
                binding.includeCollectCommunity.includeVote,
                data.communityVote,
                null
            )
        }
        bindView(data, picList = picUrls)
        if (isPersonLast) {
            binding.divider.visibility = View.GONE
            return
        }
        binding.divider.visibility = View.VISIBLE
    }

    /**
     * The display model is built once, and the same picture list goes to both the base layout and
     * the picture grid, so both show the same images.
     */
    fun bindView(data: PersonalCommCollectBean, picList: ArrayList<String>) {
        val publishResult = data.toPublishResult(picList)
        binding.includeCollectCommunity.setArticle(publishResult)
        bindBaseLayout(binding.includeCollectCommunity, publishResult, picList)
        val picWidth = DensityUtils.dp2px(binding.root.context, 32)

        bindPicListSimple(
            binding.root.context,
            picList,
            picWidth,
            data.publishType,
            null,
            binding.includeCollectCommunity.includeNinePic
        )
        //点击跳转帖子内页
        binding.includeCollectCommunity.root.setOnClickListener {
            // The detail URL is the fixed post path followed by articleId, so articleId 123 gives
            // a path ending in /post/detail/123; buildCircleCommunityUrl adds the community, game
            // and circle values.
            val jumpUrl =
                AppUtils.buildCircleCommunityUrl(
                    "https://share.app.example/game/community/post/detail/" + data.articleId,
                    data.communityId.toString(),
                    data.gameId.toString(),
                    data.circleId,
                    data.circleTid
                )
            CommunityDetailActivity.launch(binding.root.context, jumpUrl, data.buildTrackData())
            GGSMD.reportCollectEnterCardClick(
                "帖子",
                data.articleId.toString(),
                data.communityId.toString(),
                data.communityName,
                getSelfString()
            )
        }

        //点击进入圈子
        binding.includeCollectCommunity.userInfoLayout.setOnClickListener {
            // Opens the circle identified by circleTid and marks the entry source as the personal
            // collection list.
            NimEnterHelper.openGamersCircle(
                binding.root.context,
                JumpEnterBean.ofTid(
                    data.circleTid,
                    1,
                    2,
                    NimEnterSourceType.PERSONAL_COLLECT
                )
            )

            GGSMD.reportCollectEnterCommunityClick(
                "帖子",
                data.circleId,
                data.communityId.toString(),
                data.communityName,
                data.circleId,
                data.circleName,
                data.gameId.toString(),
                data.gameName,
                getSelfString()
            )
        }
    }

    /**
     * Uses the post title as the name and articleId as the id, on top of the TrackData defaults.
     */
    fun PersonalCommCollectBean.buildTrackData(): TrackData {
        return TrackData.create()
            .withDefaults()
            .setName(title).setId(articleId.toString())
    }

    /**
     * Returns an empty list when AppUtils.isEmpty reports picList empty, otherwise its
     * comma-separated parts in order, so "a.jpg,b.jpg" gives [a.jpg, b.jpg].
     */
    fun PersonalCommCollectBean.getPicUrls(): ArrayList<String> {
        var picUrls = arrayListOf<String>()
        if (!AppUtils.isEmpty(picList)) {
            picUrls.addAll(picList.split(","))
        }
        return picUrls
    }

    /**
     * The avatar is headImg when non-empty, otherwise the author's userIcon, and an empty string
     * when that is also null. Author openid and nickName likewise fall back to empty strings when
     * author is null.
     */
    fun PersonalCommCollectBean.toPublishResult(picUrls: ArrayList<String>): PersonalPublishArticleResult = PersonalPublishArticleResult(
        gameId,
        headImg.let { headImg ->
            if (AppUtils.isEmpty(headImg)) {
                this.author?.userIcon
            } else {
                headImg
            }
        } ?: "",
        this.author?.openid ?: "",
        title,
        likeCount,
        gameName,
        createTime,
        this.author?.nickName ?: "",
        replayCount,
        communityId.toString(),
        content,
        fullComment,
        communityName,
        communityId.toString(),
        createTime,
        "",
        content,
        picUrls,
        circleTid,
        circleId,
        circleName,
        memberIdentityList,
        viewNum,
        isVote,
        communityVote,
        viewNumStr,
        likeCountStr,
        replayCountStr,
        1
    )

    /**
     * A null author is replaced with a default Author, so the ArticleInfoBean always gets a
     * non-null author.
     */
    fun PersonalCommCollectBean.toArticleInfo(): ArticleInfoBean {
        return ArticleInfoBean(
            status, articleId, author ?: Author(), circleId, circleName,
            commentStatus, communityId, communityName, communityType,
            communityVote, content, fullComment, createTime, gameId,
            gameName, gameOs, goodFlag, headImg, isVote, likeCountStr,
            memberIdentityList, moduleId, moduleName, objId, oneself,
            picList, praiseSelf, relaCommentId, relaReplyCommentId, releaseFlag,
            replayCountStr, replyTotal, showGame, status, title, type, 0,
            viewNumStr, circleTid, ArrayList(), 0, false, null
        )
    }

    /**
     * Returns an empty string when the row sits in any context other than PersonalCenterActivity.
     */
    fun getSelfString() = (binding.root.context as? PersonalCenterActivity)?.selfString() ?: ""

}
