/*
 * Resumes a coroutine waiting on a super-team query with the SuperTeam mapped to ImTeam, or with
 * null for a null result; code and exception go unread.
 */
package app.nim.message

import com.dalsalor.yiyuan.nim.group.ImTeam
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.superteam.SuperTeam
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SuperTeamCallback(
    private val continuation: CancellableContinuation<ImTeam?>
) : RequestCallbackWrapper<SuperTeam?>() {
    override fun onResult(code: Int, result: SuperTeam?, exception: Throwable?) {
        continuation.resume(result?.let { ImTeam.toImTeam(it) })
    }
}
