/*
 * Declares one contract for messages, sessions and teams built on the NIM SDK. Results come in
 * three forms: suspend functions, plain calls that return an InvocationFuture completing later,
 * and calls returning a value directly. Team data travels as ImTeam and TeamMemberInfo, keyed by a
 * nullable String team id. BaseImMessageService supplies the message and session parts, and
 * SessionServiceFactory picks NormalTeamRepository or SuperTeamRepository as the whole
 * implementation by session type.
 */
package app.nim.message

import com.dalsalor.yiyuan.nim.group.ImTeam
import com.dalsalor.yiyuan.nim.group.TeamMemberInfo
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification

interface ImMessageService {
    // 消息相关
    suspend fun sendMessage2(msg: IMMessage, resend: Boolean): InvocationFuture<Void>?
    suspend fun queryMessageListByTypes2(
        types: List<MsgTypeEnum>?, anchor: IMMessage?, toTime: Long,
        direction: QueryDirectionEnum?, limit: Int, asc: Boolean
    ): InvocationFuture<List<IMMessage>>

    /**
     * Same query as queryMessageListByTypes2 but callable outside a coroutine; both hand back a
     * future the caller must wait on.
     */
    fun queryMessageListByTypes(
        types: List<MsgTypeEnum>?, anchor: IMMessage?, toTime: Long,
        direction: QueryDirectionEnum?, limit: Int, asc: Boolean
    ): InvocationFuture<List<IMMessage>>

    /**
     * Returns messages directly rather than through a future; the result may be null.
     */
    fun queryMessageListByUuidBlock(uuids: List<String>): List<IMMessage>?
    fun queryMessageListEx(
        anchor: IMMessage?, direction: QueryDirectionEnum?,
        limit: Int, asc: Boolean
    ): InvocationFuture<MutableList<IMMessage>>

    fun pullMessageHistoryEx(
        anchor: IMMessage?, toTime: Long, limit: Int,
        direction: QueryDirectionEnum?, persist: Boolean
    ): InvocationFuture<MutableList<IMMessage>>

    fun pullMessageHistoryExType(
        anchor: IMMessage?, toTime: Long, limit: Int,
        direction: QueryDirectionEnum?, msgTypes: Array<MsgTypeEnum>
    ): InvocationFuture<MutableList<IMMessage>>

    /**
     * Suspends, yet still returns a future; notify and time go to the SDK unchanged.
     */
    suspend fun saveMessageToLocal(msg: IMMessage?, notify: Boolean, time: Long): InvocationFuture<Void>
    /**
     * The only delete here that returns a future, giving a Long on completion; the result may be
     * null.
     */
    fun deleteMsgSelf(msg: IMMessage?, ext: String?): InvocationFuture<Long>?
    fun deleteChattingHistory(message: IMMessage?, flag: Boolean)
    /**
     * Flag true adds the observer and false removes it; each add needs a matching removal.
     */
    fun observeReceiveMessage(observer: Observer<List<IMMessage>>?, flag: Boolean)
    fun observeRevokeMessage(observer: Observer<RevokeMsgNotification>?, flag: Boolean)

    fun clearChattingHistory(account: String?, type: SessionTypeEnum?, delete: Boolean)

    /**
     * The json argument is passed through to the SDK unchanged and may be null.
     */
    fun clearServerHistory(account: String?, type: SessionTypeEnum?, clearExtensions: Boolean, json: String?)

    // 会话相关
    suspend fun queryRecentContacts2(): List<RecentContact>?

    fun updateIMMessage(message: IMMessage?)

    fun updateIMMessageStatus(message: IMMessage?)

    /**
     * Both arguments may be null and are passed to the SDK unchanged.
     */
    fun setChattingAccount(account: String?, sessionType: SessionTypeEnum?)

    /**
     * Marks the team session as read.
     */
    fun clearUnreadCount(teamId: String?)

    // 群组相关
    suspend fun fetchTeam(teamId: String?): ImTeam?
    suspend fun fetchTeams(): List<ImTeam>?
    suspend fun fetchTeamMembers(teamId: String?): MutableList<TeamMemberInfo>?

    fun queryTeamBlock(teamId: String?): ImTeam?
    fun quitTeam(teamId: String?): InvocationFuture<Void>?
    fun queryTeamMemberBlock(teamId: String?, account: String?): TeamMemberInfo?
    fun removeMembers(teamId: String?, members: List<String>): InvocationFuture<Void>?
    fun muteTeamMembers2(teamId: String?, account: ArrayList<String>?, mute: Boolean): InvocationFuture<Void>?
    fun updateMyTeamNick(teamId: String?, nick: String?): InvocationFuture<Void>?
    fun queryMutedTeamMembers(teamId: String?): List<TeamMemberInfo>?
    fun clearTeamCache(teamId: String?)
}
