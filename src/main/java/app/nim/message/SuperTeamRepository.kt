/*
 * Each override forwards straight to the SDK and keeps no state beyond the service lookup.
 * Synchronous queries map their results inline. The three fetch methods park the coroutine until a
 * SuperTeam callback class resumes it. Calls that return InvocationFuture leave handling of the
 * result to the caller.
 */
package app.nim.message

import com.dalsalor.yiyuan.nim.group.ImTeam
import com.dalsalor.yiyuan.nim.group.TeamMemberInfo
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.superteam.SuperTeamService
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Super-team counterpart of NormalTeamRepository, backed by SuperTeamService and the SuperTeam
 * mappers.
 */
class SuperTeamRepository : BaseImMessageService() {
    /**
     * Fetched from NIMClient on each access; no instance is kept.
     */
    private val superTeamService: SuperTeamService
        get() = NIMClient.getService(SuperTeamService::class.java)

    /**
     * Messages go through SuperTeamService rather than MsgService; the coroutine resumes
     * immediately with the future, so delivery is reported only through a callback on it.
     */
    override suspend fun sendMessage2(
        message: IMMessage,
        isResend: Boolean
    ): InvocationFuture<Void>? {
        return suspendCancellableCoroutine {
            it.resume(superTeamService.sendMessage(message, isResend))
        }
    }

    /**
     * One SDK call takes the whole id list, so a single future comes back for all ids, unlike the
     * per-account loop in NormalTeamRepository.
     */
    override fun muteTeamMembers2(
        teamId: String?,
        ids: ArrayList<String>?,
        mute: Boolean
    ): InvocationFuture<Void>? {
        return superTeamService.muteTeamMembers(teamId, ids, mute)
    }

    override fun quitTeam(teamId: String?): InvocationFuture<Void>? {
        return superTeamService.quitTeam(teamId)
    }

    /**
     * Hands account to setChattingAccount with the super-team session type; this code clears
     * nothing itself.
     */
    override fun clearTeamCache(account: String?) {
        NIMClient.getService(MsgService::class.java).setChattingAccount(account, SessionTypeEnum.SUPER_TEAM)
    }

    /**
     * Synchronous lookup mapped with the SuperTeam variant of ImTeam.toImTeam; a null team passes
     * through as null.
     */
    override fun queryTeamBlock(teamId: String?): ImTeam? {
        return superTeamService.queryTeamBlock(teamId)?.let { ImTeam.toImTeam(it) }
    }

    override fun clearUnreadCount(teamId: String?) {
        NIMClient.getService(MsgService::class.java).clearUnreadCount(teamId, SessionTypeEnum.SUPER_TEAM)
    }

    override fun queryTeamMemberBlock(teamId: String?, account: String?): TeamMemberInfo? {
        return superTeamService.queryTeamMemberBlock(teamId, account)?.let { TeamMemberInfo.fromSuperTeamMember(it) }
    }

    override fun updateMyTeamNick(teamId: String?, nick: String?): InvocationFuture<Void>? {
        return superTeamService.updateMyTeamNick(teamId, nick)
    }

    override fun queryMutedTeamMembers(teamId: String?): List<TeamMemberInfo>? {
        return superTeamService.queryMutedTeamMembers(teamId)?.map { TeamMemberInfo.fromSuperTeamMember(it) }
    }

    override fun removeMembers(
        teamId: String?,
        members: List<String>
    ): InvocationFuture<Void>? {
        return superTeamService.removeMembers(teamId, members)
    }

    /**
     * Waits for SuperTeamMemberCallback to resume with a mutable list of mapped members, or with
     * null if the SDK returns none.
     */
    override suspend fun fetchTeamMembers(teamId: String?): MutableList<TeamMemberInfo>? {
        return suspendCancellableCoroutine {
            superTeamService.queryMemberList(teamId).setCallback(SuperTeamMemberCallback(it))
        }
    }

    override suspend fun fetchTeam(teamId: String?): ImTeam? {
        return suspendCancellableCoroutine {
            superTeamService.queryTeam(teamId).setCallback(SuperTeamCallback(it))
        }
    }

    override suspend fun fetchTeams(): List<ImTeam>? {
        return suspendCancellableCoroutine {
            superTeamService.queryTeamList().setCallback(SuperTeamListCallback(it))
        }
    }
}
