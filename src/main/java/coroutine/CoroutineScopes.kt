package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object CoroutineScopes {
    /**
     * Both scopes share one SupervisorJob() context and differ only in their dispatcher. They are created
     * once and live for the process.
     */
    val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val computeScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun getIOScope(): CoroutineScope = ioScope

    /** The object itself, for callers that reach it as `CoroutineScopes.instance`. */
    val instance: CoroutineScopes
        get() = this
}
