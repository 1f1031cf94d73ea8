/*
 * Keeps the post currently open in the detail page and the code for how it was reached, and turns
 * detail-page actions into GGSMD calls that carry that post's game, community, circle and article
 * ids, usually with the source code. A screen calls setDetail first. Most report methods read
 * currentDetail and return at once while it is null. reset puts both fields back to their empty
 * values. Reply-level actions go through thin wrappers that work out a type code and the reply's
 * articleId, then share one generic reporter with the post-level wrappers. This is a singleton, so
 * a later setDetail replaces the post for every caller.
 */
package com.dalsalor.yiyuan.main.community.helper

import androidx.viewpager2.widget.ViewPager2

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.share.VoteOptions
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.RewardTypeBean
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.image.CommunitySourceType
import com.dalsalor.yiyuan.bean.image.ImageSourceType
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.enums.EditPostType
import com.dalsalor.yiyuan.enums.MoreDialogType
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiXmlLoader
import com.dalsalor.yiyuan.main.community.fragment.ArticleItemFragment
import com.dalsalor.yiyuan.main.community.fragment.CommunityForumFragment
import com.dalsalor.yiyuan.main.community.fragment.CommunityMainFragment
import com.dalsalor.yiyuan.main.community.fragment.FollowedObjPostFragment
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.utils.ActivityStackUtils
import com.mixiyou.xunwang7.R
import org.json.JSONObject

/**
 * 帖子详情页GIO埋点辅助类。
 * 保存当前帖子数据与来源，供详情页各组件上报使用。
 */
object CommunityDetailGioHelper {

    /**
     * The post all reporters read from. Null means no page has called setDetail, or reset ran
     * since; the guarded methods then send nothing.
     */
    var currentDetail: CommunityDetailBean? = null

    /**
     * The source code passed into most events. It is -1 until setDetail stores a value and goes
     * back to -1 on reset.
     */
    var sourceType: Int = -1

    fun reportChatRoomEnter(roomId: String, roomName: String) {
        // Returns early without a post, so a chat-room entry is never sent with only the room's
        // values.
        val detail = currentDetail ?: return
        GGSMD.chatRoomEnter(
            detail.gameId?.toString(),
            detail.communityId?.toString(),
            detail.circleId,
            detail.articleId?.toString(),
            roomId,
            roomName,
            sourceType,
        )
    }

    /**
     * Not guarded like most reporters: with no post set it still calls GGSMD.authorInfo, and every
     * post field is null or the "null" string from the communityId fallback.
     */
    fun reportAuthorInfo() {
        val detail = currentDetail
        // Post-level author event: no reply id, type 1, position 0. authType 0 maps to 2 and
        // anything else, null included, to 1. A non-empty frameImg maps to 1, and a missing or
        // empty one to 2.
        GGSMD.authorInfo(
            (detail?.communityId ?: "").toString(),
            detail?.communityName,
            null,
            detail?.articleId?.toString(),
            1,
            0,
            detail?.author?.openid,
            detail?.author?.nickName,
            if (detail?.author?.authType == 0) 2 else 1,
            if (!detail?.author?.frameImg.isNullOrEmpty()) 1 else 2,
            detail?.circleId
        )
    }

    fun reportReplyAuthorInfo(replyBean: CommunityDetailReplyBean, position: Int) {
        val detail = currentDetail ?: return
        // A replyType of 2 keeps code 2. Every other value, unknown ones included, becomes 3.
        // Post-level events use 1 instead, so the three codes do not overlap.
        val type = if (replyBean.replyType == 2) 2 else 3
        // The author fields come from replyBean's author; the post gives only its community and
        // article ids.
        GGSMD.authorInfo(
            (detail.communityId ?: "").toString(),
            detail.communityName,
            "${replyBean.articleId}",
            "${detail.articleId}",
            type,
            position,
            replyBean.author?.openid,
            replyBean.author?.nickName,
            if (replyBean.author?.authType == 0) 2 else 1,
            if (!replyBean.author?.frameImg.isNullOrEmpty()) 1 else 2,
            detail.circleId
        )
    }

