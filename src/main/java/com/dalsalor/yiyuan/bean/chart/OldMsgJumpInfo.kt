package com.dalsalor.yiyuan.bean.chart

/**
 * Carries what is needed to scroll back to an earlier message, typed by how the jump was
 * triggered.
 */
data class OldMsgJumpInfo(
    var replyType: MsgType = MsgType.NONE, //消息类型（-1:无类型 0：点击历史消息记录跳转  1: 点击@ 跳转 2: 点击表情 跳转）
    var position: Int = 0, //跳转消息的下标
    var msg: String = "", //跳转消息的文本
    var replyTime: Long = 0
) {
    enum class MsgType(val value: Int) {
        /**
         * Used as the default replyType when no jump source applies.
         */
        NONE(-1),
        //点击历史消息记录跳转
        HISTORY(0),
        //点击@ 跳转
        AIT(1),
        //点击表情 跳转
        EMOJI(2)
    }

}
