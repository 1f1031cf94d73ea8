/*
 * Tracks @-mentions typed into the chat input and reads the mentions carried by received text
 * messages. While composing, aitMap pairs each inserted mention text and its position with the
 * member. checkDeleteAit prunes and repositions those entries as the text changes, canAddMember
 * caps their number, and buildAitJson turns the entries still present in the outgoing text into a
 * JSON array. On the receiving side, the "mentions" value in a text message's remote extension is
 * parsed into AitMessageBean lists, where account "all" matches everyone, and the matching names
 * are bolded and colored in displayed text. A look_status flag kept in a stored message's local
 * extension records whether it was viewed.
 */
package com.dalsalor.yiyuan.main.chat.model.ait

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import app.nim.message.SessionServiceFactory

import com.dalsalor.yiyuan.bean.chart.AitBean
import com.dalsalor.yiyuan.bean.chart.AitMessageBean
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.google.gson.reflect.TypeToken
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.mixiyou.xunwang7.R

import org.json.JSONArray

import java.util.concurrent.ConcurrentHashMap

object AitManager {

    /**
     * Returns the object itself, so instance and AitManager refer to the same singleton.
     */
    val instance: AitManager
        get() = this
    /** key：@的内容及其在输入框文字中的光标位置，value：被@的成员信息*/
    val aitMap by lazy { ConcurrentHashMap<AitBean, MemberInfo>() }

    /**
     * Allows another mention only while fewer than eight entries are tracked; canAitHelper applies
     * the same limit.
     */
    fun canAddMember(): Boolean = aitMap.size < 8

    /** 是否还能自动@小助手（未超出@上限） */
    fun canAitHelper(): Boolean = canAddMember()

    /**
     * 判断消息是否已查看
     *
     * @param imMessage 消息
     */
    fun isMessageLooked(imMessage: IMMessage): Boolean {
        // A null or empty uuid, a message not found in storage, or a missing look_status key all
        // yield false. The flag is read from the stored copy found by uuid, not from the passed
        // message's own extension.
        val uuid = imMessage.uuid ?: return false
        if (TextUtils.isEmpty(uuid)) return false
        val messageByUuid = NimManager.getInstance().findMessageByUuid(imMessage.sessionType.value, uuid)
        val lookStatus = (messageByUuid?.localExtension?.get("look_status") as Boolean?) ?: return false
        return lookStatus
    }

    /**
     * 标记消息为已查看
     *
     * @param recentContact 最近联系人
     */
    fun markAsLooked(recentContact: RecentContact?) {
        // Does nothing for a null contact, a missing recent message id, a message not found in
        // storage, or a non-text message.
        val contact = recentContact ?: return
        val recentMessageId = contact.recentMessageId ?: return
        if (TextUtils.isEmpty(recentMessageId)) return
        val messageByUuid = NimManager.getInstance().findMessageByUuid(contact.sessionType.value, recentMessageId) ?: return
        val iMMessage = if (messageByUuid.msgType == MsgTypeEnum.text) messageByUuid else return
        // The local extension is replaced by a new map holding only look_status = true, then
        // written back through a message service built for the message's session type.
        val hashMap = hashMapOf<String, Any>()
        hashMap["look_status"] = true
        iMMessage.localExtension = hashMap.toMap()
        NimManager.getInstance().updateMessage(SessionServiceFactory.createMessageService(iMMessage.sessionType.value), iMMessage)
    }

    //遍历@列表 搜索@的用户名，生成@信息的JSON
    fun buildAitJson(message: String) =
        aitMap.entries.filter {
            // An entry survives only if its mention text still appears in the message. A member
            // with no nimUser counts as @所有人, and any other member needs a nickname and a
            // non-empty account. Example: with entries for Bob and Ann and the message "hi @Bob",
            // only Bob is kept.
            val member = it.value
            //@全体成员 判断是否含有@所有人
            if (member.nimUser == null) {
                if (message.indexOf("@" + "所有人") >= 0) {
                    return@filter true
                }
                return@filter false
            } else {
                var nickOrName = member.nickOrName ?: return@filter false
                //消息是否包含@名字
                if (message.indexOf("@$nickOrName") >= 0 && !TextUtils.isEmpty(member.account)) {
                    return@filter true
                }
            }
            false
        }.map {
            // The all-members entry becomes account "all"; other entries carry the account and
            // nickname with an empty third field. Two entries for the same member each produce an
            // element.
            val member = it.value
            //@全体成员 判断是否含有@所有人
            if (member.nimUser == null) {
                AitMessageBean("all", "所有人", "所有人")
            } else {
                AitMessageBean(
                    member.account!!,
                    member.nickOrName ?: "",
                    ""
                )
            }
        }.let {
            // The beans are serialized with GsonUtils.toJson2 and reparsed into an org.json
            // JSONArray.
            JSONArray(GsonUtils.toJson2(it))
        }

