/*
 * Builds and reads the envelope JSON used for custom chat attachments, which holds an integer
 * custom_type and an optional custom_data object. parse, the MsgAttachmentParser hook, picks an
 * attachment class from custom_type, creates it empty and fills it by calling fromJson with
 * custom_data. packData on the companion produces the matching envelope string. The type values in
 * the tens and from 60001 to 70003 are constants here, while the red envelope and red packet
 * values are read from enum types.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import android.text.TextUtils
import android.util.Log
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import org.json.JSONObject

class CustomAttachParser : MsgAttachmentParser {
    companion object {
        private const val TAG = "----CustomAttachParser----"

        //链接类信息
        public const val LINK_TYPE = 10
        public const val LINK_TYPE_GAME_TIPS = 1 //新版小贴士

        const val LEVEL_TITLE_ENTRANCE = 60001//等级图标

        const val ITEM_MESSAGE_IMG_EMOJI = 70001//图文快捷表情

        const val WIKI_INDIVIDUAL_TYPE = 70002

        const val MESSAGE_TRAN_TOPIC_TIPS = 70003

        //自定义类消息 game_info
        const val LINK_TYPE_GAME_INFO = 11
        const val COMMUNITY = 12

        const val TOPIC_TYPE = 13
        const val LINK_TYPE_MESSAGE = 14

        const val RICH_TEXT = 15 // 富文本

        const val WIKI_TYPE = 16 // 攻略

        val RED_ENVELOPE_MSG = RedPacketRecRecordType.NORMAL.type
        val RED_ENVELOPE_COIN_MSG = RedPacketRecRecordType.YUAN_COIN.type

        val RED_PACKET = RedPacketType.NORMAL.type
        val RED_PACKET_COIN = RedPacketType.YUAN_COIN.type

        /**
         * For example, type 12 with data {"a":1} gives {"custom_type":12,"custom_data":{"a":1}}; a
         * null data omits custom_data entirely.
         */
        fun packData(type: Int, data: JSONObject?): String {
            val json = JSONObject()
            json.put("custom_type", type)
            if (data != null) {
                json.put("custom_data", data)
            }
            return json.toString()
        }
    }

    override fun parse(json: String?): MsgAttachment? {
        // Null or empty input returns null before anything is logged or parsed.
        if (TextUtils.isEmpty(json))
            return null
        var attachment: CustomAttachment? = null
        try {
            Log.d("CustomAttachParser", "parse->" + json)
            val jsonObject = JSONObject(json)
            // A missing or non-numeric custom_type reads as 0, and optJSONObject gives null when
            // custom_data is absent or not an object.
            val first = jsonObject.optInt("custom_type")
            val second = jsonObject.optJSONObject("custom_data")
            // Branches are tested from top to bottom, so if an enum-derived red type equaled a
            // constant above it, the earlier class would be chosen.
            attachment = when {
                first == LINK_TYPE -> {
                    LinkAttachment()
                }
                first == LINK_TYPE_GAME_INFO -> {
                    GameInfoAttachment()
                }
                first == COMMUNITY -> {
                    CommunityAttachment()
                }

                first == TOPIC_TYPE -> {
                    TopicAttachment()
                }
                first == LINK_TYPE_MESSAGE -> {
                    LinkMsgAttachment()
                }
                first == RICH_TEXT -> {
                    RichTextAttachment()
                }
                first == WIKI_TYPE -> {
                    WikiAttachment()
                }
                // Two type values map to each red envelope and red packet class; the envelope keeps
                // its own type, the packet class must tell normal and coin apart from the data.
                first == RED_ENVELOPE_MSG || first == RED_ENVELOPE_COIN_MSG -> {
                    RedEnvelopeMsgAttachment(type = first)
                }

                first == RED_PACKET || first == RED_PACKET_COIN -> {
                    RedPacketAttachment()
                }

                first == LEVEL_TITLE_ENTRANCE -> {
                    LocalTitleLevelAttachment()
                }
                first == ITEM_MESSAGE_IMG_EMOJI -> {
                    EmojiImgAttachment()
                }

                first == WIKI_INDIVIDUAL_TYPE -> {
                    WikiIndividualAttachment()
                }

                first == MESSAGE_TRAN_TOPIC_TIPS -> {
                    TranTopicNoticeAttachment()
                }

                else -> {
                    // Unknown types give null, and no data is parsed.
                    null
                }
            }

            if(attachment != null) {
                attachment.fromJson(second)
            }
        } catch (e: Exception) {
            // If fromJson throws, attachment is already assigned, so a partly filled object is
            // still returned.
            AppLogUtil.logError("----CustomAttachParser----", "自定义类型错误,e=$e")
        }
        return attachment
    }
}
