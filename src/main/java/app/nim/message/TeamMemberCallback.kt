/*
 * Completes the coroutine behind NormalTeamRepository.fetchTeamMembers.
 */
package app.nim.message

import com.dalsalor.yiyuan.nim.group.TeamMemberInfo
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.team.model.TeamMember
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class TeamMemberCallback(
    private val continuation: CancellableContinuation<MutableList<TeamMemberInfo>?>
) : RequestCallbackWrapper<List<TeamMember>>() {
    override fun onResult(code: Int, result: List<TeamMember>?, exception: Throwable?) {
        // mapTo fills a fresh ArrayList so the mapped TeamMemberInfo list matches the MutableList
        // type; a null result resumes with null, and code and exception go unread.
        continuation.resume(result?.mapTo(ArrayList()) { TeamMemberInfo.fromTeamMember(it) })
    }
}
