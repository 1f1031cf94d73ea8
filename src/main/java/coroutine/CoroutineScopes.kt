package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object CoroutineScopes {
    /**
     * Both scopes share one SupervisorJob() context and differ only in their dispatcher. They are created
     * once and live for the process.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val computeScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun getIoScope(): CoroutineScope = ioScope
    fun getComputeScope(): CoroutineScope = computeScope
}
