/*
 * Actions on a single reply item, keyed by position. Like and edit also hand over that item's like
 * TextView and ImageView, and edit adds the content string. Detail passes the
 * MessageReplayBean.Data instead of a position.
 */
package app.comment.listener

import android.widget.ImageView
import android.widget.TextView
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean

interface ReplyActionListener {
    /**
     * 回复某评论的条目点赞
     */
    fun onItemReplyLike(
        position: Int,
        likeTv: TextView,
        likeIv: ImageView
    )

    /**
     * 回复某评论的条目删除
     */
    fun onItemReplyDelete(position: Int)

    /**
     * 回复某评论的修改
     */
    fun onItemReplyEdit(
        position: Int,
        likeTv: TextView,
        likeIv: ImageView,
        content: String
    )


    /**
     * 回复详情实体
     */
    fun onItemReplyDetail(replyBean: MessageReplayBean.Data)
}