    /**
     * Shared by the default and reply submit wrappers. The image count, the emoji flag and the
     * emoji id list are all derived from the CommitBean content at the moment of the call.
     */
    fun reportCommentSubmit(commentId: String, type: Int, rank: Int, bean: CommentDialog.CommitBean, isReplyToComment: Boolean) {
        val detail = currentDetail ?: return
        // Null ids become 0L or an empty string here rather than null, so GGSMD.commentSubmit
        // always gets non-null values.
        GGSMD.commentSubmit(
            detail.gameId ?: 0L,
            detail.communityId?.toString() ?: "",
            detail.articleId?.toString() ?: "",
            detail.circleId ?: "",
            sourceType,
            commentId,
            type,
            rank,
            bean.imgList.size,
            EmojiXmlLoader.getInstance().containsEmoji(bean.content),
            EmojiXmlLoader.getInstance().toEmojiIds(bean.content),
            bean.subItem,
            isReplyToComment
        )
    }

    /**
     * The post-level submit: empty comment id, type 1 and rank 0. isSubComment is passed on
     * unchanged as isReplyToComment.
     */
    fun reportDefaultCommentSubmit(commitBean: CommentDialog.CommitBean, isSubComment: Boolean) {
        reportCommentSubmit(
            commentId = "",
            type = 1,
            rank = 0,
            bean = commitBean,
            isReplyToComment = isSubComment
        )
    }

    /**
     * The reply submit: the reply's articleId, written as a string, becomes the comment id, and
     * position is used as rank. For example, a reply with replyType 5 at position 3 sends type 3
     * and rank 3.
     */
    fun reportReplyCommentSubmit(commitBean: CommentDialog.CommitBean, replyBean: CommunityDetailReplyBean, position: Int, isReplyToComment: Boolean) {
        val type = if (replyBean.replyType == 2) 2 else 3
        reportCommentSubmit(
            commentId = "${replyBean.articleId}",
            type = type,
            rank = position,
            bean = commitBean,
            isReplyToComment = isReplyToComment
        )
    }

    /**
     * The post-level reward dialog event uses an empty comment id and type 1. reportRewardDialog
     * takes no rank, unlike the tap event.
     */
    fun reportDefaultRewardDialog(typeBean: RewardTypeBean) {
        reportRewardDialog(
            typeBean = typeBean,
            commentId = "",
            type = 1,
        )
    }

    /**
     * The reply variant of the reward dialog, with the same type mapping as the other reply
     * wrappers.
     */
    fun reportReplyRewardDialog(typeBean: RewardTypeBean, replyBean: CommunityDetailReplyBean) {
        val type = if (replyBean.replyType == 2) 2 else 3
        reportRewardDialog(
            typeBean = typeBean,
            commentId = "${replyBean.articleId}",
            type = type,
        )
    }

    /**
     * Generic reward tap. gameId falls back to 0L before it becomes a string, so a missing game is
     * sent as "0" and not as "null".
     */
    fun reportRewardTap(commentId: String, type: Int, rank: Int) {
        val detail = currentDetail ?: return
        GGSMD.rewardClick(
            (detail.gameId ?: 0L).toString(),
            (detail.communityId ?: "").toString(),
            detail.circleId ?: "",
            type,
            (detail.articleId ?: "").toString(),
            commentId,
            rank,
            sourceType
        )
    }

    /**
     * The post-level tap: no comment id, type 1, rank 0.
     */
    fun reportDefaultRewardTap() {
        reportRewardTap(
            commentId = "",
            type = 1,
            rank = 0,
        )
    }

    /**
     * The reply tap. position becomes rank, so callers must pass the reply's list position.
     */
    fun reportReplyRewardTap(replyBean: CommunityDetailReplyBean, position: Int) {
        val type = if (replyBean.replyType == 2) 2 else 3
        reportRewardTap(
            commentId = "${replyBean.articleId}",
            type = type,
            rank = position,
        )
    }

    fun reportRewardDialog(typeBean: RewardTypeBean, commentId: String, type: Int) {
        val detail = currentDetail ?: return
        // The coin value comes from the chosen RewardTypeBean and not from the post.
        GGSMD.rewardDialogShow(
            (detail.gameId ?: 0L).toString(),
            (detail.communityId ?: "").toString(),
            detail.circleId ?: "",
            type,
            (detail.articleId ?: "").toString(),
            commentId,
            typeBean.coinValue,
        )
    }

