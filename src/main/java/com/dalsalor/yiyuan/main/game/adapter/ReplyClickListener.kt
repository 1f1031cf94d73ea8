/*
 * Routes taps on a comment row's parts, identified by an index, to actions for the one comment
 * this listener was built with. While the row's binding reports showReply, any index other than 0
 * only clears showMore and returns. Otherwise 0 reports and requests deletion, 1 expands the text,
 * 2 opens the reply page, 3 forwards a like, and 5 or 6 open the user center. Each of these ends
 * by posting a close event on EventBus, and so does any other index.
 */
package com.dalsalor.yiyuan.main.game.adapter

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity

import app.comment.listener.IndexClickListener

import org.simple.eventbus.EventBus

class ReplyClickListener : IndexClickListener {

    private val holder: CommentAdapter.CommentItemVH
    private val adapter: CommentAdapter
    private val result: GameCommentBean.Data.DataPage.Result

    constructor(
            holder: CommentAdapter.CommentItemVH,
            adapter: CommentAdapter,
            result: GameCommentBean.Data.DataPage.Result
    ) {
        this.holder = holder
        this.adapter = adapter
        this.result = result
    }

    override fun onClick(index: Int) {
        // Index 0 bypasses this guard and deletes even while replies are shown.
        if (holder.binding.showReply && index != 0) {
            holder.binding.setShowMore(false)
            return
        }

        when (index) {
            0 -> {
                // Analytics need a game name, but the deletion request below is sent either way.
                if (adapter.getGameName() != null) {
                    GGSMD.reportDeleteReplyClick(
                        adapter.getGameId().toString(),
                        adapter.getGameName(),
                        result.commentId
                    )
                }

                if (adapter.listener != null) {
                    // adapterPosition is read at tap time and passed on unchecked, so the listener
                    // receives -1 if the row is no longer bound.
                    val position = holder.adapterPosition
                    adapter.listener!!.onReplyDelete(position)
                }

            }
            1 -> {
                if (adapter.getGameName() != null) {
                    GGSMD.trackReadCommentMoreClick(
                        adapter.getGameId().toString(),
                        adapter.getGameName(),
                        "3"
                    )
                }
                holder.binding.setShowBadge(false) //查看全部
                // Together with hiding the badge, this lets the comment show all its lines.
                holder.binding.contentText.setMaxLines(Integer.MAX_VALUE)
            }
            2 -> {
                if (adapter.getGameName() != null) {
                    GGSMD.reportGameCommentButtonClick(
                        adapter.getGameId().toString(),
                        adapter.getGameName(),
                        "3"
                    )

                    GGSMD.reportCommentDetailPageView(
                        adapter.getGameId().toString(),
                        adapter.getGameName(),
                        result.commentId
                    )
                }
                MessageReplayActivity.start(
                    adapter.getContext(),
                    result.commentId,
                    adapter.getGameName(),
                    1,
                    adapter.getGameId().toString(),
                    true
                )
            }
            3 -> {
                if (adapter.listener != null) {
                    adapter.listener!!.onLikeClick(
                        holder.adapterPosition,
                        holder.binding.likeText,
                        holder.binding.likeIcon
                    )
                }
            }
            5, 6 -> {
                // Both index 5 and index 6 open the same user center and send the same tracking.
                adapter.openUserCenter(result)
                GGSMD.trackCommentUserInfoClick(
                    result.commentId,
                    adapter.getGameId(),
                    adapter.getGameName(),
                    result.openid,
                    result.nickname,
                    result.authType != 0,
                    result.showFrameImg()
                )
            }
        }

        // Posts an empty payload under the "close_game_select_type" tag after any tap that got
        // past the guard.
        EventBus.getDefault().post("", "close_game_select_type")
    }

}
