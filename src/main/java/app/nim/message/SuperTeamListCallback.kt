/*
 * Resumes the coroutine behind SuperTeamRepository.fetchTeams with each SuperTeam mapped to ImTeam
 * in order; a null result resumes as null, not as an empty list.
 */
package app.nim.message

import com.dalsalor.yiyuan.nim.group.ImTeam
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.superteam.SuperTeam
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SuperTeamListCallback(
    private val continuation: CancellableContinuation<List<ImTeam>?>
) : RequestCallbackWrapper<List<SuperTeam>>() {
    override fun onResult(code: Int, result: List<SuperTeam>?, exception: Throwable?) {
        continuation.resume(result?.map { ImTeam.toImTeam(it) })
    }
}
