/*
 * Lets the user reply to a game comment or a community comment from a message detail screen. Each
 * reply opens the shared comment dialog; when the user commits, the text and images go to the view
 * model and a reply-submit tracking event is reported. The two reply methods differ only in the
 * dialog type code, whether titles can be reset, and which reply fields they send.
 */
package com.dalsalor.yiyuan.main.message.helper

import android.content.Context
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.message.reply.CommunityCommentReply
import com.dalsalor.yiyuan.bean.message.reply.GameCommentReply
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiXmlLoader
import com.dalsalor.yiyuan.main.message.viewmodel.MessageDetailViewModel
import com.dalsalor.yiyuan.utils.extension.showDialog

class MessageReplyDialogHelper(val context: Context, msgDetailVM: MessageDetailViewModel) {

    private val viewModel: MessageDetailViewModel = msgDetailVM

    /**
     * One dialog is created with the helper and reused for every reply.
     */
    private val commentDialog: CommentDialog = CommentDialog(context)

    /*
    * 游戏的评论回复。
    * */
    fun replyToGameComment(msgId: Int, inMsgType: String, title: String?, gameReply: GameCommentReply) {
        // Null ids become empty strings and a missing relaCommentid becomes -1 before sending;
        // images are copied into a mutable list, and game replies always report isSubItem as
        // false.
        showCommentDialog(1, title, false) {
            viewModel.sendGameComment(it.content, gameReply.objId ?: "", gameReply.relaCommentid?.toInt() ?: -1
                , gameReply.replyNickname ?: "", gameReply.objType ?: "", gameReply.relaReplyCommentid ?: "", gameReply.type, it.imgList.toMutableList())

            trackData(msgId, inMsgType, gameReply.relaReplyCommentid, gameReply.relaCommentid, it.imgList.size, it.content, false)
        }
    }

    /**
     * 动态模块-回复话题
     */
    fun replyToCommunityComment(
        msgId: Int,
        inMsgType: String, title: String?, commReply: CommunityCommentReply
    ) {
        // The dialog's subItem flag goes both to the send call and to the tracking event.
        showCommentDialog(3, title, true) {
            viewModel.sendCommunityComment(
                it.content,
                commReply.objId ?: "",
                commReply.communityId ?: "",
                commReply.relaArticleId ?: "",
                commReply.relaReplyArticleId ?: "",
                commReply.moduleId ?: "",
                commReply.replyCommentid ?: "",
                commReply.type ?: "",
                it.imgList,
                commReply.circleId ?: "",
                it.subItem
            )

            trackData(msgId, inMsgType, commReply.relaReplyArticleId, commReply.relaArticleId, it.imgList.size, it.content, it.subItem)
        }
    }


    private fun showCommentDialog(
        type: Int,
        title: String?,
        isResetTitlesVisible: Boolean,
        onCommit: (bean: CommentDialog.CommitBean) -> Unit
    ) {
        commentDialog.showDialog(type, title, "", isResetTitlesVisible, onCommit)
    }

    /**
     * articleId receives the replied-to id and upArticleId its parent id, judging by both call
     * sites; the emoji flag and emoji ids are both derived from the same submitted content.
     */
    private fun trackData(msgId: Int, inMsgType: String, articleId: String?, upArticleId: String?, size: Int, content: String, isSubItem: Boolean) {
        //数据埋点
        val isContainEmoji = EmojiXmlLoader.getInstance().containsEmoji(content)//包含表情
        val emojiIds = EmojiXmlLoader.getInstance().toEmojiIds(content)
        GGSMD.reportInteractiveReplySubmitClick(
            msgId,
            inMsgType,
            articleId,
            upArticleId,
            size,
            isContainEmoji,
            emojiIds,
            isSubItem
        )
    }
}
