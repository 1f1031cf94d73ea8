package coroutine

import kotlinx.coroutines.j0_2
import kotlinx.coroutines.k0_2
import kotlinx.coroutines.m2_2
import kotlinx.coroutines.w0_2

object CoroutineScopes {
    /**
     * Both scopes share one m2_2.b() context and differ only in their dispatcher. They are created
     * once and live for the process.
     */
    private val ioScope = k0_2.a(m2_2.b() + w0_2.b())
    private val computeScope = k0_2.a(m2_2.b() + w0_2.c())

    fun getIoScope(): j0_2 = ioScope
    fun getComputeScope(): j0_2 = computeScope
}