    /**
     * Sends the outcome of a reward request: BaseDataModel's isSuccess flag and message go along
     * unchanged, so both success and failure responses are reported.
     */
    fun reportRewardResult(typeBean: RewardTypeBean, commentId: String, type: Int, baseData: BaseDataModel<CommentIdBean>) {
        val detail = currentDetail ?: return
        GGSMD.rewardResult(
            detail.gameId ?: 0L,
            (detail.communityId ?: "").toString(),
            detail.circleId ?: "",
            (detail.articleId ?: "").toString(),
            commentId,
            type,
            typeBean.coinValue,
            baseData.isSuccess,
            baseData.message
        )
    }

    /**
     * Post-level result, with the same empty comment id and type 1 as the other default wrappers.
     */
    fun reportDefaultRewardResult(typeBean: RewardTypeBean, baseData: BaseDataModel<CommentIdBean>) {
        reportRewardResult(
            typeBean = typeBean,
            commentId = "",
            type = 1,
            baseData = baseData
        )
    }

    /**
     * Reply-level result, mapping replyType the same way as the submit, tap and dialog wrappers
     * do.
     */
    fun reportReplyRewardResult(typeBean: RewardTypeBean, replyBean: CommunityDetailReplyBean, baseData: BaseDataModel<CommentIdBean>) {
        val type = if (replyBean.replyType == 2) 2 else 3
        reportRewardResult(
            typeBean = typeBean,
            commentId = "${replyBean.articleId}",
            type = type,
            baseData = baseData,
        )
    }

    /**
     * Generic comment like. Unlike praise, there is no rank and the liked or unliked state is not
     * sent.
     */
    fun reportCommentLike(commentId: String, type: Int) {
        val detail = currentDetail ?: return
        GGSMD.commentLikeClick(
            detail.gameId ?: 0L,
            (detail.communityId ?: "").toString(),
            detail.circleId ?: "",
            (detail.articleId ?: "").toString(),
            commentId,
            type
        )
    }

    /**
     * Post-level like: empty comment id and type 1, passed by position.
     */
    fun reportDefaultCommentLike() {
        reportCommentLike(
            "",
            1,
        )
    }

    /**
     * Reply-level like, identified by the reply's articleId.
     */
    fun reportReplyCommentLike(replyBean: CommunityDetailReplyBean) {
        val type = if (replyBean.replyType == 2) 2 else 3
        reportCommentLike(
            commentId = "${replyBean.articleId}",
            type = type,
        )
    }

    fun reportMoreAction(bean: CommunityBeanPaging, type: MoreDialogType) {
        val detail = currentDetail ?: return
        val replyBean = bean.replyBean
        val managerBean = bean.managerBean
        // The first branch that matches wins, so the user's own comment is position 2 even when a
        // managerBean is present. Manager type 1 gives 1, type 2 gives 4, and any other case, a
        // null managerBean included, gives 3.
        val position = when {
            // 我的评论
            replyBean.author?.isMyself() == true -> 2
            // 管理员评论
            managerBean?.managerType == 1 -> 1
            // 超管评论
            managerBean?.managerType == 2 -> 4
            else -> 3
        }
        // DELETE is reported as 1 only for the user's own comment; deleting someone else's comment
        // sends -1, as do actions not listed.
        val itemType = when(type) {
            MoreDialogType.DELETE -> if (position == 2) 1 else -1
            MoreDialogType.SET_TO_HIDE -> 1
            MoreDialogType.SET_TO_BAN -> 2
            MoreDialogType.SET_TO_UN_BAN -> 3
            else -> -1
        }
        GGSMD.commentManageClick(
            detail.gameId ?: 0L,
            detail.circleId ?: "",
            (detail.communityId ?: "").toString(),
            replyBean.articleId,
            position,
            itemType
        )
    }

    fun reportManagerEntry(bean: CommunityBeanPaging) {
        val detail = currentDetail ?: return
        val replyBean = bean.replyBean
        val managerBean = bean.managerBean
        // Same position rules as reportMoreAction, so the entry event and the later action event
        // agree for one comment.
        val position = when {
            // 我的评论
            replyBean.author?.isMyself() == true -> 2
            // 管理员评论
            managerBean?.managerType == 1 -> 1
            // 超管评论
            managerBean?.managerType == 2 -> 4
            else -> 3
        }
        GGSMD.commentManageEntry(
            detail.gameId ?: 0L,
            (detail.communityId ?: "").toString(),
            detail.circleId ?: "",
            replyBean.articleId,
            position
        )
    }

