/*
 * Resumes the coroutine behind NormalTeamRepository.fetchTeams with each Team mapped to ImTeam in
 * list order; a null list resumes as null, not as an empty list.
 */
package app.nim.message

import com.dalsalor.yiyuan.nim.group.ImTeam
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.team.model.Team
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class TeamListCallback(
    private val continuation: CancellableContinuation<List<ImTeam>?>
) : RequestCallbackWrapper<List<Team>>() {
    override fun onResult(code: Int, result: List<Team>?, exception: Throwable?) {
        continuation.resume(result?.map { ImTeam.toImTeam(it) })
    }
}
