/*
 * Carries one vote on a post card sent in a chat, and fills in the operator whenever an instance
 * is built.
 */
package com.dalsalor.yiyuan.bean.chart

import com.dalsalor.yiyuan.manager.UserManager

/**
 *Describe:投票
 */
data class VotePostBean(
    /**
     * 聊天窗口id
     */
    var im_ID: String = "",
    var im_name: String = "",
    /**
     *消息体id
     */
    var yunxin_message_ID: String = "",
    /**
     * 消息发送者ID
     */
    var sender_ACCID: String = "",
    /**
     * 消息发送者昵称
     */
    var sender_nickname: String = "",
    /**
     * 消息内容
     */
    var message_content: String = "",
    /**
     * 发送人id
     */
    var  sender_id: String = "",
    /**
     * 帖子卡片ID
     */
    var community_card_ID: String = "",
    /**
     * 操作人ID
     */
    var operator_id: String = "",
    var voteCancel: Int = 0,
    var voteSelect: Int = 0,
    /**
     * 投票结果
     */
    var voteResult: String? = null,
) {
    /**
     * Runs after the constructor arguments are assigned, so any operator_id passed in, even
     * through copy(), is overwritten; it falls back to an empty string when userData is null.
     */
    init {
        // 操作人总是当前登录用户
        operator_id = UserManager.getInstance().userData?.id ?: ""
    }
}
