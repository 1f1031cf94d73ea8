/*
 * Wraps a ClassDescriptor and exposes its defaultType as type. A null root makes the instance its
 * own root, so root is never null. Equality and hashing use only descriptor and ignore root.
 */
package types

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

open class ClassDescriptorType constructor(
    final override val descriptor: ClassDescriptor,
    root: ClassDescriptorType?,
) : ClassifierHolder, DescriptorProvider {
    val root: ClassDescriptorType
    val originalDescriptor: ClassDescriptor

    override val type: SimpleType
        get() = descriptor.defaultType

    init {
        this.root = root ?: this
        this.originalDescriptor = descriptor
    }

    override fun equals(other: Any?): Boolean {
        // A non-ClassDescriptorType argument yields null on the right-hand side, so equals returns
        // false.
        return descriptor == (other as? ClassDescriptorType)?.descriptor
    }

    override fun hashCode(): Int {
        return descriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{" +
                "$type" +
                "}"
    }
}
