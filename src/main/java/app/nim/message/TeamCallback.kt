/*
 * Turns the result of an ordinary-team query into a coroutine resume, mapping Team to ImTeam; a
 * null team resumes with null, and code and exception go unread.
 */
package app.nim.message

import com.dalsalor.yiyuan.nim.group.ImTeam
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.team.model.Team
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class TeamCallback(
    private val continuation: CancellableContinuation<ImTeam?>
) : RequestCallbackWrapper<Team?>() {
    override fun onResult(code: Int, result: Team?, exception: Throwable?) {
        continuation.resume(result?.let { ImTeam.toImTeam(it) })
    }
}
