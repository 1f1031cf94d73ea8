/*
 * Base class for the custom chat attachments that the NIM SDK's MsgAttachment interface carries.
 * Each subclass fixes an integer type code and builds or reads its own JSON payload in packData
 * and parseData. When sending, the SDK calls toJson, which passes the type and the subclass
 * payload to CustomAttachParser.packData. When receiving, fromJson hands a non-null object to
 * parseData. The companion holds shared key names and link-value codes, but the subclasses shown
 * write the same keys as string literals, so changing a value here does not change what they
 * write.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import org.json.JSONObject

/**
 * type is the code that toJson writes beside the payload. It is fixed per subclass, except where a
 * subclass constructor lets the caller pass it.
 */
abstract class CustomAttachment(val type: Int) : MsgAttachment {

    companion object {
        const val KEY_FROM_TYPE = "from_type"

        const val KEY_TITLE = "link_title"
        const val KEY_DESC = "link_desc"
        const val KEY_IMG = "link_img"
        const val IMAGENUM = "link_img_Num"
        const val TOPICIMGLIST = "link_img_list"
        const val TOPICMSGTYPE = "link_msg_type"
        const val LEFTHORN = "left_horn"
        const val RIGHTHORN = "right_horn"
        const val TOPICLEFTICON = "topicType"
        const val STATS = "state"
        const val KEY_LINK_ID = "link_id"
        const val KEY_LINK = "link_content"
        const val KEY_IMG_JUMP = "link_img_jump"
        const val EXTFIELD = "extField"
        const val EXT2FIELD = "ext2Field"
        const val EXT2ID = "ext2Id"
        const val LINKJUMPTYPE = "link_jump_type"
        const val HOTTOPSHARENICKNAME = "hot_topic_share_nick_name"
        const val HOTTOPICMESSAGEID = "hot_topic_message_id"
        const val KEY_NIM_NAME = "user_nim_name"
        const val KEY_GROUP = "group"
        const val KEY_SITE_NAME = "site_name"

        const val KEY_CONTENT_TYPE = "content_type"

        const val CUSTOM_TYPE = "custom_type"
        const val CUSTOM_DATA = "custom_data"

        const val KEY_RECEIVER_ACCOUNT = "receiverAccount"
        const val KEY_RECEIVER_NAME = "receiverName"
        const val KEY_SENDER_ACCOUNT = "senderAccount"
        const val KEY_SENDER_NAME = "senderName"
        /**
         * The red-envelope id is stored under this plain key, the same literal that
         * RedEnvelopeMsgAttachment reads and writes.
         */
        const val KEY_HB_ID = "id"
        const val KEY_POLLING_ID = "pollingId"


        const val KEY_SENDER_PLATFORM_ID = "sender_platform_id"

        const val KEY_VOTE_INFO = "key_vote_info"


        /**
         * 游戏详情链接
         */
        const val LINK_VALUE_TYPE_GAME_INFO = "3"

        //http链接
        const val LINK_VALUE_TYPE_HTTP = "0"

        //个人中心
        const val LINK_VALUE_TYPE_PERSONAL_CENTER = "5"

        /**游戏ID*/
        const val LINK_KEY_GAME_ID = "gameid"

        /**打开位置*/
        const val LINK_KEY_OPEN_ID = "openid"

        /**跳转内容*/
        const val LINK_KEY_JUMP_TYPE = "type"

        /**分组前缀*/
        const val KEY_GROUP_PREFIX = "group_prefix"

        /**分组后缀*/
        const val KEY_GROUP_SUFFIX = "group_suffix"

    }

    /**
     * A null object is ignored and the fields keep their current values. Otherwise the whole
     * object goes to parseData, and the subclasses shown read it with opt* calls, so missing keys
     * give defaults instead of throwing.
     */
    fun fromJson(`object`: JSONObject?) {
        `object`?.let {
            parseData(it)
        }
    }

    /**
     * The send flag is not used, so the output is the same whatever value the SDK passes.
     */
    override fun toJson(send: Boolean): String {
        return CustomAttachParser.packData(type, packData())
    }

    /**
     * 打包JSON
     */
    abstract fun packData(): JSONObject

    /**
     * 解析Json
     */
    abstract fun parseData(data: JSONObject)
}