    /**
     * reportBrowseStart and reportBrowseEnd send the same fields; pairing and timing them is left
     * to the caller.
     */
    fun reportBrowseStart() {
        val detail = currentDetail ?: return
        GGSMD.browseStart(
            detail.gameId?.toString(),
            detail.communityId?.toString(),
            detail.circleId,
            detail.articleId?.toString(),
            sourceType
        )
    }

    fun reportBrowseEnd() {
        val detail = currentDetail ?: return
        GGSMD.browseEnd(
            detail.gameId?.toString(),
            detail.communityId?.toString(),
            detail.circleId,
            detail.articleId?.toString(),
            sourceType
        )
    }

    /**
     * Like the browse pair, the share start and end events carry only the post ids and source,
     * with no share channel.
     */
    fun reportShareStart() {
        val detail = currentDetail ?: return
        GGSMD.shareStart(
            detail.gameId?.toString(),
            detail.communityId?.toString(),
            detail.circleId,
            detail.articleId?.toString(),
            sourceType
        )
    }

    fun reportShareEnd() {
        val detail = currentDetail ?: return
        GGSMD.shareEnd(
            detail.gameId?.toString(),
            detail.communityId?.toString(),
            detail.circleId,
            detail.articleId?.toString(),
            sourceType
        )
    }

    fun reportCollectClick() {
        val detail = currentDetail ?: return
        // Branches on the collect state before the tap: 1 means the post was already collected,
        // and any other value, including null, counts as not collected.
        if (detail.collectStatus == 1) {
            GGSMD.collectClickWhenCollected(
                detail.gameId ?: 0L,
                detail.communityId?.toString() ?: "",
                detail.articleId?.toString() ?: "",
                detail.circleId ?: "",
                sourceType
            )
        } else {
            GGSMD.collectClickWhenUncollected(
                detail.gameId ?: 0L,
                detail.communityId?.toString() ?: "",
                detail.articleId?.toString() ?: "",
                detail.circleId ?: "",
                sourceType
            )
        }
    }

    /**
     * Shared by the post-level and reply praise wrappers. isPraise picks between the praise and
     * the cancel event, and both send the same fields.
     */
    fun reportPraiseState(isPraise: Boolean, commentId: String, type: Int, rank: Int) {
        val detail = currentDetail ?: return
        if (isPraise) {
            GGSMD.praiseClick(
                detail.gameId ?: 0L,
                detail.communityId?.toString() ?: "",
                detail.articleId?.toString() ?: "",
                detail.circleId ?: "",
                sourceType,
                commentId,
                type,
                rank
            )
        } else {
            GGSMD.cancelPraiseClick(
                detail.gameId ?: 0L,
                detail.communityId?.toString() ?: "",
                detail.articleId?.toString() ?: "",
                detail.circleId ?: "",
                sourceType,
                commentId,
                type,
                rank
            )
        }
    }

    fun reportPraiseClick() {
        // praiseSelf equal to 1 means the post is already praised, so the tap is reported as the
        // opposite state: a praised post sends a cancel. With no post set, the flag is false and
        // reportPraiseState then returns early.
        val isPraise = currentDetail?.praiseSelf == 1
        reportPraiseState(
            isPraise = !isPraise,
            commentId = "",
            type = 1,
            rank = 0
        )
    }

    /**
     * Uses the reply's own praised flag, inverted in the same way, so it must be called before the
     * reply's state flips.
     */
    fun reportReplyPraiseClick(bean: CommunityDetailReplyBean, rank: Int) {
        val type = if (bean.replyType == 2) 2 else 3
        reportPraiseState(
            isPraise = !bean.getIsPraiseSelf(),
            commentId = "${bean.articleId}",
            type = type,
            rank = rank
        )
    }

