/*
 * Holds the fields of a community card message and maps each one to its own JSON key in the chat
 * attachment payload. packData writes every field and adds the vote info as a Gson string only
 * when it is present. parseData reads the same keys back, and parseVoteInfo turns that string into
 * a VoteInfoBean. The JSON keys differ from the property names (leftHorn is left_horn, imageNum is
 * link_img_Num), so a key changed on one side must change on the other or the field is lost on a
 * round trip.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import android.util.Log
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.dalsalor.yiyuan.utils.GsonUtils
import org.json.JSONObject

class CommunityAttachment constructor(
    var leftHorn: String = "",//左角标
    var title: String? = "",
    var desc: String? = "",//攻略概述

    var img: String? = "",                //大图地址
    var link: String? = "",
    var nimName: String? = "",           //用户nim帐号
    var group: String? = "",                //右上角文字
    var groupPrefix: String? = "",         //《
    var groupSuffix: String? = "",       //》
    var id: String? = "",             //攻略id
    var senderPlatformId: String? = "",
    var from_type: Int = -1,               //客户端类型
    var voteInfo: VoteInfoBean? = null,//投票的内容

    var extField: String? = "",
    var state: Int = 0,
    var ext2Id: String? = "",
    var ext2Field: String? = "",
    var rightHorn: String? = "",//右角标
    var imageNum: Int = 0, //link_img_Num 图片数量
    var linkMsgType: Int = 0,  //消息类型
    var topicType: Int = 2,    //话题类型
    var topicImgList: String = "",//话题转发奖励图片，值是json数组
    var hotTopicMessageId: String = "",//话题id nim消息id
    var hotTopicShareNickName: String = "", // 话题发起者
    var linkJumpType: Int = 11,
) : CustomAttachment(CustomAttachParser.COMMUNITY) {

    /**
     * True when linkJumpType is 11, which is both the constructor default and the parse fallback,
     * so payloads without link_jump_type count as posts.
     */
    val isPostType get() = linkJumpType == 11

    override fun packData(): JSONObject {
        val data = JSONObject()
        data.put("link_title", title)
        data.put("link_desc", desc)
        data.put("link_img", img)
        data.put("link_content", link)
        data.put("user_nim_name", nimName)
        data.put("group", group)
        data.put("group_prefix", groupPrefix)
        data.put("group_suffix", groupSuffix)
        data.put("link_id", id)
        data.put("sender_platform_id", senderPlatformId)
        if (null != voteInfo) {
            // Stored as a JSON string, not a nested object; parseVoteInfo accepts either form
            // because it calls toString on the raw value.
            data.put("key_vote_info", GsonUtils.toJson(voteInfo))
        }
        data.put("from_type", from_type)
        data.put("extField", extField)
        data.put("state", state)
        data.put("ext2Id", ext2Id)
        data.put("ext2Field", ext2Field)
        data.put("right_horn", rightHorn)
        data.put("link_img_Num", imageNum)
        data.put("left_horn", leftHorn)
        data.put("link_msg_type", linkMsgType)
        data.put("topicType", topicType)
        data.put("link_img_list", topicImgList)
        data.put("hot_topic_message_id", hotTopicMessageId)
        data.put("hot_topic_share_nick_name", hotTopicShareNickName)
        data.put("link_jump_type", linkJumpType)
        return data
    }

    override fun parseData(data: JSONObject) {
        try {
            leftHorn = data.optString("left_horn")
            title = data.optString("link_title")
            desc = data.optString("link_desc")
            img = data.optString("link_img")
            link = data.optString("link_content")
            nimName = data.optString("user_nim_name")
            group = data.optString("group")
            groupPrefix = data.optString("group_prefix")
            groupSuffix = data.optString("group_suffix")
            id = data.optString("link_id")
            senderPlatformId = data.optString("sender_platform_id")
            // optInt yields 0 for a missing key, not the constructor default of -1.
            from_type = data.optInt("from_type")

            parseVoteInfo(data.opt("key_vote_info"))

            extField = data.optString("extField")
            state = data.optInt("state")
            ext2Id = data.optString("ext2Id")
            ext2Field = data.optString("ext2Field")
            rightHorn = data.optString("right_horn")
            imageNum = data.optInt("link_img_Num")
            linkMsgType = data.optInt("link_msg_type")
            // A missing topicType falls back to 2, matching the constructor default; the other
            // ints fall back to 0.
            topicType = data.optInt("topicType",2)
            topicImgList = data.optString("link_img_list")
            hotTopicMessageId = data.optString("hot_topic_message_id")
            hotTopicShareNickName = data.optString("hot_topic_share_nick_name")
            linkJumpType = data.optInt("link_jump_type", 11)
        } catch (e: Exception) {
            // A throw stops parsing at the failing field, so every field after it keeps its
            // earlier value.
            e.printStackTrace()
        }

    }

    /**
     * Leaves voteInfo untouched when the key is absent, Gson returns null or parsing fails, so a
     * reused instance keeps any earlier vote.
     */
    private fun parseVoteInfo(jsonStr: Any?) {
        if (jsonStr != null) {
            try {
                val bean =
                    GsonUtils.fromJson(jsonStr.toString(), VoteInfoBean::class.java)
                if (bean != null) {
                    voteInfo = bean
                }
            } catch (e: Exception) {
                Log.e("CommunityAttachment", "error:" + e.message)
            }
        }
    }
}
