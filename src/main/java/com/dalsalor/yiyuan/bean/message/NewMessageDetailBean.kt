package com.dalsalor.yiyuan.bean.message

import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.TimeUtils

data class NewMessageDetailBean(
    var readStatus: Int = 0,// 阅读状态 0：未读
    var createTime: String = "",// 消息创建时间
    var profile: String = "",
    var icon: String = "",
    var id: String = "", //消息id
    var title: String = "", //标题
    var type: Int = 0,
    var content: String = "",
    var secondContent: String = "",
    var templateMsg: String = "",
    var messageTips: String = "", //消息提示
    var msgType: Int = 0,
    var extField: String? = null,
    val memberIdentityList: List<UserTitleBean> = listOf(),
    val openid: String? = null,
    val contentColour: String? = null,
    val disableJump: Int? = 0, // 是否禁止跳转，1是
    val disableJumpDesc: String = "",
) {
    /**
     * Only 1 disables jumping; null, 0 and any other value allow it.
     */
    fun isDisableJump(): Boolean {
        return disableJump == 1
    }
    fun showMessageTip(): Boolean{
        return StringUtils2.isNotEmpty(messageTips)
    }
    fun getCreateTimeStr(): String {
        return if (StringUtils2.isNotEmpty(createTime)) {
            // createTime must be all digits when non-empty; toLong throws NumberFormatException
            // otherwise.
            TimeUtils.second5String(createTime.toLong())
        }else{
            ""
        }
    }
    fun getCreateTimeStr2(): String {
        return if (StringUtils2.isNotEmpty(createTime)) {
            TimeUtils.second17String(createTime.toLong())
        }else{
            ""
        }
    }
    /**
     * The red dot shows only for unread messages (readStatus 0) that have no tip text; a non-empty
     * messageTips hides it even when unread.
     */
    fun showRedPoint() = if (showMessageTip()) false else readStatus == 0

}