    /**
     * Generic comment click; the default and reply wrappers supply the comment id, type and rank.
     */
    fun reportComment(commentId: String, type: Int, rank: Int) {
        val detail = currentDetail ?: return
        GGSMD.commentClick(
            detail.gameId ?: 0L,
            detail.communityId?.toString() ?: "",
            detail.articleId?.toString() ?: "",
            detail.circleId ?: "",
            sourceType,
            commentId,
            type,
            rank
        )
    }

    fun reportDefaultComment() {
        reportComment(
            commentId = "",
            type = 1,
            rank = 0,
        )
    }

    fun reportReplyComment(bean: CommunityDetailReplyBean, rank: Int) {
        val type = if (bean.replyType == 2) 2 else 3
        reportComment(
            commentId = "${bean.articleId}",
            type = type,
            rank = rank
        )
    }

    /**
     * The reply detail, share and favourite events send the post ids plus the reply's articleId as
     * a string, with no source or rank.
     */
    fun reportReplyDetail(bean: CommunityDetailReplyBean) {
        val detail = currentDetail ?: return
        GGSMD.replyDetailClick(
            detail.gameId ?: 0L,
            detail.communityId?.toString() ?: "",
            detail.articleId?.toString() ?: "",
            detail.circleId ?: "",
            "${bean.articleId}"
        )
    }

    fun reportReplyShare(bean: CommunityDetailReplyBean) {
        val detail = currentDetail ?: return
        GGSMD.replyShareClick(
            detail.gameId ?: 0L,
            detail.communityId?.toString() ?: "",
            detail.articleId?.toString() ?: "",
            detail.circleId ?: "",
            "${bean.articleId}"
        )
    }

    fun reportReplyFavorite(bean: CommunityDetailReplyBean) {
        val detail = currentDetail ?: return
        GGSMD.replyFavoriteClick(
            detail.gameId ?: 0L,
            detail.communityId?.toString() ?: "",
            detail.articleId?.toString() ?: "",
            detail.circleId ?: "",
            "${bean.articleId}"
        )
    }

    /**
     * No source code is sent here, unlike most post events.
     */
    fun reportCircleEntry() {
        val detail = currentDetail ?: return
        GGSMD.circleEntryClick(
            detail.gameId ?: 0L,
            detail.communityId?.toString() ?: "",
            detail.articleId?.toString() ?: "",
            detail.circleId ?: ""
        )
    }

    /**
     * Runs without a post too: every id is then null, and currentPublishTopicType returns null
     * unless some EditPostType constant has a null publishType.
     */
    fun reportVoteResult() {
        val detail = currentDetail
        GGSMD.voteResult(
            detail?.gameId?.toString(),
            detail?.communityId?.toString(),
            detail?.circleId,
            detail?.articleId?.toString(),
            currentPublishTopicType()
        )
    }

    /**
     * isVote and the topic type go along with the ids, so the exposure event tells voting posts
     * apart from others.
     */
    fun reportPostExposure() {
        val detail = currentDetail ?: return
        GGSMD.postExposure(
            detail.gameId?.toString(),
            detail.communityId?.toString(),
            detail.circleId,
            detail.articleId?.toString(),
            detail.isVote,
            sourceType,
            currentPublishTopicType()
        )
    }

    /**
     * Must run before any guarded reporter, or they all return early. It replaces any earlier post
     * and source together.
     */
    fun setDetail(bean: CommunityDetailBean, type: Int) {
        currentDetail = bean
        sourceType = type
    }

    /**
     * Clears the shared state so a closed page's post is not attributed to later events.
     */
    fun reset() {
        currentDetail = null
        sourceType = -1
    }

    /**
     * 根据 EditPostType 返回对应的 topic 上报字符串
     */
    fun currentPublishTopicType(): String? {
        // Picks the first EditPostType constant whose publishType equals the post's; if none
        // match, the result is null.
        return EditPostType.values().firstOrNull { it.publishType == currentDetail?.publishType }
            ?.publishTopicType
    }

    fun reportPostDuration(time: Long) {
        val detail = currentDetail ?: return
        // (time / 1000).toInt() drops the remainder, so 65400 becomes 65 and any value below 1000
        // becomes 0.
        GGSMD.postDuration(
            detail.gameId?.toString(),
            detail.communityId?.toString(),
            detail.circleId,
            detail.articleId?.toString(),
            sourceType,
            currentPublishTopicType(),
            (time / 1000).toInt()
        )
    }

