package sam.resolver

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.storage.b_2
import kotlin.reflect.jvm.internal.impl.types.c0_2

class SamWithReceiverResolvers(
    storageManager: StorageManager,
    @JvmField val resolvers: Iterable<Any>
) : SamWithReceiverResolver {
    /**
     * Cache keyed by d_2 with nullable c0_2 values, created by the storage manager.
     */
    @JvmField
    val cache: b_2<d_2, c0_2?> =
        storageManager.e()
}
