package com.dalsalor.yiyuan.bean.chart

/**
 *Describe:帖子消息
 */
data class TopicNoticeBean(
    var sessionType: Int = 0,
    /** 自定义参数 */
    var extField: String = "",
    /** 发送者的云信accid */
    var send_accId: String = "",
    /** 发送者的昵称 */
    var send_username: String = "",
    /** 通知内容 */
    var link_desc: String = "",
)