    /**
     * Sent even with no post set: the ids are then null and only referrerId carries data.
     */
    fun reportAccessSource(referrerId: String?) {
        GGSMD.accessSource(
            currentDetail?.gameId?.toString(),
            currentDetail?.communityId?.toString(),
            currentDetail?.circleId,
            currentDetail?.articleId?.toString(),
            referrerId
        )
    }

    fun reportEntryMode(isNativeMode: Boolean) {
        val detail = currentDetail ?: return
        // isNativeMode true sends 1 and false sends 0. The article id is not part of this event.
        GGSMD.entryMode(
            detail.gameId ?: 0L,
            detail.circleId ?: "",
            detail.communityId?.toString() ?: "",
            if (isNativeMode) 1 else 0
        )
    }

    fun reportPostPageView() {
        val detail = currentDetail ?: return
        // The page below this one in the activity stack decides the source page name.
        val source = ActivityStackUtils.getActivities()
        // With zero or one activity the index is negative, so secondLast is null and pageName ends
        // up null.
        val secondLast = source.elementAtOrNull(source.size - 2)
        val pageName = when (secondLast) {
            //来源于圈子
            is GamersCircleActivity -> "圈内社区主页"
            is MainActivity -> {
                val fm = secondLast.supportFragmentManager
                val fragment = fm.fragments.firstOrNull { it is CommunityMainFragment }
                // Reads the current tab of the v_follow_recommend pager and looks up its child
                // fragment by the tag "f" plus currentItem. This works when FragmentStateAdapter
                // item ids equal positions. A missing view, pager or fragment gives null.
                val currentFragment = fragment?.view?.findViewById<ViewPager2>(R.id.v_follow_recommend)?.let {
                    fragment.childFragmentManager.findFragmentByTag("f${it.currentItem}")
                }
                // A fragment of any other type leaves pageName null. Activities other than the two
                // checked also give null.
                when (currentFragment) {
                    is ArticleItemFragment -> "社区广场-推荐"
                    is FollowedObjPostFragment -> "社区广场-关注"
                    is CommunityForumFragment -> "社区广场-论坛"
                    else -> null
                }
            }
            else -> null
        }


        GGSMD.postPageView(
            detail.gameId?.toString(),
            detail.communityId?.toString(),
            detail.circleId,
            detail.articleId?.toString(),
            detail.isVote,
            sourceType,
            currentPublishTopicType(),
            pageName
        )
    }

    /**
     * Sent even without a post. The selected flag is read at call time: true sends 1 and false
     * sends 2.
     */
    fun reportVoteOptionClick(option: VoteOptions) {
        val detail = currentDetail
        GGSMD.voteOptionClick(
            detail?.gameId?.toString(),
            detail?.communityId?.toString(),
            detail?.circleId,
            detail?.articleId?.toString(),
            option.optionDesc,
            if (option.selected) 1 else 2
        )
    }

    fun reportClickVoteCommit() {
        val detail = currentDetail ?: return
        // multipleChoice 1 sends 2 and anything else sends 1. The selected option texts are joined
        // with commas, so selecting A and C of A, B, C sends "A,C". Nothing selected gives an
        // empty string, and a missing vote gives null.
        GGSMD.voteCommitClick(
            detail.gameId?.toString(),
            detail.communityId?.toString(),
            detail.circleId,
            detail.articleId?.toString(),
            if (detail.communityVote?.multipleChoice == 1) 2 else 1,
            detail.communityVote?.voteOptions?.filter { it.selected }?.joinToString(",") { it.optionDesc }
        )
    }

    fun reportPostShare() {
        val detail = currentDetail ?: return
        GGSMD.postShare(
            detail.gameId?.toString(),
            detail.communityId?.toString(),
            detail.circleId,
            detail.articleId?.toString(),
            sourceType
        )
    }

    fun reportPostClick() {
        val detail = currentDetail ?: return
        GGSMD.postClick(
            detail.gameId?.toString(),
            detail.communityId?.toString(),
            detail.circleId,
            detail.articleId?.toString(),
            sourceType
        )
    }