    /**
     * 从消息中找到@了accountId的[AitMessageBean]
     *
     * @param imMessage 消息
     * @param accountId 账号
     */
    fun findAitForAccount(imMessage: IMMessage?, accountId: String): AitMessageBean? {
        // Only text messages are inspected; other types, or a missing mentions key, give null.
        val message = imMessage ?: return null
        val iMMessage = if (message.msgType == MsgTypeEnum.text) message else return null
        val remoteExtension = iMMessage.remoteExtension
        if (remoteExtension != null && remoteExtension["mentions"] != null) {
            val mentions = remoteExtension["mentions"]
            var aitList: List<AitMessageBean>? = null
            try {
                // The mentions value may be stored as a JSON string or as a structured object,
                // which is reserialized to JSON before parsing. A parse failure leaves aitList
                // null, so the method returns null.
                val aitStr = if (mentions is String) mentions else GsonUtils.toJson2(mentions!!)
                aitList = if (TextUtils.isEmpty(aitStr)) return null else GsonUtils.fromJsonTypeToken(aitStr, object : TypeToken<List<AitMessageBean>>(){})
            } catch (e: Exception) {
                e.printStackTrace()
            }
            aitList?.forEach {
                // The first entry naming accountId or "all" decides the result. If the sender
                // nickname is empty, null is returned without checking later entries. Otherwise
                // the bean's fromName is set to 所有人 for an all-members mention, or to the sender's
                // nickname.
                if (it.account == accountId || it.account == "all") {
                    if (TextUtils.isEmpty(iMMessage.fromNick)) return null
                    val from = if (it.account == "all") "所有人" else iMMessage.fromNick
                    it.fromName = from
                    return it
                }
            }
        }
        return null
    }

    /**
     * Returns the whole parsed list. It gives null for non-text messages, a missing extension or
     * key, an empty string, or a parse error.
     */
    fun parseMentions(imMessage: IMMessage): ArrayList<AitMessageBean>? {
        val message = if (imMessage.msgType == MsgTypeEnum.text) imMessage else return null
        val remoteExtension = message.remoteExtension ?: return null
        val mentions = remoteExtension["mentions"] ?: return null
        try {
            val aitStr = if (mentions is String) mentions else GsonUtils.toJson2(mentions)
            return if (TextUtils.isEmpty(aitStr)) null else GsonUtils.fromJsonTypeToken(aitStr, object : TypeToken<ArrayList<AitMessageBean>>(){})
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Returns the first message in list order that mentions accountId or everyone, or null if none
     * does.
     */
    fun findAitMessage(messageList: List<IMMessage>, accountId: String): IMMessage? {
        for (iMMessage in messageList) {
            val isMentioned = isMentioned(iMMessage, accountId)
            if (isMentioned) {
                return iMMessage
            }
        }
        return null
    }

    fun hasAitAll(): Boolean {
        if (aitMap.size <= 0) return false
        return aitMap.keys.any {
            it.content.indexOf("@所有人") >= 0
        }
    }

    /**
     * 判断IMMessage是否包含@，其中accountId为当前用户ID
     *
     * @param imMessage 消息
     * @param accountId 账号
     */
    fun isMentioned(imMessage: IMMessage, accountId: String): Boolean {
        // Parsing works as in findAitForAccount. A match on accountId or "all" returns true, while
        // a parse failure or an empty mentions string returns false.
        val message = if (imMessage.msgType == MsgTypeEnum.text) imMessage else return false
        val remoteExtension = message.remoteExtension
        if (remoteExtension != null && remoteExtension["mentions"] != null) {
            val mentions = remoteExtension["mentions"]
            var aitList: List<AitMessageBean>? = null
            try {
                val aitStr = if (mentions is String) mentions else GsonUtils.toJson2(mentions!!)
                aitList = if (TextUtils.isEmpty(aitStr)) return false else GsonUtils.fromJsonTypeToken(aitStr, object : TypeToken<List<AitMessageBean>>(){})
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return aitList?.any { it.account == accountId || it.account == "all" } ?: false
        }
        return false
    }

    /**
     * 给消息列表中文字包含at人标记高亮
     *
     * @param text 消息正文
     * @param message 消息
     */
    fun buildMentionSpannable(text: String, message: IMMessage): SpannableString {
        // 消息正文
        val spannableString = SpannableString(text)
        // Without parseable mentions, the text is returned with no spans.
        val mentions = parseMentions(message) ?: return spannableString
        mentions.forEach {
            val format = "@${it.nickname}"
            // Each start index from StringUtils2.indexesOf gets both spans over the "@nickname"
            // length. For "@Ann hi @Ann" with nickname Ann, the ranges 0..4 and 8..12 are styled.
            StringUtils2.indexesOf(text, format).forEach { index ->
                // 加粗
                val styleSpan = StyleSpan(Typeface.BOLD)
                // 设置字体颜色
                val foregroundColorSpan = ForegroundColorSpan(ResExpFun.getColor(R.color.appColor))
                // SPAN_INCLUSIVE_INCLUSIVE makes text typed at either edge of a span take on its
                // color and weight.
                spannableString.setSpan(foregroundColorSpan, index, index + format.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE) // 设置字体颜色
                spannableString.setSpan(styleSpan, index, index + format.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)          // 字体加粗
            }
        }
        return spannableString
    }

    /**
     * 删除@列表中不出现在文本框中的项
     *
     * @param content 消息正文
     */
    fun checkDeleteAit(content: CharSequence?) {
        if (content == null) return
        var start = 0
        // Keys are scanned in order of their cursor position, each search starting at the previous
        // entry's end so repeated names resolve to successive occurrences.
        aitMap.keys.sortedBy { it.curPos }.forEach {
            // Example: entries @A (curPos 2) and @B (curPos 8) over "@A hi @B". @A is found at 0
            // and keeps 2; @B is found from 2 at 6 and keeps 8. After typing x before @B, @B lands
            // at 7 and curPos becomes 9. Deleting @B's text removes its entry.
            val index = content.indexOf(it.content, start)
            //如果发现找不到这个name就删除该列表中的对象，例如：有一个@昵称1 含有A、B，如果此时修改了文本框中的A变成C 则应该移除
            if (index < 0) {
                aitMap.remove(it)
                return@forEach
            }
            //修改后光标的位置
            val nextPos = content.indexOf(it.content, start) + it.content.length
            //光标位置没变动 不做动作
            if (nextPos != -1 && nextPos != it.curPos) {
                it.curPos = nextPos
            }
            start = it.curPos
        }
    }
}
