/*
 * Holds one hot comment's data as a mutable data class that implements Serializable, so it can go
 * through Java object serialization; a non-null voteInfo must also be serializable for that to
 * succeed.
 */
package com.dalsalor.yiyuan.bean.chart

import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import java.io.Serializable

/**
 * Every property has a default, so a no-argument call yields empty strings, zero counts, state 11,
 * topicType 5, a null voteInfo and a new empty list.
 */
data class HotCommentBean(
    var commentId: String = "",
    var desc: String = "",
    var group: String = "",
    var groupPrefix: String = "",
    var groupSuffix: String = "",
    var img: String = "",
    var nimName: String = "",
    var link: String = "",
    var objId: String = "",
    var relaCommentId: String = "",
    var relaReplyCommentId: String = "",
    var shareUserAccId: String = "",
    var shareUserHeadImg: String = "",
    var shareUserId: String = "",
    var shareUserNickname: String = "",
    var title: String = "",
    var state: Int = 11,
    var rightHorn: String = "",
    var leftHorn: String = "",
    var senderPlatformId: String = "",
    var voteInfo: VoteInfoBean? = null,
    var imageNum: Int = 0,
    var linkMsgType: Int = 0,
    var topicType: Int = 5,
    var topicImgList: MutableList<String> = arrayListOf(),
    var messageId: String = ""
): Serializable