    /**
     * Carries only the four ids, with no source code.
     */
    fun reportPostDeleted() {
        val detail = currentDetail ?: return
        GGSMD.postDeleted(
            detail.gameId?.toString(),
            detail.communityId?.toString(),
            detail.circleId,
            detail.articleId?.toString()
        )
    }

    fun reportVoteShow() {
        val detail = currentDetail ?: return
        // Uses the same 2-for-multiple, 1-for-single coding as the vote commit event.
        val isMultipleChoice = detail.communityVote?.multipleChoice == 1
        GGSMD.voteShow(
            detail.gameId?.toString(),
            detail.communityId?.toString(),
            detail.circleId,
            detail.articleId?.toString(),
            if (isMultipleChoice) 2 else 1
        )
    }

    /**
     * 关注状态上报
     * isFollowed=true 表示关注，false 表示取关
     */
    fun reportFollowState(isFollowed: Boolean) {
        // Sent even without a post; the ids are then null.
        val detail = currentDetail
        if (isFollowed) {
            GGSMD.follow(
                detail?.gameId?.toString(),
                detail?.communityId?.toString(),
                detail?.circleId,
                detail?.articleId?.toString()
            )
        } else {
            GGSMD.unfollow(
                detail?.gameId?.toString(),
                detail?.communityId?.toString(),
                detail?.circleId,
                detail?.articleId?.toString()
            )
        }
    }

    /**
     * isFollowed true sends 2 and false sends 1. The numbering is the reverse of the follow and
     * unfollow event pair chosen above.
     */
    fun reportFollowClick(isFollowed: Boolean) {
        val details = currentDetail ?: return
        GGSMD.followClick(
            details.gameId?.toString(),
            details.communityId?.toString(),
            details.circleId,
            details.articleId?.toString(),
            if (isFollowed) 2 else 1,
        )
    }

    /**
     * 构建 CommunitySourceType
     */
    fun buildImageSource(communityCardId: String, imageStatus: Int): ImageSourceType? {
        // Returns null without a post, so callers must handle a missing source. The gameId
        // fallback is an empty string, so a missing game gives "".
        val detail = currentDetail ?: return null
        return CommunitySourceType(
            (detail.communityId ?: "").toString(),
            (detail.gameId ?: "").toString(),
            detail.circleId ?: "",
            communityCardId,
            imageStatus
        )
    }

    /** 关注按钮点击，follow 为点击后要到达的状态 */
    fun clickFocus(follow: Boolean) = reportFollowClick(follow)

    fun reportVoteSubmit() = reportClickVoteCommit()

    fun reportPostView() = reportPostPageView()

    /**
     * These one-line wrappers send a fixed event key and label with the shared detail fields
     * through reportDetailEvent.
     */
    fun reportPostRead() = reportDetailEvent("community_postDetails_read_chat_click", "社区-帖子详情-进入群聊-点击量")

    fun clickGameCard() = reportDetailEvent("community_postDetails_game_card_click", "社区-帖子详情-游戏卡片-点击量")

    fun clickPicture() = reportDetailEvent("community_postDetails_picture_click", "社区-帖子详情-图片-点击量")

    fun clickReward() = reportDetailEvent("community_postDetails_reward_click", "社区-帖子详情-打赏-点击量")

    fun clickRewardRanking() = reportDetailEvent("community_postDetails_reward_ranking_click", "社区-帖子详情-打赏排行-点击量")

    fun showRewardMessage() = reportDetailEvent("community_postDetails_reward_message_view", "社区-帖子详情-打赏信息-曝光量")

    /** 帖子详情通用字段：游戏、社区、圈子、帖子与来源 */
    private fun reportDetailEvent(eventKey: String, label: String) {
        // Returns early without a post, so every wrapper above sends nothing until setDetail has
        // run.
        val detail = currentDetail ?: return
        // org.json's put removes the key when the value is null, so missing ids are left out of
        // the payload rather than sent as null.
        val json = JSONObject()
            .put("game_ID", detail.gameId)
            .put("community_ID", detail.communityId)
            .put("circle_id", detail.circleId)
            .put("community_card_ID", detail.articleId)
            .put("community_source", sourceType)
        // The JSON goes through GGSMD.putSourceType before it is tracked with the event key and
        // label.
        GGSMD.trackEventWithData(eventKey, GGSMD.putSourceType(json), label)
    }
}
