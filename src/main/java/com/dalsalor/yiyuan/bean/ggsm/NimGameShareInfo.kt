package com.dalsalor.yiyuan.bean.ggsm

/**
 * Every field defaults to an empty string or zero, so the no-argument constructor yields a blank
 * share record.
 */
data class NimGameShareInfo(
    var imName: String = "",// IM姓名
    var im_ID: String = "",// im对接id
    var yunxinMessageID: String = "",// 相应云信消息ID
    var senderACCID: String = "",// 发送者accid
    var senderNickname: String = "",// 发送者昵称
    var url: String = "",// 地址
    var shareContent: String = "",// 分享内容
    var shareContentType: Int = 0,// 分享数据类型
)
