package sam.resolver

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNullableValues
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class SamWithReceiverResolvers(
    storageManager: StorageManager,
    @JvmField val resolvers: Iterable<Any>
) : SamWithReceiverResolver {
    /**
     * Cache keyed by ClassDescriptor with nullable SimpleType values, created by the storage manager.
     */
    @JvmField
    val cache: CacheWithNullableValues<ClassDescriptor, SimpleType?> =
        storageManager.createCacheWithNullableValues()
}
