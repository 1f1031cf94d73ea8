/*
 * Implements the base message service's team operations for ordinary teams by passing each call to
 * the NIM TeamService, or to MsgService with SessionTypeEnum.Team. Synchronous queries map SDK
 * Team and TeamMember objects into ImTeam and TeamMemberInfo on the spot. The fetch methods
 * suspend until a TeamCallback, TeamListCallback or TeamMemberCallback resumes them with the SDK's
 * asynchronous result. Methods that return InvocationFuture hand the future back without observing
 * it, so the caller attaches its own callback.
 */
package app.nim.message

import com.dalsalor.yiyuan.nim.group.ImTeam
import com.dalsalor.yiyuan.nim.group.TeamMemberInfo
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.TeamService
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class NormalTeamRepository : BaseImMessageService() {

    /**
     * Looked up from NIMClient on every access rather than held in a field.
     */
    private val teamService: TeamService
        get() = NIMClient.getService(TeamService::class.java)

    override fun quitTeam(teamId: String?): InvocationFuture<Void>? {
        return teamService.quitTeam(teamId)
    }

    override fun queryTeamBlock(teamId: String?): ImTeam? {
        return teamService.queryTeamBlock(teamId)?.let { ImTeam.toImTeam(it) }
    }

    /**
     * Only passes account to setChattingAccount with the team session type; this code removes no
     * stored data itself.
     */
    override fun clearTeamCache(account: String?) {
        NIMClient.getService(MsgService::class.java).setChattingAccount(account, SessionTypeEnum.Team)
    }

    override fun clearUnreadCount(teamId: String?) {
        NIMClient.getService(MsgService::class.java).clearUnreadCount(teamId, SessionTypeEnum.Team)
    }

    override fun queryTeamMemberBlock(teamId: String?, account: String?): TeamMemberInfo? {
        return teamService.queryTeamMemberBlock(teamId, account)?.let { TeamMemberInfo.fromTeamMember(it) }
    }

    override fun updateMyTeamNick(teamId: String?, nick: String?): InvocationFuture<Void>? {
        return teamService.updateMyTeamNick(teamId, nick)
    }

    /**
     * The coroutine resumes at once with the send future, so returning does not mean the message
     * was delivered; the outcome arrives only through a callback set on the returned future.
     */
    override suspend fun sendMessage2(
        message: IMMessage,
        isResend: Boolean
    ): InvocationFuture<Void>? {
        return suspendCancellableCoroutine {
            val msgService = NIMClient.getService(MsgService::class.java)
            it.resume(msgService.sendMessage(message, isResend))
        }
    }

    override fun muteTeamMembers2(
        teamId: String?,
        ids: ArrayList<String>?,
        mute: Boolean
    ): InvocationFuture<Void>? {
        // TeamService mutes a single account, so each id gets its own call and the caller's callback
        // follows the last one; an empty or null list mutes no one and gives null.
        return ids?.map { teamService.muteTeamMember(teamId, it, mute) }?.lastOrNull()
    }

    override fun queryMutedTeamMembers(teamId: String?): List<TeamMemberInfo>? {
        return teamService.queryMutedTeamMembers(teamId)?.map {
            TeamMemberInfo.fromTeamMember(it)
        }
    }

    override fun removeMembers(
        teamId: String?,
        members: List<String>
    ): InvocationFuture<Void>? {
        return teamService.removeMembers(teamId, members)
    }

    /**
     * Suspends until TeamMemberCallback resumes the continuation with the mapped members, or with
     * null when the SDK result is null.
     */
    override suspend fun fetchTeamMembers(teamId: String?): MutableList<TeamMemberInfo>? {
        return suspendCancellableCoroutine {
            teamService.queryMemberList(teamId).setCallback(TeamMemberCallback(it))
        }
    }

    override suspend fun fetchTeam(teamId: String?): ImTeam? {
        return suspendCancellableCoroutine {
            teamService.queryTeam(teamId).setCallback(TeamCallback(it))
        }
    }

    override suspend fun fetchTeams(): List<ImTeam>? {
        return suspendCancellableCoroutine {
            teamService.queryTeamList().setCallback(TeamListCallback(it))
        }
    }
}
