/*
 * Completes the coroutine behind SuperTeamRepository.fetchTeamMembers with each SuperTeamMember
 * converted to TeamMemberInfo.
 */
package app.nim.message

import com.dalsalor.yiyuan.nim.group.TeamMemberInfo
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.superteam.SuperTeamMember
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SuperTeamMemberCallback(
    private val continuation: CancellableContinuation<MutableList<TeamMemberInfo>?>
) : RequestCallbackWrapper<List<SuperTeamMember>>() {
    override fun onResult(code: Int, result: List<SuperTeamMember>?, exception: Throwable?) {
        // mapTo fills a new ArrayList so the value fits the MutableList the continuation expects;
        // a null result resumes with null.
        continuation.resume(result?.mapTo(ArrayList()) { TeamMemberInfo.fromSuperTeamMember(it) })
    }
}
