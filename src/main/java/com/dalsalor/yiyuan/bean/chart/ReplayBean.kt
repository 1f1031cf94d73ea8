/*
 * Mutable data holder for a message reply; its two checks read only nickName and imgContent,
 * whatever the other fields hold.
 */
package com.dalsalor.yiyuan.bean.chart

import android.text.TextUtils

data class ReplayBean(
        var linkUrl: String? = "", // 链接
        var nickName: String? = "", //  回复哪个用户
        var txtContent: String? = "", //  文本内容
        var imgContent: String? = "", //  图片内容
        var  imgDetailUrl :String? = "", //  视频图片附件url
        var id: String? = "",
        var replayMessageType: Int = 0,     // 回复消息类型
        var replayMessageId: String = "", //   回复的消息id
        var replayImgIcon : String = "",
        var enterType : Int = 0,
        var replayTopicMessageId : String = "",
        var localMessageId : String = "", // 对应本地消息 id
){
    fun haveReplay() : Boolean{
        // TextUtils.isEmpty counts null and "" alike, so a null nickName means no reply.
        return !TextUtils.isEmpty(nickName)
    }
    
    fun isText() : Boolean{
        // True for null or empty imgContent, even when txtContent is empty too.
        return TextUtils.isEmpty(imgContent)
    }
}
